/*
 * Stores, deletes and reloads bus maps with their boarding points, dropping points and seat layout
 * rows, using the DAOs of the shared DatabaseHelper. A map and its child rows are tied together
 * only by trip code: insertBusMap writes the map and then each child list, and findBusMaps
 * rebuilds those lists by querying each child table for the map's trip code. The delete and insert
 * methods release the helper at the end, while the find methods keep it.
 */
package com.tg.sdk.busbooking.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.tg.sdk.Model.busbooking.AIE_M_BOARDINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;
import com.tg.sdk.Model.busbooking.AIE_M_BUSMAP;
import com.tg.sdk.Model.busbooking.AIE_M_DROPPINGPOINT;
import com.tg.sdk.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BusMapRepository {

    /**
     * Loads all maps and then runs three queries per map to attach its children, so five maps cost
     * sixteen queries; with no stored maps, the empty list comes back without further queries.
     */
    public List<AIE_M_BUSMAP> findBusMaps(Context context,int tier) throws SQLException {
        List<AIE_M_BUSMAP> mapsList = new ArrayList<>();
        mapsList = DatabaseHelper.getHelper(context).getBusMapDao().queryForAll();

        Dao<AIE_M_BOARDINGPOINT, Integer> boardingPointDao = DatabaseHelper.getHelper(context).getBoardingPointDao();
        Dao<AIE_M_DROPPINGPOINT, Integer> droppingPointDao = DatabaseHelper.getHelper(context).getDroppingPointDao();
        Dao<AIE_M_BUSLAYOUT, Integer> layoutDao = DatabaseHelper.getHelper(context).getBusLayoutDao();

        for(int i =0;i<mapsList.size();i++){

            // queryForMatchingArgs ANDs together every field of the example that is not at its
            // default value, and only the trip code is set here.
            AIE_M_BOARDINGPOINT point = new AIE_M_BOARDINGPOINT();
            point.setTripCode(mapsList.get(i).getTripCode());
            mapsList.get(i).setBoardingPoints(boardingPointDao.queryForMatchingArgs(point));

            AIE_M_DROPPINGPOINT drop = new AIE_M_DROPPINGPOINT();
            drop.setTripCode(mapsList.get(i).getTripCode());
            mapsList.get(i).setDroppingPoints(droppingPointDao.queryForMatchingArgs(drop));

            AIE_M_BUSLAYOUT layout = new AIE_M_BUSLAYOUT();
            layout.setTripCode(mapsList.get(i).getTripCode());

            QueryBuilder<AIE_M_BUSLAYOUT,Integer> queryBuilder = DatabaseHelper.getHelper(context).getBusLayoutDao().queryBuilder();

            // Grouping by column and row yields one layout row per seat position.
            queryBuilder.groupBy("column");
            queryBuilder.groupBy("row");

            // Results are sorted by column ascending, then row descending, so cells (1,1), (1,2),
            // (2,1) come back as (1,2), (1,1), (2,1).
            queryBuilder.orderBy("column",true);
            queryBuilder.orderBy("row",false);
            // Only this trip's rows for the requested tier are kept, so a tier with no rows leaves
            // the map with an empty layout list.
            Where<AIE_M_BUSLAYOUT,Integer> where = queryBuilder.where();
            where.eq("tripCode",mapsList.get(i).getTripCode()).and().eq("tier",tier);

            mapsList.get(i).setLayoutDetails(queryBuilder.query());
        }




        return mapsList;
    }

    /**
     * Fetches layout rows whose named column holds any of the values, sorted ascending by that
     * column; the field must name a real column of the layout table or ORMLite rejects the query.
     */
    public List<AIE_M_BUSLAYOUT> findLayoutsIn(List<String> values,String field,Context context) throws SQLException {
        List<AIE_M_BUSLAYOUT> layoutList = new ArrayList<>();

        QueryBuilder<AIE_M_BUSLAYOUT,Integer> queryBuilder = DatabaseHelper.getHelper(context).getBusLayoutDao().queryBuilder();
        Where<AIE_M_BUSLAYOUT,Integer> where = queryBuilder.where();
        where.in(field,values);
        queryBuilder.orderBy(field,true);
        layoutList = queryBuilder.query();

        return layoutList;
    }
    /**
     * Empties the map table and its three child tables with unconditional deletes, then releases
     * the helper; a failing delete leaves the later tables as they were and the helper held.
     */
    public void deleteAllBusMaps(Context context) throws SQLException {


        Dao<AIE_M_BUSMAP, Integer> deletemapsDao = DatabaseHelper.getHelper(context).getBusMapDao();
        DeleteBuilder<AIE_M_BUSMAP, Integer> buildeDelete = deletemapsDao.deleteBuilder();
        deletemapsDao.delete(buildeDelete.prepare());

        Dao<AIE_M_BOARDINGPOINT, Integer> deleteBoardingPointDao = DatabaseHelper.getHelper(context).getBoardingPointDao();
        Dao<AIE_M_DROPPINGPOINT, Integer> deleteDroppingPointDao = DatabaseHelper.getHelper(context).getDroppingPointDao();
        Dao<AIE_M_BUSLAYOUT, Integer> deleteLayoutDao = DatabaseHelper.getHelper(context).getBusLayoutDao();

        DeleteBuilder<AIE_M_BOARDINGPOINT, Integer> deleteBoardingPointBuilder = deleteBoardingPointDao.deleteBuilder();
        DeleteBuilder<AIE_M_DROPPINGPOINT, Integer> deleteDroppingPointBuilder = deleteDroppingPointDao.deleteBuilder();
        DeleteBuilder<AIE_M_BUSLAYOUT, Integer> deleteLayoutBuilder = deleteLayoutDao.deleteBuilder();

        deleteBoardingPointDao.delete(deleteBoardingPointBuilder.prepare());
        deleteDroppingPointDao.delete(deleteDroppingPointBuilder.prepare());
        deleteLayoutDao.delete(deleteLayoutBuilder.prepare());

        DatabaseHelper.releaseHelper();

    }

    /**
     * Inserts the map and then each child list in turn, outside any transaction. All three child
     * lists must be non-null, and each child needs the map's trip code for findBusMaps to find it
     * again. If an insert throws, rows already written stay and the helper is not released.
     */
    public void insertBusMap(AIE_M_BUSMAP map, Context context) throws SQLException {
        Dao<AIE_M_BUSMAP, Integer> insertMapsDAO = DatabaseHelper.getHelper(context).getBusMapDao();

        Dao<AIE_M_BOARDINGPOINT, Integer> insertBoardingPointDao = DatabaseHelper.getHelper(context).getBoardingPointDao();
        Dao<AIE_M_DROPPINGPOINT, Integer> insertDroppingPointDao = DatabaseHelper.getHelper(context).getDroppingPointDao();
        Dao<AIE_M_BUSLAYOUT, Integer> insertLayoutDao = DatabaseHelper.getHelper(context).getBusLayoutDao();

            insertMapsDAO.create(map);


            for(int i=0;i<map.getBoardingPoints().size();i++){
                insertBoardingPointDao.create(map.getBoardingPoints().get(i));
            }
            for(int i=0;i<map.getDroppingPoints().size();i++){
                insertDroppingPointDao.create(map.getDroppingPoints().get(i));
            }

            for(int i=0;i<map.getLayoutDetails().size();i++){
                insertLayoutDao.create(map.getLayoutDetails().get(i));
            }



        DatabaseHelper.releaseHelper();
    }

}
