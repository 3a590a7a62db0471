/*
 * An ORMLite-mapped, serializable record of one trip's fare. The trip code is written through its
 * setter to link the row, and the fare is read back as a BigDecimal.
 */
package com.tg.sdk.Model.busbooking;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.math.BigDecimal;

public class AIE_M_FARE implements Serializable {

    @DatabaseField
    private String tripCode;

    @DatabaseField
    private BigDecimal fare;

    public BigDecimal getFare() {
        return fare;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }
}
