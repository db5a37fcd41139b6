package com.brarira.general.droid.callbacks;

/**
 * Whether callbacks of one kind (customer service or sales) are taken: status "Active".
 */
public class SingleCallbackScheduleOptionResponse {
    public SingleCallbackOptionData data;

    public static class SingleCallbackOptionData {
        public String status;
    }
}
