/*
 * Shows the drivers on the logged-in policy as a selectable list, records the chosen driver in
 * static fields of DashBoardMainActivity, and updates the shared claim draft to match. Drivers
 * arrive from PolicyViewModel; init then appends two extra rows, "no driver involved" and "person
 * not on policy", and hands the list to FnolPersonAdapter. Each tap calls personClicked, which
 * rewrites the second claim contact and the first vehicle's driver reference. Continue reads the
 * stored selection and opens either the add-driver or the date-time step. Back, and the hardware
 * back key, return to the add-vehicle or select-vehicle step depending on the stored vehicle
 * choice.
 */
package com.brarira.general.droid.claims.prequestions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.adapters.FnolPersonAdapter;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimContacts;
import com.brarira.general.droid.model.pojo.claims.Contact;
import com.brarira.general.droid.model.pojo.claims.ReportedBy;
import com.brarira.general.droid.model.pojo.claims.VehicleDetails;
import com.brarira.general.droid.model.pojo.policy.PolicyDriverResponse;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;
import com.brarira.general.droid.viewmodel.PolicyViewModel;

import javax.inject.Inject;

public class FnolSelectDriverFragment extends NavigationDrawerBaseFragment implements FnolPersonAdapter.FnolDriverAdapterListener {

    public static final String BACKSTACK_NAME = "select_driver_fragment";

    private PolicyViewModel mPolicyViewModel;
    /**
     * Response whose driver list init extends in place and passes straight to the adapter, so the
     * adapter sees the two extra rows as ordinary drivers.
     */
    PolicyDriverResponse mPolicyDriverResponse;

    @BindView(R.id.rv_persons)
    RecyclerView rvPersons;
    @BindView(R.id.btn_back)
    CustomButton btnBack;
    @BindView(R.id.btn_continue)
    CustomButton btnContinue;
    @BindView(R.id.ll_outerlayout)
    LinearLayout mOuterLayout;
    @BindView(R.id.pb_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_error_message)
    OpenSansTextView tvErrorMessage;
    @BindView(R.id.parent)
    protected RelativeLayout parent;
    @Inject
    protected AnalyticsService mAnalyticsService;

