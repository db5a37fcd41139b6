/*
 * Describes a third-party person for a claim: name parts, a third-party marker kept as text, a
 * numeric contact id and a type, primary phone and email, a source system identifier and a list of
 * addresses. Two constructors set the same fields, the longer one also taking
 * sourceSystemIdentifier; with the shorter one that field stays null until its setter runs. Every
 * field has a plain getter and setter with no checks. The address list is stored as the reference
 * passed in, so later changes to that list show up here.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.util.ArrayList;

public class ThirdPartyContactData
{
    private String firstName;
    private String lastName;
    private String middleName;
    private String isThirdParty;
    /**
     * A primitive int, so it can never be null; callers without a real id still have to pass some
     * number.
     */
    private int contactId;
    private String contactType;
    private NewPrimaryPhoneEmail newPrimaryPhoneEmail;
    private String sourceSystemIdentifier;
    private ArrayList<NewAddress> newAddress;


    /**
     * Leaves sourceSystemIdentifier null. Arguments go straight into fields in the listed order,
     * with contactId placed between isThirdParty and contactType.
     */
    public ThirdPartyContactData(String firstName, String lastName, String middleName, String isThirdParty, int
            contactId, String contactType, NewPrimaryPhoneEmail newPrimaryPhoneEmail,
                                 ArrayList<NewAddress> newAddress) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.isThirdParty = isThirdParty;
        this.contactId = contactId;
        this.contactType = contactType;
        this.newPrimaryPhoneEmail = newPrimaryPhoneEmail;
        this.newAddress = newAddress;
    }


    /**
     * Same as the shorter constructor plus sourceSystemIdentifier, which comes just before the
     * address list. Swapping two adjacent String arguments still compiles, so argument order must
     * be checked by hand.
     */
    public ThirdPartyContactData(String firstName, String lastName, String middleName, String isThirdParty, int
            contactId, String contactType, NewPrimaryPhoneEmail newPrimaryPhoneEmail, String sourceSystemIdentifier,
                                 ArrayList<NewAddress> newAddress) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.isThirdParty = isThirdParty;
        this.contactId = contactId;
        this.contactType = contactType;
        this.newPrimaryPhoneEmail = newPrimaryPhoneEmail;
        this.sourceSystemIdentifier = sourceSystemIdentifier;
        this.newAddress = newAddress;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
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

    public String getIsThirdParty() {
        return isThirdParty;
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

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public NewPrimaryPhoneEmail getNewPrimaryPhoneEmail() {
        return newPrimaryPhoneEmail;
    }

    public void setNewPrimaryPhoneEmail(NewPrimaryPhoneEmail newPrimaryPhoneEmail) {
        this.newPrimaryPhoneEmail = newPrimaryPhoneEmail;
    }

    public String getSourceSystemIdentifier() {
        return sourceSystemIdentifier;
    }

    public void setSourceSystemIdentifier(String sourceSystemIdentifier) {
        this.sourceSystemIdentifier = sourceSystemIdentifier;
    }

    public ArrayList<NewAddress> getNewAddress() {
        return newAddress;
    }

    public void setNewAddress(ArrayList<NewAddress> newAddress) {
        this.newAddress = newAddress;
    }

    @Override
    public String toString() {
        // Prints under the ThirdPartyContact label, so ThirdPartyContact.toString output shows
        // that label twice, once for the wrapper and once for this data.
        return "ThirdPartyContact{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", isThirdParty='" + isThirdParty + '\'' +
                ", contactId=" + contactId +
                ", contactType='" + contactType + '\'' +
                ", newPrimaryPhoneEmail=" + newPrimaryPhoneEmail +
                ", sourceSystemIdentifier='" + sourceSystemIdentifier + '\'' +
                ", newAddress=" + newAddress +
                '}';
    }
}
