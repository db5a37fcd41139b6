/*
 * Shows a read-only summary of a draft claim before it is submitted, and then sends the user to
 * the next screen. onViewReady takes the claim number, last question id and claim response from
 * the arguments. It splits the review sheets into three parts: a grouped answer list, the
 * third-party contact sheet and the insured contact sheet. It then fills the header text views
 * from the draft claim info. The back button, the hardware back key, the edit icons and both
 * adapter callbacks all go through buttonBackClick, which picks a destination from
 * mLastQuestionID. Continue calls submitClaim, which observes the view model result and replaces
 * this screen according to the status code.
 */
package com.brarira.general.droid.claims;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.adapters.ClaimReviewAdapter;
import com.brarira.general.droid.claims.adapters.ClaimReviewThirdPartyContactAdapter;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.common.utils.DateUtils;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimResponse;
import com.brarira.general.droid.model.pojo.claims.InsuredType;
import com.brarira.general.droid.model.pojo.claims.QuestionType;
import com.brarira.general.droid.model.pojo.claims.ReviewSheet;
import com.brarira.general.droid.model.pojo.claims.ThirdPartyContactFormObject;
import com.brarira.general.droid.model.pojo.claims.ThirdPartyData;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.NotificationService;
import com.brarira.general.droid.viewmodel.ClaimsListViewModel;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class ReviewClaimFragment extends NavigationDrawerBaseFragment
        implements ClaimReviewThirdPartyContactAdapter.AdapterCallback, ClaimReviewAdapter.ReviewEditQuestionAdapterListener {

    public static final String BACKSTACK_NAME = "review_claim_fragment";
    /**
     * Argument keys. This fragment reads all three, and it writes the claim number and last
     * question id into the bundles it builds for the fragments that replace it.
     */
    public static final String KEY_LAST_QUESTION_ID = "key_last_claim_id";
    public static final String KEY_CLAIM_NUMBER = "key_claim_number";
    public static final String KEY_CLAIM_REVIEW_RESPONSE = "key_claim_review_response";
    /**
     * SUCCESS and ERROR are the labels passed to logFNOLSuccess. TIMED_OUT is matched as a
     * substring of the status reason or the max message level to detect a submit timeout.
     */
    public static final String SUCCESS = "Success";
    public static final String ERROR = "Error";
    public static final String TIMED_OUT = "timed out";
    /**
     * Empty means there is no question to return to, and buttonBackClick then goes to the draft
     * screen or the dashboard instead of the question flow. The edit actions and adapter callbacks
     * overwrite this before going back.
     */
    private String mClaimNumber = "";
    private String mLastQuestionID = "";
    @BindView(R.id.parent) protected RelativeLayout parent;
    @BindView(R.id.tv_reporter) OpenSansTextView tvReporter;
    @BindView(R.id.tv_driver) OpenSansTextView tvDriver;
    @BindView(R.id.tv_vehicle) OpenSansTextView tvVehicle;
    @BindView(R.id.tv_date_time) OpenSansTextView tvDateTime;
    @BindView(R.id.tv_location) OpenSansTextView tvLocation;
    @BindView(R.id.tv_mail) OpenSansTextView tvMail;
    @BindView(R.id.tv_phone) OpenSansTextView tvPhone;
    @BindView(R.id.rv_answers) RecyclerView rvAnswers;
    @BindView(R.id.rv_answers_third_party) RecyclerView rvAnswersThirdParty;
    @BindView(R.id.btn_back) CustomButton btnBack;
    @BindView(R.id.btn_continue) CustomButton btnContinue;
    @BindView(R.id.ll_contact_form) LinearLayout llContactForm;
    @BindView(R.id.ll_outerlayout) protected NestedScrollView mOuterLayout;
    @BindView(R.id.pb_progress) protected ProgressBar mProgressBar;
    @Inject protected NotificationService mNotificationService;
    @Inject protected AnalyticsService mAnalyticsService;
    /**
     * Created in onViewReady only when arguments exist. submitClaim depends on it.
     */
    private ClaimsListViewModel mClaimViewModel;
    /**
     * Read from the arguments. Both onViewReady and the empty-id path of buttonBackClick
     * dereference it without a null check, so callers must always pass it.
     */
    private ClaimResponse.Response mClaimQuestionResponse;
    /**
     * Question id of the insured contact sheet, or empty if there is none. The phone and email
     * edit icons send the user back to this question.
     */
    private String mInsuredQuestionID = "";

    /**
     * Injection runs in the constructor, so both services are set before any lifecycle callback
     * uses them.
     */
    public ReviewClaimFragment() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    /**
     * Builds the whole screen from the arguments in one pass. Without arguments the content stays
     * hidden and only the progress bar shows, but the back-key handler is still installed.
     */
    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        mOuterLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        mAnalyticsService.logFNOLReview();
        // Turning off nested scrolling makes both lists scroll with the enclosing NestedScrollView
        // instead of inside their own bounds.
        ViewCompat.setNestedScrollingEnabled(rvAnswers, false);
        ViewCompat.setNestedScrollingEnabled(rvAnswersThirdParty, false);
        if (getArguments() != null) {
            mClaimNumber = getArguments().getString(KEY_CLAIM_NUMBER, "");
            mLastQuestionID = getArguments().getString(KEY_LAST_QUESTION_ID, "");
            mClaimQuestionResponse =
                    (ClaimResponse.Response) getArguments().getSerializable(KEY_CLAIM_REVIEW_RESPONSE);
            mClaimViewModel =
                    ViewModelProviders.of(this, new CustomViewModelFactory()).get(ClaimsListViewModel.class);
            String driverName = "";
            rvAnswers.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rvAnswersThirdParty.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // Works on copies, so the removals below leave the response's own list unchanged.
            ArrayList<ReviewSheet> totalReviewSheets = new ArrayList<>(
                    mClaimQuestionResponse.getQuestion().getReviewSheet());

            // Starts as a full copy of the sheets. Grouping moves items out of it into
            // reviewSheets, so sheets that never match a category stay behind here.
            ArrayList<ReviewSheet> remainingReviewSheets = new ArrayList<>(totalReviewSheets);

            ArrayList<ReviewSheet> reviewSheets = new ArrayList<>();
            InsuredType insuredType = new InsuredType();
            // Group the sheets by category, keeping the order of first appearance
            for (int i = 0; i < totalReviewSheets.size(); i++) {
                // For each sheet in the original order, every remaining sheet with the same
                // category (ignoring case) is moved across. Example: categories A, B, A give A, A,
                // B. The first sheet moves both A sheets, the second moves B, and the third finds
                // nothing left. A sheet with a null category is never moved.
                for (int j = 0; j < remainingReviewSheets.size(); j++) {
                    if (remainingReviewSheets.get(j).getCategoryType() != null
                            && totalReviewSheets.get(i).getCategoryType() != null) {
                        if (totalReviewSheets.get(i)
                                .getCategoryType()
                                .equalsIgnoreCase(remainingReviewSheets.get(j).getCategoryType())) {
                            reviewSheets.add(remainingReviewSheets.get(j));
                            remainingReviewSheets.remove(remainingReviewSheets.get(j));

                            // Restart the scan after removing an element
                            j = -1;
                        }
                    }
                }
            }
            // Pulls the third-party contact form sheet out of the answers list to the front of
            // remainingReviewSheets, where it is shown by its own adapter.
            for (int i = 0; i < reviewSheets.size(); i++) {
                if (reviewSheets.get(i)
                        .getQuestionType()
                        .equalsIgnoreCase(QuestionType.ThirdPartyContactForm.toString())) {
                    // Inserting at index 0 lets the check below look only at the first element. If
                    // several such sheets exist, the last one moved ends up first.
                    remainingReviewSheets.add(0, reviewSheets.get(i));
                    reviewSheets.remove(reviewSheets.get(i));
                }
            }
            // The insured contact sheet is taken out of the answer list because its phone and
            // email are shown in the header instead. Its question id is kept for the edit icons.
            // If several sheets match, the last one's data wins.
            for (int i = 0; i < reviewSheets.size(); i++) {
                if (reviewSheets.get(i)
                        .getQuestionType()
                        .equalsIgnoreCase(QuestionType.InsuredContactType.toString())) {
                    mInsuredQuestionID = reviewSheets.get(i).getQuestionId();
                    // A Gson round trip turns whatever object getAnswerData returns into a typed
                    // InsuredType by serialising it and parsing it back.
                    Gson gson = new Gson();
                    String json = gson.toJson(reviewSheets.get(i).getAnswerData());
                    insuredType = gson.fromJson(json, InsuredType.class);
                    reviewSheets.remove(reviewSheets.get(i));
                }
            }
            // The third-party section is filled only when the first remaining sheet is the contact
            // form and has answer data. In every other case both the section and its list are
            // hidden.
            if ((remainingReviewSheets.size() > 0
                    && remainingReviewSheets.get(0) != null
                    && remainingReviewSheets.get(0).getAnswerData() != null)
                    && remainingReviewSheets.get(0)
                    .getQuestionType()
                    .equalsIgnoreCase(QuestionType.ThirdPartyContactForm.toString())) {
                // If the conversion or the list copy throws, the section stays visible but its
                // list gets no adapter.
                try {
                    Gson gson = new Gson();
                    String json = gson.toJson(remainingReviewSheets.get(0).getAnswerData());
                    ThirdPartyContactFormObject thirdPartyContactForm =
                            gson.fromJson(json, ThirdPartyContactFormObject.class);

                    ArrayList<ThirdPartyData> thirdPartyDataList = new ArrayList<>(
                            thirdPartyContactForm.getThirdPartyContactForm());
                    // The adapter receives the sheet's question id so that onClickCallback can
                    // return the user to that question.
                    rvAnswersThirdParty.setAdapter(
                            new ClaimReviewThirdPartyContactAdapter(thirdPartyDataList, this,
                                    remainingReviewSheets.get(0).getQuestionId()));
                } catch (Exception e) {
                    e.toString();
                }
            } else {
                llContactForm.setVisibility(View.GONE);
                rvAnswersThirdParty.setVisibility(View.GONE);
            }
            // Passing this as the listener lets vehicleClicked send the user back to a chosen
            // question.
            rvAnswers.setAdapter(new ClaimReviewAdapter(reviewSheets, this, getContext()));

            // Year, make and model of the first vehicle joined by spaces; a null part formats as
            // the text "null", which the next step strips out. Example: null, "Ford", "Focus"
            // gives "null Ford Focus", then "Ford Focus". No vehicle gives the blank text.
            String value = mClaimQuestionResponse.getDraftClaimInfo().getVehicleDetails() == null
                    || mClaimQuestionResponse.getDraftClaimInfo().getVehicleDetails().isEmpty() ? "" : String.format("%s %s %s", mClaimQuestionResponse.getDraftClaimInfo()
                    .getVehicleDetails()
                    .get(0)
                    .getVehTypeYear(), mClaimQuestionResponse.getDraftClaimInfo()
                    .getVehicleDetails()
                    .get(0)
                    .getVehTypeMake(), mClaimQuestionResponse.getDraftClaimInfo()
                    .getVehicleDetails()
                    .get(0)
                    .getVehTypeModel());
            value = value.replaceAll("null", "").trim();
            // Text that is blank after stripping falls back to the unknown label.
            if (!value.trim().equalsIgnoreCase("")) {
                tvVehicle.setText(value);
            } else {
                tvVehicle.setText(getActivity().getResources().getString(R.string.unknown));
            }
            // City and state of the first loss location, joined as "city, state". The address list
            // must hold at least one entry.
            tvLocation.setText(String.format("%s, %s",
                                           mClaimQuestionResponse.getDraftClaimInfo()
                                                   .getLossLocationAddress()
                                                   .get(0)
                                                   .getCity(),
                                           mClaimQuestionResponse.getDraftClaimInfo()
                                                   .getLossLocationAddress()
                                                   .get(0)
                                                   .getState()));
            // Phone and email are set only when both area code and number are present. Otherwise
            // both views keep the text from the layout.
            if (insuredType != null
                    && insuredType.getAreaCode() != null
                    && insuredType.getPhoneNumber() != null) {
                // When the joined digits pass validation as a number without a country code, they
                // are shown formatted. Otherwise they are shown raw, e.g. area "555" and number
                // "12" give "55512".
                if (StringUtils.getValidPhoneNumberWithOutCountryCode(
                        insuredType.getAreaCode() + insuredType.getPhoneNumber()) != null) {
                    tvPhone.setText(StringUtils.getFormattedPhoneNumber(insuredType.getAreaCode(),
                                                                        insuredType.getPhoneNumber()));
                } else {
                    tvPhone.setText(
                            String.format("%s%s", insuredType.getAreaCode(), insuredType.getPhoneNumber()));
                }
                tvMail.setText(insuredType.getEmail());
            }
            // The reporter is always the first claim contact. Names are trimmed and lower-cased in
            // Locale.US before StringUtils.capitalize, e.g. " JANE" and "DOE " become "jane doe"
            // first.
            tvReporter.setText(StringUtils.capitalize(String.format("%s %s",
                                                                    mClaimQuestionResponse.getDraftClaimInfo()
                                                                            .getClaimContacts()
                                                                            .get(0)
                                                                            .getContact()
                                                                            .getFirstName()
                                                                            .trim(),
                                                                    mClaimQuestionResponse.getDraftClaimInfo()
                                                                            .getClaimContacts()
                                                                            .get(0)
                                                                            .getContact()
                                                                            .getLastName()
                                                                            .trim()).toLowerCase(Locale.US)));
            // A driver is looked up only when the first vehicle has a loss driver contact with an
            // id. Otherwise the no-driver label is shown.
            if (mClaimQuestionResponse.getDraftClaimInfo().getVehicleDetails() != null
                    && !mClaimQuestionResponse.getDraftClaimInfo().getVehicleDetails().isEmpty()
                    && mClaimQuestionResponse.getDraftClaimInfo().getVehicleDetails().get(0) != null
                    && mClaimQuestionResponse.getDraftClaimInfo()
                    .getVehicleDetails()
                    .get(0)
                    .getVehLossDriverContact() != null
                    && mClaimQuestionResponse.getDraftClaimInfo()
                    .getVehicleDetails()
                    .get(0)
                    .getVehLossDriverContact()
                    .getContactId() != null) {
                // The contact id must be numeric text, because parseInt throws on anything else.
                int driverID = Integer.parseInt(mClaimQuestionResponse.getDraftClaimInfo()
                                                        .getVehicleDetails()
                                                        .get(0)
                                                        .getVehLossDriverContact()
                                                        .getContactId());

                // Every contact is compared by id, so when several match, the last one wins. When
                // none match, driverName stays empty.
                for (int i = 0; i < mClaimQuestionResponse.getDraftClaimInfo()
                        .getClaimContacts()
                        .size(); i++) {
                    if (driverID == (mClaimQuestionResponse.getDraftClaimInfo()
                            .getClaimContacts()
                            .get(i)
                            .getContact()
                            .getContactId())) {
                        driverName = String.format("%s %s",
                                                   mClaimQuestionResponse.getDraftClaimInfo()
                                                           .getClaimContacts()
                                                           .get(i)
                                                           .getContact()
                                                           .getFirstName()
                                                           .trim(),
                                                   mClaimQuestionResponse.getDraftClaimInfo()
                                                           .getClaimContacts()
                                                           .get(i)
                                                           .getContact()
                                                           .getLastName()
                                                           .trim());
                    }
                }
                tvDriver.setText(StringUtils.capitalize(driverName.toLowerCase(Locale.US)));
            } else {
                tvDriver.setText(getActivity().getResources().getString(R.string.no_driver_involved));
            }
            // setDateTime returns null for an unparseable date, and setText then shows empty text.
            tvDateTime.setText(
                    setDateTime(mClaimQuestionResponse.getDraftClaimInfo().getLossDate()));
            // The content appears only after every view is filled, replacing the spinner shown at
            // the start.
            mOuterLayout.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }

        // The key listener only receives events while parent has focus, so it is made focusable in
        // touch mode and given focus here.
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();

        // Handle the hardware back key like the back button
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps the matching ACTION_UP from navigating a second
                // time. Returning true consumes the back press so the default back handling does
                // not also run; every other key returns false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            buttonBackClick();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Formats a loss date as "&lt;date&gt; at &lt;time&gt;".
     *
     * @param dateTime date in "yyyy-MM-dd HH:mm:ss" form
     * @return the formatted text, or null if the date cannot be parsed
     */
    public String setDateTime(String dateTime) {
        // The text is parsed with DateUtils.SERVER_DATE_TIME_FORMAT in Locale.US. The date part
        // comes from DateUtils.convertFullTime and the time part from the device's own time
        // format.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.SERVER_DATE_TIME_FORMAT, Locale.US);
            Date date = sdf.parse(dateTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            sdf = new SimpleDateFormat(DateUtils.SERVER_DATE_TIME_FORMAT, Locale.US);
            date = sdf.parse(dateTime);
            // DateFormat.getTimeFormat follows the device's 12- or 24-hour setting. Upper-casing
            // turns e.g. "2:05 pm" into "2:05 PM".
            java.text.DateFormat mediumTimeFormat = DateFormat.getTimeFormat(getActivity());
            String time = mediumTimeFormat.format(date);
            return String.format("%s at %s", DateUtils.convertFullTime(cal.getTime()), time.toUpperCase());
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The phone and email edit icons point mLastQuestionID at the insured contact question before
     * going back. If no insured sheet was found the id is empty, and buttonBackClick takes the
     * draft or dashboard path.
     */
    @OnClick({ R.id.btn_back, R.id.btn_continue, R.id.iv_phone_edit, R.id.iv_email_edit })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                buttonBackClick();
                break;
            case R.id.btn_continue:
                submitClaim();
                break;
            case R.id.iv_phone_edit:
            case R.id.iv_email_edit:
                mLastQuestionID = mInsuredQuestionID;
                buttonBackClick();
                break;

        }
    }

    /**
     * With no question to return to, it records the current question id and clears the dashboard
     * values. It then either shows FnolDraftFragment or, for a dashboard claim, only pops.
     * Otherwise it shows ClaimsFragment with the claim number and the question to reopen.
     */
    public void buttonBackClick() {
        if(mLastQuestionID.equalsIgnoreCase("")) {
            mLastQuestionID = mClaimQuestionResponse.getQuestion().getId();
            if(!Constants.mIsDashboardClaim) {
                DashBoardMainActivity.clearValues();
                FnolDraftFragment fnolDraftFragment = new FnolDraftFragment();
                // Popping before the replace takes this review screen off the back stack, so Back
                // from the next screen does not return here.
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fl_fragment_frame, fnolDraftFragment, "draft_fragment")
                        .addToBackStack("draft_fragment")
                        .commit();
            } else {
                DashBoardMainActivity.clearValues();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else {
            // ClaimsFragment reads the same two keys, so it can reopen the claim at the chosen
            // question.
            ClaimsFragment claimsFragment = new ClaimsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_CLAIM_NUMBER, mClaimNumber);
            bundle.putString(KEY_LAST_QUESTION_ID, mLastQuestionID);
            claimsFragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_fragment_frame, claimsFragment, "claims_fragment")
                    .addToBackStack("claims_fragment")
                    .commit();
        }
    }

    /**
     * Hides the content and shows the spinner while submitting. The result then picks the next
     * screen: 200 leads to success. A 408 with "timed out" in the reason, or any status whose max
     * message level contains it, leads to the timeout screen. A 400 with a non-blank claim number
     * leads to the already-submitted screen. Everything else, including a null result, leads to
     * maintenance.
     */
    public void submitClaim() {
        mOuterLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        // Observing with this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle.
        mClaimViewModel.submitClaim(mClaimNumber, new Object())
                .observe(this, submitClaimResponse -> {
                    if (submitClaimResponse != null
                            && submitClaimResponse.getStatus() != null
                            && 200 == submitClaimResponse.getStatus()
                            .getCode()) {
                        mAnalyticsService.logFNOLSuccess(SUCCESS);
                        FnolSuccessFragment fnolSuccessFragment = new FnolSuccessFragment();
                        Bundle bundle = new Bundle();
                        // The success screen gets the claim number from the submit response, not
                        // mClaimNumber.
                        bundle.putString(KEY_CLAIM_NUMBER,
                                         submitClaimResponse.getResponse().getClaimNumber());
                        fnolSuccessFragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().popBackStack();
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fl_fragment_frame, fnolSuccessFragment, "success_fragment")
                                .addToBackStack("success_fragment")
                                .commit();
                    } else if ((submitClaimResponse != null
                            && submitClaimResponse.getStatus() != null
                            && 408 == submitClaimResponse.getStatus()
                            .getCode()
                            && submitClaimResponse.getStatus().getReason() != null
                            && submitClaimResponse.getStatus()
                            .getReason()
                            .contains(TIMED_OUT))
                            || (submitClaimResponse != null
                            && submitClaimResponse.getStatus() != null
                            && submitClaimResponse.getStatus().getMaxMessageLevel() != null
                            && submitClaimResponse.getStatus()
                            .getMaxMessageLevel()
                            .contains(TIMED_OUT))) {
                        // Every outcome except 200 is logged with the ERROR label.
                        mAnalyticsService.logFNOLSuccess(ERROR);
                        FnolTimeOutFragment fnolTimeoutFragment = new FnolTimeOutFragment();
                        Bundle bundle = new Bundle();
                        // The claim number is optional here. Without it the timeout screen gets an
                        // empty bundle.
                        if (submitClaimResponse.getResponse() != null
                                && submitClaimResponse.getResponse().getClaimNumber() != null) {
                            bundle.putString(KEY_CLAIM_NUMBER,
                                    submitClaimResponse.getResponse().getClaimNumber());
                        }
                        fnolTimeoutFragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().popBackStack();
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fl_fragment_frame, fnolTimeoutFragment, "time_out_fragment")
                                .addToBackStack("time_out_fragment")
                                .commit();
                    } else if (submitClaimResponse != null
                            && submitClaimResponse.getStatus() != null
                            && 400 == submitClaimResponse.getStatus().getCode()
                            && submitClaimResponse.getResponse().getClaimNumber() != null
                            && !submitClaimResponse.getResponse()
                            .getClaimNumber()
                            .trim()
                            .equalsIgnoreCase("")) {
                        mAnalyticsService.logFNOLSuccess(ERROR);
                        // A 400 that still carries a claim number gets its own screen, with that
                        // number passed on.
                        FnolSubmittedFragment fnolSubmittedFragment = new FnolSubmittedFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_CLAIM_NUMBER,
                                         submitClaimResponse.getResponse().getClaimNumber());
                        fnolSubmittedFragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().popBackStack();
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fl_fragment_frame, fnolSubmittedFragment, "submitted_fragment")
                                .addToBackStack("submitted_fragment")
                                .commit();
                    } else {
                        mAnalyticsService.logFNOLSuccess(ERROR);
                        // The fallback screen gets no arguments.
                        FnolMaintenanceFragment fragment = new FnolMaintenanceFragment();
                        getActivity().getSupportFragmentManager().popBackStack();
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fl_fragment_frame, fragment, "maintenance_fragment")
                                .addToBackStack("maintenance_fragment")
                                .commit();
                    }
                });
    }

    @Override
    protected int getContentView() {
        // Layout inflated by the base fragment, holding every view bound above.
        return R.layout.fragment_review_claim;
    }

    @Override
    public int getMenuId() {
        // Menu resource for the action bar, used through the base fragment.
        return R.menu.menu_cancel;
    }

    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    @Override
    public void onClickCallback(ThirdPartyData data, String questionID) {
        mLastQuestionID = questionID;
        buttonBackClick();
    }

    @Override
    public void vehicleClicked(String questionID) {
        mLastQuestionID = questionID;
        buttonBackClick();
    }

}
