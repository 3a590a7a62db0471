/*
 * An ORMLite-mapped station with a code and a display name. The code has no setter in this class
 * and is only read, while the name can also be overwritten.
 */
package com.tg.sdk.Model.busbooking;

import com.j256.ormlite.field.DatabaseField;

public class AIE_M_STATION {

    @DatabaseField
    private String code;

    @DatabaseField
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
