/*
 * ORMLite row describing one seat of a trip's bus layout: codes, name, type, status, availability,
 * fare and service tax, plus its column, row and tier in the grid.
 */
package com.tg.sdk.Model.busbooking;

import com.j256.ormlite.field.DatabaseField;

import java.math.BigDecimal;

public class AIE_M_BUSLAYOUT {

    @DatabaseField
    private String tripCode;

    @DatabaseField
    private String scheduleCode;

    @DatabaseField
    private String seatCode;

    @DatabaseField
    private String seatName;

    @DatabaseField
    private String seatType;

    /**
     * Only tripCode, scheduleCode and status have setters; ORMLite fills the other annotated
     * fields when it reads a row.
     */
    @DatabaseField
    private String status;

    @DatabaseField
    private String availableFor;

    /**
     * BigDecimal holds fare and tax as exact decimal values.
     */
    @DatabaseField
    private BigDecimal fare;

    @DatabaseField
    private BigDecimal serviceTax;

    /**
     * column, row and tier are persisted but have no accessors here; as ints they are 0 when never
     * set.
     */
    @DatabaseField
    private int column;

    @DatabaseField
    private int row;

    @DatabaseField
    private int tier;

    public String getTripCode() {
        return tripCode;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public String getSeatName() {
        return seatName;
    }

    public String getSeatType() {
        return seatType;
    }

    public String getStatus() {
        return status;
    }

    public String getAvailableFor() {
        return availableFor;
    }

    public BigDecimal getFare() {
        return fare;
    }

    public BigDecimal getServiceTax() {
        return serviceTax;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }

    public void setScheduleCode(String scheduleCode) {
        this.scheduleCode = scheduleCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
