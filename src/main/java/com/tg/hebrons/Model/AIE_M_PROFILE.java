/*
 * Profile model with setters for first and last name, email, a separate new email id, mobile and
 * gender, and no getters.
 */
package com.tg.hebrons.Model;

public class AIE_M_PROFILE {

    private String firstName;

    private String lastName;

    private String email;

    /**
     * Kept apart from email, so setting one leaves the other unchanged.
     */
    private String newEmailId;

    private String mobile;

    private String gender;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNewEmailId(String newEmailId) {
        this.newEmailId = newEmailId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
