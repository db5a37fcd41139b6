/*
 * Response envelope that puts a success flag, message and errors beside a data object wrapping one
 * ClaimDetail.
 */
package com.brarira.general.droid.model.pojo.claims;

public class ClaimInformationResponse {
  public boolean success;
  public String message;
  public ClaimInformationDataEnvelope data;

  public class ClaimInformationDataEnvelope {
    public ClaimDetail claimDetail;
  }

  public String[] errors;
}
