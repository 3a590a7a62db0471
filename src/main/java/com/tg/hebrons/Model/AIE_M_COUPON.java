/*
 * Holds one coupon's discount code, flat, date range, weekday and coupon value as strings, each
 * with a plain getter and setter.
 */
package com.tg.hebrons.Model;

public class AIE_M_COUPON
{
    /**
     * Every field is a String that stays null until set, so parsing couponValue, the dates or
     * dayOfWeek, and checking that fromDate comes before toDate, are left to callers.
     */
    private String discountCode;
    private String flat;
    private String fromDate;
    private String toDate;
    private String dayOfWeek;
    private String couponValue;

    public String getCouponValue() {
        return couponValue;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getFlat() {
        return flat;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