    public FnolSelectDriverFragment() {
        // Injecting in the constructor means mAnalyticsService is already set by the time
        // onViewReady logs the screen.
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        // The content stays hidden behind the progress bar until the driver observer below calls
        // init, which swaps the two.
        mOuterLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mAnalyticsService.logFNOLDriver();

        CustomViewModelFactory customViewModelFactory = new CustomViewModelFactory();
        mPolicyViewModel = ViewModelProviders.of(this, customViewModelFactory).get(PolicyViewModel.class);

        // A null emission is ignored, so the spinner stays up until a non-null response arrives.
        mPolicyViewModel.getPolicyDrivers().observe(this, drivers -> {
            if (drivers != null) {
                mPolicyDriverResponse = drivers;
                init();
            }
        });

        // The layout must hold focus to receive key events; returning true for a back key-down
        // consumes it, so the fragment's own back navigation runs instead of the default back
        // behaviour.
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    buttonBackClick();
                    return true;
                }
                return false;
            }
        });
    }

    public void init() {
        // Only the "no driver" row is searched for, and both rows are added together, so finding
        // that one row means both are already in the list.
        boolean isOtherDriverFound = false; //Add the "no driver" and "not on policy" options only once

        for (int i = 0; i < mPolicyDriverResponse.data.drivers.size(); i++) {
            if (mPolicyDriverResponse.data.drivers.get(i).firstName.equalsIgnoreCase(getActivity().getResources().getString(R.string.no_driver_involved))) {
                isOtherDriverFound = true;
                break;
            }
        }

        // Because the rows go into the response's own list, a second call with the same response
        // would otherwise add them again.
        if (!isOtherDriverFound) {
            PolicyDriverResponse.PolicyDriverInfo noDriver = new PolicyDriverResponse.PolicyDriverInfo();
            noDriver.firstName = getActivity().getResources().getString(R.string.no_driver_involved);

            PolicyDriverResponse.PolicyDriverInfo personNotOnPolicy = new PolicyDriverResponse.PolicyDriverInfo();
            personNotOnPolicy.firstName = getActivity().getResources().getString(R.string.person_not_on_policy);

            mPolicyDriverResponse.data.drivers.add(noDriver);
            mPolicyDriverResponse.data.drivers.add(personNotOnPolicy);
        }

        // The index stored by personClicked on an earlier visit is passed in, alongside this
        // fragment as the tap listener.
        FnolPersonAdapter adapter = new FnolPersonAdapter(getActivity(), mPolicyDriverResponse.data.drivers, FnolSelectDriverFragment.this, DashBoardMainActivity.mSelectedDriverIndex);
        rvPersons.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvPersons.setAdapter(adapter);

        mOuterLayout.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btn_back, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                buttonBackClick();
                break;
            case R.id.btn_continue:
                // A blank selection only recolours the prompt red and stays on this screen.
                if (DashBoardMainActivity.mSelectedDriver.equalsIgnoreCase("")) {
                    tvErrorMessage.setTextColor(Color.RED);
                } else {
                    if (DashBoardMainActivity.mSelectedDriver != null) {
                        // Choosing "person not on policy" leads to the screen for entering that
                        // driver; any other choice clears the stored driver names and moves on to
                        // the date and time step.
                        if (DashBoardMainActivity.mSelectedDriver.equalsIgnoreCase(getActivity().getResources().getString(R.string.person_not_on_policy))) {
                            tvErrorMessage.setTextColor(getResources().getColor(R.color.colorTextDarkGray));

                            FnolAddDriverFragment newFragment = new FnolAddDriverFragment();
                            // Each move pops the top back-stack entry, then replaces the frame
                            // content and pushes a new entry under the target's tag, so the steps
                            // do not pile up on the back stack.
                            getActivity().getSupportFragmentManager().popBackStack();
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, newFragment, "add_driver_fragment")
                                    .addToBackStack("add_driver_fragment").commit();
                        } else {
                            DashBoardMainActivity.mDriverFirstName = "";
                            DashBoardMainActivity.mDriverLastName = "";
                            tvErrorMessage.setTextColor(getResources().getColor(R.color.colorTextDarkGray));

                            FnolDateTimeFragment newFragment = new FnolDateTimeFragment();
                            getActivity().getSupportFragmentManager().popBackStack();
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, newFragment, "date_time_fragment")
                                    .addToBackStack("date_time_fragment").commit();
                        }
                    }
                }
                break;
        }
    }

    public void buttonBackClick() {
        // The vehicle step the user came from is chosen by comparing the stored vehicle with the
        // "other vehicle" label: a match returns to the add-vehicle screen, anything else to the
        // vehicle list.
        if (getActivity().getResources().getString(R.string.other_vehicle).equalsIgnoreCase(DashBoardMainActivity.mSelectedVehicle)) {
            FnolAddVehicleFragment newFragment = new FnolAddVehicleFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, newFragment, "add_vehicle_fragment")
                    .addToBackStack("add_vehicle_fragment").commit();

        } else {
            FnolSelectVehicleFragment newFragment = new FnolSelectVehicleFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, newFragment, "vehicle_fragment")
                    .addToBackStack("vehicle_fragment").commit();
        }
    }

    @Override
    public void personClicked(PolicyDriverResponse.PolicyDriverInfo driverInfo, int selectedDriver) {
        tvErrorMessage.setTextColor(getResources().getColor(R.color.colorTextDarkGray));
        DashBoardMainActivity.mSelectedDriver = driverInfo.firstName;
        DashBoardMainActivity.mSelectedDriverIndex = selectedDriver;


        // Dropping the old second contact first means repeated taps replace it rather than add to
        // it. For example, [claimant, old driver] becomes [claimant], then [claimant, new driver].
        if (DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().size() > 1) {
            DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().remove(1);
        }

        // Both names are joined, upper-cased and trimmed so they can be compared with the
        // claimant's name built the same way. For example, "Ann" and "lee" give "ANN LEE", which
        // matches a claimant "ann Lee".
        String sourceSystemIdentifier = String.format("%s %s", driverInfo.firstName, driverInfo.lastName).toUpperCase().trim();

        String driver = null;

        if (DashBoardMainActivity.mClaimDraftRequest.getClaimContacts() != null &&
                DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().get(0) != null) {

            driver = String.format("%s %s",
                    DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().get(0).getContact().getFirstName(),
                    DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().get(0).getContact().getLastName()).toUpperCase().trim();
        }

        // When the driver is the claimant, the vehicle points at contact "1" and no second contact
        // is added.
        if (DashBoardMainActivity.mClaimDraftRequest.getClaimContacts() != null &&
                DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().get(0) != null &&
                sourceSystemIdentifier.equalsIgnoreCase(driver) &&
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails() != null &&
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0) != null) {


            //Same as Claimant
            DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).setVehLossDriverContact(new ReportedBy("1"));
        } else if (driverInfo.firstName.equalsIgnoreCase(getActivity().getResources().getString(R.string.no_driver_involved)) ||
                driverInfo.firstName.equalsIgnoreCase(getActivity().getResources().getString(R.string.person_not_on_policy))) {


            //None and Person not on my policy: the vehicle no longer points to a removed driver
            if (DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails() != null &&
                    DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0) != null) {
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).setVehLossDriverContact(null);
            }
            if (driverInfo.firstName.equalsIgnoreCase(getActivity().getResources().getString(R.string.no_driver_involved))) {

            } else {

            }
        } else {

            // Any other policy driver becomes contact id 2, marked as not a third party and tied
            // to the logged-in policy number.
            Contact claimContactObj = new Contact();
            claimContactObj.setContactId(2);
            claimContactObj.setFirstName(driverInfo.firstName);

            claimContactObj.setLastName(driverInfo.lastName);

            claimContactObj.setIsThirdParty(getActivity().getResources().getString(R.string.no));
            claimContactObj.setContactType(getActivity().getResources().getString(R.string.person_));
            claimContactObj.setSourceSystemIdentifier(SharedPreferencesRepository.getLoggedinPolicyNumber(getContext()));


            // Inserted at index 1, right after the claimant, matching the slot cleared above.
            DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().add(1, new ClaimContacts(claimContactObj));

            if (DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails() != null &&
                    DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0) != null) {
                // Refers to contact "2", the id given to the contact just inserted.
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).setVehLossDriverContact(new ReportedBy("2"));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    /**
     * This layout must contain every view id that the view binding looks up, or binding fails.
     */
    @Override
    protected int getContentView() {
        return R.layout.fragment_claim_select_driver;
    }

    @Override
    public int getMenuId() {
        return R.menu.menu_cancel;
    }
}
