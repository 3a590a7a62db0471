/*
 * Reads, clears and inserts side menu rows through DatabaseHelper's cached DAO, and also selects
 * the top-level entries. Write methods release the shared helper after a successful run, while the
 * two read methods leave it held.
 */
package com.tg.sdk.database;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.tg.sdk.Model.AIE_M_SIDEMENU;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SidemenuRepository {

    /**
     * Returns rows that equal the example on each field not at its default value.
     */
    public List<AIE_M_SIDEMENU> findSidemenus(AIE_M_SIDEMENU menu, Context context) throws SQLException {
        List<AIE_M_SIDEMENU> menuList = new ArrayList<>();
        DatabaseHelper helper = DatabaseHelper.getHelper(context);
        Dao<AIE_M_SIDEMENU, Integer> menuDao = helper.getSidemenuDao();
        menuList = menuDao.queryForMatchingArgs(menu);

        return menuList;
    }


    /**
     * One unconditional DELETE removes every menu row before the helper is released.
     */
    public void deleteAllSidemenus(Context context) throws SQLException {
        Dao<AIE_M_SIDEMENU, Integer> deleteSidemenuDAO = DatabaseHelper.getHelper(context).getSidemenuDao();
        DeleteBuilder<AIE_M_SIDEMENU, Integer> buildeDelete = deleteSidemenuDAO.deleteBuilder();
        deleteSidemenuDAO.delete(buildeDelete.prepare());
        DatabaseHelper.releaseHelper();
    }

    /**
     * Inserts entries one at a time in list order; an empty list inserts nothing but still
     * releases the helper.
     */
    public void insertSidemenus(List<AIE_M_SIDEMENU> menu, Context context) throws SQLException {
        Dao<AIE_M_SIDEMENU, Integer> insertSidemenuDAO = DatabaseHelper.getHelper(context).getSidemenuDao();
        for (int i = 0; i < menu.size(); i++) {
            insertSidemenuDAO.create(menu.get(i));

        }
        DatabaseHelper.releaseHelper();
    }
    /**
     * Selects the entries whose parent_id and group_menu columns are both 0.
     */
    public List<AIE_M_SIDEMENU> findRootSidemenus(AIE_M_SIDEMENU menu, Context context) throws SQLException {
        List<AIE_M_SIDEMENU> menuList = new ArrayList<>();
        DatabaseHelper helper = DatabaseHelper.getHelper(context);
        Dao<AIE_M_SIDEMENU, Integer> menuDao = helper.getSidemenuDao();
        QueryBuilder<AIE_M_SIDEMENU, Integer> queryBuilder = menuDao.queryBuilder();
        // The two conditions are ANDed, so an entry with parent_id 0 but group_menu 1 is left out.
        Where<AIE_M_SIDEMENU, Integer> where = queryBuilder.where();
        where.eq("parent_id",0).and().eq("group_menu",0);
        PreparedQuery<AIE_M_SIDEMENU> preparedQuery = queryBuilder.prepare();

        menuList = menuDao.query(preparedQuery);
        return menuList;
    }



}
