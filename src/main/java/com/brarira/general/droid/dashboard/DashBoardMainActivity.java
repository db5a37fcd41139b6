/*
 * Hosts the claim screens in one fragment frame. On first creation it signs in and then shows the
 * draft-claims list, whether or not a session came back. On recreation it leaves the restored
 * fragments alone. A new claim pushes the vehicle-selection step onto the back stack, either
 * directly or from the roadside-assistance dialog. The claim's answers live in public static
 * fields that the later steps read and write, and the cancel menu item resets them with
 * clearValues before emptying the back stack.
 */
package com.brarira.general.droid.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.FnolDraftFragment;
import com.brarira.general.droid.claims.prequestions.FnolSelectVehicleFragment;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.common.utils.IntentUtils;
import com.brarira.general.droid.model.pojo.claims.ClaimDraftRequest;
import com.brarira.general.droid.support.SupportActivity;

/**
 * The launcher: opens the session, then shows the claims list in fl_fragment_frame, under the
 * action bar. A new claim's steps share their state through the static fields below.
 */
public class DashBoardMainActivity extends BaseActivity {

    /**
     * The draft for the claim being reported. clearValues replaces it with a new object rather
     * than emptying it, so code still holding the old reference keeps the old draft.
     */
    public static ClaimDraftRequest mClaimDraftRequest = new ClaimDraftRequest();
    public static String mSelectedVehicle = "";
    /**
     * -1 is the value before any pick and after clearValues; the driver index uses the same value.
     */
    public static int mSelectedVehicleIndex = -1;
    public static String mSelectedDriver = "";
    public static int mSelectedDriverIndex = -1;
    public static String mDriverFirstName = "";
    public static String mDriverLastName = "";
    public static String mSelectedDate = "";
    public static String mSelectedTime = "";
    public static String mSelectedState = "";
    public static String mSelectedCity = "";
    public static String mSelectedTimeZone = "";

    /**
     * Injection runs in the constructor, so the inherited mAuthenticationService that onViewReady
     * uses is set before any lifecycle method runs.
     */
    public DashBoardMainActivity() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    /**
     * Forgets the claim being reported.
     */
    public static void clearValues() {
        // Each field goes back to its initializer value. A new static field needs a matching reset
        // here, or its value would carry into the next claim.
        mClaimDraftRequest = new ClaimDraftRequest();
        mSelectedVehicle = "";
        mSelectedVehicleIndex = -1;
        mSelectedDriver = "";
        mSelectedDriverIndex = -1;
        mDriverFirstName = "";
        mDriverLastName = "";
        mSelectedDate = "";
        mSelectedTime = "";
        mSelectedState = "";
        mSelectedCity = "";
        mSelectedTimeZone = "";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dashboard_main;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // On recreation the fragment manager has already restored the frame's fragments, so
        // signing in and replacing them again is skipped.
        if (savedInstanceState != null) {
            return;
        }
        // The draft list is shown whether sign-in succeeds or not; a null session only adds a
        // toast.
        mAuthenticationService.signIn(session -> {
            if (session == null) {
                Toast.makeText(this, R.string.sign_in_failed, Toast.LENGTH_LONG).show();
            }
            showClaims();
        });
    }

    /**
     * Shows the claims list alone in the frame.
     */
    private void showClaims() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE empties the whole back stack, so
        // Back from the list leaves the activity instead of returning to a claim step.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // commitAllowingStateLoss lets this run from the sign-in callback even after the
        // activity's state is saved, where a plain commit would throw IllegalStateException.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_frame, new FnolDraftFragment(), FnolDraftFragment.BACKSTACK_NAME)
                .commitAllowingStateLoss();
    }

    /**
     * The screens' menus: help opens support, cancel drops the claim being reported.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_support) {
            startActivity(SupportActivity.createDashboardParentIntent(this));
            return true;
        } else if (item.getItemId() == R.id.action_cancel) {
            // Clearing the statics before showing the list means a later startClaim begins with
            // empty answers.
            clearValues();
            showClaims();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts reporting a claim; fromDashboard says where the claim's screens go back to.
     */
    public void startClaim(boolean fromDashboard) {
        // This is stored in the global Constants flag, not passed to the fragment, so it holds
        // until the next startClaim sets it.
        Constants.mIsDashboardClaim = fromDashboard;
        // Adding the transaction to the back stack lets Back return to the list. A plain commit
        // throws if the activity's state is already saved, so call this only before that point.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_frame, new FnolSelectVehicleFragment(), "vehicle_fragment")
                .addToBackStack("vehicle_fragment")
                .commit();
    }

    /**
     * Tells that this version of the app can't report a claim, and offers the app's store page.
     */
    public void showVersionUpgradeUI(String message) {
        // The store link is built from the running package name; Cancel only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.upgrade, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()))))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Offers roadside assistance's phone before a new claim, which the other button starts.
     */
    public void launchRoadsideAssistanceDialog(Activity activity, String phoneNumber, boolean fromDashboard) {
        // The dialog and the phone intent use the activity that is passed in, while "report a
        // claim" calls startClaim on this activity with fromDashboard passed through.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.roadside_assistance_title)
                .setMessage(R.string.roadside_assistance_message)
                .setPositiveButton(R.string.call_roadside_assistance,
                        (dialog, which) -> activity.startActivity(IntentUtils.getPhoneIntent(phoneNumber)))
                .setNegativeButton(R.string.report_a_claim, (dialog, which) -> startClaim(fromDashboard))
                .show();
    }
}
