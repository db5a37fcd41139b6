package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

/**
 * One person of a claim draft, as the server's draft takes it.
 */
public class ClaimContacts implements Serializable {

    private Contact contact;

    public ClaimContacts(Contact contact) {
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
    }
}
