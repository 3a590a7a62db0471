/*
 * Booking record exposed through getters only: route, boarding date and times, bus type and ticket
 * status as strings, boarding and dropping points, passengers, cancellation terms and cancel
 * charges.
 */
package com.tg.sdk.Model.busbooking;

import java.util.ArrayList;
import java.util.List;

public class AIE_M_BOOKINGHISTORY {

    private String pnr;

    private String fromStation;

    private String toStation;

    private String boardingDate;

    private String boardingPointTime;

    private String droppingPointTime;

    private String busType;

    private String ticketStatus;

    /**
     * The lists start empty, so their getters return an empty list rather than null when nothing
     * fills them.
     */
    private ArrayList<String> cancelTerms = new ArrayList();

    /**
     * The point objects, unlike the lists, stay null until filled.
     */
    private AIE_M_BOARDINGPOINT boardingPoint;

    private AIE_M_DROPPINGPOINT droppingPoint;

    private List<AIE_M_PASSENGER> passengerDetails = new ArrayList();

    private List<CancelChargeDTO> cancelCharges = new ArrayList();

    public String getPnr() {
        return pnr;
    }

    public String getFromStation() {
        return fromStation;
    }

    public String getToStation() {
        return toStation;
    }

    public String getBoardingDate() {
        return boardingDate;
    }

    public String getBoardingPointTime() {
        return boardingPointTime;
    }

    public String getDroppingPointTime() {
        return droppingPointTime;
    }

    public String getBusType() {
        return busType;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    /**
     * List getters return the live list, so a caller's changes alter this record.
     */
    public ArrayList<String> getCancelTerms() {
        return cancelTerms;
    }

    public AIE_M_BOARDINGPOINT getBoardingPoint() {
        return boardingPoint;
    }

    public AIE_M_DROPPINGPOINT getDroppingPoint() {
        return droppingPoint;
    }

    public List<AIE_M_PASSENGER> getPassengerDetails() {
        return passengerDetails;
    }

    public List<CancelChargeDTO> getCancelCharges() {
        return cancelCharges;
    }
}
