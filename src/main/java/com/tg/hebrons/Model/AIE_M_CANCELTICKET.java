/*
 * Holds a PNR and a list of seat codes; the list starts empty rather than null, and setSeatcodes
 * replaces it with the caller's list.
 */
package com.tg.hebrons.Model;

import java.util.ArrayList;

public class AIE_M_CANCELTICKET {
    private String pnr;
    private ArrayList<String> seatCodes = new ArrayList<String>();

    public String getPnr() { return pnr; }

    public ArrayList<String> getSeatcodes()
    {
        return seatCodes;
    }

    public void setPnr(String pnr) { this.pnr = pnr; }

    public void setSeatcodes(ArrayList<String> seatcodes)
    {
        this.seatCodes = seatcodes;
    }
}
