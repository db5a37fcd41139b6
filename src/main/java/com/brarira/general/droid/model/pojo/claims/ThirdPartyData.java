/*
 * Bundles one third party's contact, vehicle details and injury marker. All three start null after
 * the empty constructor and are filled one at a time through setters. toString embeds the nested
 * objects' own strings and prints "null" for any left unset.
 */
package com.brarira.general.droid.model.pojo.claims;

public class ThirdPartyData
{
    private ThirdPartyContact claimContact;
    private ThirdPartyVehicle vehicleDetail;
    /**
     * Text rather than a boolean, so it carries whatever value the caller stores; nothing in this
     * class parses or checks it.
     */
    private String isThirdPartyInjured;

    public ThirdPartyData()
    {

    }

    public ThirdPartyContact getClaimContact() {
        return claimContact;
    }

    public void setClaimContact(ThirdPartyContact claimContact) {
        this.claimContact = claimContact;
    }

    public ThirdPartyVehicle getVehicleDetail() {
        return vehicleDetail;
    }

    public void setVehicleDetail(ThirdPartyVehicle vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }

    public String getIsThirdPartyInjured()
    {
        return isThirdPartyInjured;
    }

    public void setIsThirdPartyInjured(String isThirdPartyInjured)
    {
        this.isThirdPartyInjured = isThirdPartyInjured;
    }

    @Override
    public String toString() {
        return "ThirdPartyData{" +
                "claimContact=" + claimContact +
                ", vehicleDetail=" + vehicleDetail +
                ", isThirdPartyInjured='" + isThirdPartyInjured + '\'' +
                '}';
    }
}
