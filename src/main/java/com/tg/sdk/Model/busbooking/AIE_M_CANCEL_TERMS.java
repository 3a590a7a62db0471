/*
 * Serializable ORMLite row pairing a trip code with a cancellation terms string; the trip code can
 * be set but is not read back here.
 */
package com.tg.sdk.Model.busbooking;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class AIE_M_CANCEL_TERMS implements Serializable {

    @DatabaseField
    private String tripCode;

    @DatabaseField
    private String terms;

    public String getTerms() {
        return terms;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }
}
