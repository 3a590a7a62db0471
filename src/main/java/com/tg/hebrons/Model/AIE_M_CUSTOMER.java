/*
 * Serializable customer record of mobile, email, OTP, password and operator code, each with a
 * plain getter and setter.
 */
package com.tg.hebrons.Model;

import java.io.Serializable;

public class AIE_M_CUSTOMER implements Serializable
{
    private String mobile;
    private String email;
    /**
     * A primitive int, so it reads 0 until setOTP is called and an unset OTP cannot be told apart
     * from a real 0; the String fields read null instead.
     */
    private int OTP;
    private String password;
    private String operatorCode;

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;

    }

    public int getOTP() {
        return OTP;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getPassword() {
        return password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOTP(int OTP) {
        this.OTP = OTP;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
