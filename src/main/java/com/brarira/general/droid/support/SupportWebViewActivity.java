/*
 * Builds intents that open the support chat page in the web-view activity: one adds the policy
 * holder's details as query parameters, and the other sends the bare page for a visitor.
 */
package com.brarira.general.droid.support;

import android.content.Intent;
import android.net.Uri;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.about.GenericWebViewActivity;

/**
 * The support chat page, for a signed-in policy holder or a visitor.
 */
public class SupportWebViewActivity extends GenericWebViewActivity {

    public static Intent createPolicyHolderUserChatBrowserIntent(String policyNumber, String insuredName, String phoneNumber) {
        CustomApplication app = CustomApplication.getInstance();
        // The builder percent-encodes query values, e.g. policy P1 and name A B become
        // policyNumber=P1&name=A%20B after the page path; a null phone leaves that parameter out.
        Uri.Builder page = new Uri.Builder().encodedPath(app.getString(R.string.chat_page))
                .appendQueryParameter("policyNumber", policyNumber)
                .appendQueryParameter("name", insuredName);
        if (phoneNumber != null) {
            page.appendQueryParameter("phone", phoneNumber);
        }
        // NEW_TASK lets the intent start from the application context, which is not an activity.
        return createIntent(app, SupportWebViewActivity.class, page.build().toString(), true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent createUnauthenticatedUserChatBrowserIntent() {
        CustomApplication app = CustomApplication.getInstance();
        return createIntent(app, SupportWebViewActivity.class, app.getString(R.string.chat_page), true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
