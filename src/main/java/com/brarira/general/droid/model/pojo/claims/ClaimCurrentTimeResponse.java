package com.brarira.general.droid.model.pojo.claims;

/**
 * The server's current time, as "yyyy-MM-dd HH:mm:ss".
 */
public class ClaimCurrentTimeResponse {
    private String data;

    public String getData() {
        return data;
    }
}
