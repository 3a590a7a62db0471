/*
 * Holds one branch row as an ORMLite-mapped bean that can also be passed around through Java
 * serialization. Each annotated field is a stored column, and the getters and setters only read
 * and assign fields, with no checks or conversion.
 */
package com.tg.sdk.Model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class AIE_M_BRANCH  implements Serializable{
    /**
     * The id is supplied by the caller, not generated. The unique index makes the database reject
     * a second row with the same value.
     */
    @DatabaseField(uniqueIndex = true)
    private int id;

    @DatabaseField
    private int store_id;

    @DatabaseField
    private String branch_name;

    @DatabaseField
    private String branch_address;

    @DatabaseField
    private int branch_group;

    @DatabaseField
    private String status;

    /**
     * Latitude and longitude are boxed Double, so either can be null when a row has no position.
     * Unboxing a null into a double throws NullPointerException.
     */
    @DatabaseField
    private Double latitude;

    @DatabaseField
    private Double longitude;

    /**
     * KM is kept as text, not as a number, so any arithmetic on it needs parsing by the caller
     * first.
     */
    @DatabaseField
    private String KM;

    @DatabaseField
    private  String phone_no;

    public String getBranch_address() {
        return branch_address;
    }

    public int getBranch_group() {
        return branch_group;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public int getId() {
        return id;
    }

    public String getKM() {
        return KM;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getStatus() {
        return status;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setBranch_address(String branch_address) {
        this.branch_address = branch_address;
    }

    public void setBranch_group(int branch_group) {
        this.branch_group = branch_group;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKM(String KM) {
        this.KM = KM;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }
}
