/*
 * Read-only: with no setters or constructor, values come only from deserialization, and any field
 * the server omits stays null. Its fields line up with those of Contact and NewAddress, but the
 * phone is one string here.
 */
package com.brarira.general.droid.model.pojo.claims;

/**
 * A driver on the policy, as a claim's person can be copied from.
 */
public class PolicyDriver {
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String country;
    private String phoneNumber;
    private String postalCode;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
