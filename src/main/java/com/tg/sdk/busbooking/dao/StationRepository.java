/*
 * Reads, clears and inserts bus station rows through DatabaseHelper's cached station DAO. Delete
 * and insert release the shared helper after a successful run. The two read methods, one filtered
 * by example and one returning the whole table, leave it held.
 */
package com.tg.sdk.busbooking.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.tg.sdk.Model.busbooking.AIE_M_STATION;
import com.tg.sdk.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class StationRepository {

    /**
     * Matches on each field of the example that is not at its default value, joined with AND.
     */
    public List<AIE_M_STATION> findStations(AIE_M_STATION stations, Context context) throws SQLException {
        List<AIE_M_STATION> stationList = new ArrayList<>();
        DatabaseHelper helper = DatabaseHelper.getHelper(context);
        Dao<AIE_M_STATION, Integer> stationDao = helper.getStationDao();
        stationList = stationDao.queryForMatchingArgs(stations);
        return stationList;
    }
    /**
     * Removes every station row with one unconditional DELETE, then releases the helper.
     */
    public void deleteAllStations(Context context) throws SQLException {


        Dao<AIE_M_STATION, Integer> deleteStationsDAO = DatabaseHelper.getHelper(context).getStationDao();
        DeleteBuilder<AIE_M_STATION, Integer> buildeDelete = deleteStationsDAO.deleteBuilder();
        deleteStationsDAO.delete(buildeDelete.prepare());
        DatabaseHelper.releaseHelper();

    }

    /**
     * Inserts stations one by one in list order; a failing create leaves earlier stations stored
     * and skips the release.
     */
    public void insertStations(List<AIE_M_STATION> stations, Context context) throws SQLException {
        Dao<AIE_M_STATION, Integer> insertStationsDAO = DatabaseHelper.getHelper(context).getStationDao();
        for (int i = 0; i < stations.size(); i++) {
            insertStationsDAO.create(stations.get(i));

        }
        DatabaseHelper.releaseHelper();
    }

    /**
     * Get All the list from stations table in Database
     * @return List of all available stations
     * @throws SQLException
     */
    public List<AIE_M_STATION> getAllStations(Context context) throws SQLException {
        List<AIE_M_STATION> stationList = new ArrayList<>();
        DatabaseHelper helper = DatabaseHelper.getHelper(context);
        Dao<AIE_M_STATION, Integer> stationDao = helper.getStationDao();
        // No filter is applied, so an empty table yields an empty list.
        stationList= stationDao.queryForAll();

        return  stationList;
    }

}
