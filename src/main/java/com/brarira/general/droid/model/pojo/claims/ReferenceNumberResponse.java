/*
 * Reply carrying a reference number together with a success flag and a message.
 */
package com.brarira.general.droid.model.pojo.claims;

public class ReferenceNumberResponse{
    public String referenceNumber;
    public boolean success;
    public String message;
}
