/*
 * Collects string keys and a few fixed values that classes share, all as public static fields read
 * without an instance. The fields are not final, so any class can reassign a key for every other
 * reader.
 */
package com.tg.hebrons.constants;

/**
 * Shared string keys.
 */
public class ParamKeys {
    public static String mobileNo = "mobile_no";
    public static String email = "email";
    public static String startDate = "start_date";
    public static String oldDate = "old_date";
    public static String departureTime = "departure_time";
    /**
     * These four keys are upper or mixed case, unlike the snake_case keys above, so a lookup must
     * use the exact spelling.
     */
    public static String busMapKey = "BUSMAP";
    public static String tripCode = "TRIPCODE";
    public static String selectedSeat = "SelectedSeat";
    public static String selectedSeatGender = "SelectedSeatGender";
    public static String value26 = "26";
    public static String fromStationCode = "from_station_code";
    public static String toStationCode = "to_station_code";
    public static String selectedDate = "selected_date";
    public static String pnr = "pnr";
    public static String firstTime = "first_time";
    /**
     * Lowercase keys with no separators, each paired with the contact, about and terms pages.
     */
    public static String flagContact = "flagcontact";
    public static String flagAbout = "flagabout";
    public static String flagTerm = "flagterm";
    public static String origin = "origin";
    public static String destination = "destination";

    public static String updatedName = "updated_name";

}
