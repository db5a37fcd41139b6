package com.brarira.general.droid;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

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

import java.lang.reflect.Field;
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

    protected InsurerServer server;

    @Before
    public void startServer() throws Exception {
        server = InsurerServer.start();
        SharedPreferencesRepository.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SharedPreferencesRepository.KEY_SERVER_URL, server.url()).commit();
        // The app's statics outlive the Application Robolectric makes for each test.
        DashBoardMainActivity.clearValues();
        Constants.mIsDashboardClaim = false;
        setStatic(ClaimStatusUtils.class, "mInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected void usePolicy(String policyNumber) {
        SharedPreferencesRepository.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SharedPreferencesRepository.KEY_POLICY_NUMBER, policyNumber).commit();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run until the condition holds: server answers arrive through it.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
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
        fail("Timed out waiting until " + what);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Starts the launcher as the manifest names it, once the claims list has loaded.
     */
    protected DashBoardMainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<DashBoardMainActivity> controller = Robolectric.buildActivity(DashBoardMainActivity.class, launcher).setup();
        DashBoardMainActivity activity = controller.get();
        waitUntil("the claims list has loaded", () -> {
            View view = activity.findViewById(R.id.ll_list_loading_claims);
            return view != null && view.getVisibility() == View.GONE;
        });
        return activity;
    }

    protected static Fragment shown(DashBoardMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_frame);
    }
}
