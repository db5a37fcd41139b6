/*
 * Shows the accident section of a claim on a read-only screen. createIntent packs a Parcelable
 * ClaimInformation and a remote flag into the Intent, onViewReady reads both back, and
 * setupInformationViews fills each section (type, scenario, address, time, details) only when its
 * data is present. The options menu opens the support screen or, for up navigation, finishes with
 * a result flagged for the caller. The remote flag also decides whether the screen supports
 * offline use.
 */
package com.brarira.general.droid.claims.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.claims.ClaimInformation;
import com.brarira.general.droid.support.SupportActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class ClaimDetailsAccidentInformationActivity extends BaseActivity {

    /**
     * These keys must match between createIntent and onViewReady, which is the only place the
     * extras are read back.
     */
    public static final String KEY_ACCIDENT_INFORMATION = "key_accident_information";
    public static final String KEY_IS_REMOTE = "key_is_remote";

    // Component Views
    @BindView(R.id.ll_type) protected LinearLayout mTypeLinearLayout;
    @BindView(R.id.tv_type) protected TextView mTypeTextView;
    @BindView(R.id.ll_scenario) protected LinearLayout mScenarioLinearLayout;
    @BindView(R.id.tv_scenario) protected TextView mScenarioTextView;
    @BindView(R.id.ll_address) protected LinearLayout mAddressLinearLayout;
    @BindView(R.id.tv_address) protected TextView mAddressTextView;
    @BindView(R.id.ll_when) protected LinearLayout mWhenLinearLayout;
    @BindView(R.id.tv_when) protected TextView mWhenTextView;
    @BindView(R.id.ll_details) protected LinearLayout mDetailsLinearLayout;
    @BindView(R.id.tv_details) protected TextView mDetailsTextView;

    // Intent Variables
    private ClaimInformation mClaimInformation;
    /**
     * Defaults to false when the extra is missing, in which case supportsOffline returns true.
     */
    private boolean mIsRemote;

    public ClaimDetailsAccidentInformationActivity() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    /**
     * Creates the {@link Intent} to launch this activity.
     *
     * @param context The {@link Context} required to create the {@link Intent}.
     * @param accidentInformation The {@link ClaimInformation}.
     * @param isRemote Whether the claim information is remote.
     * @return The created {@link Intent}.
     */
    public static Intent createIntent(Context context, ClaimInformation accidentInformation, boolean isRemote) {
        Intent intent = new Intent(context, ClaimDetailsAccidentInformationActivity.class);
        intent.putExtra(KEY_ACCIDENT_INFORMATION, accidentInformation);
        intent.putExtra(KEY_IS_REMOTE, isRemote);
        return intent;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Show up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Get the claim information
        mClaimInformation = getIntent().getParcelableExtra(KEY_ACCIDENT_INFORMATION);
        mIsRemote = getIntent().getBooleanExtra(KEY_IS_REMOTE, false);

        // Fill out the component views
        setupInformationViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu items for use in the action bar
        getMenuInflater().inflate(R.menu.menu_help, menu);

        // Only the first item of menu_help is tinted; a menu with no items would make getItem(0)
        // throw.
        Drawable drawable = menu.getItem(0).getIcon();
        if (drawable != null) {
            // Set to dark green
            drawable.mutate();
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.darkGreen), PorterDuff.Mode.SRC_ATOP);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_support:
                startActivity(new Intent(this, SupportActivity.class));
                return true;
            case android.R.id.home:
                // Return to prior screen
                Intent data = new Intent();
                // Up navigation finishes with RESULT_OK and handle_parent_back set to true, so the
                // launching screen can tell it apart from a plain back press.
                data.putExtra("handle_parent_back", true);
                setResult(RESULT_OK, data);
                finish();
                return true;
        }

        // Items not handled above, including any added by subclasses, go to the base handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Populates the {@link View Views} with the {@link ClaimInformation}.
     */
    private void setupInformationViews() {
        // Type of damage
        if (mClaimInformation.lossType != null) {
            // Sections are only ever made visible here and never hidden, so a section whose data
            // is null keeps the visibility set in the layout.
            mTypeLinearLayout.setVisibility(View.VISIBLE);
            mTypeTextView.setText(mClaimInformation.lossType);
        }

        // Damage scenario
        if (mClaimInformation.lossLocation != null) {
            mScenarioLinearLayout.setVisibility(View.VISIBLE);
            mScenarioTextView.setText(mClaimInformation.lossLocation);
        }

        // Accident address
        String accidentAddress = StringUtils.createDisplayableAddress(
                mClaimInformation.address1,
                mClaimInformation.address2,
                mClaimInformation.address3,
                mClaimInformation.city,
                mClaimInformation.state,
                mClaimInformation.postalCode,
                null);
        // An empty result means every address part was missing, so the section stays as the layout
        // left it.
        if (accidentAddress.length() > 0) {
            mAddressLinearLayout.setVisibility(View.VISIBLE);
            mAddressTextView.setText(accidentAddress);
        }

        // Accident date and/or time
        if (mClaimInformation.lossDate != null || mClaimInformation.lossTime != null) {
            mWhenLinearLayout.setVisibility(View.VISIBLE);

            // Get the time zone
            TimeZone tz = TimeZone.getDefault();

            // Format for time
            SimpleDateFormat tdf = new SimpleDateFormat("HH:mm", Locale.US);
            tdf.setTimeZone(tz);

            // Full (date and time) display
            if (mClaimInformation.lossDate != null && mClaimInformation.lossTime != null) {
                String readableDate = ClaimInformation.getReadableDate(mClaimInformation.lossDate);
                String readableTime = mClaimInformation.lossTime;
                try {
                    readableTime = new SimpleDateFormat("h:mm a", Locale.US).format(tdf.parse(readableTime));
                } catch (ParseException ignored) {
                    // shown as it came
                }
                // The zone label is the device's default zone in its standard-time short form,
                // even during daylight time; for lossTime "14:30" and a zone named "EST" this gives
                // "Around 2:30 PM EST".
                String whenString = String.format("Around %s %s", readableTime, tz.getDisplayName(false, TimeZone.SHORT));

                // The readable date goes on the first line and the "Around" time line goes below
                // it.
                mWhenTextView.setText(String.format("%s\n%s", readableDate, whenString));
            }
            // Only date display
            else if (mClaimInformation.lossDate != null) {
                mWhenTextView.setText(ClaimInformation.getReadableDate(mClaimInformation.lossDate));
            }
            // Only time display
            else {
                // Reached only when lossDate is null, so the outer check guarantees lossTime is
                // non-null here.
                mWhenTextView.setText(ClaimInformation.getReadableTime(mClaimInformation.lossTime));
            }

        }

        // Accident details
        if (mClaimInformation.lossDetails != null) {
            mDetailsLinearLayout.setVisibility(View.VISIBLE);
            mDetailsTextView.setText(mClaimInformation.lossDetails);
        }
    }

    @Override
    protected boolean supportsOffline() {
        // A remote claim needs the network, so offline support is reported only for claims that
        // are not remote.
        return !mIsRemote;
    }

    @Override
    protected int getContentView() {
        // This layout must contain every id that the view binding looks up, or binding throws.
        return R.layout.activity_claim_details_accident_information;
    }

}
