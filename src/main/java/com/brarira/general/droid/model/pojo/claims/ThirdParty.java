/*
 * Wraps a list of third-party entries. The two-argument constructor keeps the list and ignores its
 * categoryType argument, while the empty constructor leaves data null.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.util.ArrayList;

public class ThirdParty {
    private ArrayList<ThirdPartyData> data;

    public ThirdParty(ArrayList<ThirdPartyData> data, String categoryType) {
        this.data = data;

    }

    public ThirdParty() {
    }

    public ArrayList<ThirdPartyData> getData() {
        return data;
    }

    public void setData(ArrayList<ThirdPartyData> data) {
        this.data = data;
    }
}
