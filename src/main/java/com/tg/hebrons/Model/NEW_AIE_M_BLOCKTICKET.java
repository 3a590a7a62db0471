/*
 * Gathers what a ticket block needs: passengers, schedule and trip codes, from and to stations,
 * contact email and mobile, coupon numbers, travel date and boarding point. It is a bare holder:
 * the no-argument constructor sets nothing, and every getter hands back the stored reference.
 */
package com.tg.hebrons.Model;

import com.tg.sdk.Model.busbooking.AIE_M_PASSENGER;

import java.util.ArrayList;
import java.util.List;

public class NEW_AIE_M_BLOCKTICKET {
    /**
     * Passenger entries of the SDK type AIE_M_PASSENGER; null until setPassengerDetails runs, and
     * the setter keeps the caller's list, so later edits to that list show up here.
     */
    private List<AIE_M_PASSENGER> passengerDetails;
    private String scheduleCode;
    private String tripCode;
    private String fromStation;
    private String toStation;
    private String emailId;
    private String mobileNumber;
    /**
     * Unlike the seat list in AIE_M_CANCELTICKET, this list is not initialised, so getCouponNumber
     * returns null when no coupons were set.
     */
    private ArrayList<String> couponNumber;
    private String travelDate;
    private String boardingPointCode;

    /**
     * Leaves every field null; callers fill the request through the setters.
     */
    public NEW_AIE_M_BLOCKTICKET()
    {

    }

    public String getBoardingPointCode() {
        return boardingPointCode;
    }

    public ArrayList<String> getCouponNumber() {
        return couponNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFromStation() {
        return fromStation;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public List<AIE_M_PASSENGER> getPassengerDetails() {
        return passengerDetails;
    }

    public String getScheduleCode() {
        return scheduleCode;
    }

    public String getToStation() {
        return toStation;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getTripCode() {
        return tripCode;
    }
    public void setBoardingPointCode(String boardingPointCode) {
        this.boardingPointCode = boardingPointCode;
    }

    public void setCouponNumber(ArrayList<String> couponNumber) {
        this.couponNumber = couponNumber;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassengerDetails(List<AIE_M_PASSENGER> passengerDetails) {
        this.passengerDetails = passengerDetails;
    }

    public void setScheduleCode(String scheduleCode) {
        this.scheduleCode = scheduleCode;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }
}
