/*
 * Maps question type codes to enum constants and back: toString returns the code each constant was
 * built with, and fromString matches a code exactly, sending anything else to Unknown.
 */
package com.brarira.general.droid.model.pojo.claims;

public enum QuestionType
{
    SingleSelect("SINGLE_SELECT"),
    VehicleDamagePicker("VEHICLE_DAMAGE_PICKER"),
    FreeForm("FREE_FORM"),
    ThirdPartyContactForm("THIRD_PARTY_CONTACT_FORM"),
    InsuredContactType("INSURED_CONTACT_TYPE"),
    Unknown("UNKNOWN");

    private final String mText;

    QuestionType(String text)
    {
        mText = text;
    }

    @Override
    public String toString()
    {
        return mText;
    }

    public static QuestionType fromString(String text) {
        // Matching is case-sensitive, so "single_select" becomes Unknown, and so does "UNKNOWN"
        // through the default branch. A null text throws NullPointerException, as any switch on a
        // null String does.
        switch(text)
        {
            case "SINGLE_SELECT":
                return SingleSelect;
            case "VEHICLE_DAMAGE_PICKER":
                return VehicleDamagePicker;
            case "FREE_FORM":
                return FreeForm;
            case "THIRD_PARTY_CONTACT_FORM":
                return ThirdPartyContactForm;
            case "INSURED_CONTACT_TYPE":
                return InsuredContactType;
            default:
                return Unknown;
        }
    }
}
