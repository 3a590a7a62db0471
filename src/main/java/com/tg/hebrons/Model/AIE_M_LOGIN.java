/*
 * Serializable login record of email, password and operator code with plain getters and setters;
 * no field is checked, and each reads null until its setter runs.
 */
package com.tg.hebrons.Model;

import java.io.Serializable;

public class AIE_M_LOGIN implements Serializable
{
    private String email;
    private String password;
    private String operatorCode;

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
