/*
 * Holds one third-party contact record under a contact field, and its toString embeds that
 * record's own ThirdPartyContactData text.
 */
package com.brarira.general.droid.model.pojo.claims;

public class ThirdPartyContact
{
    private ThirdPartyContactData contact;

    public ThirdPartyContactData getContact()
    {
        return contact;
    }

    public void setContact(ThirdPartyContactData contact)
    {
        this.contact = contact;
    }

    @Override
    public String toString() {
        return "ThirdPartyContact{" +
                "contact=" + contact +
                '}';
    }
}
