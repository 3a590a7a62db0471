/*
 * An ORMLite-mapped route record with a code field and a codes field. Both can only be written
 * here, through their setters, and this class never reads them.
 */
package com.tg.sdk.Model.busbooking;

import com.j256.ormlite.field.DatabaseField;

public class AIE_M_ROUTES {

    @DatabaseField
    private String code;

    @DatabaseField
    private String codes;

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }
}
