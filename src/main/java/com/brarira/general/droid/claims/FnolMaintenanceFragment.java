/*
 * Runs a claim-maintenance support screen with call, schedule-callback, chat and email buttons,
 * and sets each button's state from the network flag and several SupportViewModel LiveData
 * streams. onViewReady reads the claim number and, when a session is active, loads the user's
 * phone for chat. handleButtonsNetworkStatus then starts a chain: the current scheduled-callback
 * time, the support hours, and then the customer-support and sales callback schedules, each of
 * which fetches its single-callback option. Shared flags (hours retrieved, scheduled-callback data
 * known, schedules present) gate handleScheduleCallbackView, so the callback button is redrawn
 * only once both the hours and the current callback are known. Clicks open dialogs or activities,
 * and email and callback results come back as toasts through onActivityResult.
 */
package com.brarira.general.droid.claims;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.callbacks.CallbackScheduleInfo;
import com.brarira.general.droid.callbacks.HoursOfOperation;
import com.brarira.general.droid.callbacks.SingleCallbackScheduleOptionResponse;
import com.brarira.general.droid.common.contracts.SuccessListener;
import com.brarira.general.droid.common.contracts.SupportViewModelListener;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.common.utils.IntentUtils;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.utils.ViewUtils;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.preferences.PhoneOpts;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.AppRatingAndOpinionLabService;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.session.ApiSession;
import com.brarira.general.droid.support.CallUsAdapter;
import com.brarira.general.droid.support.CustomSupportButtonView;
import com.brarira.general.droid.support.EmailActivity;
import com.brarira.general.droid.support.ScheduleCallbackActivity;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;
import com.brarira.general.droid.viewmodel.PreferencesViewModel;
import com.brarira.general.droid.viewmodel.SupportViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the adapter listener so rows in the call dialog reach callUsClicked, and the
 * view-model listener, which receives this fragment in every SupportViewModel call.
 */
