/*
 * Maps one option/attribute value attached to a product as its own ORMLite row. Rows link to a
 * product and category only by matching the string product_id and category_id values; no
 * foreign-key field is declared. The implicit no-argument constructor is the one ORMLite uses to
 * build instances when reading rows.
 */
package com.tg.sdk.Model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class AIE_M_PRODUCT_OPTION implements Serializable {
    /**
     * ORMLite assigns this when the row is created, so it should be left at 0 before insert. After
     * create, the object carries the database-generated value.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * Indexed like product_id and category_id below, so queries filtering on these three columns
     * can use the index.
     */
    @DatabaseField(index=true)
    private int attribute_id;
    @DatabaseField
    private String attribute_code;
    @DatabaseField
    private String frontend_label;
    @DatabaseField
    private String type;
    /**
     * Holds the same kind of string as AIE_M_PRODUCT's product_id key. Matching rows to a product
     * means querying on this column.
     */
    @DatabaseField(index=true)
    private String product_id;
    @DatabaseField(index=true)
    private String category_id;
    @DatabaseField
    private String value;
    @DatabaseField
    private String option_frontend_label;



    public String getAttribute_code() {
        return attribute_code;
    }

    public int getAttribute_id() {
        return attribute_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getFrontend_label() {
        return frontend_label;
    }

    public int getId() {
        return id;
    }

    public String getOption_frontend_label() {
        return option_frontend_label;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
    public void setAttribute_code(String attribute_code) {
        this.attribute_code = attribute_code;
    }

    public void setAttribute_id(int attribute_id) {
        this.attribute_id = attribute_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setFrontend_label(String frontend_label) {
        this.frontend_label = frontend_label;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOption_frontend_label(String option_frontend_label) {
        this.option_frontend_label = option_frontend_label;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
