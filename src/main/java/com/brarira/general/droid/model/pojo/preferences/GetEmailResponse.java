/*
 * The login address is the only field, reached through getData, which may be null.
 */
package com.brarira.general.droid.model.pojo.preferences;

/**
 * The policy holder's email addresses.
 */
public class GetEmailResponse {
    private EmailData data;

    public EmailData getData() {
        return data;
    }

    public class EmailData {
        public String loginEmailAddress;
    }
}
