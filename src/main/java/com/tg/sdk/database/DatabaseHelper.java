/*
 * Owns the app's SQLite database through ORMLite and keeps one helper in a static field, which
 * repositories obtain with getHelper and give back with releaseHelper. Each table's DAO is created
 * lazily on first request and cached on the helper instance, so DAOs fetched after a release
 * belong to whichever instance getHelper returns next. Android calls onCreate when the database
 * file is first made and onUpgrade when the schema version rises. Both handle the same list of
 * model classes; the upgrade drops those tables and then rebuilds them through onCreate.
 */
package com.tg.sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.tg.hebrons.R;
import com.tg.sdk.Model.AIE_M_ARTICLE;
import com.tg.sdk.Model.AIE_M_BRANCH;
import com.tg.sdk.Model.AIE_M_CART;
import com.tg.sdk.Model.AIE_M_CATEGORY;
import com.tg.sdk.Model.AIE_M_CATEGORY_ATTR;
import com.tg.sdk.Model.AIE_M_PAYMENTMETHOD;
import com.tg.sdk.Model.AIE_M_PRODUCT;
import com.tg.sdk.Model.AIE_M_PRODUCT_OPTION;
import com.tg.sdk.Model.AIE_M_PRODUCT_VOLUME;
import com.tg.sdk.Model.AIE_M_SIDEMENU;
import com.tg.sdk.Model.AIE_M_TAX;
import com.tg.sdk.Model.busbooking.AIE_M_AMENITY;
import com.tg.sdk.Model.busbooking.AIE_M_BOARDINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;
import com.tg.sdk.Model.busbooking.AIE_M_BUSMAP;
import com.tg.sdk.Model.busbooking.AIE_M_CANCEL_TERMS;
import com.tg.sdk.Model.busbooking.AIE_M_DROPPINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_FARE;
import com.tg.sdk.Model.busbooking.AIE_M_ROUTES;
import com.tg.sdk.Model.busbooking.AIE_M_STATION;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    public static String separator = " ";
    private static DatabaseHelper sharedHelper = null;

    //Common
    private static DatabaseHelper helper = null;
    private Context appContext = null;
    /**
     * These DAO caches each start null, are filled by their getter on first use, and are then
     * reused while this instance lives.
     */
    private Dao<AIE_M_SIDEMENU, Integer> sidemenuDao;
    private Dao<AIE_M_PAYMENTMETHOD, Integer> paymentMethodDao;
    //Bus Booking
    private Dao<AIE_M_STATION, Integer> stationDao;
    private Dao<AIE_M_ROUTES, Integer> routesDao;
    private Dao<AIE_M_BOARDINGPOINT, Integer> boardingPointDao;
    private Dao<AIE_M_DROPPINGPOINT, Integer> droppingPointDao;
    private Dao<AIE_M_AMENITY, Integer> amenityDao;
    private Dao<AIE_M_FARE, Integer> fareDao;
    private Dao<AIE_M_CANCEL_TERMS, Integer> cancelTermsDao;
    private Dao<AIE_M_TRIP, Integer> tripDao;
    private Dao<AIE_M_BUSLAYOUT, Integer> busLayoutDao;
    private Dao<AIE_M_BUSMAP, Integer> busMapDao;

    /**
     * Loads ORMLite's table configuration from the raw resource instead of reading model
     * annotations at runtime; the file name is fixed, so every helper instance opens the same
     * database.
     */
    public DatabaseHelper(Context context) {
        // Schema version 1. Raising it makes Android call onUpgrade, which drops every table.
        super(context, "STORE_DB.db", null, 1, R.raw.ormlite_config);
    }

    /**
     * Returns the cached static helper and asks OpenHelperManager only when none is cached.
     * OpenHelperManager counts each of its own getHelper calls, and this cache makes repeated
     * calls between releases count once, so a single releaseHelper balances any number of
     * getHelper calls.
     */
    public static DatabaseHelper getHelper(Context context) {
        if (helper == null) {
            // OpenHelperManager builds the instance with the Context constructor above when it
            // holds none.
            helper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
        }
        return helper;
    }

    /**
     * Gives the counted reference back to OpenHelperManager and clears the cache so the next
     * getHelper call asks again. With nothing cached it does nothing, so getHelper, getHelper,
     * releaseHelper, releaseHelper releases only once.
     */
    public static void releaseHelper() {
        if (helper != null) {
            OpenHelperManager.releaseHelper();
            helper = null;
        }
    }
    // Common
    public Dao<AIE_M_SIDEMENU, Integer> getSidemenuDao() throws SQLException {
        // getDao builds the DAO from the class's ORMLite table config; the same check-then-cache
        // pattern repeats in every getter below, and any of them may throw SQLException on first
        // use.
        if (sidemenuDao == null) {
            sidemenuDao = getDao(AIE_M_SIDEMENU.class);
        }
        return sidemenuDao;
    }


    public Dao<AIE_M_STATION, Integer> getStationDao() throws SQLException {
        if (stationDao == null) {
            stationDao = getDao(AIE_M_STATION.class);
        }
        return stationDao;
    }


    public Dao<AIE_M_ROUTES, Integer> getRoutesDao() throws SQLException {
        if (routesDao == null) {
            routesDao = getDao(AIE_M_ROUTES.class);
        }
        return routesDao;
    }


    public Dao<AIE_M_BOARDINGPOINT, Integer> getBoardingPointDao() throws SQLException {
        if (boardingPointDao == null) {
            boardingPointDao = getDao(AIE_M_BOARDINGPOINT.class);
        }
        return boardingPointDao;
    }


    public Dao<AIE_M_DROPPINGPOINT, Integer> getDroppingPointDao() throws SQLException {
        if (droppingPointDao == null) {
            droppingPointDao = getDao(AIE_M_DROPPINGPOINT.class);
        }
        return droppingPointDao;
    }


    public Dao<AIE_M_AMENITY, Integer> getAmenityDao() throws SQLException {
        if (amenityDao == null) {
            amenityDao = getDao(AIE_M_AMENITY.class);
        }
        return amenityDao;
    }


    public Dao<AIE_M_CANCEL_TERMS, Integer> getCancelTermsDao() throws SQLException {
        if (cancelTermsDao == null) {
            cancelTermsDao = getDao(AIE_M_CANCEL_TERMS.class);
        }
        return cancelTermsDao;
    }


    public Dao<AIE_M_FARE, Integer> getFareDao() throws SQLException {
        if (fareDao == null) {
            fareDao = getDao(AIE_M_FARE.class);
        }
        return fareDao;
    }


    public Dao<AIE_M_TRIP, Integer> getTripDao() throws SQLException {
        if (tripDao == null) {
            tripDao = getDao(AIE_M_TRIP.class);
        }
        return tripDao;
    }


    public Dao<AIE_M_BUSLAYOUT, Integer> getBusLayoutDao() throws SQLException {
        if (busLayoutDao == null) {
            busLayoutDao = getDao(AIE_M_BUSLAYOUT.class);
        }
        return busLayoutDao;
    }

    public Dao<AIE_M_BUSMAP, Integer> getBusMapDao() throws SQLException {
        if (busMapDao == null) {
            busMapDao = getDao(AIE_M_BUSMAP.class);
        }
        return busMapDao;
    }

    public Dao<AIE_M_PAYMENTMETHOD, Integer> getPaymentMethodDao() throws SQLException {
        if (paymentMethodDao == null) {
            paymentMethodDao = getDao(AIE_M_PAYMENTMETHOD.class);
        }
        return paymentMethodDao;
    }



    /**
     * Runs when Android creates a new database file and creates every table in the order listed. A
     * SQLException is logged rather than thrown, so tables after the failing one are missing while
     * the helper still opens.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Common
            TableUtils.createTable(connectionSource, AIE_M_CATEGORY.class);
            TableUtils.createTable(connectionSource, AIE_M_PRODUCT.class);
            TableUtils.createTable(connectionSource, AIE_M_CART.class);
            TableUtils.createTable(connectionSource, AIE_M_SIDEMENU.class);
            TableUtils.createTable(connectionSource, AIE_M_PRODUCT_OPTION.class);
            TableUtils.createTable(connectionSource, AIE_M_PRODUCT_VOLUME.class);
            TableUtils.createTable(connectionSource, AIE_M_CATEGORY_ATTR.class);
            TableUtils.createTable(connectionSource, AIE_M_PAYMENTMETHOD.class);


            TableUtils.createTable(connectionSource, AIE_M_BRANCH.class);
            TableUtils.createTable(connectionSource, AIE_M_TAX.class);
            TableUtils.createTable(connectionSource, AIE_M_ARTICLE.class);

            // Bus Booking
            TableUtils.createTable(connectionSource, AIE_M_STATION.class);
            TableUtils.createTable(connectionSource, AIE_M_ROUTES.class);
            TableUtils.createTable(connectionSource, AIE_M_BOARDINGPOINT.class);
            TableUtils.createTable(connectionSource, AIE_M_DROPPINGPOINT.class);
            TableUtils.createTable(connectionSource, AIE_M_FARE.class);
            TableUtils.createTable(connectionSource, AIE_M_CANCEL_TERMS.class);
            TableUtils.createTable(connectionSource, AIE_M_TRIP.class);
            TableUtils.createTable(connectionSource, AIE_M_BUSMAP.class);
            TableUtils.createTable(connectionSource, AIE_M_BUSLAYOUT.class);
            TableUtils.createTable(connectionSource, AIE_M_AMENITY.class);


        } catch (java.sql.SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Unable to create datbases", e);
        }
    }

    /**
     * Runs when the stored version is lower than the constructor's. Each drop passes true for
     * ignoreErrors, so a table that does not exist is skipped instead of aborting the sequence.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Drop all tables and recreate them
            // Common
            TableUtils.dropTable(connectionSource, AIE_M_CATEGORY.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_PRODUCT.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_CART.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_SIDEMENU.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_PRODUCT_OPTION.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_PRODUCT_VOLUME.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_CATEGORY_ATTR.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_PAYMENTMETHOD.class, true);


            TableUtils.dropTable(connectionSource, AIE_M_BRANCH.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_TAX.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_ARTICLE.class, true);

            // Bus Booking
            TableUtils.dropTable(connectionSource, AIE_M_STATION.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_ROUTES.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_BOARDINGPOINT.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_DROPPINGPOINT.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_FARE.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_CANCEL_TERMS.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_TRIP.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_BUSMAP.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_BUSLAYOUT.class, true);
            TableUtils.dropTable(connectionSource, AIE_M_AMENITY.class, true);
            // Reached only once every drop returns; onCreate catches its own SQLException, so the
            // catch below only sees drop failures, which leave the schema partly dropped.
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Unable to upgrade database from version " + oldVersion + " to new " + newVersion, e);
        }
    }

}
