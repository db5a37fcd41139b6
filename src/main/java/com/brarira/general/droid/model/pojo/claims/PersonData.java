/*
 * Holds one person's contact, policy and vehicle details for a claim. Gson fills it from the JSON
 * keys named in @SerializedName, and Android passes it between components as a Parcelable. CREATOR
 * rebuilds an instance through the Parcel constructor, which must read fields in exactly the order
 * writeToParcel writes them. The name, phone, address and policy setters report each change
 * through a PropertyChangeSupport, while the email, vehicle and injury setters assign silently.
 * The string module is set from outside by the matching members injector, never by a constructor.
 */
package com.brarira.general.droid.model.pojo.claims;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brarira.general.droid.di.StringModule;

import java.beans.PropertyChangeSupport;

import javax.inject.Inject;

public class PersonData implements Parcelable
{
    private PropertyChangeSupport mPCS = new PropertyChangeSupport(this);

    /**
     * Android calls this to rebuild instances from a Parcel: createFromParcel hands off to the
     * protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<PersonData> CREATOR = new Creator<PersonData>()
    {
        @Override
        public PersonData createFromParcel(Parcel in)
        {
            return new PersonData(in);
        }

        @Override
        public PersonData[] newArray(int size)
        {
            return new PersonData[size];
        }
    };

    /**
     * The expanded flag is stored, parceled and mapped to the "expanded" JSON key, but changing it
     * fires no property change.
     */
    public boolean isExpanded()
    {
        return isExpanded;
    }

    public void setExpanded(boolean expanded)
    {
        isExpanded = expanded;
    }

    public String getPersonRecord()
    {
        return mPersonRecord;
    }

    public void setPersonRecord(String personRecord)
    {
        this.mPersonRecord = personRecord;
    }

    @SerializedName("first_name")
    @Expose
    private String mFirstName;
    @SerializedName("last_name")
    @Expose
    private String mLastName;
    @SerializedName("phone_number")
    @Expose
    private String mPhoneNumber;
    @SerializedName("address_one")
    @Expose
    private String mAddress1;
    @SerializedName("address_two")
    @Expose
    private String mAddress2;
    @SerializedName("city")
    @Expose
    private String mCity;
    @SerializedName("state")
    @Expose
    private String mState;
    @SerializedName("postal_code")
    @Expose
    private String mPostalCode;
    @SerializedName("country")
    @Expose
    private String mCountry;
    @SerializedName("policy")
    @Expose
    private String mPolicyNumber;
    @SerializedName("email_address")
    @Expose
    private String mEmailAddress;
    @SerializedName("expanded")
    @Expose
    private boolean isExpanded;
    @SerializedName("record")
    @Expose
    private String mPersonRecord;

    /**
     * The vehicle details share the person's JSON object; mYear is a primitive, so a year left
     * unset reads as 0 rather than null.
     */
    @SerializedName("year")
    @Expose
    private int mYear;
    @SerializedName("make")
    @Expose
    private String mMake;
    @SerializedName("model")
    @Expose
    private String mModel;
    /**
     * Kept as a String rather than a boolean, so it holds whatever text the JSON or caller
     * supplies, unchecked.
     */
    @SerializedName("is_injured")
    @Expose
    private String mIsInjured;

    public static final int NOT_ASSOCIATED = -1;

    /**
     * Filled by PersonData_MembersInjector. It stays null after plain construction or unparceling
     * until an injector runs, and it is never written to the Parcel.
     */
    @Inject
    protected StringModule mStrings;

    public PersonData(){
    }

    /**
     * Reads seventeen values in the exact order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side misassigns every later value, for example putting the
     * city string into mState.
     */
    protected PersonData(Parcel in)
    {
        this();
        mFirstName = in.readString();
        mLastName = in.readString();
        mPhoneNumber = in.readString();
        mAddress1 = in.readString();
        mAddress2 = in.readString();
        mCity = in.readString();
        mState = in.readString();
        mPostalCode = in.readString();
        mCountry = in.readString();
        mPolicyNumber = in.readString();
        mEmailAddress = in.readString();
        // The flag travels as a single byte, 1 for true and 0 for false, so any non-zero byte
        // reads back as true.
        isExpanded = in.readByte() != 0;
        mPersonRecord = in.readString();
        mYear = in.readInt();
        mMake = in.readString();
        mModel = in.readString();
        mIsInjured = in.readString();
    }

    public String getFirstName()
    {
        return mFirstName;
    }

