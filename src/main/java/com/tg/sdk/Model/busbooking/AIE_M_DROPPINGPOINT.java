/*
 * An ORMLite-mapped, serializable record of one dropping point on a trip. The point's name and
 * time can only be read back, while the trip code can only be set, which ties the row to its trip.
 */
package com.tg.sdk.Model.busbooking;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class AIE_M_DROPPINGPOINT implements Serializable {

    @DatabaseField
    private String tripCode;

    @DatabaseField
    private String stationPointName;

    @DatabaseField
    private String stationPointTime;

    public String getStationPointName() {
        return stationPointName;
    }

    public String getStationPointTime() {
        return stationPointTime;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }
}
