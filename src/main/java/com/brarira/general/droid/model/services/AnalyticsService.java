/*
 * Writes each analytics event as one info-level log line under the tag "Analytics". Every public
 * method names its event and passes any extra values to log, which joins them into the line.
 */
package com.brarira.general.droid.model.services;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the analytics service: each event is written to the log, not sent anywhere.
 */
public class AnalyticsService {

    private static final String TAG = "Analytics";

    /**
     * Builds the line as the event name followed by each value, each preceded by a single space.
     * For example ("call", true) gives "call true", and no values give just the name.
     */
    private void log(String event, Object... values) {
        StringBuilder line = new StringBuilder(event);
        for (Object value : values) {
            line.append(' ').append(value);
        }
        Log.i(TAG, line.toString());
    }

    public void logPolicyRegistration() {
        log("policy_registration");
    }

    public void logChatInitiated() {
        log("chat_initiated");
    }

    public void logCall() {
        log("call");
    }

    public void logCall(boolean isClaim) {
        log("call", isClaim);
    }

    public void logSupportCall(Context context, String option) {
        log("support_call", option);
    }

    public void logSupportCall(Context context, String option, boolean isClaim) {
        log("support_call", option, isClaim);
    }

    public void logCallbackCancelled() {
        log("callback_cancelled");
    }

    public void logCallbackCancelled(boolean isClaim) {
        log("callback_cancelled", isClaim);
    }

    public void logFNOLVehicle() {
        log("fnol_vehicle");
    }

    public void logFNOLDriver() {
        log("fnol_driver");
    }

    public void logFNOLDate() {
        log("fnol_date");
    }

    public void logFNOLLocation() {
        log("fnol_location");
    }

    public void logFNOLReview() {
        log("fnol_review");
    }

    /**
     * The result is logged under the event name "fnol_submit".
     */
    public void logFNOLSuccess(String result) {
        log("fnol_submit", result);
    }
}
