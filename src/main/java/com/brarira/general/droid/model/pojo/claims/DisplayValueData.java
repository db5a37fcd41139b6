/*
 * Carries one body-area choice, with each field bound through Gson's SerializedName to the JSON
 * key used in the DamagePickerDataObject text. The methods are plain getter and setter pairs.
 */
package com.brarira.general.droid.model.pojo.claims;

import com.google.gson.annotations.SerializedName;

public class DisplayValueData {

    @SerializedName("mId")
    private String mId;

    @SerializedName("mParentFieldId")
    private String mParentFieldId;

    @SerializedName("code")
    private String mCode;

    @SerializedName("value")
    private String mValue;

    /**
     * Boxed Boolean, so an absent isSelected key leaves it null rather than false; callers that
     * unbox it must check for null first.
     */
    @SerializedName("isSelected")
    private Boolean mIsSelected;


    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getParentFieldId() {
        return mParentFieldId;
    }

    public void setParentFieldId(String parentfield) {
        this.mParentFieldId = parentfield;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public void setIsSelected(Boolean isselected) {
        this.mIsSelected = isselected;
    }


}
