/*
 * Builds and runs a trip filter for the ListOfBuses screen from three multi-selection spinners:
 * bus types, boarding points and dropping points. On click it copies the selections and writes the
 * non-empty ones back to the screen. It then builds a raw SQL query over the trip table,
 * left-joined to boarding and dropping points, with each selected value bound to a ? placeholder.
 * The distinct trip codes found are expanded into trips through TripRepository. Those trips go
 * into both trips and filteredTrips on the screen, the filter popup is dismissed and showTrips
 * redraws the list.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.Util.AIE_U_MultiSelectionSpinner;
import com.tg.sdk.database.DatabaseHelper;
import com.tg.sdk.busbooking.dao.TripRepository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class ApplyFilterListener implements View.OnClickListener {
    ApplyFilterListener(ListOfBuses buses, AIE_U_MultiSelectionSpinner busTypeSpinner, AIE_U_MultiSelectionSpinner boardingSpinner, AIE_U_MultiSelectionSpinner droppingSpinner) {
        this.buses = buses;
        this.busTypeSpinner = busTypeSpinner;
        this.boardingSpinner = boardingSpinner;
        this.droppingSpinner = droppingSpinner;
    }

    @Override
    public void onClick(View view) {
        buses.progressBar.setVisibility(View.VISIBLE);
        // filterTag marks the filter as in effect; ResetFilterConfirmListener sets it back to
        // "filter cleared".
        buses.filterTag = "filter applied";
        // The query is built from these local copies. A screen field is replaced only when its
        // spinner has a selection, so an empty spinner leaves the earlier stored selection on the
        // screen unchanged.
        List busTypes = new ArrayList();
        List boardingPoints = new ArrayList();
        List droppingPoints = new ArrayList();
        busTypes.addAll(busTypeSpinner.getSelectedStrings());
        boardingPoints.addAll(boardingSpinner.getSelectedStrings());
        droppingPoints.addAll(droppingSpinner.getSelectedStrings());
        if(busTypeSpinner.getSelectedStrings().size() > 0)
        {
            buses.selectedBusTypes = new ArrayList();
            buses.selectedBusTypes.addAll(busTypeSpinner.getSelectedStrings());
        }
        if(boardingSpinner.getSelectedStrings().size() > 0)
        {
            buses.selectedBoardingPoints = new ArrayList();
            buses.selectedBoardingPoints.addAll(boardingSpinner.getSelectedStrings());
        }
        if(droppingSpinner.getSelectedStrings().size() > 0)
        {
            buses.selectedDroppingPoints = new ArrayList();
            buses.selectedDroppingPoints.addAll(droppingSpinner.getSelectedStrings());
        }
        TripRepository triprepo = new TripRepository();
        try {
            // These flags record which of the four known bus-type labels were picked. They decide
            // which extra "not like" clauses are added after the bus-type alternatives.
            boolean ac = false;
            boolean nonAc = false;
            boolean semiSleeper = false;
            boolean sleeper = false;
            // With nothing selected in any spinner no query runs: the user is prompted and the
            // progress bar is hidden.
            if (busTypes.size() == 0 && boardingPoints.size() == 0 && droppingPoints.size() == 0) {
                Toast.makeText(buses, "Choose any one filter option", Toast.LENGTH_SHORT).show();
                buses.progressBar.setVisibility(View.GONE);
            } else {
                // The DAO is only used for queryRaw, whose rows come back as String arrays of the
                // selected columns.
                Dao<AIE_M_TRIP, Integer> dao = DatabaseHelper.getHelper(buses).getTripDao();
                // Selected values are bound as arguments, in the order their placeholders are appended
                List<String> queryArgs = new ArrayList<>();
                String query;
                System.out.println((new StringBuilder()).append(busTypes.size()).append("asd").append(boardingPoints.size()).append("sdfas").append(droppingPoints.size()).toString());
                // A single type opens a parenthesis with one like clause, its value wrapped in %
                // so it matches anywhere in busType. For example "Sleeper" becomes "%Sleeper%",
                // which also matches "Semi Sleeper" types. In this branch sleeper ends up true
                // only for "Sleeper".
                if (busTypes.size() == 1) {
                    query = "select distinct a.tripCode from  aie_m_trip a left join aie_m_boardingpoint b on a.tripCode = b.tripCode left join aie_m_droppingpoint c on b.tripCode = c.tripCode where (busType like ?";
                    queryArgs.add("%" + (String) busTypes.get(0) + "%");
                    if (((String) busTypes.get(0)).equals("A/C"))
                        ac = true;
                    if (((String) busTypes.get(0)).equals("Non A/C"))
                        nonAc = true;
                    if (((String) busTypes.get(0)).equals("Semi Sleeper"))
                        semiSleeper = true;
                    if (((String) busTypes.get(0)).equals("Sleeper"))
                        sleeper = true;
                    else
                        sleeper = false;
                } else if (busTypes.size() > 1) {
                    // Several types are joined with "or" inside one opening parenthesis. For
                    // example ["A/C", "Sleeper"] gives "(busType like ? or busType like ?" with
                    // the arguments "%A/C%" and "%Sleeper%", in list order.
                    query = "select distinct a.tripCode from  aie_m_trip a left join aie_m_boardingpoint b on a.tripCode = b.tripCode left join aie_m_droppingpoint c on b.tripCode = c.tripCode where ";
                    for (int j = 0; j < busTypes.size(); j++) {
                        if (((String) busTypes.get(j)).equals("A/C"))
                            ac = true;
                        if (((String) busTypes.get(j)).equals("Non A/C"))
                            nonAc = true;
                        if (((String) busTypes.get(j)).equals("Semi Sleeper"))
                            semiSleeper = true;
                        if (((String) busTypes.get(j)).equals("Sleeper"))
                            sleeper = true;
                        if (j == 0) {
                            query = (new StringBuilder()).append(query).append("(busType like ?").toString();
                            queryArgs.add("%" + (String) busTypes.get(0) + "%");
                        } else {
                            query = (new StringBuilder()).append(query).append(" or busType like ?").toString();
                            queryArgs.add("%" + (String) busTypes.get(j) + "%");
                        }
                    }
                } else if (busTypes.size() == 0) {
                    // With no types the WHERE clause is left open for the point conditions. All
                    // four flags stay false, so no "not like" clause is added below.
                    query = "select distinct a.tripCode from  aie_m_trip a left join aie_m_boardingpoint b on a.tripCode = b.tripCode left join aie_m_droppingpoint c on b.tripCode = c.tripCode where ";
                    sleeper = false;
                } else {
                    query = "select distinct a.tripCode from  aie_m_trip a left join aie_m_boardingpoint b on a.tripCode = b.tripCode left join aie_m_droppingpoint c on b.tripCode = c.tripCode where ";
                    sleeper = false;
                }
                // Only one of A/C and Non A/C picked adds a clause inside the open parenthesis.
                // Non A/C alone adds an "or" that also admits types without "A/C". A/C alone adds
                // an "and" that drops "Non A/C" types, since "%A/C%" matches them too.
                if (!ac && nonAc) {
                    query = (new StringBuilder()).append(query).append(" or busType not like '%A/C%'").toString();
                } else if (ac && !nonAc) {
                    query = (new StringBuilder()).append(query).append(" and busType not like '%Non A/C%'").toString();
                }

                // The same rule for sleeper types. Sleeper alone excludes "Semi Sleeper" rows,
                // which "%Sleeper%" would otherwise match. Semi Sleeper alone adds an "or" for
                // types without "Sleeper".
                if (!sleeper && semiSleeper) {
                    query = (new StringBuilder()).append(query).append(" or busType not like '%Sleeper%'").toString();
                } else if (sleeper && !semiSleeper) {
                    query = (new StringBuilder()).append(query).append(" and busType not like '%Semi Sleeper%'").toString();
                }
                // The bus-type part is closed in parentheses, so the point conditions below apply to
                // every bus-type alternative.
                if (busTypes.size() != 0)
                    query = (new StringBuilder()).append(query).append(")").toString();
                // " and " is only inserted when a bus-type part precedes; otherwise the boarding
                // condition directly follows "where ".
                if (busTypes.size() != 0 && boardingPoints.size() != 0)
                    query = (new StringBuilder()).append(query).append(" and ").toString();
                // Boarding points are matched exactly on alias b, one placeholder per point. For
                // example three points give "b.stationPointName in(?,?,?)". Their arguments are
                // appended after the bus-type ones, so they line up with placeholder order in the
                // text.
                if (boardingPoints.size() == 1) {
                    query = (new StringBuilder()).append(query).append("b.stationPointName in(?)").toString();
                    queryArgs.add((String) boardingPoints.get(0));
                } else if (boardingPoints.size() > 1) {
                    String placeholders = "";
                    for (int k = 0; k < boardingPoints.size(); k++) {
                        if (k == 0) {
                            placeholders = (new StringBuilder()).append(placeholders).append("?").toString();
                        } else {
                            placeholders = (new StringBuilder()).append(placeholders).append(",?").toString();
                        }
                        queryArgs.add((String) boardingPoints.get(k));
                    }

                    query = (new StringBuilder()).append(query).append("b.stationPointName in(").append(placeholders).append(")").toString();
                }
                // The dropping condition needs a leading " and " whenever a bus-type or boarding
                // part is already in the WHERE clause.
                if ((boardingPoints.size() != 0 || busTypes.size() != 0) && droppingPoints.size() != 0)
                    query = (new StringBuilder()).append(query).append(" and ").toString();
                // Dropping points use the same placeholder scheme on alias c, and their arguments
                // come last, matching their position at the end of the query.
                if (droppingPoints.size() == 1) {
                    query = (new StringBuilder()).append(query).append("c.stationPointName in(?)").toString();
                    queryArgs.add((String) droppingPoints.get(0));
                } else if (droppingPoints.size() > 1) {
                    String placeholders = "";
                    for (int k = 0; k < droppingPoints.size(); k++) {
                        if (k == 0) {
                            placeholders = (new StringBuilder()).append(placeholders).append("?").toString();
                        } else {
                            placeholders = (new StringBuilder()).append(placeholders).append(",?").toString();
                        }
                        queryArgs.add((String) droppingPoints.get(k));
                    }

                    query = (new StringBuilder()).append(query).append("c.stationPointName in(").append(placeholders).append(")").toString();
                }
                System.out.println((new StringBuilder()).append("qry").append(query).toString());
                // queryArgs is passed as an array whose order must match the ? placeholders in
                // query, which is why each argument was added at the same time as its placeholder.
                List results = dao.queryRaw(query, queryArgs.toArray(new String[0])).getResults();
                System.out.println((new StringBuilder()).append("qrysize").append(results.size()).toString());
                // With no matches the popup stays open and the trips already on the screen are
                // left unchanged.
                if (results.size() == 0) {
                    Toast.makeText(buses, "No Buses found", Toast.LENGTH_SHORT).show();
                } else {
                    // One AIE_M_TRIP object is reused as the lookup key; only its trip code
                    // changes on each pass.
                    AIE_M_TRIP trip = new AIE_M_TRIP();
                    buses.trips = new ArrayList();
                    List tripCodes = new ArrayList();
                    // Rows are flattened into a list of codes. The column count comes from the
                    // first row, because every row of one query has the same columns; here that is
                    // the single tripCode column.
                    for (int row = 0; row < results.size(); row++) {
                        for (int column = 0; column < ((String[]) results.get(0)).length; column++)
                            tripCodes.add(((String[]) results.get(row))[column]);

                    }

                    System.out.println((new StringBuilder()).append("resultarray").append(tripCodes.size()).append("chkarray").append(tripCodes).toString());
                    // Each code's trips are appended to the fresh buses.trips list, so the new
                    // list holds only the matches for this filter.
                    for (int j = 0; j < tripCodes.size(); j++) {
                        trip.setTripCode((String) tripCodes.get(j));
                        buses.trips.addAll(triprepo.findTrips(trip, buses));
                    }

                    System.out.println((new StringBuilder()).append("checkocheck").append(buses.trips.size()).toString());
                    // filteredTrips is a separate list holding the same trip objects, so adding to
                    // or removing from one list does not change the other.
                    buses.filteredTrips = new ArrayList();
                    for (int k = 0; k < buses.trips.size(); k++)
                        buses.filteredTrips.add(buses.trips.get(k));

                    System.out.println((new StringBuilder()).append("aie_m_trip").append(buses.filteredTrips.size()).append("size").append(buses.filteredTrips).toString());
                    buses.filterPopup.dismiss();
                    buses.showTrips();
                }
            }
        } catch (SQLException sqlexception) {
            // An SQLException from the raw query or from findTrips gets the same "No Buses found"
            // message as an empty result.
            sqlexception.printStackTrace();
            Toast.makeText(buses, "No Buses found", Toast.LENGTH_SHORT).show();
            buses.progressBar.setVisibility(View.GONE);
        }
        buses.progressBar.setVisibility(View.GONE);
    }

    final ListOfBuses buses;
    final AIE_U_MultiSelectionSpinner busTypeSpinner;
    final AIE_U_MultiSelectionSpinner boardingSpinner;
    final AIE_U_MultiSelectionSpinner droppingSpinner;
}
