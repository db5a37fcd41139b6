/*
 * Shows the policy's vehicles for a claim draft, fills the shared draft request held in
 * DashBoardMainActivity with reporter, contact and vehicle data, and moves to the next claim
 * screen. onViewReady hides the content behind a progress bar and waits for the email data and
 * then the phone options. Only then does it build a single contact and request the policy
 * vehicles. init adds an "other vehicle" row when none exists and binds the list. vehicleClicked
 * records the tapped vehicle in static DashBoardMainActivity fields, and the Continue button reads
 * them to choose the add-vehicle or select-driver screen; back clears those values.
 */
package com.brarira.general.droid.claims.prequestions;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.FnolDraftFragment;
import com.brarira.general.droid.claims.adapters.FnolVehicleAdapter;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.common.utils.IntentUtils;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimContacts;
import com.brarira.general.droid.model.pojo.claims.Contact;
import com.brarira.general.droid.model.pojo.claims.InsuredContactInfo;
import com.brarira.general.droid.model.pojo.claims.NewPrimaryPhoneEmail;
import com.brarira.general.droid.model.pojo.claims.ReportedBy;
import com.brarira.general.droid.model.pojo.claims.VehicleDetails;
import com.brarira.general.droid.model.pojo.policy.PolicyVehicle;
import com.brarira.general.droid.model.pojo.policy.PolicyVehicleResponse;
import com.brarira.general.droid.model.pojo.preferences.CallOptResponse;
import com.brarira.general.droid.model.pojo.preferences.GetEmailResponse;
import com.brarira.general.droid.model.pojo.preferences.PhoneOpts;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.session.ApiSession;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;
import com.brarira.general.droid.viewmodel.PolicyViewModel;
import com.brarira.general.droid.viewmodel.PreferencesViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Passed to FnolVehicleAdapter as its listener, so taps on a row arrive in vehicleClicked with the
 * row's vehicle and position.
 */
public class FnolSelectVehicleFragment extends NavigationDrawerBaseFragment implements FnolVehicleAdapter.FnolVehicleAdapterListener {

    /**
     * Fixed values written into the shared claim draft request and into the contact's phone and
     * email record.
     */
    public static final String PRIMARY = "Primary";
    public static final String CELL = "cell";
    public static final String BACKSTACK_NAME = "vehicle_fragment";
    public static final String UNITED_STATES = "United States";
    public static final String GENERAL_ANDROID = "GeneralAndroid";
    public static final String PERSONAL_AUTO_LINE = "PersonalAutoLine";
    public static final String REPORTED_BY_TYPE = "Self";

    /**
     * These view fields are not private because FnolSelectVehicleFragment_ViewBinding assigns them
     * directly by id; they stay null until binding has run.
     */
    @BindView(R.id.rv_vehicles)
    RecyclerView rvVehicles;
    @BindView(R.id.tv_give_us_call)
    OpenSansTextView tvGiveUsCall;
    @BindView(R.id.tv_error_message)
    OpenSansTextView tvErrorMessage;
    @BindView(R.id.btn_continue)
    CustomButton btnContinue;
    @BindView(R.id.pb_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.ll_outerlayout)
    protected LinearLayout mOuterLayout;
    @BindView(R.id.btn_back)
    CustomButton btnBack;
    @BindView(R.id.parent)
    protected RelativeLayout parent;
    /**
     * Filled by the constructor's inject call through FnolSelectVehicleFragment_MembersInjector,
     * so the fields cannot be private.
     */
    @Inject
    protected AuthenticationService mAuthenticationService;
    @Inject
    protected AnalyticsService mAnalyticsService;

    private PolicyViewModel mPolicyViewModel;

    private PreferencesViewModel mPreferencesViewModel;

    /**
     * The last non-null vehicle response; init reads its vehicle list and may append to it.
     */
    private PolicyVehicleResponse mPolicyVehicleResponse;

    /**
     * Injection runs at construction, so both services are set before onViewReady uses them.
     */
    public FnolSelectVehicleFragment() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        // Content stays hidden until init has bound the vehicle list; if no vehicle response
        // arrives, the progress bar keeps showing.
        mOuterLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        mAnalyticsService.logFNOLVehicle();

        mPolicyViewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(PolicyViewModel.class);
        mPreferencesViewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(PreferencesViewModel.class);

