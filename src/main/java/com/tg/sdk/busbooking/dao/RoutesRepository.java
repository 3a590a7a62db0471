/*
 * Reads, clears and inserts bus route rows through the shared DatabaseHelper; the delete and
 * insert methods release that helper when done, while findRoutes leaves it held.
 */
package com.tg.sdk.busbooking.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.tg.sdk.Model.busbooking.AIE_M_ROUTES;
import com.tg.sdk.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RoutesRepository {

    /**
     * Returns routes that equal the example on every field not left at its default value, joined
     * with AND; an example with nothing set matches every row.
     */
    public List<AIE_M_ROUTES> findRoutes(AIE_M_ROUTES routes, Context context) throws SQLException {
        List<AIE_M_ROUTES> routesList = new ArrayList<>();
        DatabaseHelper helper = DatabaseHelper.getHelper(context);
        Dao<AIE_M_ROUTES, Integer> routesDao = helper.getRoutesDao();
        routesList = routesDao.queryForMatchingArgs(routes);

        return routesList;
    }
    /**
     * Removes all route rows with one unconditional DELETE, then releases the helper so the next
     * getHelper call obtains it again.
     */
    public void deleteAllRoutes(Context context) throws SQLException {


        Dao<AIE_M_ROUTES, Integer> deleteRoutesDAO = DatabaseHelper.getHelper(context).getRoutesDao();
        DeleteBuilder<AIE_M_ROUTES, Integer> buildeDelete = deleteRoutesDAO.deleteBuilder();
        deleteRoutesDAO.delete(buildeDelete.prepare());
        DatabaseHelper.releaseHelper();

    }

    /**
     * Inserts the routes one by one, in order, without a transaction.
     */
    public void insertRoutes(List<AIE_M_ROUTES> routes, Context context) throws SQLException {
        Dao<AIE_M_ROUTES, Integer> insertRoutesDAO = DatabaseHelper.getHelper(context).getRoutesDao();
        for (int i = 0; i < routes.size(); i++) {
            insertRoutesDAO.create(routes.get(i));

        }
        DatabaseHelper.releaseHelper();
    }

}
