package com.brarira.general.droid.model.pojo.preferences;

/**
 * Whether the policy holder takes emails, and claim updates by email.
 */
public class EmailOptionsResponse {
    public EmailOptionsData data;

    public class EmailOptionsData {
        public boolean allowEmails;
        public boolean allowClaimUpdates;
    }
}