        // The observers are nested so the email result is in scope when the phone options arrive.
        // The vehicle request starts only after the contact has been written into the draft.
        mPreferencesViewModel.getEmailData().observe(FnolSelectVehicleFragment.this, (GetEmailResponse result) -> {
            mPreferencesViewModel.getPhoneOptions().observe(FnolSelectVehicleFragment.this, (CallOptResponse phoneOptions) -> {

                //Reported by
                InsuredContactInfo insuredContactInfo = new InsuredContactInfo("1");
                // mClaimDraftRequest is static and shared by the claim screens, so these values
                // outlive this fragment until DashBoardMainActivity.clearValues runs.
                DashBoardMainActivity.mClaimDraftRequest.setInsuredContactInfo(insuredContactInfo);
                DashBoardMainActivity.mClaimDraftRequest.setSourceSystem(GENERAL_ANDROID);
                DashBoardMainActivity.mClaimDraftRequest.setLobCode(PERSONAL_AUTO_LINE);
                DashBoardMainActivity.mClaimDraftRequest.setReportedByType(REPORTED_BY_TYPE);

                String userName = "";
                ApiSession session = mAuthenticationService.getCurrentSession();

                // When the clone is null, the draft keeps its earlier policy number and userName
                // stays empty.
                ApiSession cloned = ApiSession.cloneSession(session);

                if (cloned != null) {

                    //Set the policy number to pull the details
                    DashBoardMainActivity.mClaimDraftRequest.setPolicyNumber(cloned.getPolicyNumber());
                    userName = cloned.getInsuredName();

                }


                // Example: " Jane  Q Doe " trims and splits on whitespace runs to ["Jane", "Q",
                // "Doe"], giving first name "Jane" and last name "Doe". An empty name splits to
                // [""], so both parts are empty.
                String[] userNameArray = userName.trim().split("\\s+");
                // A single-word or empty name has no last name part; a middle name is skipped
                String lastName = userNameArray.length > 1 ? userNameArray[userNameArray.length - 1] : "";

                ArrayList<ClaimContacts> claimContactsList = new ArrayList<>();

                // The contact takes the policy number stored in shared preferences, while the
                // draft itself took the session's policy number above.
                String policyNumber = SharedPreferencesRepository.getLoggedinPolicyNumber(getContext());

                // One record is filled in by whichever branch runs; its country, email and types
                // are set on this same object after the branches.
                NewPrimaryPhoneEmail newPrimaryPhoneEmail = new NewPrimaryPhoneEmail();

                // Falls back in order: a primary phone that has both area and number, then an
                // alternate phone that has both, then empty area and number. Every branch adds
                // exactly one contact, so the list always holds one entry.
                if (phoneOptions != null && phoneOptions.data.phoneOpts != null && phoneOptions.data.phoneOpts.size() > 0) {

                    PhoneOpts primaryPhone = getPrimaryPhone(phoneOptions.data.phoneOpts);
                    if (primaryPhone != null && primaryPhone.phoneAreaOriginal != null && primaryPhone.phoneNumberOriginal != null) {
                        newPrimaryPhoneEmail.setArea(primaryPhone.phoneAreaOriginal);
                        newPrimaryPhoneEmail.setNumber(primaryPhone.phoneNumberOriginal);

                        // A name missing on the primary phone is taken from the session name.
                        ClaimContacts claimContacts = new ClaimContacts(new Contact(primaryPhone.fName != null ? primaryPhone.fName.trim() : userNameArray[0],
                                primaryPhone.lName != null ? primaryPhone.lName.trim() : lastName,
                                getActivity().getResources().getString(R.string.no), 1, getActivity().getResources().getString(R.string.person_), newPrimaryPhoneEmail, policyNumber));
                        claimContactsList.add(claimContacts);
                    } else {
                        // The alternate phone's own name fields are not read; the name comes from
                        // the session name instead.
                        PhoneOpts alternatePhone = getAlternatePhone(phoneOptions.data.phoneOpts);
                        if (alternatePhone != null && alternatePhone.phoneAreaOriginal != null && alternatePhone.phoneNumberOriginal != null) {
                            newPrimaryPhoneEmail.setArea(alternatePhone.phoneAreaOriginal);
                            newPrimaryPhoneEmail.setNumber(alternatePhone.phoneNumberOriginal);

                            ClaimContacts claimContacts = new ClaimContacts(new Contact(userNameArray[0], lastName,
                                    getActivity().getResources().getString(R.string.no), 1, getActivity().getResources().getString(R.string.person_), newPrimaryPhoneEmail, policyNumber));
                            claimContactsList.add(claimContacts);


                        } else {
                            // A phone list with no usable entry still yields a contact, with an
                            // empty area and number.
                            newPrimaryPhoneEmail.setArea("");
                            newPrimaryPhoneEmail.setNumber("");

                            ClaimContacts claimContacts = new ClaimContacts(new Contact(userNameArray[0], lastName,
                                    getActivity().getResources().getString(R.string.no), 1, getActivity().getResources().getString(R.string.person_), newPrimaryPhoneEmail, policyNumber));
                            claimContactsList.add(claimContacts);
                        }
                    }
                } else {

                    newPrimaryPhoneEmail.setArea("");
                    newPrimaryPhoneEmail.setNumber("");

                    ClaimContacts claimContacts = new ClaimContacts(new Contact(userNameArray[0], lastName,
                            getActivity().getResources().getString(R.string.no), 1, getActivity().getResources().getString(R.string.person_), newPrimaryPhoneEmail, policyNumber));
                    claimContactsList.add(claimContacts);
                }

                //Setting the country to United States
                newPrimaryPhoneEmail.setCountry(UNITED_STATES);

                //Setting the email address
                if (result != null) {
                    // A null email result leaves the email address unset, while the email type and
                    // phone type below are set anyway.
                    newPrimaryPhoneEmail.setEmailAddress(result.getData().loginEmailAddress);
                }


                newPrimaryPhoneEmail.setEmailType(PRIMARY);
                newPrimaryPhoneEmail.setType(CELL);

                DashBoardMainActivity.mClaimDraftRequest.setClaimContacts(claimContactsList);

                ReportedBy reportedBy = new ReportedBy("1");

                DashBoardMainActivity.mClaimDraftRequest.setReportedBy(reportedBy);

                mPolicyViewModel.getPolicyVehicles(true).observe(FnolSelectVehicleFragment.this, (PolicyVehicleResponse vehicleResponse) -> {
                    // A null response is ignored, so the list is never bound and the progress bar
                    // stays visible.
                    if (vehicleResponse != null) {
                        mPolicyVehicleResponse = vehicleResponse;
                        init();
                    }

                });
            });
        });

