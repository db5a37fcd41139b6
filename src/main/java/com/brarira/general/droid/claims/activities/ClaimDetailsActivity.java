/*
 * Shows the details of one claim. It reads a claim number from the launching intent, asks
 * ClaimsListViewModel for that claim's information and observes the result. Each emission is
 * copied into a ClaimSummaries object, which drives the call-to-action text, the adjuster row and
 * the next-step section. The ClaimDetail itself fills the title, date, tracker, status, vehicles
 * and people sections. Every section starts hidden and is shown only when the loaded data has
 * content for it. Taps on the rows open other activities, each given part of the stored
 * ClaimDetail.
 */
package com.brarira.general.droid.claims.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.adapters.ClaimDetailsVehicleAdapter;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.common.utils.ClaimStatusUtils;
import com.brarira.general.droid.common.widgets.ClaimDetailsProgressView;
import com.brarira.general.droid.model.pojo.claims.ClaimDetail;
import com.brarira.general.droid.model.pojo.claims.ClaimInformation;
import com.brarira.general.droid.model.pojo.claims.ClaimSummaries;
import com.brarira.general.droid.model.services.SettingsService;
import com.brarira.general.droid.support.SupportActivity;
import com.brarira.general.droid.viewmodel.ClaimsListViewModel;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;

import javax.inject.Inject;

public class ClaimDetailsActivity extends BaseActivity implements ClaimDetailsVehicleAdapter.ClaimDetailsVehicleAdapterListener {

    private static final int INTENT_CONTINUE_CLAIM = 1234;

    /**
     * Intent extra key under which the caller passes the claim number string that onViewReady
     * reads.
     */
    public static final String KEY_CLAIM_SUMMARY = "key_claim_summary";
    public static final String KEY_SUBMISSION_STATE = "key_submission_state";
    public static final String KEY_CLAIM_ID = "key_claim_id";

    @BindView(R.id.ll_main) protected LinearLayout mMainLinearLayout;
    @BindView(R.id.tv_title) protected TextView mTitleTextView;
    @BindView(R.id.tv_date) protected TextView mDateTextView;
    @BindView(R.id.cdpv_progress) protected ClaimDetailsProgressView mProgressView;
    @BindView(R.id.tv_status_title) protected TextView mStatusTitleTextView;
    @BindView(R.id.tv_status) protected TextView mStatusTextView;
    @BindView(R.id.ll_next_step) protected LinearLayout mNextStepLinearLayout;
    @BindView(R.id.tv_next_steps) protected TextView mNextStepsTextView;
    @BindView(R.id.tv_adjuster_information) protected TextView mAdjusterInformationTextView;
    @BindView(R.id.tv_cta) protected TextView mCTATextView;
    @BindView(R.id.rv_vehicles_involved) protected RecyclerView mVehiclesInvolvedRecyclerView;
    @BindView(R.id.tv_other_people_involved) protected TextView mOtherPeopleInvolvedView;
    @BindView(R.id.tv_accident_information) protected TextView mAccidentInformationTextView;
    @BindView(R.id.tv_report_issue) protected TextView mReportIssueTextView;
    @BindView(R.id.tv_delete_draft) protected TextView mDeleteDraftTextView;

    @BindView(R.id.ll_tracker) protected LinearLayout mTrackerLinearLayout;

    @BindView(R.id.pb_progress) protected ProgressBar mProgressBar;

    @BindView(R.id.ll_claim_details)
    protected LinearLayout mClaimDetailsLinearLayout;

    @BindView(R.id.tv_title_claim_details)
    protected TextView mClaimDetailsTitleTextView;

    @BindView(R.id.tv_be_informed)
    protected TextView mBeInformedTextView;

    @Inject
    protected SettingsService mSettingsService;

    /**
     * Created in onViewReady and used only to request the claim information for mClaimNumber.
     */
    private ClaimsListViewModel mViewModel;
    private ClaimInformation mClaimInformation;
    /**
     * Built from the response in getClaimDetails before any view is filled, so updateCTA, the
     * next-step section and launchAdjusterInformation all depend on it being set first.
     */
    private ClaimSummaries mClaimSummary;
    private String mClaimNumber;
    /**
     * Stored before its null check in onClaimDetailsAvailable so that hasVehicleInfo,
     * hasOtherPeopleInfo and the click handlers see the latest response, and it stays null until
     * the first one arrives.
     */
    private ClaimDetail mClaimDetails;

    public ClaimDetailsActivity() {
        // Injection runs in the constructor, so mSettingsService is set before any lifecycle
        // callback uses it.
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_claim_details;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_help, menu);