    public void setFirstName(String value)
    { 
        String oldValue = mFirstName;
        mFirstName = value;
        // PropertyChangeSupport fires no event when the old and new values are equal and non-null,
        // so setting "A" over "A" notifies nobody, while setting null over null still fires.
        mPCS.firePropertyChange("firstName", oldValue, value);
    }

    public String getLastName()
    {
        return mLastName;
    }

    public void setLastName(String value)
    { 
        String oldValue = mLastName;
        mLastName = value;
        mPCS.firePropertyChange("lastName", oldValue, value);
    }

    public String getPhoneNumber()
    {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String value)
    { 
        String oldValue = mPhoneNumber;
        mPhoneNumber = value;
        mPCS.firePropertyChange("phoneNumber", oldValue, value);
    }

    public String getAddress1()
    {
        return mAddress1;
    }

    public void setAddress1(String value)
    { 
        String oldValue = mAddress1;
        mAddress1 = value;
        mPCS.firePropertyChange("address1", oldValue, value);
    }

    public String getAddress2()
    {
        return mAddress2;
    }

    public void setAddress2(String value)
    { 
        String oldValue = mAddress2;
        mAddress2 = value;
        mPCS.firePropertyChange("address2", oldValue, value);
    }

    public String getCity()
    {
        return mCity;
    }

    public void setCity(String value)
    { 
        String oldValue = mCity;
        mCity = value;
        mPCS.firePropertyChange("city", oldValue, value);
    }

    public String getState()
    {
        return mState;
    }

    public void setState(String value)
    { 
        String oldValue = mState;
        mState = value;
        mPCS.firePropertyChange("state", oldValue, value);
    }

    public String getPostalCode()
    {
        return mPostalCode;
    }

    public void setPostalCode(String value)
    { 
        String oldValue = mPostalCode;
        mPostalCode = value;
        mPCS.firePropertyChange("postalCode", oldValue, value);
    }

    public String getCountry()
    {
        return mCountry;
    }

    public void setCountry(String value)
    { 
        String oldValue = mCountry;
        mCountry = value;
        mPCS.firePropertyChange("country", oldValue, value);
    }

    public String getPolicyNumber()
    {
        return mPolicyNumber;
    }

    public void setPolicyNumber(String value)
    { 
        String oldValue = mPolicyNumber;
        mPolicyNumber = value;
        mPCS.firePropertyChange("policyNumber", oldValue, value);
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public String toString()
    {
        return "PersonData{" +
                "mFirstName='" + mFirstName + '\'' +
                ", mLastName='" + mLastName + '\'' +
                ", mPhoneNumber='" + mPhoneNumber + '\'' +
                ", mAddress1='" + mAddress1 + '\'' +
                ", mAddress2='" + mAddress2 + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mState='" + mState + '\'' +
                ", mPostalCode='" + mPostalCode + '\'' +
                ", mCountry='" + mCountry + '\'' +
                ", mEmailAddress='" + mEmailAddress + '\'' +
                ", mPolicyNumber='" + mPolicyNumber + '\'' +
                ", isExpanded=" + isExpanded +
                ", mPersonRecord='" + mPersonRecord + '\'' +
                ", mYear='" + mYear + '\'' +
                ", mMake='" + mMake + '\'' +
                ", mModel='" + mModel + '\'' +
                '}';
    }

    /**
     * Must stay in step with the Parcel constructor: the same seventeen values, in the same order,
     * with the same types. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mFirstName);
        dest.writeString(mLastName);
        dest.writeString(mPhoneNumber);
        dest.writeString(mAddress1);
        dest.writeString(mAddress2);
        dest.writeString(mCity);
        dest.writeString(mState);
        dest.writeString(mPostalCode);
        dest.writeString(mCountry);
        dest.writeString(mPolicyNumber);
        dest.writeString(mEmailAddress);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeString(mPersonRecord);
        dest.writeInt(mYear);
        dest.writeString(mMake);
        dest.writeString(mModel);
        dest.writeString(mIsInjured);
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    /**
     * Unlike setFirstName and the other contact setters, this assigns directly and fires no
     * property change; the vehicle and injury setters below behave the same way.
     */
    public void setEmailAddress(String emailAddress) {
        this.mEmailAddress = emailAddress;
    }

    public int getYear() {
        return mYear;
    }

    public void setYear(int year) {
        this.mYear = year;
    }

    public String getMake() {
        return mMake;
    }

    public void setMake(String make) {
        this.mMake = make;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String model) {
        this.mModel = model;
    }

    public String getIsInjured() {
        return mIsInjured;
    }

    public void setIsInjured(String isInjured) {
        this.mIsInjured = isInjured;
    }
}
