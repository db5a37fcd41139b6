/*
 * A plain mutable bean with three nullable strings, each with a getter and setter; nothing here
 * checks their format.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

/**
 * The insured's phone and email, as the insured contact question answers them.
 */
public class InsuredType implements Serializable {
    /**
     * The area code is kept apart from the number, the same split NewPrimaryPhoneEmail uses with
     * area and number.
     */
    private String areaCode;
    private String phoneNumber;
    private String email;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
