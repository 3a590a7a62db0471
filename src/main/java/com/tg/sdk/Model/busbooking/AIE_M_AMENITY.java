/*
 * Serializable ORMLite row pairing a trip code with one amenity list string; tripCode has a setter
 * but no getter, while the list has both.
 */
package com.tg.sdk.Model.busbooking;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class AIE_M_AMENITY implements Serializable {

    @DatabaseField
    private String tripCode;

    @DatabaseField
    private String amentity_list;

    public String getAmentity_list() {
        return amentity_list;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }

    public void setAmentity_list(String amentity_list) {
        this.amentity_list = amentity_list;
    }
}