        // The root layout must be focusable and focused to receive key events, so the hardware
        // back key reaches the listener below.
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-down of back is handled and consumed, so one press runs
                // buttonBackClick once. Other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        buttonBackClick();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Returns the first entry whose primaryFlag is exactly "Y"; the compareTo check is
     * case-sensitive. Null flags are skipped, and the result is null when nothing matches.
     */
    private PhoneOpts getPrimaryPhone(List<PhoneOpts> phoneOpts) {
        for (PhoneOpts phoneOpt : phoneOpts) {
            if (phoneOpt.primaryFlag != null && (phoneOpt.primaryFlag.compareTo("Y") == 0)) {

                return phoneOpt;
            }
        }
        return null;
    }

    /**
     * Same scan as getPrimaryPhone, but it matches the first entry flagged exactly "N".
     */
    private PhoneOpts getAlternatePhone(List<PhoneOpts> phoneOpts) {
        for (PhoneOpts phoneOpt : phoneOpts) {
            if (phoneOpt.primaryFlag != null && (phoneOpt.primaryFlag.compareTo("N") == 0)) {

                return phoneOpt;
            }
        }
        return null;
    }

    /**
     * Requires mPolicyVehicleResponse and its vehicle list to be non-null. The "other vehicle" row
     * is appended only when no description already matches it, ignoring case, so a second call on
     * the same response adds no duplicate.
     */
    public void init() {
        boolean isVehicleExist = false;
        for (int i = 0; i < mPolicyVehicleResponse.data.vehicles.size(); i++) {
            if (mPolicyVehicleResponse.data.vehicles.get(i).description != null && mPolicyVehicleResponse.data.vehicles.get(i).description.equalsIgnoreCase(getActivity().getResources().getString(R.string.other_vehicle))) {
                isVehicleExist = true;
                break;
            }
        }

        if (!isVehicleExist) {
            PolicyVehicle otherVehicle = new PolicyVehicle();
            otherVehicle.description = getActivity().getResources().getString(R.string.other_vehicle);
            mPolicyVehicleResponse.data.vehicles.add(otherVehicle);
        }


        // The static mSelectedVehicleIndex is passed in so a selection made earlier is shown again
        // when the screen is rebuilt.
        FnolVehicleAdapter fnolVehicleAdapter = new FnolVehicleAdapter(getActivity(), mPolicyVehicleResponse.data.vehicles, FnolSelectVehicleFragment.this, DashBoardMainActivity.mSelectedVehicleIndex);

        rvVehicles.setLayoutManager(new LinearLayoutManager(getActivity()
                , LinearLayoutManager.VERTICAL, false));
        rvVehicles.setAdapter(fnolVehicleAdapter);

        // Swaps the progress bar for the content, reversing what onViewReady set.
        mOuterLayout.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_claim_select_vehicle;
    }

