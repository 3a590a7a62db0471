/*
 * ORMLite entity whose only field is a generated, uniquely indexed integer id.
 */
package com.tg.sdk.Model;

import com.j256.ormlite.field.DatabaseField;

public class AIE_M_TAX {

    @DatabaseField(generatedId = true, uniqueIndex = true)
    private int id;
}
