/*
 * Models one person tied to a claim, whether driver, passenger or pedestrian, as a bean whose
 * setters mostly report changes through a PropertyChangeSupport, and which can be flattened into
 * and rebuilt from an Android Parcel. The factory methods and the parcel constructor all go
 * through the no-argument constructor, which injects a StringModule and sets defaults. The parcel
 * constructor then overwrites the fields in exactly the order writeToParcel wrote them. Both
 * copyPropertiesFrom overloads fill the object through its setters, from either a policy driver or
 * another Person. The remaining methods test or format the stored address and insurance fields.
 */
package com.brarira.general.droid.model.pojo.claims;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.di.StringModule;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;

import javax.inject.Inject;

/**
 * POJO representation of either a PolicyDriver
 * or an involved Person.  A Person can be a driver,
 * or a passenger, or can represent a pedestrian
 * (someone not within the confines of a vehicle)
 */
public class Person implements Parcelable {

    /**
     * Filled by the injection call in the no-argument constructor; copyPropertiesFrom(Person) uses
     * it to carry the TriState fields across, so it must be set before that call.
     */
    @Inject protected StringModule mStrings;

    // ======================================================
    //  constants
    // ======================================================

    public static final int NOT_ASSOCIATED = -1;
    /**
     * Vehicle number that createPedestrian gives to people outside any vehicle, as distinct from
     * NOT_ASSOCIATED (-1), which the constructor puts in mVehicleNumber until a factory, setter or
     * parcel replaces it.
     */
    public static final int PEDESTRIAN_VEHICLE = 0;

    // ======================================================
    //  instance variables
    // ======================================================

    // event management
    private PropertyChangeSupport mPCS = new PropertyChangeSupport(this);

    // identification
    private long mDatabaseId;
    private long mClaimId;
    private boolean mIsDriver;
    private int mVehicleNumber;   // for driver or passenger

    // actual data
    private boolean mOnPolicy;
    private boolean mPersonalInfoUnknown;
    /**
     * Starts true in the constructor and is both parcelled and copied, but setHasInfo fires no
     * change event.
     */
    private boolean mHasInfo;
    private String mFirstName;
    private String mLastName;
    private String mPhoneNumber;
    private String mAddress1;
    private String mAddress2;
    private String mCity;
    private String mState;
    private String mPostalCode;
    private String mCountry;
    private String mIDPhotos;
    private String mInsuranceCarrier;
    private String mPolicyNumber;
    private String mInsuredVIN;
    private String mInsurancePhotos;
    private Date mEffectiveStartDate;
    private Date mEffectiveEndDate;
    private String mInjuryType;
    private String mInjuryDetails;
    private String mAlternateName;
    /**
     * TriState values travel through a parcel by their enum name and stay null when unset.
     */
    private TriState mWasInjured;
    private TriState mWasTransported;
    private String mWitnessOnly;

    // ======================================================
    //  initialization
    // ======================================================

    public static Person createDriver(int vehicleNumber) {
        Person result = new Person();
        result.setIsDriver(true);
        result.setVehicleNumber(vehicleNumber);
        return result;
    }

    public static Person createPassenger(int vehicleNumber) {
        Person result = new Person();
        result.setIsDriver(false);
        result.setVehicleNumber(vehicleNumber);
        return result;
    }

    public static Person createPedestrian() {
        Person result = new Person();
        result.setIsDriver(false);
        result.setVehicleNumber(PEDESTRIAN_VEHICLE);
        return result;
    }

    /**
     * Runs the dependency injection that fills mStrings, then sets the two defaults that differ
     * from Java's zero values: mHasInfo true and mVehicleNumber -1.
     */
    public Person() {
        CustomApplication.getInstance().getComponents().inject(this);

        mHasInfo = true;
        mVehicleNumber = NOT_ASSOCIATED;
    }

