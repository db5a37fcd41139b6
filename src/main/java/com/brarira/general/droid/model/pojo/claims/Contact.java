/*
 * One claim contact as a serializable bean, built either empty and filled through setters, or all
 * at once through the seven-argument constructor. Several fields can only be written:
 * isThirdParty, contactType, sourceSystemIdentifier and newPrimaryPhoneEmail have no getters.
 * newPrimaryPhoneEmail can be set only through the constructor.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

public class Contact implements Serializable {

    private String firstName;
    private String lastName;
    /**
     * Held as text, not a boolean; nothing here limits its value.
     */
    private String isThirdParty;
    /**
     * An int that stays 0 after the empty constructor, while InsuredContactInfo and ReportedBy
     * refer to contacts by a String id.
     */
    private int contactId;
    private String contactType;
    private NewPrimaryPhoneEmail newPrimaryPhoneEmail;
    private String sourceSystemIdentifier;

    /**
     * Leaves every String field null and contactId at 0 until setters are called.
     */
    public Contact() {
    }

    public Contact(String firstName, String lastName, String isThirdParty, int contactId, String contactType,
                   NewPrimaryPhoneEmail newPrimaryPhoneEmail, String sourceSystemIdentifier) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.isThirdParty = isThirdParty;
        this.contactId = contactId;
        this.contactType = contactType;
        this.newPrimaryPhoneEmail = newPrimaryPhoneEmail;
        this.sourceSystemIdentifier = sourceSystemIdentifier;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setIsThirdParty(String isThirdParty) {
        this.isThirdParty = isThirdParty;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setSourceSystemIdentifier(String sourceSystemIdentifier) {
        this.sourceSystemIdentifier = sourceSystemIdentifier;
    }
}
