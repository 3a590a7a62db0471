/*
 * Serializable ORMLite entity holding only a generated, uniquely indexed integer id.
 */
package com.tg.sdk.Model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class AIE_M_PRODUCT_VOLUME implements Serializable {

    @DatabaseField(generatedId = true, uniqueIndex = true)
    private int id;
}
