package com.brarira.general.droid.model.pojo.preferences;

/**
 * One of the policy holder's phones; primaryFlag is "Y" for the primary one.
 */
public class PhoneOpts {
    public String primaryFlag;
    public String phoneAreaOriginal;
    public String phoneNumberOriginal;
    public String fName;
    public String lName;
}
