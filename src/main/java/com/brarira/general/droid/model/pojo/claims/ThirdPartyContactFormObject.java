/*
 * Holds the list of third-party entries under the thirdPartyContactForm field. The list stays null
 * until the setter runs, and toString prints it through ArrayList's own formatting of each
 * ThirdPartyData.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.util.ArrayList;

public class ThirdPartyContactFormObject {
    private ArrayList<ThirdPartyData> thirdPartyContactForm;

    public ThirdPartyContactFormObject() {

    }

    public ArrayList<ThirdPartyData> getThirdPartyContactForm() {
        return thirdPartyContactForm;
    }

    public void setThirdPartyContactForm(ArrayList<ThirdPartyData> thirdPartyContactForm) {
        this.thirdPartyContactForm = thirdPartyContactForm;
    }

    @Override
    public String toString() {
        return "ThirdPartyContactFormObject{" +
                "thirdPartyContactForm=" + thirdPartyContactForm +
                '}';
    }
}
