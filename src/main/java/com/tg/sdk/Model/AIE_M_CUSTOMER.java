/*
 * Carries one customer's identity, contact, login, address and account-status data as a plain
 * Java-serializable bean with no ORMLite columns. Every setter stores its argument as given and
 * every getter returns the field. No parsing, trimming or validation happens, so formats such as
 * dates and phone numbers are whatever the caller supplied.
 */
package com.tg.sdk.Model;

import java.io.Serializable;

public class AIE_M_CUSTOMER implements Serializable{

	/**
	 * The customer id is a string here, while address_id, store_id and customer_group_id are ints.
	 * The order model keeps customer_id as an int, so moving a value between the two needs
	 * Integer.parseInt, which throws NumberFormatException on empty or non-numeric text.
	 */
	private String customer_id;

	/**
	 * Primitive int fields such as address_id read 0 until set, so a stored 0 cannot be told apart
	 * from a value that was never set.
	 */
	private int address_id;

	private String firstname;

	private String lastname;

	private String email;

	private String mobile_number;

	/**
	 * Neither password nor salt is transient, so both are written out with the object whenever it
	 * is serialized.
	 */
	private String password;

	private String imagelink;

	private String gender;

	private int store_id;

	/**
	 * The birth date, like anniversary and date_added, is free text; this class enforces no date
	 * type or format.
	 */
	private String cust_DOB;

	private String anniversary;

	private String ip;

	private int customer_group_id;

	private String salt;

	/**
	 * newsletter, archive_ind, status and approved are ints, not booleans. Any int is accepted,
	 * and callers decide which values count as on.
	 */
	private int newsletter;

	private String address_1;

	private String address_2;

	private String city;

	private String postcode;

	private String country;

	private String state;

	private int archive_ind;

	/**
	 * The cart and category models hold custom fields as a list of strings, but here custom_field
	 * is one string.
	 */
	private String custom_field;

	private int status;

	private int approved;

	private String deliveryarea;

	private String company;

	private String date_added;

	private String recent_list;

	private String fax;

	private String land_mark;

	private String known_type;


	public String getAddress_1() {
		return address_1;
	}

	public String getAddress_2() {
		return address_2;
	}

	public int getArchive_ind() {
		return archive_ind;
	}

	public String getCity() {
		return city;
	}

	public String getCompany() {
		return company;
	}

	public String getCountry() {
		return country;
	}

	public String getDate_added() {
		return date_added;
	}

	public String getDeliveryarea() {
		return deliveryarea;
	}

	public String getFax() {
		return fax;
	}

	public String getKnown_type() {
		return known_type;
	}

	public String getLand_mark() {
		return land_mark;
	}

	public String getPostcode() {
		return postcode;
	}

	public String getRecent_list() {
		return recent_list;
	}

	public String getState() {
		return state;
	}

	public void setAddress_1(String address_1) {
		this.address_1 = address_1;
	}

	public void setAddress_2(String address_2) {
		this.address_2 = address_2;
	}

	public void setArchive_ind(int archive_ind) {
		this.archive_ind = archive_ind;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setDate_added(String date_added) {
		this.date_added = date_added;
	}

	public void setDeliveryarea(String deliveryarea) {
		this.deliveryarea = deliveryarea;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public void setKnown_type(String known_type) {
		this.known_type = known_type;
	}

	public void setLand_mark(String land_mark) {
		this.land_mark = land_mark;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public void setRecent_list(String recent_list) {
		this.recent_list = recent_list;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setAddress_id(int address_id) {
		this.address_id = address_id;
	}

	public void setApproved(int approved) {
		this.approved = approved;
	}

	public void setCustom_field(String custom_field) {
		this.custom_field = custom_field;
	}

	public void setCustomer_group_id(int customer_group_id) {
		this.customer_group_id = customer_group_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setNewsletter(int newsletter) {
		this.newsletter = newsletter;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getAddress_id() {
		return address_id;
	}

	public int getApproved() {
		return approved;
	}

	public String getCustom_field() {
		return custom_field;
	}

	public int getCustomer_group_id() {
		return customer_group_id;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getIp() {
		return ip;
	}

	public int getNewsletter() {
		return newsletter;
	}

	public int getStatus() {
		return status;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSalt() {
		return salt;
	}

	public String getPassword() {
		return password;
	}

	public String getLastname() {
		return lastname;
	}

	public String getFirstname() {
		return firstname;
	}

	public String getEmail() {
		return email;
	}

	public void setMobile_number(String mobile_number) {
		this.mobile_number = mobile_number;
	}

	public String getMobile_number() {
		return mobile_number;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public int getStore_id() {
		return store_id;
	}

	public void setCust_DOB(String cust_DOB) {
		this.cust_DOB = cust_DOB;
	}

	public String getCust_DOB() {
		return cust_DOB;
	}

	public String getAnniversary() {
		return anniversary;
	}

	public void setAnniversary(String anniversary) {
		this.anniversary = anniversary;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setImagelink(String imagelink) {
		this.imagelink = imagelink;
	}

	public String getGender() {
		return gender;
	}

	public String getImagelink() {
		return imagelink;
	}





}
