/*
 * Groups a claim's information, its vehicles, the parties involved, a message and the submission
 * status in one object.
 */
package com.brarira.general.droid.model.pojo.claims;

public class ClaimDetail {

  public ClaimInformation claimInformation;
  public ClaimVehicle[] vehicleList;
  public ClaimPerson[] partyInvolvedList;
  public String message;
  public ClaimSubmissionState status;
}
