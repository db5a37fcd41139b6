/*
 * Holds a claim's summary: reference and claim numbers, loss date, time, details, address, type
 * and location, and next-step progress. It is Parcelable, and because values are read back by
 * position, writeToParcel and the Parcel constructor must keep the same field order. Two static
 * helpers reformat date and time strings for display and return the input unchanged when it does
 * not parse.
 */
package com.brarira.general.droid.model.pojo.claims;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClaimInformation implements Parcelable {

  public int referenceNumber;
  public String claimNumber;
  public String lossDate;
  public String lossTime;
  public String lossDetails;
  public String address1;
  public String address2;
  public String address3;
  public String city;
  public String state;
  public String postalCode;
  public String lossType;
  public String lossLocation;
  public String nextStepTitle;
  public String nextStepDescription;
  public String nextStep;
  public Integer nextStepNumber;
  public Integer totalSteps;

  public ClaimInformation() {
    // Empty constructor
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.referenceNumber);
    dest.writeString(this.claimNumber);
    dest.writeString(this.lossDate);
    dest.writeString(this.lossTime);
    dest.writeString(this.lossDetails);
    dest.writeString(this.address1);
    dest.writeString(this.address2);
    dest.writeString(this.address3);
    dest.writeString(this.city);
    dest.writeString(this.state);
    dest.writeString(this.postalCode);
    dest.writeString(this.lossType);
    dest.writeString(this.lossLocation);
    dest.writeString(this.nextStepTitle);
    dest.writeString(this.nextStepDescription);
    dest.writeString(this.nextStep);
    // A Parcel has no null int, so a null Integer is written as -1.
    dest.writeInt(this.nextStepNumber == null ? -1 : this.nextStepNumber);
    dest.writeInt(this.totalSteps == null ? -1 : this.totalSteps);
  }

  protected ClaimInformation(Parcel in) {
    this.referenceNumber = in.readInt();
    this.claimNumber = in.readString();
    this.lossDate = in.readString();
    this.lossTime = in.readString();
    this.lossDetails = in.readString();
    this.address1 = in.readString();
    this.address2 = in.readString();
    this.address3 = in.readString();
    this.city = in.readString();
    this.state = in.readString();
    this.postalCode = in.readString();
    this.lossType = in.readString();
    this.lossLocation = in.readString();
    this.nextStepTitle = in.readString();
    this.nextStepDescription = in.readString();
    this.nextStep = in.readString();
    int tmpNextStepNumber = in.readInt();
    // Any negative value read back becomes null, so the -1 marker round-trips; only non-negative
    // step counts come back as numbers.
    this.nextStepNumber = tmpNextStepNumber < 0 ? null : tmpNextStepNumber;
    int tmpTotalSteps = in.readInt();
    this.totalSteps = tmpTotalSteps < 0 ? null : tmpTotalSteps;
  }

  public static final Parcelable.Creator<ClaimInformation> CREATOR = new Parcelable.Creator<ClaimInformation>() {
    @Override
    public ClaimInformation createFromParcel(Parcel source) {
      return new ClaimInformation(source);
    }

    @Override
    public ClaimInformation[] newArray(int size) {
      return new ClaimInformation[size];
    }
  };

  /**
   * True when at least one of the eleven loss and address fields is non-null. referenceNumber,
   * claimNumber and the next-step fields are not checked, and an empty string counts as present.
   */
  public boolean hasAccidentInformation() {
    return !(lossDate == null && lossTime == null && lossDetails == null
        && address1 == null && address2 == null && address3 == null
        && city == null && state == null && postalCode == null
        && lossType == null && lossLocation == null);
  }

  /**
   * Turns M/d/yyyy input into the full English month name, day and four-digit year, so month 3
   * comes out as March. Each call builds fresh formatters, so no SimpleDateFormat instance is
   * shared between threads.
   */
  public static String getReadableDate(String claimDate) {
    try {
      Date pattern = new SimpleDateFormat("M/d/yyyy", Locale.US).parse(claimDate);
      claimDate = new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(pattern);
    } catch (ParseException ignored) {
      // Not essential
    }
    // Holds the reformatted text, or the original input when parsing threw.
    return claimDate;
  }

  /**
   * Reads a 24-hour HH:mm time and writes it in 12-hour form with AM or PM and the default time
   * zone's short name, so 14:05 becomes 2:05 PM followed by that zone. Input that does not parse
   * is returned as is.
   */
  public static String getReadableTime(String claimTime) {
    try {
      Date pattern = new SimpleDateFormat("HH:mm", Locale.US).parse(claimTime);
      claimTime = new SimpleDateFormat("h:mm a z", Locale.US).format(pattern);
    } catch (ParseException ignored) {
      // Not essential
    }
    return claimTime;
  }
}
