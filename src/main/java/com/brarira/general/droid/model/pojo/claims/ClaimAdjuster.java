/*
 * Holds one adjuster's contact details, primary flag and coverage type, and can be passed between
 * Android components as a Parcelable. Parcels are read back by position, so writeToParcel and the
 * Parcel constructor must handle the fields in the same order. CREATOR is what Android uses to
 * rebuild single instances and arrays.
 */
package com.brarira.general.droid.model.pojo.claims;

import android.os.Parcel;
import android.os.Parcelable;

public class ClaimAdjuster implements Parcelable {

  public String name;
  public String phoneNumber;
  public String extension;
  public String emailAddress;
  public Boolean primary;
  public String coverageType;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.phoneNumber);
    dest.writeString(this.extension);
    dest.writeString(this.emailAddress);
    // Packs the nullable Boolean into one byte: 0 for null, 1 for true, 2 for false.
    dest.writeByte(this.primary == null ? (byte) 0 : this.primary ? (byte) 1 : (byte) 2);
    dest.writeString(this.coverageType);
  }

  protected ClaimAdjuster(Parcel in) {
    this.name = in.readString();
    this.phoneNumber = in.readString();
    this.extension = in.readString();
    this.emailAddress = in.readString();
    byte tmpPrimary = in.readByte();
    // Reverses that encoding: 0 gives null, 1 gives true, and any other byte gives false.
    this.primary = tmpPrimary == 0 ? null : tmpPrimary == 1;
    this.coverageType = in.readString();
  }

  public static final Parcelable.Creator<ClaimAdjuster> CREATOR = new Parcelable.Creator<ClaimAdjuster>() {
    @Override
    public ClaimAdjuster createFromParcel(Parcel source) {
      return new ClaimAdjuster(source);
    }

    @Override
    public ClaimAdjuster[] newArray(int size) {
      return new ClaimAdjuster[size];
    }
  };
}
