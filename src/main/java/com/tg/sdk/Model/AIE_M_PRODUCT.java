/*
 * Holds one catalogue product as an ORMLite-mapped row plus in-memory extras. Annotated scalar
 * fields become table columns keyed by product_id. The option list, the volume list and
 * custom_field carry no annotation, so ORMLite never stores or loads them. Callers fill those
 * separately, through the setters or by adding to the lists the getters return. Implementing
 * Serializable lets the whole object, lists included, be passed where Java serialization is used,
 * as long as the element types are serializable too.
 */
package com.tg.sdk.Model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ORMLite needs a no-argument constructor to build rows, and the one declared below satisfies
 * that.
 */
public class AIE_M_PRODUCT implements Serializable {
    @DatabaseField
    private String category_id;
    @DatabaseField
    private String category_name;
    @DatabaseField
    private String currency;
    /**
     * The only column marked as the id, so ORMLite's id-based DAO calls (queryForId, update,
     * delete) look rows up by this string. Creating a second row with an existing product_id fails
     * on the key instead of adding a duplicate.
     */
    @DatabaseField(columnName="product_id", id = true,uniqueIndex = true)
    private String product_id;
    /**
     * The numeric columns from here on are boxed Integer/Double, so a missing value stays null
     * rather than becoming 0. Unboxing one into an int or double throws NullPointerException when
     * it is null.
     */
    @DatabaseField
    private Integer language_id;
    @DatabaseField
    private Integer quantity;
    @DatabaseField
    private Integer stock_status_id;
    @DatabaseField
    private Integer minimum;
    @DatabaseField
    private Double shipping_rate;
    @DatabaseField
    private Integer length;
    @DatabaseField
    private Integer width;
    @DatabaseField
    private Integer height;
    @DatabaseField
    private Integer length_class_id;
    @DatabaseField
    private Integer tax_class_id;
    @DatabaseField
    private Integer points;
    @DatabaseField
    private Integer weight_class_id;
    /**
     * Stored as a String, unlike the Integer dimensions above, so any arithmetic on weight needs
     * parsing by the caller first.
     */
    @DatabaseField
    private String weight;
    /**
     * The primitive columns (price, special, dprice, status, subtract, sort_order) cannot hold
     * null; an unset value reads as 0 or 0.0.
     */
    @DatabaseField
    private double price;
    @DatabaseField
    private String price_suffix;
    @DatabaseField
    private int special;
    @DatabaseField
    private double dprice;
    @DatabaseField
    private int status;
    @DatabaseField
    private int subtract;
    @DatabaseField
    private String model;
    @DatabaseField
    private String SKU;
    @DatabaseField
    private String name;
    @DatabaseField
    private String extra_text;
    @DatabaseField
    private String description;
    @DatabaseField
    private String tag;
    @DatabaseField
    private String image;
    @DatabaseField
    private int sort_order;
    @DatabaseField
    private String title;
    @DatabaseField
    private String stock_status;
    /**
     * Persisted text column, kept separate from the unpersisted custom_field list below. Nothing
     * in this class converts one into the other, so a caller that wants both filled must set both.
     */
    @DatabaseField
    private String custom_field_json;
    @DatabaseField
    private String manufacturer_name;

    /**
     * Not annotated, so it is absent after loading from the database and stays null until
     * setCustom_field is called.
     */
    private ArrayList<String> custom_field;

    /**
     * Both lists start empty, so their getters return an empty list rather than null unless a
     * setter was given null. They are not persisted by ORMLite.
     */
    private List<AIE_M_PRODUCT_OPTION> aie_m_product_options=new ArrayList<>();
    private List<AIE_M_PRODUCT_VOLUME> aie_m_product_volumes=new ArrayList<>();

