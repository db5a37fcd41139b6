/*
 * Starts the registration screen from a plain intent and checks that its web view loads the
 * server's register page with JavaScript and DOM storage on, that Up is shown, and that an
 * analytics event is logged.
 */
package com.brarira.general.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.brarira.general.droid.signin.RegisterAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class RegisterAccountTest extends AppTestCase {

    @Test
    public void startedByAnIntentItLoadsTheRegistrationPageAndLogsIt() {
        // setup moves the activity through create, start and resume, so the screen is fully
        // started before the checks.
        RegisterAccountActivity activity = Robolectric.buildActivity(RegisterAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterAccountActivity.class)).setup().get();

        WebView page = activity.findViewById(R.id.wv_register);
        assertEquals(server.url() + "web/register", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(page.getSettings().getDomStorageEnabled());
        // The bitmask test passes when the up flag is among the action bar's display options.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("policy_registration")));
    }
}
