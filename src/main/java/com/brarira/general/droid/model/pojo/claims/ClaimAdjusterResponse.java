/*
 * Response envelope that puts a success flag, message and errors beside a data object holding the
 * array of adjusters.
 */
package com.brarira.general.droid.model.pojo.claims;

public class ClaimAdjusterResponse {

  public boolean success;
  public String message;
  public ClaimAdjusterDataEnvelope data;
  public String[] errors;

  public class ClaimAdjusterDataEnvelope {
    public ClaimAdjuster[] adjusters;
  }
}
