package com.brarira.general.droid.common.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarira.general.droid.R;

/**
 * The app's settings and small values kept on the device. A setting not stored in the
 * preferences falls back to its resource default.
 */
public class SharedPreferencesRepository {

    public static final String PREFERENCES_NAME = "settings";
    public static final String KEY_SERVER_URL = "server_url";
    public static final String KEY_POLICY_NUMBER = "policy_number";
    private static final String KEY_OL_FEEDBACK_PROMPT_LAUNCH_COUNT = "ol_feedback_prompt_launch_count";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The address of the insurer's server, ending with a slash.
     */
    public static String getServerUrl(Context context) {
        return getPreferences(context).getString(KEY_SERVER_URL, context.getString(R.string.server_url));
    }

    /**
     * The policy the session is opened for.
     */
    public static String getLoggedinPolicyNumber(Context context) {
        return getPreferences(context).getString(KEY_POLICY_NUMBER, context.getString(R.string.policy_number));
    }

    public static int getOLFeedbackPromptLaunchCount(Context context) {
        return getPreferences(context).getInt(KEY_OL_FEEDBACK_PROMPT_LAUNCH_COUNT, 0);
    }

    public static void setOLFeedbackPromptLaunchCount(Context context, int count) {
        getPreferences(context).edit().putInt(KEY_OL_FEEDBACK_PROMPT_LAUNCH_COUNT, count).apply();
    }
}
