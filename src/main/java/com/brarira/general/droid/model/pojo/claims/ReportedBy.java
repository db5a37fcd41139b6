package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

/**
 * A reference to one of the draft's contacts, by its contact id.
 */
public class ReportedBy implements Serializable {

    private String contactId;

    public ReportedBy(String contactId) {
        this.contactId = contactId;
    }

    public String getContactId() {
        return contactId;
    }
}
