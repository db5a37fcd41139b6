/*
 * Holds a person involved in a claim as fifteen String fields: role, name, id, address, phone,
 * injury answers and a witness flag. It is Parcelable. fromPerson builds one from a Person,
 * merging the first and last names. writeToParcel and the Parcel constructor must list the fields
 * in the same order, since parcels are read back by position.
 */
package com.brarira.general.droid.model.pojo.claims;

import android.os.Parcel;
import android.os.Parcelable;

public class ClaimPerson implements Parcelable {

  /**
   * fromPerson assigns type only one of these two values.
   */
  public static final String DRIVER = "Driver";
  public static final String PASSENGER = "Passenger";

  public String type;
  public String name;
  public String id;
  public String address1;
  public String address2;
  public String address3;
  public String city;
  public String state;
  public String postalCode;
  public String phoneNumber;
  public String injured;
  public String transportedFromScene;
  public String injuryType;
  public String injuryDetails;
  public String witnessOnly;

  /**
   * Copies most fields one for one. Name, type and the two injury answers are derived, and
   * address3 is left null.
   */
  public static ClaimPerson fromPerson(Person person) {
    ClaimPerson claimPerson = new ClaimPerson();
    // The conditional yields getFirstName() on both branches, so firstName is simply that value
    // and may be null.
    String firstName = (person.getFirstName() != null ? person.getFirstName() : null);
    String lastName = person.getLastName();

    // Full name is "first last", or whichever part is present
    if (lastName != null)  {
      if (firstName != null) {
        lastName = firstName + " " + lastName;
      }
    } else {
      lastName = firstName;
    }

    // Every person whose getIsDriver() is false is typed as Passenger.
    claimPerson.type = (person.getIsDriver() ? DRIVER : PASSENGER);
    claimPerson.name = lastName;
    // The driver's license value becomes the id.
    claimPerson.id = person.getDriversLicense();
    claimPerson.address1 = person.getAddress1();
    // address3 is never set.
    claimPerson.address2 = person.getAddress2();
    claimPerson.city = person.getCity();
    claimPerson.state = person.getState();
    claimPerson.postalCode = person.getPostalCode();
    claimPerson.phoneNumber = person.getPhoneNumber();
    // A null answer stays null rather than being turned into text, so it stays distinguishable
    // from any string value.
    claimPerson.injured = (person.getWasInjured() == null ? null : person.getWasInjured().toStringValue());
    claimPerson.transportedFromScene = (person.getWasTransported() != null ? person.getWasTransported().toStringValue() : null);
    claimPerson.injuryType = person.getInjuryType();
    claimPerson.injuryDetails = person.getInjuryDetails();
    claimPerson.witnessOnly = person.getWitnessOnly();
    return claimPerson;
  }

  public ClaimPerson() {
    // Empty constructor
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match the Parcel constructor exactly; a new field must be added at the same
    // position in both.
    dest.writeString(this.type);
    dest.writeString(this.name);
    dest.writeString(this.id);
    dest.writeString(this.address1);
    dest.writeString(this.address2);
    dest.writeString(this.address3);
    dest.writeString(this.city);
    dest.writeString(this.state);
    dest.writeString(this.postalCode);
    dest.writeString(this.phoneNumber);
    dest.writeString(this.injured);
    dest.writeString(this.transportedFromScene);
    dest.writeString(this.injuryType);
    dest.writeString(this.injuryDetails);
    dest.writeString(this.witnessOnly);
  }

  protected ClaimPerson(Parcel in) {
    this.type = in.readString();
    this.name = in.readString();
    this.id = in.readString();
    this.address1 = in.readString();
    this.address2 = in.readString();
    this.address3 = in.readString();
    this.city = in.readString();
    this.state = in.readString();
    this.postalCode = in.readString();
    this.phoneNumber = in.readString();
    this.injured = in.readString();
    this.transportedFromScene = in.readString();
    this.injuryType = in.readString();
    this.injuryDetails = in.readString();
    this.witnessOnly = in.readString();
  }

  public static final Parcelable.Creator<ClaimPerson> CREATOR = new Parcelable.Creator<ClaimPerson>() {
    @Override
    public ClaimPerson createFromParcel(Parcel source) {
      return new ClaimPerson(source);
    }

    @Override
    public ClaimPerson[] newArray(int size) {
      return new ClaimPerson[size];
    }
  };
}
