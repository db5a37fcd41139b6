/*
 * Base for the Robolectric screen tests. Before each test it starts an InsurerServer, saves its
 * URL as the app's server address and resets static state the app keeps between tests, and it
 * stops the server afterwards. The looper is paused, so main-thread work runs only when a helper
 * idles it. waitUntil polls a condition between idles, and the click, row, picker and dialog
 * helpers build on it to drive the dashboard through the claim screens. Subclasses call launch
 * first, then use these helpers in the order the screens appear.
 */
package com.brarira.general.droid;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarira.general.droid.claims.prequestions.FnolAddDriverFragment;
import com.brarira.general.droid.claims.prequestions.FnolAddVehicleFragment;
import com.brarira.general.droid.claims.prequestions.FnolDateTimeFragment;
import com.brarira.general.droid.claims.prequestions.FnolSelectLocation;
import com.brarira.general.droid.common.widgets.CustomStatePickerView;
import com.brarira.general.droid.common.widgets.CustomTextInputLayoutView;

import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.common.utils.ClaimStatusUtils;
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.InsurerServer;

/**
 * Runs the app in Robolectric against the server replacement on a loopback port, seeded anew for
 * each test.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestCase {

    /**
     * A fresh server for each test, from startServer; subclasses reach its data through claim and
     * policy.
     */
    protected InsurerServer server;

    @Before
    public void startServer() throws Exception {
        server = InsurerServer.start();
        // Overwrites any address saved by an earlier test, using commit, which writes before
        // returning.
        SharedPreferencesRepository.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SharedPreferencesRepository.KEY_SERVER_URL, server.url()).commit();
        // The app's statics outlive the Application Robolectric makes for each test.
        DashBoardMainActivity.clearValues();
        Constants.mIsDashboardClaim = false;
        // Clears the static mInstance of ClaimStatusUtils. It also turns ButterKnife's static
        // debounce flag back on: a click turns it off until a posted task turns it on again, and
        // that task may never have run under an earlier test's paused looper, which would drop
        // every click here.
        setStatic(ClaimStatusUtils.class, "mInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Looks only at fields declared by exactly this class. A missing name throws
     * NoSuchFieldException and fails the test.
     */
    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The value of a field the object's class or a superclass declares. */
    protected static Object field(Object owner, String name) {
        // Walks from the runtime class up to Object; the first class that declares the name wins,
        // so a subclass field hides a superclass field of the same name.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when no class up to and including Object declares the name.
        throw new AssertionError("No field " + name);
    }

    protected void usePolicy(String policyNumber) {
        SharedPreferencesRepository.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SharedPreferencesRepository.KEY_POLICY_NUMBER, policyNumber).commit();
    }

    /**
     * Runs the tasks already due on the paused main looper; the clock is not advanced, so delayed
     * tasks stay queued.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run until the condition holds: server answers arrive through it.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Gives a 15-second wall-clock budget. Each round idles, checks the condition, then sleeps
        // 5 ms so other threads can post their results.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail throws an AssertionError that names what was being awaited.
        fail("Timed out waiting until " + what);
    }

    /** Lets the answers still on their way arrive, for a check that nothing more changes. */
    protected static void settle() {
        // Idles for half a second of wall time without sleeping, so results posted in that window
        // run before the final checks.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            idle();
        }
    }

    /**
     * performClick runs the listener at once; the idle afterwards runs what the listener posted,
     * such as fragment transactions.
     */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Starts the launcher as the manifest names it, once the claims list has loaded.
     */
    protected DashBoardMainActivity launch() {
        // Uses the intent the manifest's launcher entry gives, so the activity starts with the
        // same action and category as a real launch.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup takes the activity through create, start, resume and becoming visible.
        ActivityController<DashBoardMainActivity> controller = Robolectric.buildActivity(DashBoardMainActivity.class, launcher).setup();
        DashBoardMainActivity activity = controller.get();
        // The loading row's view may be missing early on, so null counts as not yet loaded.
        waitUntil("the claims list has loaded", () -> {
            View view = activity.findViewById(R.id.ll_list_loading_claims);
            return view != null && view.getVisibility() == View.GONE;
        });
        return activity;
    }

    protected static Fragment shown(DashBoardMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_frame);
    }

    /**
     * Requires both the fragment class in the frame and its created view, because a fragment can
     * be in place before its view exists.
     */
    protected static void waitForScreen(DashBoardMainActivity activity, Class<? extends Fragment> screen) {
        waitUntil(screen.getSimpleName() + " is shown", () -> screen.isInstance(shown(activity))
                && shown(activity).getView() != null);
    }

    /**
     * Taps the row of a list once the list has it.
     */
    protected static void tapRow(DashBoardMainActivity activity, int listId, int position, int rowViewId) {
        waitUntil("row " + position + " is listed", () -> {
            RecyclerView list = activity.findViewById(listId);
            // Scrolls only while the holder is missing. The list lays out at the next idle, so the
            // holder is checked again in a later round.
            if (list != null && list.isShown() && list.findViewHolderForAdapterPosition(position) == null) {
                list.scrollToPosition(position);
            }
            return list != null && list.isShown() && list.findViewHolderForAdapterPosition(position) != null;
        });
        RecyclerView list = activity.findViewById(listId);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(rowViewId));
    }

    /**
     * Picks a row of a picker, as the spinner's selection does, and lets the loads it starts end.
     * (Robolectric's spinner reports a selection twice: the loads run twice.)
     */
    protected static void pick(CustomStatePickerView picker, String row) {
        // Waits until the adapter has the row and the picker has set mHasPerformedFirstStateClick
        // before selecting.
        waitUntil("the picker offers " + row, () -> picker.adapter != null && picker.adapter.getPosition(row) >= 0
                && picker.mHasPerformedFirstStateClick);
        picker.mSpinner.setSelection(picker.adapter.getPosition(row));
        // Loads are judged finished by the AsyncTask shared pool having no active or queued tasks.
        ThreadPoolExecutor background = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int[] quiet = {0};
        waitUntil("the loads have ended", () -> {
            boolean idle = background.getActiveCount() == 0 && background.getQueue().isEmpty();
            // Counts idle rounds in a row and resets on any busy round, so a load that starts
            // after a quiet check, like the second run of a doubled selection, restarts the count.
            // Over 40 quiet rounds, at least 200 ms of sleeps, ends the wait.
            quiet[0] = idle ? quiet[0] + 1 : 0;
            return quiet[0] > 40;
        });
    }

    protected static void clickPositive() {
        // The latest dialog must be an androidx AlertDialog, or the cast fails.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * The new claim's first steps: a vehicle and a driver (rows of the lists) and a loss time
     * daysAgo days before now, up to the place.
     */
    protected void firstSteps(DashBoardMainActivity activity, int vehicle, int driver, int daysAgo, int hour) {
        // Starts a new claim and picks rows from the vehicle and driver lists. It returns early
        // when Continue leads to the add-vehicle or add-driver screen instead, leaving that screen
        // to the caller.
        click(activity.findViewById(R.id.fab_start_claim));
        tapRow(activity, R.id.rv_vehicles, vehicle, R.id.ll_main);
        click(activity.findViewById(R.id.btn_continue));
        if (shown(activity) instanceof FnolAddVehicleFragment) {
            return;
        }
        tapRow(activity, R.id.rv_persons, driver, R.id.ll_main);
        click(activity.findViewById(R.id.btn_continue));
        if (shown(activity) instanceof FnolAddDriverFragment) {
            return;
        }
        dateAndTime(activity, daysAgo, hour);
        waitForScreen(activity, FnolSelectLocation.class);
    }

    protected static void dateAndTime(DashBoardMainActivity activity, int daysAgo, int hour) {
        waitForScreen(activity, FnolDateTimeFragment.class);
        // Calendar rolls the month and year over. For example, three days before the 1st lands on
        // the third-last day of the month before.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        click(activity.findViewById(R.id.iv_date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as the month argument of updateDate is.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(activity.findViewById(R.id.iv_time));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The minute is fixed at 30, and hour is taken as 0 to 23.
        time.updateTime(hour, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        click(activity.findViewById(R.id.btn_start_claim));
    }

    protected static void typePlace(DashBoardMainActivity activity) {
        // Row texts must match the pickers' adapter entries exactly. Each pick waits for the loads
        // its selection starts before the next field is filled.
        pick(activity.findViewById(R.id.cspv_state), "OH - Ohio");
        CustomTextInputLayoutView city = activity.findViewById(R.id.ctil_city);
        city.setData("Columbus");
        pick(activity.findViewById(R.id.cspv_time_zone), "EST - Eastern Standard Time");
        click(activity.findViewById(R.id.btn_continue));
    }
}
