/*
 * Holds one passenger's booking entry in memory, with no persistence: name, age and gender, the
 * chosen seat's code, name, type and fare, plus a seat number, ticket status and discount. Callers
 * fill it through setters. Seat number, ticket status and discount have getters but no setter
 * here, while seat name and seat type can be set but not read back.
 */
package com.tg.sdk.Model.busbooking;

import java.math.BigDecimal;

public class AIE_M_PASSENGER {

    private String name;

    /**
     * Age is a primitive, so a passenger whose age was never set reads as 0 rather than null.
     */
    private int age;

    private String gender;

    private String seatCode;

    private String seatName;

    private String seatType;

    /**
     * BigDecimal holds the fare exactly, without binary rounding.
     */
    private BigDecimal seatFare;

    private String seatNbr;

    private String ticketStatus;

    private BigDecimal discount;

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public BigDecimal getSeatFare() {
        return seatFare;
    }

    public String getSeatNbr() {
        return seatNbr;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setSeatFare(BigDecimal seatFare) {
        this.seatFare = seatFare;
    }
}
