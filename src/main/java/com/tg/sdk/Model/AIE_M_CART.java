/*
 * Represents one cart line stored through ORMLite and serializable for passing between components.
 * The annotated fields become columns, while the product object and the custom field list live
 * only in memory. Accessors assign and return fields directly, with no validation.
 */
package com.tg.sdk.Model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;

public class AIE_M_CART implements Serializable {

	/**
	 * The database assigns this key when the row is first created, so it is null on a new line
	 * until that line has been inserted.
	 */
	@DatabaseField(generatedId = true, uniqueIndex = true)
	private Integer cartindex_id;

	/**
	 * The ids, the quantity and the weight class are boxed Integer, so they may be null when
	 * unset. Unboxing such a getter's result into an int then throws NullPointerException.
	 */
	@DatabaseField
	private Integer store_id;

	@DatabaseField
	private Integer branch_id;

	@DatabaseField
	private Integer customer_id;

	@DatabaseField
	private String product_id;

	@DatabaseField
	private Integer product_qty;

	/**
	 * Unlike the other numbers this is a primitive double, so it is never null and reads 0.0 until
	 * it is set.
	 */
	@DatabaseField
	private double product_amount;

	@DatabaseField
	private String weight;

	@DatabaseField
	private Integer weight_class_id;

	/**
	 * Volume id, volume quantity and volume price are all text, so multiplying price by quantity
	 * needs both parsed first.
	 */
	@DatabaseField
	private String product_volume_id;

	@DatabaseField
	private String product_volume_quantity;

	@DatabaseField
	private String product_volume_price;

	@DatabaseField
	private String product_option_id;

	@DatabaseField
	private String product_option_value_id;

	@DatabaseField
	private String cat_id;

	/**
	 * This field has no column. A cart line read back from the database gets a fresh default
	 * product from this initializer, not the product it was saved with. It is never null unless
	 * setProducts(null) is called.
	 */
	private AIE_M_PRODUCT products = new AIE_M_PRODUCT();

	/**
	 * This list also has no column and starts null, so it does not survive storing and reloading
	 * the line.
	 */
	private ArrayList<String> custom_field;

	public Integer getCartindex_id() {
		return cartindex_id;
	}

	public void setCartindex_id(Integer cartindex_id) {
		this.cartindex_id = cartindex_id;
	}

	public Integer getStore_id() {
		return store_id;
	}

	public void setStore_id(Integer store_id) {
		this.store_id = store_id;
	}

	public Integer getBranch_id() {
		return branch_id;
	}

	public void setBranch_id(Integer branch_id) {
		this.branch_id = branch_id;
	}

	public Integer getCustomer_id() {
		return customer_id;
	}

	public void setCustomer_id(Integer customer_id) {
		this.customer_id = customer_id;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public Integer getProduct_qty() {
		return product_qty;
	}

	public void setProduct_qty(Integer product_qty) {
		this.product_qty = product_qty;
	}

	public double getProduct_amount() {
		return product_amount;
	}

	public void setProduct_amount(double product_amount) {
		this.product_amount = product_amount;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public Integer getWeight_class_id() {
		return weight_class_id;
	}

	public void setWeight_class_id(Integer weight_class_id) {
		this.weight_class_id = weight_class_id;
	}

	public String getProduct_volume_id() {
		return product_volume_id;
	}

	public void setProduct_volume_id(String product_volume_id) {
		this.product_volume_id = product_volume_id;
	}

	public String getProduct_volume_quantity() {
		return product_volume_quantity;
	}

	public void setProduct_volume_quantity(String product_volume_quantity) {
		this.product_volume_quantity = product_volume_quantity;
	}

	public String getProduct_volume_price() {
		return product_volume_price;
	}

	public void setProduct_volume_price(String product_volume_price) {
		this.product_volume_price = product_volume_price;
	}

	public String getProduct_option_id() {
		return product_option_id;
	}

	public void setProduct_option_id(String product_option_id) {
		this.product_option_id = product_option_id;
	}

	public String getProduct_option_value_id() {
		return product_option_value_id;
	}

	public void setProduct_option_value_id(String product_option_value_id) {
		this.product_option_value_id = product_option_value_id;
	}

	public String getCat_id() {
		return cat_id;
	}

	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}

	public AIE_M_PRODUCT getProducts() {
		return products;
	}

	public void setProducts(AIE_M_PRODUCT products) {
		this.products = products;
	}

	public ArrayList<String> getCustom_field() {
		return custom_field;
	}

	public void setCustom_field(ArrayList<String> custom_field) {
		this.custom_field = custom_field;
	}

}
