/*
 * Holds one category row for ORMLite storage and Java serialization, with parent_id pointing at
 * another category's category_id. The language and sort order fields each have two getter/setter
 * pairs with different spellings. Both pairs read and write the same field, so either spelling
 * gives the same result.
 */
package com.tg.sdk.Model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;

public class AIE_M_CATEGORY implements Serializable{

	/**
	 * The key is a string with a unique index, so a second insert with the same category_id is
	 * rejected by the database.
	 */
	@DatabaseField(uniqueIndex = true)
	private String category_id;

	@DatabaseField
	private String image;

	/**
	 * parent_id is held as a string, the same type as category_id, so matching a child to its
	 * parent needs no conversion.
	 */
	@DatabaseField
	private String parent_id;

	/**
	 * top, column, sort_order and status are primitive ints that read 0 until they are set or
	 * loaded.
	 */
	@DatabaseField
	private int top;

	@DatabaseField
	private int column;

	@DatabaseField
	private int sort_order;

	@DatabaseField
	private int status;

	@DatabaseField
	private int store_id;

	@DatabaseField
	private int branch_id;

	@DatabaseField
	private String title;

	@DatabaseField
	private String description;

	@DatabaseField
	private int language_id;

	@DatabaseField
	private String large_image;

	/**
	 * This is a stored text column. The custom_field list below has no column, so anything kept
	 * only in that list is gone once the row is reloaded.
	 */
	@DatabaseField
	private String custom_field_json;

	/**
	 * lastUpdated is kept as a string, so sorting by it follows text order, not time order, unless
	 * the stored format happens to sort chronologically.
	 */
	@DatabaseField
	private String lastUpdated;

	/**
	 * Not persisted, and null until setCustom_field is called.
	 */
	private ArrayList<String> custom_field;

	public int getBranch_id() {
		return branch_id;
	}

	public String getCategory_id() {
		return category_id;
	}

	public int getColumn() {
		return column;
	}

	public ArrayList<String> getCustom_field() {
		return custom_field;
	}

	public String getCustom_field_json() {
		return custom_field_json;
	}

	public String getDescription() {
		return description;
	}

	public String getImage() {
		return image;
	}

	public int getLanguageId() {
		return language_id;
	}

	public int getLanguage_id() {
		return language_id;
	}

	public String getLarge_image() {
		return large_image;
	}

	public String getLastUpdated() {
		return lastUpdated;
	}

	public String getParent_id() {
		return parent_id;
	}

	public int getSortOrder() {
		return sort_order;
	}

	public int getSort_order() {
		return sort_order;
	}

	public int getStatus() {
		return status;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getTitle() {
		return title;
	}

	public int getTop() {
		return top;
	}
	public void setBranch_id(int branch_id) {
		this.branch_id = branch_id;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	public void setColumn(int column) {
		this.column = column;
	}
	public void setCustom_field(ArrayList<String> custom_field) {
		this.custom_field = custom_field;
	}
	public void setCustom_field_json(String custom_field_json) {
		this.custom_field_json = custom_field_json;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setLanguageId(int language_id) {
		this.language_id = language_id;
	}
	public void setLanguage_id(int language_id) {
		this.language_id = language_id;
	}
	public void setLarge_image(String large_image) {
		this.large_image = large_image;
	}
	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	public void setSortOrder(int sort_order) {
		this.sort_order = sort_order;
	}
	public void setSort_order(int sort_order) {
		this.sort_order = sort_order;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTop(int top) {
		this.top = top;
	}

}
