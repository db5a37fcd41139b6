/*
 * Drives a support screen with four contact channels (chat, scheduled callback, phone call,
 * email), each a button whose state is set as data arrives through SupportViewModel observers and,
 * for an active session, a PreferencesViewModel phone lookup. Each onResume sets chat and callback
 * to loading and calls handleSupportServices, which watches for a pending callback and loads
 * callback hours, schedules and per-service options in parallel. The callback button is redrawn
 * only once both the hours and the pending-callback result are in, whichever comes last. Chat
 * turns active only when its hours check returns null and a non-empty phone number is known. Taps
 * open dialogs or start activities for a result, and onActivityResult shows a toast on RESULT_OK.
 */
package com.brarira.general.droid.policy.details.modifypolicy;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.callbacks.CallbackScheduleInfo;
import com.brarira.general.droid.callbacks.HoursOfOperation;
import com.brarira.general.droid.callbacks.SingleCallbackScheduleOptionResponse;
import com.brarira.general.droid.common.contracts.SuccessListener;
import com.brarira.general.droid.common.contracts.SupportViewModelListener;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.common.utils.IntentUtils;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.utils.ViewUtils;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.preferences.PhoneOpts;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.session.ApiSession;
import com.brarira.general.droid.support.CustomSupportButtonView;
import com.brarira.general.droid.support.EmailActivity;
import com.brarira.general.droid.support.ScheduleCallbackActivity;
import com.brarira.general.droid.support.SupportWebViewActivity;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;
import com.brarira.general.droid.viewmodel.PreferencesViewModel;
import com.brarira.general.droid.viewmodel.SupportViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ModifyPolicyActivity extends BaseActivity implements SuccessListener, SupportViewModelListener {

    /**
     * Non-empty marker for "no phone number on file". It differs from null, which marks a missing
     * phone-options response: isValidUserPhoneNumber accepts this marker but not null, while the
     * chat intent gets no number in either case.
     */
    private static final String UNKNOWN_PHONE_NUMBER = "--UNKNOWN--";

    /**
     * Request codes for startActivityForResult, matched in onActivityResult, so the two values
     * must stay distinct.
     */
    public static final int INTENT_SCHEDULE_CALLBACK = 1;

    public static final int INTENT_EMAIL = 2;

    @BindView(R.id.csb_chat)
    protected CustomSupportButtonView mChatView;

    @BindView(R.id.csb_schedule_callback)
    protected CustomSupportButtonView mScheduleCallbackView;

    @BindView(R.id.csb_call_us)
    protected CustomSupportButtonView mCallUsView;

    @BindView(R.id.csb_email)
    protected CustomSupportButtonView mEmailView;

    @BindView(R.id.ll_scheduled_callback)
    protected LinearLayout mScheduledCallbackLinearLayout;

    @BindView(R.id.tv_scheduled_callback_phone_number)
    protected TextView mScheduledCallbackPhoneNumberTextView;

    @BindView(R.id.tv_scheduled_callback_time)
    protected TextView mScheduledCallbackTimeTextView;

    @Inject
    protected AnalyticsService mAnalyticsService;

    @Inject
    protected AuthenticationService mAuthenticationService;

    /**
     * Starts as the marker so chat can turn active before any phone lookup, and is replaced by the
     * phone-options observer.
     */
    private String mUserPhoneNumber = UNKNOWN_PHONE_NUMBER;
    private SupportViewModel mViewModel;
    private PreferencesViewModel mPreferencesViewModel;

    /**
     * Display text of the pending callback, or null when none is pending; it decides which branch
     * handleScheduleCallbackView draws.
     */
    private String mScheduledCallbackTime;
    /**
     * Copies of the last non-empty schedule lists, sent to ScheduleCallbackActivity; they stay
     * null until such a list arrives.
     */
    private ArrayList<CallbackScheduleInfo> mCallbackSchedules;
    private ArrayList<HoursOfOperation> mFonoloHoursOfOperationArray;
    private ArrayList<HoursOfOperation> mEgainHoursOfOperationArray;
    private ArrayList<CallbackScheduleInfo> mCallbackSalesSchedules;
    /**
     * Results of checkBetweenHours: null means the service is open now, otherwise isClosedForDay
     * or the open and close times describe why it is not.
     */
    private HoursOfOperation mEgainOutOfHoursHoursOfOperation;
    private HoursOfOperation mFonoloOutOfHoursHoursOfOperation;
    private SingleCallbackScheduleOptionResponse.SingleCallbackOptionData mSingleCallbackSalesOption;
    private SingleCallbackScheduleOptionResponse.SingleCallbackOptionData mSingleCallbackCSOption;
    /**
     * Readiness flags. mFonoloSupportTimesRetrieved and mHasScheduledCallbackData together gate
     * every redraw of the callback button.
     */
    private boolean mHasCallbackSchedules;
    private boolean mHasCallbackSalesSchedules;
    private boolean mHasScheduledCallbackData;
    private boolean mFonoloSupportTimesRetrieved;
    /**
     * Whether the single-callback option status matched the text_active string; passed to
     * ScheduleCallbackActivity as key_status_active.
     */
    private boolean mIsactiveSales = false;
    private boolean mIsactiveCS = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_policy;
    }

    public ModifyPolicyActivity() {
        super();
        // Injection runs in the constructor, before any lifecycle callback, so
        // mAuthenticationService is set before onViewReady reads it.
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mViewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(SupportViewModel.class);
        // Registered here and removed in onDestroy.
        mViewModel.addListener(this);

        ApiSession session = ApiSession.cloneSession(mAuthenticationService.getCurrentSession());

        // With no session, or an inactive one, the phone lookup is skipped and the marker lets
        // chat turn active at once.
        if (session != null && session.isActive()) {
            mPreferencesViewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(PreferencesViewModel.class);

            mPreferencesViewModel.getPhoneOptions().observe(this, response -> {
                if (response != null &&
                        response.getData() != null &&
                        response.getData().getPhoneOpts() != null) {
                    final List<PhoneOpts> phoneOpts = response.getData().getPhoneOpts();
                    // Only the first entry is used; area "416" and number "5551234" give
                    // "4165551234", and an empty list gives the marker.
                    if (phoneOpts.size() == 0) {
                        mUserPhoneNumber = UNKNOWN_PHONE_NUMBER;
                    } else {
                        mUserPhoneNumber = phoneOpts.get(0).phoneAreaOriginal +
                                phoneOpts.get(0).phoneNumberOriginal;
                    }
                } else {
                    // A null response, data or list leaves a null number, which keeps chat
                    // inactive until another response arrives.
                    mUserPhoneNumber = null;
                }
                trySetChatViewActive();
            });
        } else {
            mUserPhoneNumber = UNKNOWN_PHONE_NUMBER;
            trySetChatViewActive();
        }

        mEmailView.setActive();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from ScheduleCallbackActivity or EmailActivity
        // refreshes every button.
        initSupportButtonsStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks are independent; a cancelled result or an unknown request code shows
        // nothing.
        if (requestCode == INTENT_EMAIL && resultCode == RESULT_OK) {
            showSuccessfulEmailToast();
        }

        if (requestCode == INTENT_SCHEDULE_CALLBACK && resultCode == RESULT_OK) {
            showSuccessfulCallbackToast();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        // Without the "alternative_parent" extra, Up is left to the base activity.
        if (id == android.R.id.home && DashBoardMainActivity.class.getName().equals(getIntent().getStringExtra("alternative_parent"))) {
            Intent resultIntent = new Intent();
            // The caller receives RESULT_CANCELED with the handle_parent_back flag and does the
            // navigation itself.
            resultIntent.putExtra("handle_parent_back", true);
            setResult(RESULT_CANCELED, resultIntent);
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onFailure() {}

    @Override
    public void onSuccess() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.removeListener(this);
        }
    }

    /**
     * One ButterKnife handler serves all five views; the view id selects the action.
     */
    @OnClick({R.id.csb_schedule_callback, R.id.csb_chat, R.id.csb_call_us, R.id.csb_email, R.id.tv_cancel_scheduled_callback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.csb_schedule_callback:
                showScheduleCallbackDialog();
                break;
            case R.id.csb_call_us:
                showCallUsDialog();
                break;
            case R.id.csb_email:
                launchEmailActivity();
                break;
            case R.id.tv_cancel_scheduled_callback:
                showCancelCallbackDialog();
                break;
            case R.id.csb_chat:
                // log analytics
                mAnalyticsService.logChatInitiated();

                // launch chat
                final ApiSession session = ApiSession.cloneSession(mAuthenticationService.getCurrentSession());
                // The policy number alone picks the chat mode; a null session or an empty number
                // opens the unauthenticated chat.
                final String policyNumber = session == null ? null : session.getPolicyNumber();
                final String insuredName = session == null ? null : session.getInsuredName();
                // Both null and the marker become null, so the chat intent never receives the
                // marker text.
                final String phoneNumber = (mUserPhoneNumber == null || UNKNOWN_PHONE_NUMBER.equals(mUserPhoneNumber))
                        ? null
                        : mUserPhoneNumber;

                if (StringUtils.isNullOrEmpty(policyNumber)) {
                    startActivity(SupportWebViewActivity.createUnauthenticatedUserChatBrowserIntent());
                } else {
                    startActivity(SupportWebViewActivity.createPolicyHolderUserChatBrowserIntent(policyNumber, insuredName, phoneNumber));
                }
                break;
        }
    }

    @Override
    public void onScheduleCallbackCompleted(boolean success) {
        // TODO log analytics that call back was scheduled
    }

    @Override
    public void onCancelCallbackCompleted(boolean success) {
        // TODO log analytics that call back was removed
    }

    /**
     * Email and call are always active; chat and callback stay loading until their data arrives.
     */
    private void initSupportButtonsStatus() {
        mChatView.setLoading();
        mEmailView.setActive();
        mCallUsView.setActive();
        mScheduleCallbackView.setLoading();
        handleSupportServices();
    }

    private void handleSupportServices() {
        // Any emitted value, null included, marks the pending-callback data as known. If a
        // callback is pending and schedules are already loaded it redraws at once; otherwise it
        // requests both schedule lists.
        mViewModel.getTimeSlotForCurrentCallback(this).observe(this, scheduledCallbackTime -> {
            mHasScheduledCallbackData = true;
            mScheduledCallbackTime = scheduledCallbackTime;
            if (mScheduledCallbackTime != null && mHasCallbackSchedules) {
                handleScheduleCallbackView();
            } else { // we need to get active callback schedule for future schedules
                getCallbackSchedules();
                getCallbackSalesSchedules();
            }
        });

        // Hours are requested alongside, without waiting for the observer above.
        getCustomerSupportTimes();
    }

    private void getCallbackSchedules() {
        mViewModel.getAvailableSupportCallbackSchedules(this).observe(this, callbackSchedules -> {
            // A null or empty list changes neither the stored list nor the flag, but the redraw
            // check below still runs.
            if (callbackSchedules != null && callbackSchedules.size() != 0) {
                mCallbackSchedules = new ArrayList<>(callbackSchedules);
                mHasCallbackSchedules = true;
                // The customer-service option is requested only after a non-empty schedule list.
                getSingleCallbackCSOption();
            }

            // we rely on both today's scheduled time (if there's one) and all the available schedules to be populated
            if (mFonoloSupportTimesRetrieved && mHasScheduledCallbackData) {
                handleScheduleCallbackView();
            }
        });
    }

    private void getCallbackSalesSchedules() {
        // Same flow as getCallbackSchedules for the sales list and sales option.
        mViewModel.getAvailableSalesSchedules(this).observe(this, callbackSchedules -> {
            if (callbackSchedules != null && callbackSchedules.size() != 0) {
                mCallbackSalesSchedules = new ArrayList<>(callbackSchedules);
                mHasCallbackSalesSchedules = true;
                getSingleCallbackSalesOption();
            }

            if (mFonoloSupportTimesRetrieved && mHasScheduledCallbackData) {
                handleScheduleCallbackView();
            }
        });
    }

    private void getCustomerSupportTimes() {
        // mFonoloSupportTimesRetrieved survives resumes, so hours load once per activity instance;
        // later resumes redraw directly when the data is ready.
        if (!mFonoloSupportTimesRetrieved) {
            mViewModel.getProfileScheduleEntries(this).observe(this, profileScheduleEntryArrayList -> {
                if (profileScheduleEntryArrayList != null) {
                    mFonoloHoursOfOperationArray = new ArrayList<>(profileScheduleEntryArrayList);
                    mFonoloSupportTimesRetrieved = true;
                    // Requesting the schedules again after the hours arrive lets their observers
                    // pass the redraw check. If the schedules came first, their earlier check
                    // failed because the hours were not yet known.
                    getCallbackSchedules();
                    getCallbackSalesSchedules();
                }
            });
        } else if (mHasScheduledCallbackData && mHasCallbackSchedules) { // we rely on both today's scheduled time (if there's one) and all the available schedules to be populated
            handleScheduleCallbackView();
        }

        // Chat hours are read synchronously on every call, so the chat state is recomputed on each
        // resume.
        mEgainHoursOfOperationArray = mViewModel.getEgainCustomerServiceTimes();
        handleChatView();
    }

    private void handleChatView() {
        // Null means chat is open now.
        mEgainOutOfHoursHoursOfOperation = mViewModel.checkBetweenHours(mEgainHoursOfOperationArray);

        if (mEgainOutOfHoursHoursOfOperation == null) {
            // only becomes active once a usable phone number is known as well
            trySetChatViewActive();
        } else if (mEgainOutOfHoursHoursOfOperation.isClosedForDay) {
            mChatView.setClosedToday();
        } else {
            // Not open now but not closed for the day: the button shows the day's open and close
            // times.
            mChatView.setOutOfHours(mEgainOutOfHoursHoursOfOperation.openTime, mEgainOutOfHoursHoursOfOperation.closeTime);
        }
    }

    private void trySetChatViewActive() {
        // The hours field is null both before handleChatView runs and when chat is open. Whichever
        // of the phone observer and handleChatView runs second decides activation.
        if (mEgainOutOfHoursHoursOfOperation == null && isValidUserPhoneNumber()) {
            mChatView.setActive();
        }
    }

    private boolean isValidUserPhoneNumber() {
        // The marker passes this check because it is non-empty; only null or empty fails.
        return !StringUtils.isNullOrEmpty(mUserPhoneNumber);
    }

    private void handleScheduleCallbackView() {
        // Nothing is drawn unless isActive() returns true, since observers can call this at any
        // time after their data arrives.
        if (!isActive()) {
            return;
        }

        if (mScheduledCallbackTime != null) {
            // With a pending callback, the view model's number is formatted and shown with the
            // time, and the button is disabled with the callback_scheduled label.
            mScheduledCallbackPhoneNumberTextView.setText(StringUtils.getFormattedPhoneNumber(mViewModel.getScheduledCallbackNumber()));
            mScheduledCallbackTimeTextView.setText(mScheduledCallbackTime);
            mScheduledCallbackLinearLayout.setVisibility(View.VISIBLE);
            mScheduleCallbackView.setDisabled(getString(R.string.callback_scheduled));
        } else {
            mScheduledCallbackLinearLayout.setVisibility(View.GONE);
            // A null Fonolo result means the service is open now, so the button is active.
            mFonoloOutOfHoursHoursOfOperation = mViewModel.checkBetweenHours(mFonoloHoursOfOperationArray);

            // Unlike chat, an out-of-hours result that is not closed for the day still leaves this
            // button active.
            if (mFonoloOutOfHoursHoursOfOperation != null && mFonoloOutOfHoursHoursOfOperation.isClosedForDay) {
                mScheduleCallbackView.setClosedToday();
            } else {
                mScheduleCallbackView.setActive();
            }
        }
    }

    private void getSingleCallbackSalesOption() {
        mViewModel.getSingleCallbackSalesOption(this).observe(this, getSingleCallbackOptionData -> {
            // Reset before each result, so a null result leaves it false while keeping the
            // previous option object. The status match ignores case.
            mIsactiveSales = false;
            if (getSingleCallbackOptionData != null) {
                mSingleCallbackSalesOption = getSingleCallbackOptionData;
                if (mSingleCallbackSalesOption.status.equalsIgnoreCase(getString(R.string.text_active))) {
                    mIsactiveSales = true;
                }
                // The button is redrawn as the schedules do, once the hours and the current
                // callback are known: a pending callback or a closed day keeps it disabled.
                if (mFonoloSupportTimesRetrieved && mHasScheduledCallbackData) {
                    handleScheduleCallbackView();
                }
            }
        });
    }

    private void getSingleCallbackCSOption() {
        mViewModel.getSingleCallbackCSOption(this).observe(this, getSingleCallbackOptionData -> {
            // Same flow as the sales option, for customer service.
            mIsactiveCS = false;
            if (getSingleCallbackOptionData != null) {
                mSingleCallbackCSOption = getSingleCallbackOptionData;
                if (mSingleCallbackCSOption.status.equalsIgnoreCase(getString(R.string.text_active))) {
                    mIsactiveCS = true;
                }
                if (mFonoloSupportTimesRetrieved && mHasScheduledCallbackData) {
                    handleScheduleCallbackView();
                }
            }
        });
    }

    private void showCallUsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.call_options);
        // Labels come from the view model and are passed back to it to look up the number to dial.
        final String[] options = mViewModel.getCallOptions(this);

        builder.setItems(options, (dialog, index) -> {
            // log generic call analytics event
            mAnalyticsService.logCall();

            if (index >= 0 && index < options.length) {
                // log analytics event that gives us more granular data about the specific phone number they called
                mAnalyticsService.logSupportCall(this, options[index]);
                // The number is looked up by the option label, not by its position.
                Intent callIntent = IntentUtils.getPhoneIntent(mViewModel.getSelectedPhoneNumber(this, options[index]));
                startActivity(callIntent);
            }
        });

        builder.show();
    }

    private void showScheduleCallbackDialog() {
        final String[] callbackScheduleOptions = mViewModel.getScheduleCallbackOptions(this);

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.tv_call_back))
                .setItems(callbackScheduleOptions, (dialog, index) -> {
                    // Position 0 opens the non-sales schedule and position 1 the sales one,
                    // following the order of getScheduleCallbackOptions; any other index does
                    // nothing.
                    switch (index) {
                        case 0:
                            launchScheduleCallbackActivity(false);
                            break;
                        case 1:
                            launchScheduleCallbackActivity(true);
                            break;
                    }
                }).show();
    }

    private void launchScheduleCallbackActivity(boolean selectedSales) {
        Intent intent = new Intent(this, ScheduleCallbackActivity.class);
        // The schedule list and active flag sent always belong to the chosen service, and the list
        // may be null if none has loaded.
        intent.putExtra("key_selected_sales", selectedSales);
        if (selectedSales) {
            intent.putParcelableArrayListExtra("key_callback_schedules", mCallbackSalesSchedules);
            intent.putExtra("key_status_active", mIsactiveSales);
        } else {
            intent.putParcelableArrayListExtra("key_callback_schedules", mCallbackSchedules);
            intent.putExtra("key_status_active", mIsactiveCS);
        }
        startActivityForResult(intent, INTENT_SCHEDULE_CALLBACK);
    }

    private void showCancelCallbackDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.dialog_cancel_call_back)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                    // onCancelCallbackCompleted does not redraw; the callback view changes only
                    // when an observer or the next resume redraws it.
                    mViewModel.cancelPendingCallback();
                    mAnalyticsService.logCallbackCancelled();
                })
                .setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.dismiss())
                .show();

        // Called after show(), when the dialog's buttons exist.
        ViewUtils.colorAlertDialogButtons(this, dialog);
    }

    private void launchEmailActivity() {
        Intent intentEmail = new Intent(this, EmailActivity.class);
        // A RESULT_OK from this request shows the email toast in onActivityResult.
        startActivityForResult(intentEmail, INTENT_EMAIL);
    }

    private void showSuccessfulEmailToast() {
        Toast.makeText(this, R.string.toast_email_succesfully_sent, Toast.LENGTH_LONG).show();
    }

    private void showSuccessfulCallbackToast() {
        Toast.makeText(this, R.string.toast_successful_callback_scheduled, Toast.LENGTH_LONG).show();
    }
}
