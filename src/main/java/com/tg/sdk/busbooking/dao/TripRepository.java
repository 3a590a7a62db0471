/*
 * Keeps bus trips and their child rows (boarding points, dropping points, amenities, fares and
 * cancellation terms) in six local tables through ORMLite DAOs taken from DatabaseHelper. A trip
 * and its children are linked only by trip code. saveTrips writes each child row as given, and
 * loadAllTrips and findTrips rebuild each trip's five lists by querying every child table for that
 * trip's code, so children must already carry the code when saved. deleteAll empties all six
 * tables. The two writing methods end with DatabaseHelper.releaseHelper, and the two readers do
 * not.
 */
package com.tg.sdk.busbooking.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.tg.sdk.Model.busbooking.AIE_M_AMENITY;
import com.tg.sdk.Model.busbooking.AIE_M_BOARDINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_CANCEL_TERMS;
import com.tg.sdk.Model.busbooking.AIE_M_DROPPINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_FARE;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TripRepository {
	/**
	 * Clears the trip table first and then the five child tables. Each clear uses a prepared
	 * DELETE built from a DeleteBuilder given no where clause, so every row goes.
	 */
	public void deleteAll(Context mContext) throws SQLException {
		Dao<AIE_M_TRIP,Integer> tripDao = DatabaseHelper.getHelper(mContext).getTripDao();
		DeleteBuilder<AIE_M_TRIP, Integer> deleteBuilder = tripDao.deleteBuilder();
		PreparedDelete<AIE_M_TRIP> preparedDelete = deleteBuilder.prepare();
		tripDao.delete(preparedDelete);
		
		Dao<AIE_M_BOARDINGPOINT, Integer> boardingPointDao = DatabaseHelper.getHelper(mContext).getBoardingPointDao();
		Dao<AIE_M_DROPPINGPOINT, Integer> droppingPointDao = DatabaseHelper.getHelper(mContext).getDroppingPointDao();
		Dao<AIE_M_AMENITY, Integer> amenityDao = DatabaseHelper.getHelper(mContext).getAmenityDao();
		Dao<AIE_M_FARE, Integer> fareDao = DatabaseHelper.getHelper(mContext).getFareDao();
		Dao<AIE_M_CANCEL_TERMS, Integer> cancelTermsDao = DatabaseHelper.getHelper(mContext).getCancelTermsDao();
		
		DeleteBuilder<AIE_M_BOARDINGPOINT, Integer> deleteBuilder1 = boardingPointDao.deleteBuilder();
		PreparedDelete<AIE_M_BOARDINGPOINT> preparedDelete1 = deleteBuilder1.prepare();
		boardingPointDao.delete(preparedDelete1);
		
		DeleteBuilder<AIE_M_DROPPINGPOINT, Integer> deleteBuilder2 = droppingPointDao.deleteBuilder();
		PreparedDelete<AIE_M_DROPPINGPOINT> preparedDelete2 = deleteBuilder2.prepare();
		droppingPointDao.delete(preparedDelete2);
		
		DeleteBuilder<AIE_M_AMENITY, Integer> deleteBuilder3 = amenityDao.deleteBuilder();
		PreparedDelete<AIE_M_AMENITY> preparedDelete3 = deleteBuilder3.prepare();
		amenityDao.delete(preparedDelete3);
		
		DeleteBuilder<AIE_M_FARE, Integer> deleteBuilder4 = fareDao.deleteBuilder();
		PreparedDelete<AIE_M_FARE> preparedDelete4 = deleteBuilder4.prepare();
		fareDao.delete(preparedDelete4);

		DeleteBuilder<AIE_M_CANCEL_TERMS, Integer> deleteBuilder5 = cancelTermsDao.deleteBuilder();
		PreparedDelete<AIE_M_CANCEL_TERMS> preparedDelete5 = deleteBuilder5.prepare();
		cancelTermsDao.delete(preparedDelete5);
		
		// Reached only when all six deletes succeed; an SQLException from any of them propagates
		// and skips this release.
		DatabaseHelper.releaseHelper();
	}

	/**
	 * Inserts trips in list order, each followed by its boarding points, dropping points,
	 * amenities, fares and cancellation terms, with one create call per row. For example, 2 trips
	 * each holding 3 boarding points, 1 fare and empty other lists make 2 + 6 + 2 = 10 create
	 * calls.
	 */
	public void saveTrips(List<AIE_M_TRIP> trips, Context mContext) throws SQLException {
		Dao<AIE_M_TRIP, Integer> tripDao = DatabaseHelper.getHelper(mContext).getTripDao();
		Dao<AIE_M_BOARDINGPOINT, Integer> boardingPointDao = DatabaseHelper.getHelper(mContext).getBoardingPointDao();
		Dao<AIE_M_DROPPINGPOINT, Integer> droppingPointDao = DatabaseHelper.getHelper(mContext).getDroppingPointDao();
		Dao<AIE_M_AMENITY, Integer> amenityDao = DatabaseHelper.getHelper(mContext).getAmenityDao();
		Dao<AIE_M_FARE, Integer> fareDao = DatabaseHelper.getHelper(mContext).getFareDao();
		Dao<AIE_M_CANCEL_TERMS, Integer> cancelTermsDao = DatabaseHelper.getHelper(mContext).getCancelTermsDao();
	
		for (int i = 0; i < trips.size(); i++) {
			
			tripDao.create(trips.get(i));

			// Each trip's lists are read through their getters and size() is called on them, so
			// every list must be non-null; an empty list just adds no rows.
			for (int j = 0; j < trips.get(i).getAie_m_boardingpoints().size(); j++) {
				boardingPointDao.create(trips.get(i).getAie_m_boardingpoints().get(j));
			}
			for (int j = 0; j < trips.get(i).getAie_m_droppingpoints().size(); j++) {
				droppingPointDao.create(trips.get(i).getAie_m_droppingpoints().get(j));
			}
			for (int j = 0; j < trips.get(i).getAie_m_amenities().size(); j++) {
				amenityDao.create(trips.get(i).getAie_m_amenities().get(j));
			}
			for (int j = 0; j < trips.get(i).getAie_m_fares().size(); j++) {
				fareDao.create(trips.get(i).getAie_m_fares().get(j));
			}
			for (int j = 0; j < trips.get(i).getAie_m_cancel_termses().size(); j++) {
				cancelTermsDao.create(trips.get(i).getAie_m_cancel_termses().get(j));
			}		
		
		}
		// As in deleteAll, an exception from any create skips this release.
		DatabaseHelper.releaseHelper();
	}

	/**
	 * Reads every trip row, then for each trip runs one query per child table. The match filter is
	 * a new child object with only the trip's code set here, so N trips cost 1 + 5N queries, and 3
	 * trips take 16. The empty list made first is replaced by the query result.
	 */
	public List<AIE_M_TRIP> loadAllTrips(Context mContext) throws SQLException {
		List<AIE_M_TRIP> trips = new ArrayList<AIE_M_TRIP>();
		Dao<AIE_M_TRIP, Integer> tripDao = DatabaseHelper.getHelper(mContext).getTripDao();
		trips = tripDao.queryForAll();
		Dao<AIE_M_BOARDINGPOINT, Integer> boardingPointDao = DatabaseHelper.getHelper(mContext).getBoardingPointDao();
		Dao<AIE_M_DROPPINGPOINT, Integer> droppingPointDao = DatabaseHelper.getHelper(mContext).getDroppingPointDao();
		Dao<AIE_M_AMENITY, Integer> amenityDao = DatabaseHelper.getHelper(mContext).getAmenityDao();
		Dao<AIE_M_FARE, Integer> fareDao = DatabaseHelper.getHelper(mContext).getFareDao();
		Dao<AIE_M_CANCEL_TERMS, Integer> cancelTermsDao = DatabaseHelper.getHelper(mContext).getCancelTermsDao();
		
		for (int i = 0; i < trips.size(); i++) {
			AIE_M_BOARDINGPOINT boardingPointArg = new AIE_M_BOARDINGPOINT();
			boardingPointArg.setTripCode(trips.get(i).getTripCode());
			// The fetched list replaces whatever the trip object held, so each child list reflects
			// the table rather than earlier in-memory contents.
			trips.get(i).setAie_m_boardingpoints(boardingPointDao.queryForMatchingArgs(boardingPointArg));
	
			AIE_M_DROPPINGPOINT droppingPointArg = new AIE_M_DROPPINGPOINT();
			droppingPointArg.setTripCode(trips.get(i).getTripCode());
			trips.get(i).setAie_m_droppingpoints(droppingPointDao.queryForMatchingArgs(droppingPointArg));
	
			AIE_M_AMENITY amenityArg = new AIE_M_AMENITY();
			amenityArg.setTripCode(trips.get(i).getTripCode());
			trips.get(i).setAie_m_amenities(amenityDao.queryForMatchingArgs(amenityArg));
	
			AIE_M_FARE fareArg = new AIE_M_FARE();
			fareArg.setTripCode(trips.get(i).getTripCode());
			trips.get(i).setAie_m_fares(fareDao.queryForMatchingArgs(fareArg));

			AIE_M_CANCEL_TERMS cancelTermsArg = new AIE_M_CANCEL_TERMS();
			cancelTermsArg.setTripCode(trips.get(i).getTripCode());
			trips.get(i).setAie_m_cancel_termses(cancelTermsDao.queryForMatchingArgs(cancelTermsArg));
			
		}
		
		return trips;
	}
	
	/**
	 * The non-default fields of pTrip form the filter. Each matched trip then costs five child
	 * queries.
	 */
	public List<AIE_M_TRIP> findTrips(AIE_M_TRIP pTrip,Context mContext) throws SQLException{
		List<AIE_M_TRIP> trips = new ArrayList<AIE_M_TRIP>();
		Dao<AIE_M_TRIP, Integer> tripDao = DatabaseHelper.getHelper(mContext).getTripDao();
		// The filter follows pTrip's fields: for example, a pTrip with only its trip code set
		// returns the stored trips having that code, and their child lists are then filled below.
		trips = tripDao.queryForMatchingArgs(pTrip);
		Dao<AIE_M_BOARDINGPOINT, Integer> boardingPointDao = DatabaseHelper.getHelper(mContext).getBoardingPointDao();
		Dao<AIE_M_DROPPINGPOINT, Integer> droppingPointDao = DatabaseHelper.getHelper(mContext).getDroppingPointDao();
		Dao<AIE_M_AMENITY, Integer> amenityDao = DatabaseHelper.getHelper(mContext).getAmenityDao();
		Dao<AIE_M_FARE, Integer> fareDao = DatabaseHelper.getHelper(mContext).getFareDao();
		Dao<AIE_M_CANCEL_TERMS, Integer> cancelTermsDao = DatabaseHelper.getHelper(mContext).getCancelTermsDao();
		
		// Fills the children as loadAllTrips does and, as there, ends without releaseHelper.
		for (int i = 0; i < trips.size(); i++) {
			AIE_M_BOARDINGPOINT boardingPointArg = new AIE_M_BOARDINGPOINT();
			boardingPointArg.setTripCode(trips.get(i).getTripCode());
			trips.get(i).setAie_m_boardingpoints(boardingPointDao.queryForMatchingArgs(boardingPointArg));
	
			AIE_M_DROPPINGPOINT droppingPointArg = new AIE_M_DROPPINGPOINT();
			droppingPointArg.setTripCode(trips.get(i).getTripCode());
			trips.get(i).setAie_m_droppingpoints(droppingPointDao.queryForMatchingArgs(droppingPointArg));
	
			AIE_M_AMENITY amenityArg = new AIE_M_AMENITY();
			amenityArg.setTripCode(trips.get(i).getTripCode());
			trips.get(i).setAie_m_amenities(amenityDao.queryForMatchingArgs(amenityArg));
	
			AIE_M_FARE fareArg = new AIE_M_FARE();
			fareArg.setTripCode(trips.get(i).getTripCode());
			trips.get(i).setAie_m_fares(fareDao.queryForMatchingArgs(fareArg));

			AIE_M_CANCEL_TERMS cancelTermsArg = new AIE_M_CANCEL_TERMS();
			cancelTermsArg.setTripCode(trips.get(i).getTripCode());
			trips.get(i).setAie_m_cancel_termses(cancelTermsDao.queryForMatchingArgs(cancelTermsArg));
			
		}
		
		return trips;
	}
}
