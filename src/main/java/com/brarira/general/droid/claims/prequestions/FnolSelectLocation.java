/*
 * Collects the state, city and time zone of a claim's loss location, either picked by hand or
 * filled in from the device's position, and then creates a claim draft. Entered values are read
 * from and written back to static fields on DashBoardMainActivity, so they carry over when the
 * user moves between steps. Tapping the location row asks for fine location permission through
 * Dexter, and LocationService then calls locationReceived and addressReceived, which fill the
 * pickers. Continue checks all three fields and saves them, and startClaim chains three view-model
 * requests: time zone conversion, current time, and draft creation, which opens ClaimsFragment
 * with the new claim number. Back, whether the button or the hardware key, returns to
 * FnolDateTimeFragment.
 */
package com.brarira.general.droid.claims.prequestions;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.ClaimsFragment;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.DateUtils;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.utils.ViewUtils;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.CustomStatePickerView;
import com.brarira.general.droid.common.widgets.CustomTextInputLayoutView;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimCurrentTimeResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimDraftResponse;
import com.brarira.general.droid.model.pojo.claims.ClaimTimeZoneResponse;
import com.brarira.general.droid.model.pojo.claims.LossLocationAddress;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.LocationService;
import com.brarira.general.droid.model.services.TimeZoneMapper;
import com.brarira.general.droid.viewmodel.ClaimsListViewModel;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TimeZone;

import javax.inject.Inject;

public class FnolSelectLocation extends NavigationDrawerBaseFragment implements LocationService.LocationRequestListener, CustomStatePickerView.CustomStatePickerViewListener {

    public static final String BACKSTACK_NAME = "location_fragment";
    /**
     * Argument key under which startClaim passes the returned claim number to ClaimsFragment.
     */
    public static final String KEY_CLAIM_NUMBER ="key_claim_number";

    /**
     * The same picker class serves both state and time zone; the two instances differ only by the
     * type id each gets in onViewReady.
     */
    @BindView(R.id.cspv_state)
    CustomStatePickerView mCustomStatePickerView;

    @BindView(R.id.btn_back)
    CustomButton btnBack;

    @BindView(R.id.btn_continue)
    CustomButton btnContinue;

    @BindView(R.id.ll_outerlayout)
    LinearLayout llOuterlayout;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    @BindView(R.id.tv_error_text_city)
    OpenSansTextView tvErrorCity;

    @BindView(R.id.tv_error_text_state)
    OpenSansTextView tvErrorState;

    @BindView(R.id.tv_error_message)
    OpenSansTextView tvErrorMessage;

    @BindView(R.id.tv_error_text_time_zone)
    OpenSansTextView tvErrorTimeZone;

    @BindView(R.id.ctil_city)
    public CustomTextInputLayoutView ctilCity;

    @BindView(R.id.parent)
    protected RelativeLayout parent;

    @BindView(R.id.pb_progress)
    protected ProgressBar mProgressBar;

    @Inject
    protected LocationService mLocationService;

    @Inject
    protected AnalyticsService mAnalyticsService;

    @BindView(R.id.cspv_time_zone)
    CustomStatePickerView mCustomTimeZonePickerView;