public class FnolMaintenanceFragment extends NavigationDrawerBaseFragment implements SuccessListener, SupportViewModelListener,
   CallUsAdapter.CallUsOnClickListners {

    public static final String BACKSTACK_NAME = "maintenance_fragment";
    public static final String KEY_CLAIM_NUMBER = "key_claim_number";
    /**
     * Marker for "no phone known"; the chat click treats it the same as null and passes no phone.
     */
    private static final String UNKNOWN_PHONE_NUMBER = "--UNKNOWN--";

    /**
     * Request codes matched in onActivityResult to pick which success toast to show.
     */
    public static final int INTENT_SCHEDULE_CALLBACK = 1;
    public static final int INTENT_EMAIL = 2;

    @Inject
    protected AnalyticsService mAnalyticsService;
    @Inject
    protected AuthenticationService mAuthenticationService;
    @Inject
    protected AppRatingAndOpinionLabService appRatingAndOpinionLabService;

    @BindView(R.id.parent)
    LinearLayout parent;

    @BindView(R.id.tv_claims_dashboard)
    OpenSansTextView tvClaimDashboard;

    @BindView(R.id.csb_call_us)
    protected CustomSupportButtonView mCallUsView;
    @BindView(R.id.csb_schedule_callback)
    protected CustomSupportButtonView mScheduleCallbackView;
    @BindView(R.id.csb_chat)
    protected CustomSupportButtonView mChatView;
    @BindView(R.id.csb_email)
    protected CustomSupportButtonView mEmailView;

    private AlertDialog dialog;

    @BindView(R.id.tv_scheduled_callback_phone_number)
    protected TextView mScheduledCallbackPhoneNumberTextView;
    @BindView(R.id.tv_scheduled_callback_time)
    protected TextView mScheduledCallbackTimeTextView;
    @BindView(R.id.tv_cancel_scheduled_callback)
    protected TextView mCancelScheduledCallbackTextView;
    @BindView(R.id.ll_scheduled_callback)
    protected LinearLayout mScheduledCallbackLinearLayout;

    private String mClaimNumber = "";
    private boolean mIsOnline = true;
    private SupportViewModel mViewModel;
    private PreferencesViewModel mPreferencesViewModel;
    /**
     * Holds one of three states: the first phone option's area and number joined, the unknown
     * marker, or null when the preferences response lacks data.
     */
    private String mUserPhoneNumber = UNKNOWN_PHONE_NUMBER;

    /**
     * Gate flags: hours loaded, current-callback result received, and customer-support schedules
     * present; handleScheduleCallbackView runs only when the first two are set.
     */
    private boolean mFonoloSupportTimesRetrieved;
    private boolean mHasScheduledCallbackData;
    private boolean mHasCallbackSchedules;
    private String mScheduledCallbackTime;

    private HoursOfOperation mFonoloOutOfHoursHoursOfOperation;
    private ArrayList<HoursOfOperation> mFonoloHoursOfOperationArray;
    private ArrayList<CallbackScheduleInfo> mCallbackSchedules;

    /**
     * The LiveData references are kept so the old observer can be removed before the same observer
     * is attached to a fresh LiveData.
     */
    private LiveData<String> mTimeSlotForCurrentCallbackLiveData;
    private LiveData<List<CallbackScheduleInfo>> mAvailableSupportCallbackSchedulesLiveData;

    /**
     * Active flags and option data for the customer-support and sales callback lines; the flag for
     * the line chosen is passed to the scheduling activity.
     */
    private boolean mIsactiveCS = false;
    private boolean mIsactiveSales = false;
    private SingleCallbackScheduleOptionResponse.SingleCallbackOptionData mSingleCallbackCSOption;
    private boolean mHasCallbackSalesSchedules;

    private SingleCallbackScheduleOptionResponse.SingleCallbackOptionData mSingleCallbackSalesOption;
    private ArrayList<CallbackScheduleInfo> mCallbackSalesSchedules;
    private LiveData<List<CallbackScheduleInfo>> mAvailableSupportCallbackSchedulesSalesLiveData;

    public FnolMaintenanceFragment() {
        // Injection happens in the constructor, so the three services are set before onViewReady
        // uses them.
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_claim_maintenance;
    }

    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments or a missing key leave the claim number as the empty string.
            mClaimNumber = getArguments().getString(KEY_CLAIM_NUMBER, "");
        }
        mViewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(SupportViewModel.class);

        ApiSession session = ApiSession.cloneSession(mAuthenticationService.getCurrentSession());
        // Phone options are loaded only for a non-null active session; otherwise the phone stays
        // unknown and chat is enabled at once.
        if (session != null && session.isActive()) {
            mPreferencesViewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(PreferencesViewModel.class);
            mPreferencesViewModel.getPhoneOptions().observe(this, data -> {
                // validate the data

                if (data != null && data.getData() != null && data.getData().getPhoneOpts() != null) {
                    List<PhoneOpts> options = data.getData().getPhoneOpts();
                    if (options.size() == 0) {
                        mUserPhoneNumber = UNKNOWN_PHONE_NUMBER;
                    } else {
                        // Joins the first option's fields with no separator, e.g. area "123" and
                        // number "4567" give "1234567"; any further options are ignored.
                        mUserPhoneNumber = options.get(0).phoneAreaOriginal + options.get(0).phoneNumberOriginal;
                    }
                } else {
                    mUserPhoneNumber = null;
                }
                // Chat is enabled once the phone result has arrived, whatever it was.
                mChatView.setActive();
            });
        } else {
            mUserPhoneNumber = UNKNOWN_PHONE_NUMBER;
            mChatView.setActive();
        }

        handleButtonsNetworkStatus();
        // The stored count is read here and processOpinionLabFeedbackPrompt increments and saves
        // it, so each time the view is built counts as one launch.
        int launchCount = SharedPreferencesRepository.getOLFeedbackPromptLaunchCount(getActivity());
        processOpinionLabFeedbackPrompt(launchCount);

        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the back key's ACTION_DOWN is consumed; its ACTION_UP and every other key
                // return false and pass through.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (i) {
                        case KeyEvent.KEYCODE_BACK:
                            backClick();
                            return true;
                    }
                }
                return false;
            }
        });
    }

    private boolean isValidUserPhoneNumber() {
        // The unknown marker is non-empty, so it also counts as valid here; only null or empty
        // fails.
        return !StringUtils.isNullOrEmpty(mUserPhoneNumber);
    }

    private void handleButtonsNetworkStatus() {
        // Returns without touching any view when isActive() is false.
        if (!isActive()) {
            return;
        }
        mCallUsView.setActive();
        if (mIsOnline) {
            mChatView.setLoading();
            mEmailView.setActive();

            mScheduleCallbackView.setLoading();

            // Cleared so the callback button is not redrawn from earlier data until the time-slot
            // observer reports again.
            mHasScheduledCallbackData = false;
            handleSupportServices();
        } else {
            mChatView.setDisabled(getString(R.string.chat_unavailable_when_offline));
            mEmailView.setDisabled(getString(R.string.email_unavailable_when_offline));
            mScheduleCallbackView.setDisabled(getString(R.string.callback_unavailable_when_offline));

            mScheduledCallbackLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Counts launches and prompts on every fifth one: a stored 3 becomes 4 and is saved with no
     * prompt, while a stored 4 becomes 5, shows the prompt, and saves 0.
     */
    public void processOpinionLabFeedbackPrompt(int launchCount) {
        // Increment our running launch count
        launchCount++;

        // Time to prompt the user for OpinionLab feedback
        if (launchCount >= 5) {
            launchCount = 0;
            //showing feedback on every 5 times.
            appRatingAndOpinionLabService.showOpinionLabFeedback(getActivity(), false, "3", false, 0L);

        }

        // Set our launch count in SharedPreferences
        SharedPreferencesRepository.setOLFeedbackPromptLaunchCount(getActivity(), launchCount);
    }

    /**
     * Re-subscribes to the current-callback time slot, removing the observer from the previous
     * LiveData first so it is not attached to two sources and fired twice, then starts the
     * support-hours fetch.
     */
    private void handleSupportServices() {

        if (mTimeSlotForCurrentCallbackLiveData != null) {
            mTimeSlotForCurrentCallbackLiveData.removeObserver(mGetTimeSlotCurrentCallbackObserver);
        }

        mTimeSlotForCurrentCallbackLiveData = mViewModel.getTimeSlotForCurrentCallback(this);
        mTimeSlotForCurrentCallbackLiveData.observe(this, mGetTimeSlotCurrentCallbackObserver);

        getCustomerSupportTimes();
    }

    private Observer<String> mGetTimeSlotCurrentCallbackObserver = mScheduledCallbackTime -> {

        // Set even when the time is null, because "no callback scheduled" is also a known result.
        mHasScheduledCallbackData = true;
        this.mScheduledCallbackTime = mScheduledCallbackTime;
        // With a scheduled time and at least one schedule list already loaded, the view is redrawn
        // now; otherwise both schedule lists are fetched again and their observers redraw once the
        // hours are known.
        if (mScheduledCallbackTime != null && (mHasCallbackSchedules || mHasCallbackSalesSchedules)) {
            handleScheduleCallbackView();
        } else {
            getCallbackSchedules();
            getCallbackSalesSchedules();
        }
    };

    private void getCustomerSupportTimes() {
        // Hours are fetched only until a non-null result arrives; a null result leaves the flag
        // false, so the next call tries again.
        if (!mFonoloSupportTimesRetrieved) {
            mViewModel.getProfileScheduleEntries(this).observe(this, hours -> {
                if (hours != null) {
                    mFonoloHoursOfOperationArray = new ArrayList<>(hours);
                    mFonoloSupportTimesRetrieved = true;
                    getCallbackSchedules();
                    getCallbackSalesSchedules();
                }
            });
        } else if (mHasScheduledCallbackData && mHasCallbackSchedules) {
            handleScheduleCallbackView();
        }
        mChatView.setActive();
    }

    private void getCallbackSchedules() {

        // Same re-subscribe pattern as handleSupportServices: the shared observer is detached from
        // the previous LiveData before it is attached to the new one.
        if (mAvailableSupportCallbackSchedulesLiveData != null) {
            mAvailableSupportCallbackSchedulesLiveData.removeObserver(mAvailableSupportCallbackSchedulesObserver);
        }

        mAvailableSupportCallbackSchedulesLiveData = mViewModel.getAvailableSupportCallbackSchedules(this);
        mAvailableSupportCallbackSchedulesLiveData.observe(this, mAvailableSupportCallbackSchedulesObserver);


    }

    private void getCallbackSalesSchedules() {

        if (mAvailableSupportCallbackSchedulesSalesLiveData != null) {
            mAvailableSupportCallbackSchedulesSalesLiveData.removeObserver(mAvailableSupportCallbackSalesSchedulesObserver);
        }

        // Sales counterpart of getCallbackSchedules, with its own LiveData field and observer.
        mAvailableSupportCallbackSchedulesSalesLiveData = mViewModel.getAvailableSalesSchedules(this);
        mAvailableSupportCallbackSchedulesSalesLiveData.observe(this, mAvailableSupportCallbackSalesSchedulesObserver);
    }

    private void getSingleCallbackCSOption() {

        mViewModel.getSingleCallbackCSOption(this).observe(this, response -> {

            // Reset before the check, so a null response or a status other than the active string
            // leaves the line inactive.
            mIsactiveCS = false;
            if (response != null) {
                mSingleCallbackCSOption = response;
                // Compares case-insensitively with the text_active resource, e.g. "ACTIVE" and
                // "active" both match when that resource holds "active".
                if (response.status.equalsIgnoreCase(getString(R.string.text_active))) {
                    mIsactiveCS = true;
                }
                //once the support times and the current callback are known, redraw the schedule callback button
                if (mFonoloSupportTimesRetrieved && mHasScheduledCallbackData) {
                    handleScheduleCallbackView();
                }
            }
        });
    }

    private void getSingleCallbackSalesOption() {

        mViewModel.getSingleCallbackSalesOption(this).observe(this, response -> {

             // Same handling as the customer-support option, writing the sales fields.
             mIsactiveSales = false;
            if (response != null) {
                mSingleCallbackSalesOption = response;
                if (response.status.equalsIgnoreCase(getString(R.string.text_active))) {
                    mIsactiveSales = true;
                }
                //once the support times and the current callback are known, redraw the schedule callback button
                if (mFonoloSupportTimesRetrieved && mHasScheduledCallbackData) {
                    handleScheduleCallbackView();
                }
            }
        });
    }

    private Observer<List<CallbackScheduleInfo>> mAvailableSupportCallbackSchedulesObserver = callbackScheduleInfos -> {

        // A null or empty list leaves the previous schedules and flag as they were and does not
        // fetch the option.
        if (callbackScheduleInfos != null && callbackScheduleInfos.size() != 0) {
            mCallbackSchedules = new ArrayList<>(callbackScheduleInfos);
            mHasCallbackSchedules = true;
            //get callback option info on whether the user callback option is available or not
            getSingleCallbackCSOption();

        }

        //handle the schedule callback button once the support times and the current callback are known
        if (mFonoloSupportTimesRetrieved && mHasScheduledCallbackData) {
            handleScheduleCallbackView();
        }
    };

    private Observer<List<CallbackScheduleInfo>> mAvailableSupportCallbackSalesSchedulesObserver = callbackScheduleInfos -> {

        // A null or empty list leaves the previous sales schedules and flag unchanged.
        if (callbackScheduleInfos != null && callbackScheduleInfos.size() != 0) {
            mCallbackSalesSchedules = new ArrayList<>(callbackScheduleInfos);
            mHasCallbackSalesSchedules = true;
            //get callback option info on whether the user callback option is available or not
            getSingleCallbackSalesOption();
        }

        //handle the schedule callback button once the support times and the current callback are known
        if (mFonoloSupportTimesRetrieved && mHasScheduledCallbackData) {
            handleScheduleCallbackView();
        }
    };

    /**
     * A scheduled callback shows its number and time and disables scheduling. Otherwise the button
     * state follows the hours check: closed today, or else active.
     */
    private void handleScheduleCallbackView() {
        // Returns without touching any view when isActive() is false.
        if (!isActive()) {
            return;
        }
        if (mScheduledCallbackTime != null) {
            // The number comes from the view model, not from mUserPhoneNumber, and is formatted
            // before it is shown.
            mScheduledCallbackPhoneNumberTextView.setText(StringUtils.getFormattedPhoneNumber(mViewModel.getScheduledCallbackNumber()));
            mScheduledCallbackTimeTextView.setText(mScheduledCallbackTime);
            mScheduledCallbackLinearLayout.setVisibility(View.VISIBLE);
            mScheduleCallbackView.setDisabled(getString(R.string.callback_scheduled));
            // The cancel link is shown only while online.
            mCancelScheduledCallbackTextView.setVisibility(mIsOnline ? View.VISIBLE : View.GONE);
        } else {
            mScheduledCallbackLinearLayout.setVisibility(View.GONE);
            // Requires the hours array, so this is only reached after the support times have been
            // retrieved. A null result means the service is open now.
            mFonoloOutOfHoursHoursOfOperation = mViewModel.checkBetweenHours(mFonoloHoursOfOperationArray);
            // Only a non-null result with isClosedForDay set shows "closed today"; a null result
            // or a non-null one with the flag clear makes the button active.
            if (mFonoloOutOfHoursHoursOfOperation != null && mFonoloOutOfHoursHoursOfOperation.isClosedForDay) {
                mScheduleCallbackView.setClosedToday();
            } else {
                mScheduleCallbackView.setActive();
            }
        }
    }

    @OnClick({R.id.csb_call_us, R.id.csb_schedule_callback, R.id.csb_chat, R.id.csb_email, R.id.tv_cancel_scheduled_callback, R.id.tv_claims_dashboard})
    public void onClick(View view) {

        // Dispatches on the clicked view's id; any id not listed does nothing.
        switch (view.getId()) {
            case R.id.csb_chat:
                if (getActivity() == null) {
                    return;
                }
                mAnalyticsService.logChatInitiated();
                ApiSession clonedSession = ApiSession.cloneSession(mAuthenticationService.getCurrentSession());
                // With no cloned session, the policy number and insured name are both null.
                String policyNumber = clonedSession == null ? null : clonedSession.getPolicyNumber();
                String insuredName = clonedSession == null ? null : clonedSession.getInsuredName();
                // Maps both null and the unknown marker to null, so only a real number is passed
                // to the redirect.
                String phone = mUserPhoneNumber == null || UNKNOWN_PHONE_NUMBER.equals(mUserPhoneNumber) ? null : mUserPhoneNumber;
                // An empty or missing policy number sends the user to the unauthenticated chat
                // page; otherwise the policy number, insured name and phone are passed along.
                if (StringUtils.isNullOrEmpty(policyNumber)) {
                    ViewUtils.unAuthenticatedBrowserRedirect(getContext());
                } else {
                    ViewUtils.authenticatedBrowserRedirect(getContext(), policyNumber, insuredName, phone);
                }
                break;
            case R.id.csb_call_us:
                showCallUsDialog();
                break;
            case R.id.csb_schedule_callback:
                showScheduleCallbackDialog();
                break;
            case R.id.csb_email:
                launchEmailActivity();
                break;

            case R.id.tv_cancel_scheduled_callback:
                showCancelCallbackDialog();
                break;
            case R.id.tv_claims_dashboard:
                backClick();
                break;
        }
    }

    public void backClick() {
        // When the claim did not come from the dashboard, the current entry is popped and a draft
        // fragment is pushed under the tag "claims_fragment"; otherwise only the pop happens. Both
        // paths first clear the dashboard values.
        if (!Constants.mIsDashboardClaim) {
            DashBoardMainActivity.clearValues();
            FnolDraftFragment fnolDraftFragment = new FnolDraftFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_fragment_frame, fnolDraftFragment, "claims_fragment")
                    .addToBackStack("claims_fragment")
                    .commit();
        } else {
            DashBoardMainActivity.clearValues();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK shows a toast; cancelled or other results do nothing.
        if (requestCode == INTENT_EMAIL && resultCode == Activity.RESULT_OK) {
            showSuccessfulEmailToast();
        }
        if (requestCode == INTENT_SCHEDULE_CALLBACK && resultCode == Activity.RESULT_OK) {
            showSuccessfulCallbackToast();
        }
    }

    @Override
    public void onDestroyView() {
        if (mViewModel != null) {
            // Removes this fragment as a listener before its view goes away, since the view model
            // can outlive the view.
            mViewModel.removeListener(this);
        }
        super.onDestroyView();
    }

    private void launchEmailActivity() {
        if (getActivity() == null) {
            return;
        }

        Intent emailIntent = new Intent(getActivity(), EmailActivity.class);
        // Started for a result so onActivityResult can show the sent toast under INTENT_EMAIL.
        startActivityForResult(emailIntent, INTENT_EMAIL);
    }

    private void showSuccessfulEmailToast() {
        if (getActivity() == null) {
            return;
        }

        Toast toast = Toast.makeText(getActivity(), R.string.toast_email_succesfully_sent, Toast.LENGTH_LONG);
        toast.show();
    }

    private void showSuccessfulCallbackToast() {
        if (getActivity() == null) {
            return;
        }
        Toast toast = Toast.makeText(getActivity(), R.string.toast_successful_callback_scheduled, Toast.LENGTH_LONG);
        toast.show();
    }

    private void showCallUsDialog() {

        if (getActivity() == null) {
            return;
        }

        // Initialize a new layout inflater instance
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the dialog supplies its own container.
        View dialogView = inflater.inflate(R.layout.custom_call_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        // The dialog opens even when there are no options; the list then gets no adapter and only
        // the title shows.
        String phoneOptions[] = mViewModel.getCallOptions(getActivity());
        RecyclerView callNumberss = dialogView.findViewById(R.id.rv_call_us);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText(getString(R.string.call_options));
        if (phoneOptions != null && phoneOptions.length > 0) {
            callNumberss.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            callNumberss.setAdapter(new CallUsAdapter(getActivity(), phoneOptions, this, true));
        }
        // Kept in a field so callUsClicked can dismiss it after dialing.
        dialog = builder.create();
        // Finally, show the alert dialog
        dialog.show();
    }

    @Override
    public void callUsClicked(String option, int position, boolean call) {
        // Only clicks with call set do anything; they log the call twice with the auth state, dial
        // the number the view model maps from the option, and close the dialog.
        if (call) {
            mAnalyticsService.logCall(mViewModel.isUserAuthenticated());
            mAnalyticsService.logSupportCall(getActivity(), option, mViewModel.isUserAuthenticated());
            startActivity(IntentUtils.getPhoneIntent(mViewModel.getSelectedPhoneNumber(getActivity(), option)));
            dialog.dismiss();
        }
    }

    @Override
    public void onScheduleCallbackCompleted(boolean success) {

    }

    @Override
    public void onCancelCallbackCompleted(boolean success) {

    }

    private void showScheduleCallbackDialog() {

        if (getActivity() == null) {
            return;
        }
        //start the activity for scheduling a callback
        launchScheduleCallbackActivity(false);

    }

    // if the value of selectedSales is true, the sales selected else it is by default customer support selected in the dialog
    private void launchScheduleCallbackActivity(boolean selectedSales) {

        if (getActivity() == null) {
            return;
        }
        // Launch the intent for scheduling a callback
        Intent i = new Intent(getActivity(), ScheduleCallbackActivity.class);
        // Sends the chosen line's schedule list and active flag; a list stays null if that line's
        // observer never received a non-empty result.
        if (selectedSales) {
            i.putParcelableArrayListExtra("key_callback_schedules", mCallbackSalesSchedules);
            i.putExtra("key_status_active", mIsactiveSales);

        } else {
            i.putParcelableArrayListExtra("key_callback_schedules", mCallbackSchedules);
            i.putExtra("key_status_active", mIsactiveCS);

        }

        // Sent in both cases so the scheduling screen knows which line was chosen.
        i.putExtra("key_selected_sales", selectedSales);
        // Start the Callback Activity
        startActivityForResult(i, INTENT_SCHEDULE_CALLBACK);
    }

    private void showCancelCallbackDialog() {

        if (getActivity() == null) {
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.dialog_cancel_call_back)
                .setPositiveButton(R.string.yes, (dialog1, which) -> {
                    // Yes cancels the pending callback through the view model and logs the
                    // cancellation; the dialog closes by itself after a button click.
                    mViewModel.cancelPendingCallback();
                    mAnalyticsService.logCallbackCancelled(mViewModel.isUserAuthenticated());
                })
                .setNegativeButton(R.string.no, (dialog12, which) -> dialog12.dismiss())
                .show();
        // Called after show(), since an AlertDialog creates its buttons only once shown.
        ViewUtils.colorAlertDialogButtons(getActivity(), dialog);
    }

    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    @Override
    public int getMenuId() {
        return 0;
    }

    @Override
    public void onSuccess() {
    }
}
