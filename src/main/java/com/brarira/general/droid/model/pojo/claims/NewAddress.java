/*
 * An immutable postal address: all six parts are set by the constructor in the order address1,
 * address2, city, state, postalCode, country, and are only read afterwards. All six are Strings,
 * so swapping two arguments still compiles.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

public class NewAddress implements Serializable {

    private String address1;
    private String address2;
    private String city;
    private String state;
    private String postalCode;
    private String country;

    public NewAddress(String address1, String address2, String city, String state, String postalCode, String country) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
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

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountry() {
        return country;
    }
}