    /**
     * Created in onViewReady and scoped to this fragment; startClaim needs it set before it is
     * called.
     */
    private ClaimsListViewModel mClaimViewModel;


    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    /**
     * Injection runs in the constructor, before any lifecycle callback, so mLocationService and
     * mAnalyticsService are already assigned when onViewReady uses them.
     */
    public FnolSelectLocation() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_claim_select_location;
    }

    @Override
    public int getMenuId() {
        return R.menu.menu_cancel;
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

    /**
     * Only the granted branch changes anything. On grant it starts the position lookup and puts
     * both pickers back to their unanswered look, so they stay blank until getTimeZone and
     * addressReceived fill them in; the location row gets the green rounded background.
     */
    private void requestLocationPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        getCurrentLocation();
                        mCustomStatePickerView.llAnswerView.setVisibility(View.INVISIBLE);
                        mCustomStatePickerView.llSelectView.setVisibility(View.VISIBLE);

                        mCustomTimeZonePickerView.llAnswerView.setVisibility(View.INVISIBLE);
                        mCustomTimeZonePickerView.llSelectView.setVisibility(View.VISIBLE);
                        llLocation.setBackgroundResource(R.drawable.background_oval_corner_green);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        response.isPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system permission dialog appear without
                        // a separate rationale screen.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);

        // The custom factory builds ClaimsListViewModel, and the instance is kept for this
        // fragment's scope.
        mClaimViewModel = ViewModelProviders.of(FnolSelectLocation.this, new CustomViewModelFactory()).get(ClaimsListViewModel.class);
        // **** Log fragment start to analytics
        mAnalyticsService.logFNOLLocation();

        // *** Setup State
        mCustomStatePickerView.setupView(true, 1, this);

        // *** Setup City
        ctilCity.setupView(getActivity(), 1, getString(R.string.hint_city), false, parent);

        //*** Setup TimeZone
        mCustomTimeZonePickerView.mHintSelect.setText(getResources().getString(R.string.time_zone));
        // The hint is set before setupView; the type id passed here is what marks this picker as
        // the time-zone one rather than the state one.
        mCustomTimeZonePickerView.setupView(true, 5, this);


        // Restores answers saved by an earlier Continue; an empty string means nothing was saved.
        // The statics must be non-null here, because equalsIgnoreCase is called on them.
        if (!DashBoardMainActivity.mSelectedState.equalsIgnoreCase("")) {
            mCustomStatePickerView.llAnswerView.setVisibility(View.VISIBLE);
            mCustomStatePickerView.llSelectView.setVisibility(View.GONE);
            mCustomStatePickerView.mAnswerTextView.setText(DashBoardMainActivity.mSelectedState);

            LinkedHashMap<String, String> finalStates = StringUtils.getStates();
            // The state code is looked up by display name, so a saved name missing from
            // StringUtils.getStates() leaves mStateCode null.
            mCustomStatePickerView.mStateCode = finalStates.get(DashBoardMainActivity.mSelectedState);

        }
        if (!DashBoardMainActivity.mSelectedCity.equalsIgnoreCase("")) {
            ctilCity.setData(DashBoardMainActivity.mSelectedCity);
        }
        if (!DashBoardMainActivity.mSelectedTimeZone.equalsIgnoreCase("")) {
            mCustomTimeZonePickerView.llAnswerView.setVisibility(View.VISIBLE);
            mCustomTimeZonePickerView.llSelectView.setVisibility(View.GONE);
            mCustomTimeZonePickerView.mAnswerTextView.setText(DashBoardMainActivity.mSelectedTimeZone);

            LinkedHashMap<String, String> finalTimeZone = StringUtils.getTimeZones();
            // This lookup provides the code that startClaim sends for conversion; the text shown
            // and the code both come from the saved display name.
            mCustomTimeZonePickerView.mTimeZoneCode = finalTimeZone.get(DashBoardMainActivity.mSelectedTimeZone);
        }

        // Initial focus to root view
        parent.setFocusableInTouchMode(true);
        // Focus on the root view is needed for the key listener below to receive the back key.
        parent.requestFocus();
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_DOWN is handled, so one back press calls buttonBackClick once and
                // not again on ACTION_UP; returning true consumes it, and every other key is
                // passed on.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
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
     * cspv_state is bound here but has no case in the switch, so a tap on it does nothing in this
     * method.
     */
    @OnClick({R.id.cspv_state, R.id.btn_back, R.id.btn_continue, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                buttonBackClick();
                break;
            case R.id.btn_continue:
                // Proceeds only when the state answer is not the placeholder text, the city is
                // non-empty, and the time zone answer is not the placeholder text; both pickers
                // are compared with the same spinner_select_state string.
                if (!mCustomStatePickerView.mAnswerTextView.getText().toString().equalsIgnoreCase(getContext().getString(R.string.spinner_select_state)) &&
                        ctilCity.etView.getText().length() != 0 && !mCustomTimeZonePickerView.mAnswerTextView.getText().toString().equalsIgnoreCase(getContext().getString(R.string.spinner_select_state))) {

                    // Saved before startClaim because startClaim reads mSelectedCity from here,
                    // and so the answers come back if the user returns to this step.
                    DashBoardMainActivity.mSelectedState = mCustomStatePickerView.mAnswerTextView.getText().toString();
                    DashBoardMainActivity.mSelectedCity = ctilCity.etView.getText().toString();
                    DashBoardMainActivity.mSelectedTimeZone = mCustomTimeZonePickerView.mAnswerTextView.getText().toString();
                    startClaim();
                } else {

                    // When all three are missing, only the general message is shown and the
                    // per-field labels are left as they were. Otherwise each label is toggled on
                    // its own. Example: state chosen, city empty, time zone still the placeholder
                    // gives tvErrorState hidden, tvErrorCity and tvErrorTimeZone shown.
                    if (mCustomStatePickerView.mAnswerTextView.getText().toString().equalsIgnoreCase(getContext().getString(R.string.spinner_select_state)) &&
                            ctilCity.etView.getText().length() == 0 && mCustomTimeZonePickerView.mAnswerTextView.getText().toString().equalsIgnoreCase(getContext().getString(R.string.spinner_select_state))) {

                        tvErrorMessage.setVisibility(View.VISIBLE);

                    } else {
                        tvErrorMessage.setVisibility(View.GONE);

                        if (mCustomStatePickerView.mAnswerTextView.getText().toString().equalsIgnoreCase(getContext().getString(R.string.spinner_select_state))) {
                            tvErrorState.setVisibility(View.VISIBLE);
                        } else {
                            tvErrorState.setVisibility(View.GONE);

                        }
                        if (ctilCity.etView.getText().length() == 0) {
                            tvErrorCity.setVisibility(View.VISIBLE);
                        } else {
                            tvErrorCity.setVisibility(View.GONE);
                        }
                        if (mCustomTimeZonePickerView.mAnswerTextView.getText().toString().equalsIgnoreCase(getContext().getString(R.string.spinner_select_state))) {
                            tvErrorTimeZone.setVisibility(View.VISIBLE);
                        } else {
                            tvErrorTimeZone.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            // All error labels are cleared first, since the fields are about to be filled from the
            // device position.
            case R.id.ll_location:
                tvErrorMessage.setVisibility(View.GONE);
                tvErrorState.setVisibility(View.GONE);
                tvErrorTimeZone.setVisibility(View.GONE);
                tvErrorCity.setVisibility(View.GONE);
                tvErrorCity.setCursorVisible(false);
                requestLocationPermission();
                break;
        }
    }

    /**
     * Does nothing while the progress bar is showing, which is while startClaim's requests run.
     * Otherwise it pops this fragment and replaces the frame with a new FnolDateTimeFragment,
     * added under the tag "date_time_fragment".
     */
    public void buttonBackClick() {

        if (mProgressBar.getVisibility() != View.VISIBLE) {
            FnolDateTimeFragment fragement = new FnolDateTimeFragment();
            getActivity().getSupportFragmentManager()
                    .popBackStack();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_fragment_frame, fragement, "date_time_fragment")
                    .addToBackStack("date_time_fragment")
                    .commit();
        }
    }


    @Override
    public void stateAnswerSet(String answer, int typeId) {

    }

    /**
     * Hiding the form and showing the progress bar also blocks buttonBackClick until the dialog
     * branch restores them. Each request is observed only inside the previous one's callback, so
     * the steps run strictly in order: loss date, reported time, date check, then draft.
     */
    public void startClaim() {
        llOuterlayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();
        mClaimViewModel.getClaimTimeZoneConversion(DashBoardMainActivity.mSelectedDate,
                DashBoardMainActivity.mSelectedTime,
                mCustomTimeZonePickerView.mTimeZoneCode).observe(this, (ClaimTimeZoneResponse data) -> {

            // The converted date and time, from the saved date, time and the picker's time zone
            // code, become the draft's loss date.
            DashBoardMainActivity.mClaimDraftRequest.setLossDate(data.getData());

            mClaimViewModel.getClaimCurentTime().observe(this, (ClaimCurrentTimeResponse claimCurrentTimeResponse) -> {

                // The current time from the view model becomes the draft's reported time, so both
                // dates are set before the comparison below.
                DashBoardMainActivity.mClaimDraftRequest.setReportedOn(claimCurrentTimeResponse.getData());

                // When DateUtils reports the loss date against the reported time, the form comes
                // back and an alert is shown, and no draft request is sent.
                if (DateUtils.isLossDataFutureToReportedData(DashBoardMainActivity.mClaimDraftRequest.getLossDate(), DashBoardMainActivity.mClaimDraftRequest.getReportedOn())) {
                    mProgressBar.setVisibility(View.GONE);                  //Hiding Progressbar
                    llOuterlayout.setVisibility(View.VISIBLE);
                    parent.setFocusableInTouchMode(true);
                    parent.requestFocus();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setMessage(getString(R.string.alert_claim_date_error))
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
                    ViewUtils.colorAlertDialogButtons(getActivity(), builder.show());

                } else {
                    // The loss location is a one-element list built from the saved city and the
                    // picker's state code, not the state's display name.
                    ArrayList<LossLocationAddress> addresses = new ArrayList<>();
                    LossLocationAddress lossLocationAddress = new LossLocationAddress(DashBoardMainActivity.mSelectedCity, mCustomStatePickerView.mStateCode);
                    addresses.add(lossLocationAddress);
                    DashBoardMainActivity.mClaimDraftRequest.setLossLocationAddress(addresses);

                    // Navigation happens only for a response with a claim number; any other
                    // response hides the progress bar and shows the form again.
                    mClaimViewModel.getClaimDraft(DashBoardMainActivity.mClaimDraftRequest).observe(this, (ClaimDraftResponse draft) -> {

                        if (draft != null && draft.getClaimNumber() != null) {
                            ClaimsFragment fragment = new ClaimsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString(KEY_CLAIM_NUMBER, draft.getClaimNumber());
                            fragment.setArguments(bundle);
                            // Pop and then replace, the same pattern buttonBackClick uses, so this
                            // step is taken off the back stack before ClaimsFragment is added
                            // under "claims_fragment".
                            getActivity().getSupportFragmentManager()
                                    .popBackStack();
                            getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.fl_fragment_frame, fragment, "claims_fragment")
                                    .addToBackStack("claims_fragment")
                                    .commit();
                        } else {
                            mProgressBar.setVisibility(View.GONE);
                            llOuterlayout.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        });
    }


    /**
     * Reached only after permission is granted. If location services are off, no lookup starts and
     * the settings dialog is shown.
     */
    private void getCurrentLocation() {
        if (mLocationService.locationServicesEnabled()) {
            mLocationService.requestCurrentLocation(FnolSelectLocation.this);
        } else {
            showLocationServicesDisabledDialog();
        }
    }

    /**
     * Yes opens the system location settings and No just closes; nothing here starts the lookup
     * again afterwards, so the user has to tap the location row once more.
     */
    private void showLocationServicesDisabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.location_services_disabled)
                .setTitle(R.string.location_services_disabled_title)
                .setPositiveButton(R.string.yes, (dialog, id) -> getActivity().startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.no, (dialog, id) -> {
                });
        ViewUtils.colorAlertDialogButtons(getActivity(), builder.show());
    }

    @Override
    public void locationReceived(Location location) {
        // The address lookup is handed to LocationService, which reports back through
        // addressReceived, while the time zone is worked out right away from the coordinates.
        mLocationService.GetAddressForLocation(FnolSelectLocation.this, location);

        getTimeZone(location);     //fetch time zone for the location
    }

    /**
     * Maps the coordinates to a zone id string, then to that zone's display name, which must match
     * a key of StringUtils.getTimeZones(). The display name comes from the default locale, and an
     * unrecognised id gives GMT by standard TimeZone behaviour. On a match, the picker shows the
     * name. On a miss, a toast is shown and the picker's code and text are left unchanged.
     */
    private void getTimeZone(Location location) {

        try {
            String timezone = TimeZoneMapper.latLngToTimezoneString(location.getLatitude(), location.getLongitude());
            String id = TimeZone.getTimeZone(timezone).getDisplayName();        //getting Timezone string
            LinkedHashMap<String, String> finalTimeZone = StringUtils.getTimeZones();
            // Assigned only on a match, so a name that is not in the map keeps the previous code
            // with its text.
            if (finalTimeZone.get(id) != null) {
                mCustomTimeZonePickerView.mTimeZoneCode = finalTimeZone.get(id);
                mCustomTimeZonePickerView.llAnswerView.setVisibility(View.VISIBLE);
                mCustomTimeZonePickerView.llSelectView.setVisibility(View.GONE);
                mCustomTimeZonePickerView.mAnswerTextView.setText(id);
            } else {
                Toast.makeText(getActivity(), R.string.err_msg_timezone, Toast.LENGTH_LONG).show();
            }


        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Skipped when there is no address or the fragment has no activity. The view changes are
     * posted with runOnUiThread. The city comes from the locality, and the state is found by
     * matching the admin-area name against getStates() keys; a miss shows a toast and leaves the
     * state code and text as they were.
     */
    @Override
    public void addressReceived(Address address) {

        if (address != null && getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ctilCity.setData(address.getLocality());
                    LinkedHashMap<String, String> finalStates = StringUtils.getStates();
                    if (finalStates.get(address.getAdminArea()) != null) {
                        mCustomStatePickerView.mStateCode = finalStates.get(address.getAdminArea());
                        mCustomStatePickerView.llAnswerView.setVisibility(View.VISIBLE);
                        mCustomStatePickerView.llSelectView.setVisibility(View.GONE);
                        mCustomStatePickerView.mAnswerTextView.setText(address.getAdminArea());
                    } else {
                        Toast.makeText(getActivity(), R.string.err_msg_location, Toast.LENGTH_LONG).show();
                    }
                }
            });

    }
}
