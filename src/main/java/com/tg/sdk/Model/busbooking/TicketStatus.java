/*
 * Gives each ticket status a two-letter code, a numeric id and a display text, and finds the
 * constant from either the code or the id. Both lookups scan values() in order and return null
 * when nothing matches, so callers have to check for null.
 */
package com.tg.sdk.Model.busbooking;

public enum TicketStatus {
    BOOKED("BO",1, "Booking"), CANCELLED("CA",2, "Cancelled"), PENDING("PE",5, "Pending"), 
    REFUNDED("RE",6, "Refund"), BLOCKED("BL",4, "Blocking"), PARTIAL_CANCEL("PC",7, "Partial cancel"), 
    DENIAL_CANCEL("DC",8, "Denial"), PHONE_BOOKING("PB",3, "Phone booking"), BUS_TRANSFER("BT",9, "Seat Transfer");

    private String code;
    private int id;
    private String description;

    private TicketStatus(String code,int id, String description) {
        this.code = code;
        this.id = id;
        this.description = description;
    }

    /**
     * Matching uses equals against the stored code, so it is case-sensitive: "bo" does not find
     * BOOKED. A null argument matches nothing and returns null.
     */
    public static TicketStatus get(String code) {

        for (TicketStatus TicketStatus : values()) {

            if (TicketStatus.getCode().equals(code)) {

                return TicketStatus;
            }
        }

        return null;
    }
    /**
     * The ids do not follow declaration order (PHONE_BOOKING is 3, BLOCKED is 4), so the lookup
     * matches on the id value and never on ordinal(); getId(3) returns PHONE_BOOKING.
     */
    public static TicketStatus getId(int  id) {

        for (TicketStatus TicketStatus : values()) {

            if (TicketStatus.getId()==(id)) {

                return TicketStatus;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
	public int getId() {
		return id;
	}
}
