package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

/**
 * Which of the draft's contacts is the insured.
 */
public class InsuredContactInfo implements Serializable {

    private String contactId;

    public InsuredContactInfo(String contactId) {
        this.contactId = contactId;
    }
}