    @OnClick({R.id.tv_give_us_call, R.id.btn_continue, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_give_us_call:
                // Opens a phone intent for the claims number stored in string resources.
                startActivity(IntentUtils.getPhoneIntent(getString(R.string.phone_number_claims)));
                break;
            case R.id.btn_continue:
                // An empty selection shows the error and stays on this screen. mSelectedVehicle
                // is null for a policy vehicle without a description.
                if ("".equalsIgnoreCase(DashBoardMainActivity.mSelectedVehicle)) {
                    tvErrorMessage.setVisibility(View.VISIBLE);
                } else {
                    tvErrorMessage.setVisibility(View.GONE);
                    // Picking the "other vehicle" row leads to the add-vehicle screen; any policy
                    // vehicle leads to driver selection. In both cases the current back stack
                    // entry is popped before the new screen is pushed with its own tag.
                    if (getActivity().getResources().getString(R.string.other_vehicle).equalsIgnoreCase(DashBoardMainActivity.mSelectedVehicle)) {
                        FnolAddVehicleFragment fnolAddVehicleFragment = new FnolAddVehicleFragment();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        getActivity().getSupportFragmentManager().popBackStack();
                        fragmentManager.beginTransaction()
                                .replace(R.id.fl_fragment_frame, fnolAddVehicleFragment, "add_vehicle_fragment")
                                .addToBackStack("add_vehicle_fragment")
                                .commit();
                    } else {
                        FnolSelectDriverFragment fnolSelectDriverFragment = new FnolSelectDriverFragment();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        getActivity().getSupportFragmentManager().popBackStack();
                        fragmentManager.beginTransaction()
                                .replace(R.id.fl_fragment_frame, fnolSelectDriverFragment, "select_driver_fragment")
                                .addToBackStack("select_driver_fragment")
                                .commit();

                    }
                }
                break;
            case R.id.btn_back:
                buttonBackClick();
                break;
        }
    }

    /**
     * Both paths clear the shared draft values. Outside a dashboard-started claim it replaces this
     * screen with the draft screen; otherwise it pops back to the previous entry.
     */
    public void buttonBackClick() {
        if (!Constants.mIsDashboardClaim) {
            DashBoardMainActivity.clearValues();
            FnolDraftFragment fnolDraftFragment = new FnolDraftFragment();

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            getActivity().getSupportFragmentManager().popBackStack();
            fragmentManager.beginTransaction()
                    .replace(R.id.fl_fragment_frame, fnolDraftFragment, "claims_fragment")
                    .addToBackStack("claims_fragment")
                    .commit();

        } else {
            DashBoardMainActivity.clearValues();
            getActivity().getSupportFragmentManager().popBackStack();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void vehicleClicked(PolicyVehicle requestResult, int mSelectedVehicleIndex) {
        tvErrorMessage.setVisibility(View.GONE);
        DashBoardMainActivity.mSelectedVehicle = requestResult.description;
        DashBoardMainActivity.mSelectedVehicleIndex = mSelectedVehicleIndex;

        ArrayList<VehicleDetails> vehicleDetailsArrayList = new ArrayList<>();
        VehicleDetails vehicleDetails = new VehicleDetails();

        // The "other vehicle" row carries no policy data, so only the third-party flag is set for
        // it. Make, model, year and VIN are left unset.
        if (getActivity().getResources().getString(R.string.other_vehicle).equalsIgnoreCase(requestResult.description)) {

            vehicleDetails.setVehLossIsThirdParty(getActivity().getResources().getString(R.string.no));

        } else {

            vehicleDetails.setVehLossIsThirdParty(getActivity().getResources().getString(R.string.no));
            // A null or empty VIN is replaced by a value from StringUtils.getRandomVinNumber, so a
            // policy vehicle always gets a VIN.
            if (requestResult.vin != null && !requestResult.vin.equalsIgnoreCase("")) {
                vehicleDetails.setVehTypeVin(requestResult.vin);
            } else {
                vehicleDetails.setVehTypeVin(StringUtils.getRandomVinNumber());//Random number
            }
            vehicleDetails.setVehTypeYear(requestResult.year);
            vehicleDetails.setVehTypeMake(requestResult.make);
            vehicleDetails.setVehTypeModel(requestResult.model);
        }
        vehicleDetailsArrayList.add(vehicleDetails);

        // Set to false on every tap, including the "other vehicle" row.
        DashBoardMainActivity.mClaimDraftRequest.setVehicleNotOnPolicy(false);
        DashBoardMainActivity.mClaimDraftRequest.setVehicleDetails(vehicleDetailsArrayList);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getMenuId() {
        // Supplies the menu shown with this screen.
        return R.menu.menu_cancel;
    }
}
