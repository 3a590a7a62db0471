/*
 * Gathers one placed order's header data (invoice, store, customer, payment, discounts, taxes,
 * total, status, dates, delivery and branch) together with its product list. It has no ORMLite
 * annotations and does not implement Serializable, so writing it to an ObjectOutputStream throws
 * NotSerializableException. Accessors store and return fields as given, and nothing here derives
 * one amount from another.
 */
package com.tg.sdk.Model;

import java.util.ArrayList;

public class AIE_M_ORDER {

	private int order_id;

	/**
	 * invoice_no is an int kept apart from invoice_prefix, so any combined invoice label has to be
	 * built by the caller.
	 */
	private int invoice_no;

	private String invoice_prefix;

	/**
	 * The three discounts are independent doubles that default to 0.0. Nothing in this class
	 * combines them with total, so whether total already reflects them depends entirely on whoever
	 * sets it.
	 */
	private double coupon_discount;

	private double redeem_discount;

	private double voucher_discount;

	/**
	 * Each discount has its own code string, and the two are set separately. A nonzero discount
	 * can therefore sit beside a null code, or the reverse.
	 */
	private String voucher_code;

	private String redeem_code;

	private String coupon_code;

	private int store_id;

	private String storename;

	private String store_url;

	/**
	 * customer_id is an int here but a String in the customer model. branch_id below is a String,
	 * while the branch model's id is an int. Copying either across needs Integer.parseInt or
	 * String.valueOf.
	 */
	private int customer_id;

	private int customer_group_id;

	private String mobile_number;

	private String email_address;

	private String payment_method;

	private int payment_id;

	private String address;

	/**
	 * tax1, tax2 and tax are separate fields, and tax is not computed from the other two. They
	 * agree only if the caller keeps them consistent, for example by setting tax1 10.0, tax2 5.0
	 * and tax 15.0.
	 */
	private double tax1;

	private double tax2;

	private double tax;

	private double total;

	private int language_id;

	private String ip;

	private String comment;

	/**
	 * Status is held both as a numeric id and as a text label, and the two are set independently.
	 */
	private int order_status_id;

	private String order_status;

	private String tracking;

	private String custom_field;

	/**
	 * Both dates are plain strings with no format enforced here.
	 */
	private String date_modified;

	private String date_added;

	/**
	 * The order quantity is text, not a number, so it must be parsed before any arithmetic.
	 */
	private String order_quantity;

	private String order_type;

	private int address_id;

	private String deliveryDate;

	private String branch_id;

	private String branch_name;

	/**
	 * This field is package-private and has no initializer, so it is null until
	 * setAie_m_productlist is called. The setter keeps the given list itself, so later changes to
	 * that list show through this order.
	 */
	ArrayList<AIE_M_PRODUCT> aie_m_productlist;

	public String getAddress() {
		return address;
	}

	public int getAddress_id() {
		return address_id;
	}

	public ArrayList<AIE_M_PRODUCT> getAie_m_productlist() {
		return aie_m_productlist;
	}

	public String getBranch_id() {
		return branch_id;
	}

	public String getBranch_name() {
		return branch_name;
	}

	public String getComment() {
		return comment;
	}

	public String getCoupon_code() {
		return coupon_code;
	}

	public double getCoupon_discount() {
		return coupon_discount;
	}

	public String getCustom_field() {
		return custom_field;
	}

	public int getCustomer_group_id() {
		return customer_group_id;
	}

	public int getCustomer_id() {
		return customer_id;
	}

	public String getDate_added() {
		return date_added;
	}

	public String getDate_modified() {
		return date_modified;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public String getEmail_address() {
		return email_address;
	}

	public int getInvoice_no() {
		return invoice_no;
	}

	public String getInvoice_prefix() {
		return invoice_prefix;
	}

	public String getIp() {
		return ip;
	}

	public int getLanguage_id() {
		return language_id;
	}

	public String getMobile_number() {
		return mobile_number;
	}

	public int getOrder_id() {
		return order_id;
	}

	public String getOrder_quantity() {
		return order_quantity;
	}

	public String getOrder_status() {
		return order_status;
	}

	public int getOrder_status_id() {
		return order_status_id;
	}

	public String getOrder_type() {
		return order_type;
	}

	public int getPayment_id() {
		return payment_id;
	}

	public String getPayment_method() {
		return payment_method;
	}

	public String getRedeem_code() {
		return redeem_code;
	}

	public double getRedeem_discount() {
		return redeem_discount;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getStore_url() {
		return store_url;
	}

	public String getStorename() {
		return storename;
	}

	public double getTax() {
		return tax;
	}

	public double getTax1() {
		return tax1;
	}

	public double getTax2() {
		return tax2;
	}

	public double getTotal() {
		return total;
	}

	public String getTracking() {
		return tracking;
	}

	public String getVoucher_code() {
		return voucher_code;
	}

	public double getVoucher_discount() {
		return voucher_discount;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddress_id(int address_id) {
		this.address_id = address_id;
	}

	public void setAie_m_productlist(ArrayList<AIE_M_PRODUCT> aie_m_productlist) {
		this.aie_m_productlist = aie_m_productlist;
	}

	public void setBranch_id(String branch_id) {
		this.branch_id = branch_id;
	}

	public void setBranch_name(String branch_name) {
		this.branch_name = branch_name;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCoupon_code(String coupon_code) {
		this.coupon_code = coupon_code;
	}

	public void setCoupon_discount(double coupon_discount) {
		this.coupon_discount = coupon_discount;
	}

	public void setCustom_field(String custom_field) {
		this.custom_field = custom_field;
	}

	public void setCustomer_group_id(int customer_group_id) {
		this.customer_group_id = customer_group_id;
	}

	public void setCustomer_id(int customer_id) {
		this.customer_id = customer_id;
	}

	public void setDate_added(String date_added) {
		this.date_added = date_added;
	}

	public void setDate_modified(String date_modified) {
		this.date_modified = date_modified;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public void setEmail_address(String email_address) {
		this.email_address = email_address;
	}

	public void setInvoice_no(int invoice_no) {
		this.invoice_no = invoice_no;
	}

	public void setInvoice_prefix(String invoice_prefix) {
		this.invoice_prefix = invoice_prefix;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setLanguage_id(int language_id) {
		this.language_id = language_id;
	}

	public void setMobile_number(String mobile_number) {
		this.mobile_number = mobile_number;
	}

	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}

	public void setOrder_quantity(String order_quantity) {
		this.order_quantity = order_quantity;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}

	public void setOrder_status_id(int order_status_id) {
		this.order_status_id = order_status_id;
	}

	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}

	public void setPayment_id(int payment_id) {
		this.payment_id = payment_id;
	}

	public void setPayment_method(String payment_method) {
		this.payment_method = payment_method;
	}

	public void setRedeem_code(String redeem_code) {
		this.redeem_code = redeem_code;
	}

	public void setRedeem_discount(double redeem_discount) {
		this.redeem_discount = redeem_discount;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setStore_url(String store_url) {
		this.store_url = store_url;
	}

	public void setStorename(String storename) {
		this.storename = storename;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	public void setTax1(double tax1) {
		this.tax1 = tax1;
	}

	public void setTax2(double tax2) {
		this.tax2 = tax2;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public void setTracking(String tracking) {
		this.tracking = tracking;
	}

	public void setVoucher_code(String voucher_code) {
		this.voucher_code = voucher_code;
	}

	public void setVoucher_discount(double voucher_discount) {
		this.voucher_discount = voucher_discount;
	}
}
