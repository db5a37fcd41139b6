/*
 * An immutable city and state pair, set once in the constructor and read through getters.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

public class LossLocationAddress implements Serializable {

    private String city;
    private String state;

    public LossLocationAddress(String city, String state) {
        this.city = city;
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }
}
