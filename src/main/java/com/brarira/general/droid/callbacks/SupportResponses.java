package com.brarira.general.droid.callbacks;

import java.util.List;

/**
 * The support server's other answers and requests.
 */
public class SupportResponses {

    public static class HoursResponse {
        public HoursData data;

        public static class HoursData {
            public List<HoursOfOperation> callback;
            public List<HoursOfOperation> chat;
        }
    }

    public static class SchedulesResponse {
        public List<CallbackScheduleInfo> data;
    }

    /**
     * The booked callback: its time and the number it will call, or no data for none.
     */
    public static class ScheduledCallbackResponse {
        public ScheduledCallback data;

        public static class ScheduledCallback {
            public String time;
            public String phoneNumber;
        }
    }

    public static class CallbackRequest {
        public String policyNumber;
        public String scheduleId;
        public String phoneNumber;
        public boolean sales;
    }

    public static class EmailRequest {
        public String policyNumber;
        public String replyTo;
        public String message;
    }
}