    // ======================================================
    //  event management
    // ======================================================

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Listeners hear only the setters that call mPCS.firePropertyChange, which are
        // setDatabaseId through setWasInjured.
        mPCS.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        mPCS.removePropertyChangeListener(listener);
    }

    // ======================================================
    //  Parcelable implementation
    // ======================================================

    public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    /**
     * Calls this() first, so mStrings is injected and a fresh PropertyChangeSupport with no
     * listeners exists; listeners on the parcelled object do not carry over. Each read must match
     * the type and position of its write in writeToParcel, because a Parcel is read back strictly
     * in sequence.
     */
    protected Person(Parcel in) {
        this();

        mDatabaseId = in.readLong();
        mClaimId = in.readLong();
        // Booleans travel as one byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        mIsDriver = in.readByte() != 0;
        mVehicleNumber = in.readInt();
        mOnPolicy = in.readByte() != 0;
        mPersonalInfoUnknown = in.readByte() != 0;
        mFirstName = in.readString();
        mLastName = in.readString();
        mPhoneNumber = in.readString();
        mAddress1 = in.readString();
        mAddress2 = in.readString();
        mCity = in.readString();
        mState = in.readString();
        mPostalCode = in.readString();
        mCountry = in.readString();
        mIDPhotos = in.readString();
        mInsuranceCarrier = in.readString();
        mPolicyNumber = in.readString();
        mInsuredVIN = in.readString();
        mInsurancePhotos = in.readString();
        mInjuryType = in.readString();
        mInjuryDetails = in.readString();

        // A 0 stands for a null date on both sides, so reading 0 leaves the field null; any other
        // value is set as the milliseconds of a new Date.
        Long startDateInMillis = in.readLong();
        Long endDateInMillis = in.readLong();
        if (startDateInMillis != 0) {
            mEffectiveStartDate = new Date();
            mEffectiveStartDate.setTime(startDateInMillis);
        }
        if (endDateInMillis != 0) {
            mEffectiveEndDate = new Date();
            mEffectiveEndDate.setTime(endDateInMillis);
        }
        mHasInfo = in.readByte() != 0;
        mAlternateName = in.readString();
        String injured = in.readString();
        String transported = in.readString();
        // A null name means the TriState was unset; otherwise valueOf rebuilds the constant from
        // the name writeToParcel wrote, and throws IllegalArgumentException on a name it does not
        // know.
        if (injured != null)
            mWasInjured = TriState.valueOf(injured);
        if (transported != null)
            mWasTransported = TriState.valueOf(transported);
        mWitnessOnly = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format. Any field added, removed or moved here must change at
        // the same position in the Parcel constructor, or every later read shifts onto the wrong
        // value.
        dest.writeLong(mDatabaseId);
        dest.writeLong(mClaimId);
        dest.writeByte((byte) (mIsDriver ? 1 : 0));
        dest.writeInt(mVehicleNumber);
        dest.writeByte((byte) (mOnPolicy ? 1 : 0));
        dest.writeByte((byte) (mPersonalInfoUnknown ? 1 : 0));
        dest.writeString(mFirstName);
        dest.writeString(mLastName);
        dest.writeString(mPhoneNumber);
        dest.writeString(mAddress1);
        dest.writeString(mAddress2);
        dest.writeString(mCity);
        dest.writeString(mState);
        dest.writeString(mPostalCode);
        dest.writeString(mCountry);
        dest.writeString(mIDPhotos);
        dest.writeString(mInsuranceCarrier);
        dest.writeString(mPolicyNumber);
        dest.writeString(mInsuredVIN);
        dest.writeString(mInsurancePhotos);
        dest.writeString(mInjuryType);
        dest.writeString(mInjuryDetails);

        // Null dates are written as 0L, the marker the Parcel constructor reads as no date.
        dest.writeLong(mEffectiveStartDate != null ? mEffectiveStartDate.getTime() : 0L);
        dest.writeLong(mEffectiveEndDate != null ? mEffectiveEndDate.getTime() : 0L);
        dest.writeByte((byte) (mHasInfo ? 1 : 0));
        dest.writeString(mAlternateName);
        // Enums are written by name so the read side can use TriState.valueOf; a null value is
        // written as a null string.
        dest.writeString(mWasInjured != null ? mWasInjured.name() : null);
        dest.writeString(mWasTransported != null ? mWasTransported.name() : null);
        dest.writeString(mWitnessOnly);
    }

    // ======================================================
    //  copy and compare
    // ======================================================

    public void copyPropertiesFrom(PolicyDriver policyDriver) {
        // Sets isDriver false and onPolicy true, and takes only the name, address and phone parts;
        // every other field keeps its current value.
        this.setIsDriver(false);
        this.setOnPolicy(true);
        this.setFirstName(policyDriver.getFirstName());
        this.setLastName(policyDriver.getLastName());
        this.setAddress1(policyDriver.getAddress1());
        this.setAddress2(policyDriver.getAddress2());
        this.setCity(policyDriver.getCity());
        this.setState(policyDriver.getState());
        this.setCountry(policyDriver.getCountry());
        this.setPhoneNumber(policyDriver.getPhoneNumber());
        this.setPostalCode(policyDriver.getPostalCode());
    }

    /**
     * Goes through the setters, so listeners get an event for each changed field whose setter
     * fires one. Dates are rebuilt from their milliseconds, giving this Person its own Date
     * objects, so later changes to the original's dates do not reach it.
     */
    public void copyPropertiesFrom(Person original) {
        this.setDatabaseId(original.getDatabaseId());
        this.setClaimId(original.getClaimId());
        this.setAlternateName(original.getAlternateName() != null ? String.valueOf(original.getAlternateName()) : null);
        this.setIsDriver(original.getIsDriver());
        this.setVehicleNumber(original.getVehicleNumber());
        this.setOnPolicy(original.getOnPolicy());
        this.setPersonalInfoUnknown(original.isPersonalInfoUnknown());
        this.setFirstName(original.getFirstName() != null ? String.valueOf(original.getFirstName()) : null);
        this.setLastName(original.getLastName() != null ? String.valueOf(original.getLastName()) : null);
        this.setPhoneNumber(original.getPhoneNumber() != null ? String.valueOf(original.getPhoneNumber()) : null);
        this.setAddress1(original.getAddress1() != null ? String.valueOf(original.getAddress1()) : null);
        this.setAddress2(original.getAddress2() != null ? String.valueOf(original.getAddress2()) : null);
        this.setCity(original.getCity() != null ? String.valueOf(original.getCity()) : null);
        this.setState(original.getState() != null ? String.valueOf(original.getState()) : null);
        this.setPostalCode(original.getPostalCode() != null ? String.valueOf(original.getPostalCode()) : null);
        this.setCountry(original.getCountry() != null ? String.valueOf(original.getCountry()) : null);
        this.setIDPhotos(original.getIDPhotos() != null ? String.valueOf(original.getIDPhotos()) : null);
        this.setInsuranceCarrier(original.getInsuranceCarrier() != null ? String.valueOf(original.getInsuranceCarrier()) : null);
        this.setPolicyNumber(original.getPolicyNumber() != null ? String.valueOf(original.getPolicyNumber()) : null);
        this.setEffectiveStartDate(original.getEffectiveStartDate() != null ? new Date(original.getEffectiveStartDate().getTime()) : null);
        this.setEffectiveEndDate(original.getEffectiveEndDate() != null ? new Date(original.getEffectiveEndDate().getTime()) : null);
        this.setInsuredVIN(original.getInsuredVIN() != null ? String.valueOf(original.getInsuredVIN()) : null);
        this.setInsurancePhotos(original.getInsurancePhotos() != null ? String.valueOf(original.getInsurancePhotos()) : null);
        // TriState values are turned into text by the injected StringModule and parsed back with
        // TriState.fromString, so this line depends on mStrings having been injected in the
        // constructor.
        this.setWasInjured(original.getWasInjured() != null ? TriState.fromString(mStrings.getTriState(original.getWasInjured())) : null);
        this.setWasTransported(original.getWasTransported() != null ? TriState.fromString(mStrings.getTriState(original.getWasTransported())) : null);
        this.setInjuryType(original.getInjuryType() != null ? String.valueOf(original.getInjuryType()) : null);
        this.setInjuryDetails(original.getInjuryDetails() != null ? String.valueOf(original.getInjuryDetails()) : null);
        this.setHasInfo(original.hasInfo());
        this.setWitnessOnly(original.getWitnessOnly());
    }

    /**
     * Matches only on exact, case-sensitive first and last names; this Person's names must not be
     * null, because equals is called on them.
     */
    public boolean isSamePersonAs(PolicyDriver policyDriver) {
        return this.getFirstName().equals(policyDriver.getFirstName()) &&
               this.getLastName().equals(policyDriver.getLastName());
    }

    // ======================================================
    //  data validation
    // ======================================================

    public boolean hasAddressDetails() {
        // TextUtils.isEmpty counts null and the empty string alike, so a single filled part among
        // the six is enough to return true.
        return !TextUtils.isEmpty(mAddress1) ||
               !TextUtils.isEmpty(mAddress2) ||
               !TextUtils.isEmpty(mCity)     ||
               !TextUtils.isEmpty(mState)    ||
               !TextUtils.isEmpty(mPostalCode) ||
               !TextUtils.isEmpty(mCountry);
    }

    /**
     * Builds up to three lines: street parts, then city, state and postal code, then country. For
     * example, address1 "1 Elm St", address2 "Apt 4", city "Dover", state "DE", postal code
     * "19901" and country "US" give "1 Elm St, Apt 4\nDover, DE 19901\nUS". With every part null
     * or empty the result is "".
     */
    public String getFormattedAddress() {
        StringBuilder builder = new StringBuilder();

        if (mAddress1 != null && !mAddress1.isEmpty()) {
            builder.append(mAddress1);
            // A second address part joins the first on the same line; without one, the first part
            // ends its line here.
            if (mAddress2 == null || mAddress2.isEmpty())
                builder.append("\n");
            else
                builder.append(", ");
        }
        if (mAddress2 != null && !mAddress2.isEmpty()) {
            builder.append(mAddress2);
            builder.append("\n");
        }

        if (mCity != null && !mCity.isEmpty())
            builder.append(mCity);
        if (mState != null && !mState.isEmpty()) {
            if (mCity != null && !mCity.isEmpty())
                builder.append(", ");
            builder.append(mState);
        }

        if (mPostalCode != null && !mPostalCode.isEmpty()) {
            // The space only separates the postal code from a city or state before it, so a postal
            // code on its own starts its line with no space.
            if (mCity != null && !mCity.isEmpty() ||
                mState != null && !mState.isEmpty())
                builder.append(" ");
            builder.append(mPostalCode);
            builder.append("\n");
        }

        if (mCountry != null && !mCountry.isEmpty()) {
            // The country goes on its own line, also when no postal code ended the one before.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n')
                builder.append("\n");
            builder.append(mCountry);
        }

        // strip off a trailing \n
        if (builder.length() > 1 && builder.charAt(builder.length() - 1) == '\n')
            builder.setLength(builder.length() - 1);

        // The trailing newline has been stripped, so a lone address1 of "1 Elm St" returns "1 Elm
        // St" rather than "1 Elm St\n".
        return builder.toString();
    }

    public boolean hasInsuranceInfo() {
        // True if either the carrier or the policy number is non-empty; the VIN, dates and photos
        // are not checked.
        return !TextUtils.isEmpty(mInsuranceCarrier) ||
               !TextUtils.isEmpty(mPolicyNumber);
    }

    // ======================================================
    //  Accessors
    // ======================================================

    public long getDatabaseId() {
        return mDatabaseId;
    }
    /**
     * PropertyChangeSupport skips the event when old and new values are equal and non-null, so
     * setting the same id twice notifies listeners only the first time.
     */
    public void setDatabaseId(long databaseId) {
        long oldValue = mDatabaseId;
        this.mDatabaseId = databaseId;
        mPCS.firePropertyChange("databaseId", oldValue, mDatabaseId);
    }

    public long getClaimId() {
        return mClaimId;
    }
    public void setClaimId(long claimId) {
        long oldValue = mClaimId;
        this.mClaimId = claimId;
        mPCS.firePropertyChange("claimId", oldValue, mClaimId);
    }

    public boolean getIsDriver() {
        return mIsDriver;
    }
    public void setIsDriver(boolean isDriver) {
        boolean oldValue = mIsDriver;
        this.mIsDriver = isDriver;
        mPCS.firePropertyChange("isDriver", oldValue, isDriver);
    }

    public int getVehicleNumber() {
        return mVehicleNumber;
    }
    public void setVehicleNumber(int vehicleNumber) {
        int oldValue = mVehicleNumber;
        this.mVehicleNumber = vehicleNumber;
        mPCS.firePropertyChange("vehicleNumber", oldValue, vehicleNumber);
    }

    public boolean getOnPolicy() {
        return mOnPolicy;
    }
    public void setOnPolicy(boolean onPolicy) {
        boolean oldValue = mOnPolicy;
        this.mOnPolicy = onPolicy;
        mPCS.firePropertyChange("onPolicy", oldValue, onPolicy);
    }

    public boolean isPersonalInfoUnknown() {
        return mPersonalInfoUnknown;
    }
    public void setPersonalInfoUnknown(boolean personalInfoUnknown) {
        boolean oldValue = mPersonalInfoUnknown;
        this.mPersonalInfoUnknown = personalInfoUnknown;
        mPCS.firePropertyChange("personalInfoUnknown", oldValue, personalInfoUnknown);
    }

    public String getFirstName() {
        return mFirstName;
    }
    /**
     * For the String setters, assigning an equal non-null string fires nothing, while any change
     * to or from null fires an event, even null to null.
     */
    public void setFirstName(String firstName) {
        String oldValue = mFirstName;
        this.mFirstName = firstName;
        mPCS.firePropertyChange("firstName", oldValue, firstName);
    }

    public String getLastName() {
        return mLastName;
    }
    public void setLastName(String lastName) {
        String oldValue = mLastName;
        this.mLastName = lastName;
        mPCS.firePropertyChange("lastName", oldValue, lastName);
    }


    public String getPhoneNumber() {
        return mPhoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        String oldValue = mPhoneNumber;
        this.mPhoneNumber = phoneNumber;
        mPCS.firePropertyChange("phoneNumber", oldValue, phoneNumber);
    }

    public String getAddress1() {
        return mAddress1;
    }
    public void setAddress1(String address1) {
        String oldValue = mAddress1;
        this.mAddress1 = address1;
        mPCS.firePropertyChange("address1", oldValue, address1);
    }

    public String getAddress2() {
        return mAddress2;
    }
    public void setAddress2(String address2) {
        String oldValue = mAddress2;
        this.mAddress2 = address2;
        mPCS.firePropertyChange("address2", oldValue, address2);
    }

    public String getCity() {
        return mCity;
    }
    public void setCity(String city) {
        String oldValue = mCity;
        this.mCity = city;
        mPCS.firePropertyChange("city", oldValue, city);
    }

    public String getState() {
        return mState;
    }
    public void setState(String state) {
        String oldValue = mState;
        this.mState = state;
        mPCS.firePropertyChange("state", oldValue, state);
    }

    public String getPostalCode() {
        return mPostalCode;
    }
    public void setPostalCode(String postalCode) {
        String oldValue = mPostalCode;
        this.mPostalCode = postalCode;
        mPCS.firePropertyChange("postalCode", oldValue, postalCode);
    }

    public String getCountry() {
        return mCountry;
    }
    public void setCountry(String country) {
        String oldValue = mCountry;
        this.mCountry = country;
        mPCS.firePropertyChange("country", oldValue, country);
    }

    public String getIDPhotos() {
        return mIDPhotos;
    }
    public void setIDPhotos(String IDPhotos) {
        String oldValue = mIDPhotos;
        this.mIDPhotos = IDPhotos;
        mPCS.firePropertyChange("IDPhotos", oldValue, IDPhotos);
    }

    public String getInsuranceCarrier() {
        return mInsuranceCarrier;
    }
    public void setInsuranceCarrier(String insuranceCarrier) {
        String oldValue = mInsuranceCarrier;
        this.mInsuranceCarrier = insuranceCarrier;
        mPCS.firePropertyChange("insuranceCarrier", oldValue, insuranceCarrier);
    }

    public String getPolicyNumber() {
        return mPolicyNumber;
    }
    public void setPolicyNumber(String policyNumber) {
        String oldValue = mPolicyNumber;
        this.mPolicyNumber = policyNumber;
        mPCS.firePropertyChange("policyNumber", oldValue, policyNumber);
    }

    public Date getEffectiveStartDate() {
        return mEffectiveStartDate;
    }
    /**
     * Stores the caller's Date object itself, so later changes to that object show through this
     * getter; copyPropertiesFrom(Person) is the path that builds a separate Date.
     */
    public void setEffectiveStartDate(Date effectiveStartDate) {
        Date oldValue = mEffectiveStartDate;
        this.mEffectiveStartDate = effectiveStartDate;
        mPCS.firePropertyChange("effectiveStartDate", oldValue, effectiveStartDate);
    }

    public Date getEffectiveEndDate() {
        return mEffectiveEndDate;
    }
    public void setEffectiveEndDate(Date effectiveEndDate) {
        Date oldValue = mEffectiveEndDate;
        this.mEffectiveEndDate = effectiveEndDate;
        mPCS.firePropertyChange("effectiveEndDate", oldValue, effectiveEndDate);
    }

    public String getInsuredVIN() {
        return mInsuredVIN;
    }
    public void setInsuredVIN(String insuredVIN) {
        String oldValue = mInsuredVIN;
        this.mInsuredVIN = insuredVIN;
        mPCS.firePropertyChange("insuredVIN", oldValue, insuredVIN);
    }

    public String getInsurancePhotos() {
        return mInsurancePhotos;
    }
    public void setInsurancePhotos(String insurancePhotos) {
        String oldValue = mInsurancePhotos;
        this.mInsurancePhotos = insurancePhotos;
        mPCS.firePropertyChange("insurancePhotos", oldValue, insurancePhotos);
    }


    public TriState getWasInjured() {
        return mWasInjured;
    }
    public void setWasInjured(TriState wasInjured) {
        TriState oldValue = mWasInjured;
        this.mWasInjured = wasInjured;
        mPCS.firePropertyChange("wasInjured", oldValue, wasInjured);
    }

    public TriState getWasTransported() {
        return mWasTransported;
    }
    /**
     * From this setter on, values are assigned without firing a property change event, so
     * listeners added through addPropertyChangeListener are not told of these changes.
     */
    public void setWasTransported(TriState wasTransported) {
        this.mWasTransported = wasTransported;
    }

    public String getInjuryType() {
        return mInjuryType;
    }
    public void setInjuryType(String injuryType) {
        this.mInjuryType = injuryType;
    }

    public String getInjuryDetails() {
        return mInjuryDetails;
    }
    public void setInjuryDetails(String injuryDetails) {
        this.mInjuryDetails = injuryDetails;
    }

    /**
     * True for a new Person unless a parcel or copy brings in false.
     */
    public boolean hasInfo() {
        return mHasInfo;
    }
    public void setHasInfo(boolean hasInfo) {
        this.mHasInfo = hasInfo;
    }

    public String getAlternateName() {
        return mAlternateName;
    }
    public void setAlternateName(String alternateName) {
        this.mAlternateName = alternateName;
    }

    public String getWitnessOnly() {
        return mWitnessOnly;
    }
    public void setWitnessOnly(String witnessOnly) {
        this.mWitnessOnly = witnessOnly;
    }

    /**
     * These two fields are set only through their own setters; writeToParcel and both
     * copyPropertiesFrom overloads leave them out, so they do not survive a parcel round trip or a
     * copy.
     */
    private String mDriversLicense;
    private String mEmailAddress;

    public String getDriversLicense() {
        return mDriversLicense;
    }
    public void setDriversLicense(String driversLicense) {
        this.mDriversLicense = driversLicense;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }
    public void setEmailAddress(String emailAddress) {
        this.mEmailAddress = emailAddress;
    }
}
