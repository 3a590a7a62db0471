/*
 * Describes one payment gateway option stored through ORMLite. It pairs a mode code and name with
 * a provider code and name, a status flag and a service charge. Unlike several other models here
 * it does not implement Serializable.
 */
package com.tg.sdk.Model;

import com.j256.ormlite.field.DatabaseField;

public class AIE_M_PAYMENTMETHOD {

    /**
     * The database assigns this key on creation, so it reads 0 before insert, and the unique index
     * rejects duplicates.
     */
    @DatabaseField(generatedId = true, uniqueIndex = true)
    private int id;

    @DatabaseField
    private String gatewayModeCode;

    @DatabaseField
    private String gatewayModeName;

    @DatabaseField
    private String paymentGatewayProviderCode;

    @DatabaseField
    private String paymentGatewayProviderName;

    /**
     * status is a boxed Boolean with three states: true, false, and null when unset. Unboxing a
     * null in a condition throws NullPointerException.
     */
    @DatabaseField
    private Boolean status;

    /**
     * The service charge is text, so it must be parsed before it can be added to an amount.
     */
    @DatabaseField
    private String paymentGatewayServiceCharge;

    public String getGatewayModeCode() {
        return gatewayModeCode;
    }

    public String getGatewayModeName() {
        return gatewayModeName;
    }

    public int getId() {
        return id;
    }

    public String getPaymentGatewayProviderCode() {
        return paymentGatewayProviderCode;
    }

    public String getPaymentGatewayProviderName() {
        return paymentGatewayProviderName;
    }

    public String getPaymentGatewayServiceCharge() {
        return paymentGatewayServiceCharge;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setGatewayModeCode(String gatewayModeCode) {
        this.gatewayModeCode = gatewayModeCode;
    }

    public void setGatewayModeName(String gatewayModeName) {
        this.gatewayModeName = gatewayModeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaymentGatewayProviderCode(String paymentGatewayProviderCode) {
        this.paymentGatewayProviderCode = paymentGatewayProviderCode;
    }

    public void setPaymentGatewayProviderName(String paymentGatewayProviderName) {
        this.paymentGatewayProviderName = paymentGatewayProviderName;
    }

    public void setPaymentGatewayServiceCharge(String paymentGatewayServiceCharge) {
        this.paymentGatewayServiceCharge = paymentGatewayServiceCharge;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
