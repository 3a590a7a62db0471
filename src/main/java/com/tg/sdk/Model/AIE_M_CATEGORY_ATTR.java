/*
 * Pairs an attribute code with a value in a stored ORMLite row, plus an in-memory price range and
 * a selection flag.
 */
package com.tg.sdk.Model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class AIE_M_CATEGORY_ATTR  implements Serializable {

	/**
	 * Generated by the database when the row is created, so it reads 0 before the row is inserted.
	 */
	@DatabaseField(generatedId = true)
	private int id;

	@DatabaseField
	private String attribute_code;

	@DatabaseField
	private String value;

	/**
	 * min_price, max_price and selected have no column. A row loaded from the database starts at
	 * 0, 0 and false, and these values last only as long as the object does.
	 */
	private int min_price=0;

	private int max_price=0;

	private boolean selected=false;

	public String getAttribute_code() {
		return attribute_code;
	}

	public int getId() {
		return id;
	}

	public int getMax_price() {
		return max_price;
	}

	public int getMin_price() {
		return min_price;
	}

	public String getValue() {
		return value;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setAttribute_code(String attribute_code) {
		this.attribute_code = attribute_code;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setMax_price(int max_price) {
		this.max_price = max_price;
	}
	public void setMin_price(int min_price) {
		this.min_price = min_price;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public void setValue(String value) {
		this.value = value;
	}



}
