/*
 * Shows one vehicle of a claim from the ClaimVehicle carried in the intent, with no fetch.
 * onViewReady sets a title from the vehicle's position and a year-make-model line, then fills up
 * to four sections. For the three sections backed by a List, show() decides whether to reveal the
 * section and give it a layout manager, and the caller then attaches the adapter. The remote flag
 * read there feeds supportsOffline, which BaseActivity's onStart checks after onCreate.
 */
package com.brarira.general.droid.claims.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.adapters.ClaimDetailsConditionLocationAdapter;
import com.brarira.general.droid.claims.adapters.ClaimDetailsDamageAreaAdapter;
import com.brarira.general.droid.claims.adapters.ClaimDetailsDamageDetailAdapter;
import com.brarira.general.droid.claims.adapters.ClaimDetailsPersonAdapter;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimVehicle;

import java.util.List;

/**
 * One vehicle of a claim: its damaged areas, damage details, condition and location, and the
 * people in it. A section without data stays hidden.
 */
public class ClaimVehicleInformationActivity extends BaseActivity {

    private static final String KEY_POSITION = "key_position";
    private static final String KEY_VEHICLE = "key_vehicle";
    private static final String KEY_IS_REMOTE = "key_is_remote";

    @BindView(R.id.tv_vehicle_title) protected TextView mVehicleTitleTextView;
    @BindView(R.id.tv_vehicle_description) protected TextView mVehicleDescriptionTextView;
    @BindView(R.id.ll_damaged_areas) protected LinearLayout mDamagedAreasLinearLayout;
    @BindView(R.id.rv_damaged_areas) protected RecyclerView mDamagedAreasRecyclerView;
    @BindView(R.id.ll_damage_details) protected LinearLayout mDamageDetailsLinearLayout;
    @BindView(R.id.rv_damage_details) protected RecyclerView mDamageDetailsRecyclerView;
    @BindView(R.id.ll_condition_location) protected LinearLayout mConditionLocationLinearLayout;
    @BindView(R.id.rv_condition_location) protected RecyclerView mConditionLocationRecyclerView;
    @BindView(R.id.ll_people) protected LinearLayout mPeopleLinearLayout;
    @BindView(R.id.rv_people) protected RecyclerView mPeopleRecyclerView;

    /**
     * Read in onViewReady during onCreate, before onStart consults supportsOffline.
     */
    private boolean mIsRemote;

    public ClaimVehicleInformationActivity() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    public static Intent createIntent(Context context, int position, ClaimVehicle vehicle, boolean isRemote) {
        return new Intent(context, ClaimVehicleInformationActivity.class)
                .putExtra(KEY_POSITION, position)
                .putExtra(KEY_VEHICLE, vehicle)
                .putExtra(KEY_IS_REMOTE, isRemote);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_claim_vehicle_information;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mIsRemote = intent.getBooleanExtra(KEY_IS_REMOTE, false);
        // A missing position defaults to 0, so it is treated as the first vehicle.
        int position = intent.getIntExtra(KEY_POSITION, 0);
        // The vehicle extra is required, because every line below dereferences it.
        ClaimVehicle vehicle = intent.getParcelableExtra(KEY_VEHICLE);
        // Position 0 gets the my-vehicle title, and other positions are numbered from one: for
        // example, position 2 shows as vehicle 3.
        mVehicleTitleTextView.setText(position == 0 ? getString(R.string.my_vehicle_information)
                : getString(R.string.vehicle_information, position + 1));
        // Null parts print as empty strings, and trim drops the outer spaces. For example, year
        // null, make M and model X give " M X", which is shown as "M X".
        mVehicleDescriptionTextView.setText(String.format("%s %s %s", vehicle.year == null ? "" : vehicle.year,
                vehicle.make == null ? "" : vehicle.make, vehicle.model == null ? "" : vehicle.model).trim());

        List<String> damagedAreas = vehicle.getDamagedAreas();
        // show() sets the layout manager before the adapter is attached here. It only ever makes a
        // section visible, so an empty section keeps the visibility its layout defines.
        if (show(mDamagedAreasLinearLayout, mDamagedAreasRecyclerView, damagedAreas)) {
            mDamagedAreasRecyclerView.setAdapter(new ClaimDetailsDamageAreaAdapter(this, damagedAreas));
        }
        List<ClaimVehicle.DamageDetail> damageDetails = vehicle.getDamageDetails(this);
        if (show(mDamageDetailsLinearLayout, mDamageDetailsRecyclerView, damageDetails)) {
            mDamageDetailsRecyclerView.setAdapter(new ClaimDetailsDamageDetailAdapter(this, damageDetails));
        }
        List<ClaimVehicle.ConditionLocationEntry> conditionLocation = vehicle.getConditionLocationEntries(this);
        if (show(mConditionLocationLinearLayout, mConditionLocationRecyclerView, conditionLocation)) {
            mConditionLocationRecyclerView.setAdapter(new ClaimDetailsConditionLocationAdapter(this, conditionLocation));
        }
        // People come as an array rather than a List, so this section repeats show()'s check
        // inline: a null or empty array leaves the section untouched.
        if (vehicle.vehiclePersonList != null && vehicle.vehiclePersonList.length > 0) {
            mPeopleLinearLayout.setVisibility(View.VISIBLE);
            mPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The last argument is true here, while ClaimDetailsPeopleInvolvedActivity passes
            // false to the same adapter.
            mPeopleRecyclerView.setAdapter(new ClaimDetailsPersonAdapter(this, vehicle.vehiclePersonList, true));
        }
    }

    /**
     * Shows the section when it has entries, ready for its adapter.
     */
    private boolean show(LinearLayout section, RecyclerView list, List<?> entries) {
        // Null and empty are treated alike: nothing is changed, and the caller skips building the
        // adapter.
        if (entries == null || entries.isEmpty()) {
            return false;
        }
        section.setVisibility(View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(this));
        return true;
    }

    @Override
    protected boolean supportsOffline() {
        // When remote is true this returns false, so onStart shows the no-network toast while the
        // device is offline.
        return !mIsRemote;
    }
}
