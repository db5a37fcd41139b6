/*
 * Built empty and filled through setters. Only area, number and emailAddress can be read back;
 * country, emailType and type can only be set.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

/**
 * The phone and email of a claim contact.
 */
public class NewPrimaryPhoneEmail implements Serializable {

    /**
     * The phone is split into area and number, unlike PolicyDriver's single phoneNumber.
     */
    private String area;
    private String number;
    private String country;
    private String emailAddress;
    /**
     * emailType and type are free text; nothing here limits them.
     */
    private String emailType;
    private String type;

    public String getArea() {
        return area;
    }

    public String getNumber() {
        return number;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