        // The help action is taken to be the first item of menu_help.
        Drawable helpMenuDrawable = menu.getItem(0).getIcon();

        if (helpMenuDrawable != null) {
            // mutate() gives this icon its own state, so the green tint does not carry over to
            // other users of the same drawable resource.
            helpMenuDrawable.mutate();
            helpMenuDrawable.setColorFilter(ContextCompat.getColor(this, R.color.darkGreen),
                    PorterDuff.Mode.SRC_ATOP);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation just closes this screen and returns true, so super is not called
                // for it.
                finish();
                return true;
            case R.id.action_support:
                // After starting support, control breaks out of the switch and still reaches
                // super.onOptionsItemSelected, unlike the home case.
                startActivityForResult(SupportActivity.createDashboardParentIntent(this), 321);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewModelProvider.Factory factory = new CustomViewModelFactory();

        mViewModel = ViewModelProviders.of(this, factory).get(ClaimsListViewModel.class);

        // The claim number arrives under KEY_CLAIM_SUMMARY; the view model must exist before
        // getClaimDetails runs because that method subscribes to it.
        mClaimNumber = intent.getStringExtra(KEY_CLAIM_SUMMARY);

        getClaimDetails();
    }

    private void observeEmailEnrollmentSettings() {
        // Either email preference changing re-runs updateCTA, so the call-to-action text follows
        // the user's current email settings.
        mSettingsService.userPreferences().emailOptions().getAllowEmails().observe(this, allowEmails -> updateCTA());
        mSettingsService.userPreferences().emailOptions().getAllowClaimUpdates().observe(this, allowClaimUpdates -> updateCTA());
    }

    private void updateCTA() {
        // Returns early before the first response has built mClaimSummary, and also when
        // isActive() is false, so no views are changed then.
        if (mClaimSummary == null || !isActive()) return;

        String callToAction = ClaimStatusUtils.getInstance().getRemoteCallToActionString(this, mClaimSummary);
        if (callToAction != null) {
            mCTATextView.setText(callToAction);
            mCTATextView.setVisibility(View.VISIBLE);
        } else {
            // When there is no call to action, the be-informed text is hidden together with it;
            // when there is one, that text's visibility is left unchanged.
            mBeInformedTextView.setVisibility(View.GONE);
            mCTATextView.setVisibility(View.GONE);
        }
    }

    private void getClaimDetails() {

        // Clears the title and hides every data section so that nothing shows until the observer
        // below fills it in.
        getSupportActionBar().setTitle(null);
        mClaimDetailsTitleTextView.setVisibility(View.GONE);
        mClaimDetailsLinearLayout.setVisibility(View.GONE);
        mVehiclesInvolvedRecyclerView.setVisibility(View.GONE);
        mAdjusterInformationTextView.setVisibility(View.GONE);
        mAccidentInformationTextView.setVisibility(View.GONE);
        mCTATextView.setVisibility(View.GONE);

        // Every emission rebuilds mClaimSummary from scratch out of the nested claimInformation,
        // and only then runs the steps that read it. Without a claim detail the sections stay
        // hidden.
        mViewModel.getClaimInformation(mClaimNumber).observe(this, response -> {
            if (response == null || response.data == null || response.data.claimDetail == null) {
                onClaimDetailsAvailable(null);
                return;
            }
            mClaimSummary = new ClaimSummaries();
            mClaimSummary.setNextStepTitle(response.data.claimDetail.claimInformation.nextStepTitle);
            mClaimSummary.setNextStepDescription(response.data.claimDetail.claimInformation.nextStepDescription);
            mClaimSummary.setNextStep(response.data.claimDetail.claimInformation.nextStep);
            mClaimSummary.setClaimNumber(response.data.claimDetail.claimInformation.claimNumber);
            mClaimSummary.setDateOfLoss(response.data.claimDetail.claimInformation.lossDate);
            mClaimSummary.setLossCause(response.data.claimDetail.claimInformation.lossType);
            mClaimSummary.setNextStepNumber(response.data.claimDetail.claimInformation.nextStepNumber);
            mClaimSummary.setLossCity(response.data.claimDetail.claimInformation.city);
            mClaimSummary.setLossState(response.data.claimDetail.claimInformation.state);
            mClaimSummary.setTotalSteps(response.data.claimDetail.claimInformation.totalSteps);
            mClaimSummary.setReferenceNumber(response.data.claimDetail.claimInformation.referenceNumber);

            // These calls come after mClaimSummary is filled because each of them reads it, and
            // onClaimDetailsAvailable reads mClaimSummary.nextStep.
            observeEmailEnrollmentSettings();
            setClaimAdjustersViewStatus();
            onClaimDetailsAvailable(response.data.claimDetail);

        });

        mCTATextView.setVisibility(View.GONE);
    }

