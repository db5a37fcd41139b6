/*
 * Exercises the support screens reached from a claim's details and from the maintenance fragment,
 * against the support data in the server's state. openSupport builds a fresh SupportActivity each
 * time, so tests change server data and then reopen the screen to see the new state. follow turns
 * the next started intent into a running activity, and returnOk feeds a success result back to the
 * screen that started it. field reads private members so tests can wait until asynchronous data
 * has arrived.
 */
package com.brarira.general.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarira.general.droid.about.GenericWebViewActivity;
import com.brarira.general.droid.claims.FnolMaintenanceFragment;
import com.brarira.general.droid.claims.activities.ClaimDetailsActivity;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.support.CustomSupportButtonView;
import com.brarira.general.droid.support.EmailActivity;
import com.brarira.general.droid.support.ScheduleCallbackActivity;
import com.brarira.general.droid.support.SupportActivity;
import com.brarira.general.droid.support.SupportWebViewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SupportTest extends AppTestCase {

    /**
     * Takes the next started intent, checks it targets the expected class, and builds that screen
     * from the same intent so its extras carry over; each call consumes one intent from the queue.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * Goes through the dashboard and the details of claim CLM1001, then the support menu item; the
     * support screen built is the one details starts.
     */
    private SupportActivity openSupport() {
        DashBoardMainActivity list = launch();
        ClaimDetailsActivity details = Robolectric.buildActivity(ClaimDetailsActivity.class,
                new Intent(list, ClaimDetailsActivity.class).putExtra("key_claim_summary", "CLM1001")).setup().get();
        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_support));
        return follow(details, SupportActivity.class);
    }

    private static String label(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Returns from the started screen with RESULT_OK, as it does when its request succeeded. */
    private static void returnOk(Activity from, Intent started) {
        // The result reaches the starting activity's result handler, and idle runs the main-looper
        // work it queues, such as the toast checked next.
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, null);
        idle();
    }

    @Test
    public void buttonsFollowTheHoursAndCallUsDialsTheChosenOption() {
        SupportActivity support = openSupport();
        // The wait lets the support hours arrive before the buttons are checked.
        waitUntil("callbacks are offered", () -> support.findViewById(R.id.csb_schedule_callback).isEnabled());
        assertEquals(support.getString(R.string.schedule_callback), label(support, R.id.csb_schedule_callback));
        assertTrue(support.findViewById(R.id.csb_call_us).isEnabled());
        assertTrue(support.findViewById(R.id.csb_chat).isEnabled());

        click(support.findViewById(R.id.csb_call_us));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the call-us list dials the second option's number.
        shadowOf(dialog.getListView()).performItemClick(1);
        idle();
        assertEquals("tel:18005550111", shadowOf(support).getNextStartedActivity().getDataString());

        JsonObject supportData = server.state.getAsJsonObject("support");
        // With every callback day closed, a new support screen adds the closed-today line under
        // the label and disables the button.
        for (JsonElement day : supportData.getAsJsonObject("hours").getAsJsonArray("callback")) {
            day.getAsJsonObject().addProperty("isClosedForDay", true);
        }
        SupportActivity closed = openSupport();
        waitUntil("the callback options have arrived", () -> field(closed, "mSingleCallbackCSOption") != null
                && field(closed, "mSingleCallbackSalesOption") != null);
        // The label is checked only after settle, once the arrived options have been applied.
        settle();
        assertEquals(closed.getString(R.string.schedule_callback) + "\n" + closed.getString(R.string.closed_today),
                label(closed, R.id.csb_schedule_callback));
        assertTrue(!closed.findViewById(R.id.csb_schedule_callback).isEnabled());

        for (JsonElement day : supportData.getAsJsonObject("hours").getAsJsonArray("callback")) {
            day.getAsJsonObject().addProperty("isClosedForDay", false);
        }
        // Reopened days with empty cs and sales schedules still enable the button with its plain
        // label.
        supportData.getAsJsonObject("callbackSchedules").add("cs", new com.google.gson.JsonArray());
        supportData.getAsJsonObject("callbackSchedules").add("sales", new com.google.gson.JsonArray());
        SupportActivity withoutSlots = openSupport();
        waitUntil("the open callback service is offered without slots", () -> withoutSlots.findViewById(R.id.csb_schedule_callback).isEnabled());
        assertEquals(withoutSlots.getString(R.string.schedule_callback), label(withoutSlots, R.id.csb_schedule_callback));
    }

    @Test
    public void emailAndCallbackReachTheServerAndAScheduledCallbackCanBeCancelled() {
        SupportActivity support = openSupport();
        waitUntil("callbacks are offered", () -> support.findViewById(R.id.csb_schedule_callback).isEnabled());

        click(support.findViewById(R.id.csb_email));
        // peek leaves the intent in the queue for follow to take; the kept copy is needed to hand
        // the result back afterwards.
        Intent emailIntent = shadowOf(support).peekNextStartedActivity();
        EmailActivity email = follow(support, EmailActivity.class);
        ((EditText) email.findViewById(R.id.et_reply_to)).setText("jane.doe@example.com");
        ((EditText) email.findViewById(R.id.et_message)).setText("Where is my adjuster?");
        click(email.findViewById(R.id.btn_send));
        waitUntil("the email is sent", email::isFinishing);
        // The server records each sent email in emailsSent.
        assertEquals("Where is my adjuster?", server.state.getAsJsonArray("emailsSent").get(0).getAsJsonObject().get("message").getAsString());
        returnOk(support, emailIntent);
        assertEquals(support.getString(R.string.toast_email_succesfully_sent), ShadowToast.getTextOfLatestToast());

        click(support.findViewById(R.id.csb_schedule_callback));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        idle();
        Intent callbackIntent = shadowOf(support).peekNextStartedActivity();
        ScheduleCallbackActivity callback = follow(support, ScheduleCallbackActivity.class);
        // The second slot is chosen and a ten-digit phone entered.
        RadioGroup slots = callback.findViewById(R.id.rg_slots);
        ((RadioButton) slots.getChildAt(1)).setChecked(true);
        ((EditText) callback.findViewById(R.id.et_phone)).setText("5550101234");
        click(callback.findViewById(R.id.btn_schedule));
        waitUntil("the callback is booked", callback::isFinishing);
        returnOk(support, callbackIntent);
        assertEquals(support.getString(R.string.toast_successful_callback_scheduled), ShadowToast.getTextOfLatestToast());

        SupportActivity booked = openSupport();
        waitUntil("the booked callback is shown", () -> booked.findViewById(R.id.ll_scheduled_callback).getVisibility() == View.VISIBLE);
        // A new screen shows the booked callback, with the ten digits shown grouped as area code,
        // exchange and line.
        assertEquals("Tomorrow 2:00 PM", label(booked, R.id.tv_scheduled_callback_time));
        assertEquals("(555) 010-1234", label(booked, R.id.tv_scheduled_callback_phone_number));
        click(booked.findViewById(R.id.tv_cancel_scheduled_callback));
        // clickPositive confirms the cancel dialog; the server then sets currentCallback to JSON
        // null and the block hides.
        clickPositive();
        waitUntil("the callback is cancelled", () -> booked.findViewById(R.id.ll_scheduled_callback).getVisibility() == View.GONE);
        assertTrue(server.policy("AU1234567").get("currentCallback").isJsonNull());
    }

    @Test
    public void chatOpensTheChatPageWithThePolicyHoldersValues() {
        SupportActivity support = openSupport();
        // Chat is clicked only once the holder's phone has loaded, since the chat URL carries it.
        waitUntil("chat is active with the holder's phone", () -> support.findViewById(R.id.csb_chat).isEnabled()
                && "5550101234".equals(field(support, "mUserPhoneNumber")));

        click(support.findViewById(R.id.csb_chat));

        // The chat intent is read from the application's queue, not the activity's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SupportWebViewActivity.class.getName(), chat.getComponent().getClassName());
        // The holder's name is URL-encoded, so its space becomes %20.
        assertEquals(server.url() + "web/chat?policyNumber=AU1234567&name=Jane%20Doe&phone=5550101234",
                chat.getStringExtra(GenericWebViewActivity.KEY_URL));
    }

    @Test
    public void afterAFailedSubmitTheSameButtonsWorkAndEveryFifthVisitAsksForFeedback() {
        DashBoardMainActivity activity = launch();
        // A stored count of 4 makes this the fifth visit: showing the fragment opens the feedback
        // page and resets the count to 0.
        SharedPreferencesRepository.setOLFeedbackPromptLaunchCount(activity, 4);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_frame, new FnolMaintenanceFragment()).commit();
        waitForScreen(activity, FnolMaintenanceFragment.class);
        waitUntil("the callback button is active and the option has arrived", () -> activity.findViewById(R.id.csb_schedule_callback).isEnabled()
                && (boolean) field(shown(activity), "mIsactiveCS"));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith(server.url() + "web/feedback?surveyId=3"));
        assertEquals(0, SharedPreferencesRepository.getOLFeedbackPromptLaunchCount(activity));

        click(activity.findViewById(R.id.csb_call_us));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.rv_call_us);
        // The dialog's list gets no layout in the test, so it is measured and laid out by hand;
        // without this no view holder exists at position 0.
        options.measure(0, 0);
        options.layout(0, 0, 480, 800);
        click(options.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("tel:18005550100", shadowOf(activity).getNextStartedActivity().getDataString());

        click(activity.findViewById(R.id.csb_schedule_callback));
        Intent schedule = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScheduleCallbackActivity.class.getName(), schedule.getComponent().getClassName());
        // The schedule screen receives both callback schedules and the active flag as extras.
        assertEquals(2, schedule.getParcelableArrayListExtra("key_callback_schedules").size());
        assertTrue(schedule.getBooleanExtra("key_status_active", false));
    }

    @Test
    public void maintenanceScreenStaysClosedTodayWhenTheCallbackOptionsArrive() {
        // All days are closed before launch so the fragment reads them on first load; the later
        // arrival of the callback options must not re-enable the button.
        for (JsonElement day : server.state.getAsJsonObject("support").getAsJsonObject("hours").getAsJsonArray("callback")) {
            day.getAsJsonObject().addProperty("isClosedForDay", true);
        }
        DashBoardMainActivity activity = launch();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_frame, new FnolMaintenanceFragment()).commit();
        waitForScreen(activity, FnolMaintenanceFragment.class);

        waitUntil("the callback options have arrived", () -> field(shown(activity), "mSingleCallbackCSOption") != null
                && field(shown(activity), "mSingleCallbackSalesOption") != null);
        settle();
        assertEquals(activity.getString(R.string.schedule_callback) + "\n" + activity.getString(R.string.closed_today),
                label(activity, R.id.csb_schedule_callback));
        assertTrue(!activity.findViewById(R.id.csb_schedule_callback).isEnabled());
    }

    @Test
    public void upLeavesSupportOpenedWithoutTheDashboardAsParent() {
        launch();
        // Started with a bare intent, support has no dashboard parent to go up to, and Up just
        // finishes it.
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SupportActivity.class)).setup().get();

        support.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));

        assertTrue(support.isFinishing());
    }
}