    public AIE_M_PRODUCT() {
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this product's options
     * directly.
     */
    public List<AIE_M_PRODUCT_OPTION> getAie_m_product_options() {
        return aie_m_product_options;
    }

    /**
     * Returns the live list, so callers can add volume entries in place.
     */
    public List<AIE_M_PRODUCT_VOLUME> getAie_m_product_volumes() {
        return aie_m_product_volumes;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * May return null: unlike the two lists, this field has no initial value.
     */
    public ArrayList<String> getCustom_field() {
        return custom_field;
    }

    public String getCustom_field_json() {
        return custom_field_json;
    }

    public String getDescription() {
        return description;
    }

    public double getDprice() {
        return dprice;
    }

    public String getExtra_text() {
        return extra_text;
    }

    public Integer getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public Integer getLanguage_id() {
        return language_id;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getLength_class_id() {
        return length_class_id;
    }

    public String getManufacturer_name() {
        return manufacturer_name;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public Integer getPoints() {
        return points;
    }

    public double getPrice() {
        return price;
    }

    public String getPrice_suffix() {
        return price_suffix;
    }

    public String getProduct_id() {
        return product_id;
    }

    /**
     * Alias for getPrice_suffix; both read the same price_suffix field.
     */
    public String getProduct_price_suffix() {
        return price_suffix;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSKU() {
        return SKU;
    }

    public Double getShipping_rate() {
        return shipping_rate;
    }

    public int getSort_order() {
        return sort_order;
    }

    public int getSpecial() {
        return special;
    }

    public int getStatus() {
        return status;
    }

    public String getStock_status() {
        return stock_status;
    }

    public Integer getStock_status_id() {
        return stock_status_id;
    }

    public int getSubtract() {
        return subtract;
    }

    public String getTag() {
        return tag;
    }

    public Integer getTax_class_id() {
        return tax_class_id;
    }

    public String getTitle() {
        return title;
    }

    public String getWeight() {
        return weight;
    }

    public Integer getWeight_class_id() {
        return weight_class_id;
    }

    public Integer getWidth() {
        return width;
    }

    /**
     * This overload and the List overload below behave identically; Java picks this one when the
     * argument's static type is ArrayList. Either way the passed list itself is stored, so later
     * changes the caller makes to it show up here.
     */
    public void setAie_m_product_options(ArrayList<AIE_M_PRODUCT_OPTION> aie_m_product_options) {
        this.aie_m_product_options = aie_m_product_options;
    }

    public void setAie_m_product_options(List<AIE_M_PRODUCT_OPTION> aie_m_product_options) {
        this.aie_m_product_options = aie_m_product_options;
    }

    /**
     * Same pairing as the options setters: this ArrayList overload and the List one below store
     * the given reference unchanged.
     */
    public void setAie_m_product_volumes(ArrayList<AIE_M_PRODUCT_VOLUME> aie_m_product_volumes) {
        this.aie_m_product_volumes = aie_m_product_volumes;
    }

    public void setAie_m_product_volumes(List<AIE_M_PRODUCT_VOLUME> aie_m_product_volumes) {
        this.aie_m_product_volumes = aie_m_product_volumes;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Does not update custom_field_json; the two fields are independent.
     */
    public void setCustom_field(ArrayList<String> custom_field) {
        this.custom_field = custom_field;
    }

    public void setCustom_field_json(String custom_field_json) {
        this.custom_field_json = custom_field_json;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDprice(double dprice) {
        this.dprice = dprice;
    }

    public void setExtra_text(String extra_text) {
        this.extra_text = extra_text;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLanguage_id(Integer language_id) {
        this.language_id = language_id;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setLength_class_id(Integer length_class_id) {
        this.length_class_id = length_class_id;
    }

    public void setManufacturer_name(String manufacturer_name) {
        this.manufacturer_name = manufacturer_name;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrice_suffix(String price_suffix) {
        this.price_suffix = price_suffix;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Alias for setPrice_suffix; writing through either name replaces the same field.
     */
    public void setProduct_price_suffix(String price_suffix) {
        this.price_suffix = price_suffix;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSKU(String SKU) {
        this.SKU = SKU;
    }

    public void setShipping_rate(Double shipping_rate) {
        this.shipping_rate = shipping_rate;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public void setStock_status_id(Integer stock_status_id) {
        this.stock_status_id = stock_status_id;
    }

    public void setSubtract(int subtract) {
        this.subtract = subtract;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTax_class_id(Integer tax_class_id) {
        this.tax_class_id = tax_class_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeight_class_id(Integer weight_class_id) {
        this.weight_class_id = weight_class_id;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