    private void setClaimAdjustersViewStatus() {
        // The adjuster row is shown only on intermediate steps; with totalSteps 5, a
        // nextStepNumber of 3 shows it, while 1 or 5 hides it.
        if (mClaimSummary != null && mClaimSummary.nextStepNumber != 1 && mClaimSummary.nextStepNumber != mClaimSummary.totalSteps) {
            // setup the view for claim adjusters
            if (mClaimDetailsTitleTextView.getVisibility() == View.GONE) {
                mClaimDetailsTitleTextView.setVisibility(View.VISIBLE);
            }
            if (mClaimDetailsLinearLayout.getVisibility() == View.GONE) {
                mClaimDetailsLinearLayout.setVisibility(View.VISIBLE);
            }
            mAdjusterInformationTextView.setVisibility(View.VISIBLE);
        } else {
            mAdjusterInformationTextView.setVisibility(View.GONE);

        }
    }

    private void onClaimDetailsAvailable(ClaimDetail claimDetail) {

        // A null detail returns below with the sections still hidden from getClaimDetails and the
        // action-bar title still cleared.
        mClaimDetails = claimDetail;

        if (claimDetail == null) {
            return;
        }

        String title = getString(R.string.activity_title_claim_details);
        getSupportActionBar().setTitle(title);

        // The Claim Details heading and container are shown if any of accident, vehicle or people
        // data exists; the visibility checks only ever turn them on, never off.
        mClaimInformation = claimDetail.claimInformation;


        // set the titles([image] The Incident / [pencil] Claim Details) visible/invisible
        if (mClaimInformation.hasAccidentInformation() || hasVehicleInfo() || hasOtherPeopleInfo()) { // these views has to be visible...
            if (mClaimDetailsTitleTextView.getVisibility() == View.GONE) {
                mClaimDetailsTitleTextView.setVisibility(View.VISIBLE);
            }
            if (mClaimDetailsLinearLayout.getVisibility() == View.GONE) {
                mClaimDetailsLinearLayout.setVisibility(View.VISIBLE);
            }
        }

        // show/hide appropriate views
        if (mClaimInformation.hasAccidentInformation()) {
            mAccidentInformationTextView.setVisibility(View.VISIBLE);
        }

        String typeOfAccident = mClaimInformation.lossType;
        String cityOfAccident = mClaimInformation.city;
        String stateOfAccident = mClaimInformation.state;
        String dateOfAccident = mClaimInformation.lossDate;

        if (typeOfAccident == null) {
            mTitleTextView.setText(getString(R.string.no_accident_type_provided_yet));
        } else {
            // Builds the heading from whichever location parts exist: type "Hail", city
            // "Springfield", state "IL" gives "Hail in Springfield, IL"; with no city it gives
            // "Hail in IL"; with neither it is just "Hail".
            String heading = typeOfAccident;
            if (typeOfAccident != null) {
                if (cityOfAccident != null) {
                    heading = typeOfAccident + " in " + cityOfAccident;
                    if (stateOfAccident != null) {
                        heading += ", " + stateOfAccident;
                    }
                } else {
                    if (stateOfAccident != null) {
                        heading = typeOfAccident + " in " + stateOfAccident;
                    }
                }
            } else {
                if (cityOfAccident != null) {
                    if (stateOfAccident != null) {
                        heading = cityOfAccident + ", " + stateOfAccident;
                    } else {
                        heading = cityOfAccident;
                    }
                } else {
                    if (stateOfAccident != null) {
                        heading = stateOfAccident;
                    }
                }
            }

            mTitleTextView.setText(heading);
        }

        // Shows the loss date string as received, or a placeholder when it is null.
        if (dateOfAccident != null) {
            mDateTextView.setText(mClaimInformation.lossDate);
        } else {
            mDateTextView.setText(getText(R.string.no_date_provided_yet));
        }

        // The tracker receives the current step number and the total number of steps, and its
        // container is made visible.
        setupProgressView(claimDetail.claimInformation);
        mStatusTitleTextView.setText(claimDetail.claimInformation.nextStepTitle);

        String status = mClaimInformation.nextStepDescription;
        // A null description hides the status text; nothing here shows it again on a later
        // response.
        if (status != null) {
            mStatusTextView.setText(status);
        } else {
            mStatusTextView.setVisibility(View.GONE);
        }

        // Both a null and an empty next step hide the next-step section.
        String nextStep = mClaimSummary.nextStep;
        if (nextStep != null) {
            if (nextStep.length() == 0) {
                mNextStepLinearLayout.setVisibility(View.GONE);
            } else {
                mNextStepsTextView.setText(nextStep);
            }
        } else {
            mNextStepLinearLayout.setVisibility(View.GONE);
        }

        // Runs once here so the call to action appears even if the email-setting observers have
        // not fired yet.
        updateCTA();

        if (hasVehicleInfo()) {
            mVehiclesInvolvedRecyclerView.setVisibility(View.VISIBLE);
            mVehiclesInvolvedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The adapter gets only the vehicle count; the vehicle itself is looked up by position
            // in onVehicleSelected.
            mVehiclesInvolvedRecyclerView.setAdapter(new ClaimDetailsVehicleAdapter(this, this, claimDetail.vehicleList.length));
        } else {
            mVehiclesInvolvedRecyclerView.setVisibility(View.GONE);
        }

        if (hasOtherPeopleInfo()) {
            mOtherPeopleInvolvedView.setVisibility(View.VISIBLE);
        } else {
            mOtherPeopleInvolvedView.setVisibility(View.GONE);
        }

        // With everything filled in, the delete-draft row is hidden, report-issue is shown, and
        // the main layout replaces the progress bar.
        mDeleteDraftTextView.setVisibility(View.GONE);
        mReportIssueTextView.setVisibility(View.VISIBLE);
        mMainLinearLayout.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    private void setupProgressView(ClaimInformation info) {
        mProgressView.setupProgressStatus(info.nextStepNumber, info.totalSteps);
        mTrackerLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false when there is no detail yet, when vehicleList is null, or when it is empty.
     */
    public boolean hasVehicleInfo() {
        if (mClaimDetails == null) return false;

        if (mClaimDetails.vehicleList == null) return false;

        return mClaimDetails.vehicleList.length > 0;
    }

    /**
     * Same rule as hasVehicleInfo, applied to partyInvolvedList.
     */
    public boolean hasOtherPeopleInfo() {
        if (mClaimDetails == null) return false;

        if (mClaimDetails.partyInvolvedList == null) return false;

        return mClaimDetails.partyInvolvedList.length > 0;
    }

    /*
     * Implementing ClaimDetailsVehicleAdapterListener
     */
    @Override
    public void onVehicleSelected(int position) {
        // position indexes vehicleList directly; it stays in range because the adapter was built
        // with vehicleList.length items.
        Intent vehicleInfoIntent = ClaimVehicleInformationActivity.createIntent(
                this, position, mClaimDetails.vehicleList[position], true);

        startActivityForResult(vehicleInfoIntent, 321);
    }

    private void launchAdjusterInformation() {
        // Uses the claim number copied into mClaimSummary, so it relies on a response having
        // arrived.
        startActivityForResult(ClaimDetailsAdjusterInformationActivity.getLaunchingIntent(this, mClaimSummary.claimNumber)
                , 321);
    }

    @OnClick({R.id.iv_steps_info, R.id.tv_accident_information, R.id.tv_adjuster_information, R.id.tv_cta
            , R.id.tv_other_people_involved, R.id.tv_report_issue, R.id.tv_delete_draft})
    public void onClick(View view) {
        // Every launch here uses request code 321, the same as the menu and vehicle launches.
        switch (view.getId()) {
            case R.id.iv_steps_info:
                Intent i = new Intent(this, ClaimProcessStepsActivity.class);
                Integer nine = 9;
                // The extra is added only when the claim has nine total steps; for any other count
                // ClaimProcessStepsActivity gets no flag.
                if (Integer.valueOf(mClaimDetails.claimInformation.totalSteps) == nine) {
                    i.putExtra("key_is_9_steps", true);
                }
                startActivityForResult(i, 321);
                break;
            case R.id.tv_accident_information:
                Intent accidentInfoIntent = ClaimDetailsAccidentInformationActivity.createIntent(
                        this, mClaimInformation, true);

                startActivityForResult(accidentInfoIntent, 321);
                break;

            // The adjuster row and the call-to-action text lead to the same adjuster screen.
            case R.id.tv_adjuster_information:
            case R.id.tv_cta:
                launchAdjusterInformation();
                break;
            case R.id.tv_other_people_involved:
                // The whole party list from the latest response is handed over in one intent.
                Intent peopleInfoDetailsIntent = ClaimDetailsPeopleInvolvedActivity.createIntent(
                        this, mClaimDetails.partyInvolvedList, true);

                startActivityForResult(peopleInfoDetailsIntent, 321);
                break;
            case R.id.tv_report_issue:
                startActivityForResult(SupportActivity.createDashboardParentIntent(this), 321);
                break;

        }
    }
}
