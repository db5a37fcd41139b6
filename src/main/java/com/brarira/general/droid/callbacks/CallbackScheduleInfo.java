/*
 * Carries a slot id and display text across a Parcel. writeToParcel writes id then displayTime,
 * and the Parcel constructor reads them back in that same order, which must stay matched. CREATOR
 * is what the platform uses to rebuild single instances and arrays.
 */
package com.brarira.general.droid.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time slot a callback can be booked in.
 */
public class CallbackScheduleInfo implements Parcelable {
    public String id;
    public String displayTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(displayTime);
    }

    protected CallbackScheduleInfo(Parcel in) {
        id = in.readString();
        displayTime = in.readString();
    }

    public static final Creator<CallbackScheduleInfo> CREATOR = new Creator<CallbackScheduleInfo>() {
        @Override
        public CallbackScheduleInfo createFromParcel(Parcel source) {
            return new CallbackScheduleInfo(source);
        }

        @Override
        public CallbackScheduleInfo[] newArray(int size) {
            return new CallbackScheduleInfo[size];
        }
    };
}
