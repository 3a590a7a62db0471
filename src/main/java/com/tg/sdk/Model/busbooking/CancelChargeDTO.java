/*
 * Carries the two amounts of a cancellation, the charge and the service tax on it, as BigDecimal
 * values that start null. The fields are public, so they can be read and written directly as well
 * as through the accessors.
 */
package com.tg.sdk.Model.busbooking;

import java.math.BigDecimal;

public class CancelChargeDTO {

	public java.math.BigDecimal getCancelCharge() {
		return cancelCharge;
	}
	public void setCancelCharge(java.math.BigDecimal cancelCharge) {
		this.cancelCharge = cancelCharge;
	}
	public java.math.BigDecimal getServiceTaxAmount() {
		return serviceTaxAmount;
	}
	public void setServiceTaxAmount(java.math.BigDecimal serviceTaxAmount) {
		this.serviceTaxAmount = serviceTaxAmount;
	}
	public java.math.BigDecimal cancelCharge;
	public java.math.BigDecimal serviceTaxAmount;
	
	

	
}
