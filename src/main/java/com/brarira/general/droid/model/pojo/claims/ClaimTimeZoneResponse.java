package com.brarira.general.droid.model.pojo.claims;

/**
 * A loss date and time converted to the server's time zone, as "yyyy-MM-dd HH:mm:ss".
 */
public class ClaimTimeZoneResponse {
    private String data;

    public String getData() {
        return data;
    }
}
