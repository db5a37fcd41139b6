package com.brarira.general.droid.callbacks;

/**
 * A support service's hours on one day of the week (Calendar.DAY_OF_WEEK), as "h:mm a" times.
 */
public class HoursOfOperation {
    public int dayOfWeek;
    public boolean isClosedForDay;
    public String openTime;
    public String closeTime;
}
