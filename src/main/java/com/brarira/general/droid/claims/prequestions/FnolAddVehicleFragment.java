/*
 * Lets the user describe a vehicle that is not on the policy by picking a year, then a make, then
 * a model, and writes the result into the shared claim draft held in
 * DashBoardMainActivity.mClaimDraftRequest. Picking a year starts a background load of makes for
 * that year, and picking a make starts a load of models for the remembered year and that make;
 * each server list is reshaped into picker entries. On first display, saved draft values are
 * replayed through the same loaders and restored once. Back is ignored while a load is running,
 * Continue only proceeds when all three pickers hold a real answer, and both replace this screen
 * with another fragment.
 */
package com.brarira.general.droid.claims.prequestions;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.CustomStatePickerView;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.claims.VehicleDetails;
import com.brarira.general.droid.model.pojo.claims.VehicleModelsEnvelope;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.session.ApiSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Acts as the listener of its own pickers, so each picker's selection arrives in stateAnswerSet
 * tagged with the id that was passed to that picker's setupView.
 */
public class FnolAddVehicleFragment extends NavigationDrawerBaseFragment implements CustomStatePickerView.CustomStatePickerViewListener {

    public static final String BACKSTACK_NAME = "add_vehicle_fragment";

    @BindView(R.id.cspv_year)
    CustomStatePickerView cspvYear;
    @BindView(R.id.cspv_make)
    CustomStatePickerView cspvMake;
    @BindView(R.id.cspv_model)
    CustomStatePickerView cspvModel;
    @BindView(R.id.btn_back)
    CustomButton btnBack;
    @BindView(R.id.btn_continue)
    CustomButton btnContinue;
    @BindView(R.id.ll_outerlayout)
    LinearLayout llOuterlayout;
    @BindView(R.id.parent)
    LinearLayout parent;
    /**
     * Read from both background tasks, so it has to be injected before any loader starts.
     */
    @Inject
    protected AuthenticationService mAuthenticationService;
    @BindView(R.id.tv_error_message)
    OpenSansTextView tvError;

    /**
     * Year of the most recent loadMakeAsync call, 0 for a "don't know" pick; loadModelAsync reads
     * it so a model request uses the year behind the latest make request, not the year picker's
     * text.
     */
    private int mSelectedYear = 0;

    /**
     * Set by PopulateData and cleared after the saved make or model has been restored once, so
     * later reloads leave the user's own pick alone.
     */
    public boolean mIsSetMake = false;
    public boolean mIsSetModel = false;
    /**
     * True from onPreExecute to onPostExecute of a load; buttonBackClick refuses to leave while
     * either flag is set.
     */
    public boolean mIsAsyncTaskModel = false;
    public boolean mIsAsyncTaskMake = false;
    /**
     * Last server lists with their trailing "don't know" entry removed, before the placeholder
     * rows are added.
     */
    public String[] mModelArray;
    public String[] mMakeArray;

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
    protected void onViewReady(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        // Must run before PopulateData below, which can start tasks that use
        // mAuthenticationService.
        CustomApplication.getInstance().getComponents().inject(this);

        cspvYear.mHintSelect.setText(getResources().getString(R.string.year));
        // Only the year picker gets its listener here, with id 2; the make and model pickers get
        // ids 3 and 4 when their lists arrive.
        cspvYear.setupView(true, 2, this);

        cspvMake.mHintSelect.setText(getResources().getString(R.string.make));

        cspvModel.mHintSelect.setText(getResources().getString(R.string.model));

        PopulateData();

        // The root has to be focusable in touch mode and hold focus to receive key events, so the
        // hardware back key reaches the listener below.
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {


                // Only the key-down half of a back press is acted on and consumed; the key-up and
                // every other key fall through unhandled.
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
     * Replays the draft's first vehicle: sets the saved year directly, then loads makes for it and
     * models for the saved make. loadMakeAsync sets mSelectedYear synchronously before
     * loadModelAsync runs, so the model request uses the saved year. The saved make and model are
     * selected later in the tasks' onPostExecute, guarded by the two flags set here.
     */
    private void PopulateData() {
        mIsSetMake = true;
        mIsSetModel = true;
        if (DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails() != null &&
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0) != null &&
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeYear() != null) {
            int result = cspvYear.adapter.getPosition(DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeYear());
            cspvYear.mSpinner.setSelection(result);
            cspvYear.setData("" + DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeYear());
        }
        if (DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails() != null &&
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0) != null &&
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeYear() != null) {
            // A saved "don't know" year maps to 0, the same mapping stateAnswerSet uses for a live
            // pick.
            if (DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeYear().equalsIgnoreCase(getResources().getString(R.string.i_dont_know))) {
                loadMakeAsync(0);
            } else {
                loadMakeAsync(Integer.parseInt(DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeYear()));
            }
        }
        if (DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails() != null &&
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0) != null &&
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeMake() != null) {
            loadModelAsync(DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeMake());
        }
    }

    /**
     * Does nothing while a make or model load is in flight. Otherwise pops the back stack and
     * pushes the vehicle selection screen under the tag "vehicle_fragment".
     */
    public void buttonBackClick() {
        if (!mIsAsyncTaskMake && !mIsAsyncTaskModel) {
            FnolSelectVehicleFragment fragment = new FnolSelectVehicleFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_fragment_frame, fragment, "vehicle_fragment")
                    .addToBackStack("vehicle_fragment")
                    .commit();
        }
    }

    @Override
    public void stateAnswerSet(String answer, int position_id) {
        if (position_id == 2) {
            if (answer.equalsIgnoreCase(getResources().getString(R.string.i_dont_know))) {
                loadMakeAsync(0);
            } else {
                loadMakeAsync(Integer.parseInt(answer));
            }
        }
        if (position_id == 3) {
            loadModelAsync(answer);
        }
    }

    /**
     * Records the year before starting the task so the next model load pairs with it; each call
     * starts a fresh task.
     */
    public void loadMakeAsync(int year) {
        GetVehicleMakesAsyncTask getVehicleMakesAsyncTask = new GetVehicleMakesAsyncTask();
        mSelectedYear = year;
        getVehicleMakesAsyncTask.setYear(year);
        getVehicleMakesAsyncTask.execute();
    }

    public void loadModelAsync(String make) {
        GetVehicleModelsAsyncTask getVehicleModelsAsyncTask = new GetVehicleModelsAsyncTask();
        getVehicleModelsAsyncTask.setYear(mSelectedYear);
        getVehicleModelsAsyncTask.setMake(make);
        getVehicleModelsAsyncTask.execute();
    }

    @OnClick({R.id.btn_back, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                buttonBackClick();
                break;
            case R.id.btn_continue:
                // A valid form replaces the draft's whole vehicle list with one new entry, marked
                // as not third party and given a VIN from StringUtils.getRandomVinNumber, and
                // flags the vehicle as not on the policy before moving to driver selection.
                if (validate()) {
                    ArrayList<VehicleDetails> vehicleDetailsArray = new ArrayList<>();
                    VehicleDetails vehicleDetails = new VehicleDetails();

                    vehicleDetails.setVehLossIsThirdParty(getActivity().getResources().getString(R.string.no));
                    vehicleDetails.setVehTypeYear(cspvYear.mAnswerTextView.getText().toString());
                    vehicleDetails.setVehTypeMake(cspvMake.mAnswerTextView.getText().toString());
                    vehicleDetails.setVehTypeModel(cspvModel.mAnswerTextView.getText().toString());
                    vehicleDetails.setVehTypeVin(StringUtils.getRandomVinNumber());

                    vehicleDetailsArray.add(vehicleDetails);
                    // Replaces rather than appends, so any vehicle already in the draft is
                    // discarded.
                    DashBoardMainActivity.mClaimDraftRequest.setVehicleDetails(vehicleDetailsArray);
                    DashBoardMainActivity.mClaimDraftRequest.setVehicleNotOnPolicy(true);

                    FnolSelectDriverFragment fragment = new FnolSelectDriverFragment();
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_fragment_frame, fragment, "select_driver_fragment")
                            .addToBackStack("select_driver_fragment")
                            .commit();
                }
                break;
        }
    }

    /**
     * Year must be non-blank; make and model must be non-blank and, after trimming and ignoring
     * case, differ from the placeholder that heads their lists. A make picker still on the
     * placeholder gives false and shows the error; a "don't know" answer passes.
     */
    public boolean validate() {
        if (cspvYear.mAnswerTextView.getText().toString().trim().length() > 0
                && cspvMake.mAnswerTextView.getText().toString().trim().length() > 0
                && !cspvMake.mAnswerTextView.getText().toString().trim().equalsIgnoreCase(getContext().getString(R.string.spinner_select_state))
                && cspvModel.mAnswerTextView.getText().toString().trim().length() > 0
                && !cspvModel.mAnswerTextView.getText().toString().trim().equalsIgnoreCase(getContext().getString(R.string.spinner_select_state))) {
            tvError.setVisibility(View.GONE);
            return true;
        } else {
            tvError.setVisibility(View.VISIBLE);
            return false;
        }
    }

    private void setViewsLoadingModel(boolean isLoading) {
        mIsAsyncTaskModel = isLoading;
    }

    private void setViewsLoadingMake(boolean isLoading) {
        mIsAsyncTaskMake = isLoading;
    }

    /**
     * Fetches models for a year and make through the claims web service, running the Retrofit call
     * synchronously inside doInBackground, then rebuilds the model picker.
     */
    public class GetVehicleModelsAsyncTask extends AsyncTask<Void, Void, retrofit2.Response<VehicleModelsEnvelope>> {
        private Integer mYear;
        private String mMake;

        public void setYear(Integer year) {
            mYear = year;
        }

        public void setMake(String make) {
            mMake = make;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setViewsLoadingModel(true);
        }

        @Override
        protected retrofit2.Response<VehicleModelsEnvelope> doInBackground(Void... params) {
            // Works on a cloned copy of the current session.
            retrofit2.Response<VehicleModelsEnvelope> response = null;
            ApiSession clonedSession = ApiSession.cloneSession(mAuthenticationService.getCurrentSession());

            if (clonedSession != null && clonedSession.isActive()) {
                try {
                    // A null year falls back to the make-only request; this fragment's own loaders
                    // always pass an int year, 0 for "don't know".
                    if (mYear != null) {
                        response = clonedSession.claims().mWebService.claims().getVehicleModels(mYear, mMake).execute();
                    } else {
                        response = clonedSession.claims().mWebService.claims().getVehicleModels(mMake).execute();
                    }

                } catch (IOException exception) {
                    // A network failure leaves response null, which onPostExecute treats as
                    // nothing to show; non-successful responses are skipped there too.
                    exception.printStackTrace();
                }
            }

            return response;
        }

        @Override
        protected void onPostExecute(retrofit2.Response<VehicleModelsEnvelope> response) {
            // A result arriving after the screen was left is dropped.
            if (isAdded() && response != null && response.isSuccessful()) {
                VehicleModelsEnvelope body = response.body();
                if (body != null) {
                    String[] vehicleModels = body.response.models;

                    // The list is used only when its last entry is the "don't know" text; any
                    // other list leaves the picker unchanged. Example: [A, B, don't know] becomes
                    // [A, B] in mModelArray and [placeholder, don't know, A, B] in the picker.
                    if (vehicleModels.length > 0 && vehicleModels[vehicleModels.length - 1].equals(getResources().getString(R.string.i_dont_know))) {
                        String[] vehicleModelsNew;
                        vehicleModelsNew = Arrays.copyOf(vehicleModels, vehicleModels.length - 1);
                        mModelArray = vehicleModelsNew;
                        List<String> vehicleModelList = new ArrayList<String>(Arrays.asList(vehicleModelsNew));
                        vehicleModelList.add(0, getContext().getString(R.string.spinner_select_state));
                        vehicleModelList.add(1, getContext().getString(R.string.i_dont_know));
                        String[] vehicleModelArray = new String[vehicleModelList.size()];
                        for (int i = 0; i < vehicleModelList.size(); i++) {
                            vehicleModelArray[i] = vehicleModelList.get(i);
                        }

                        cspvModel.mSpinnerDataArray = vehicleModelArray;
                        // Setting up again with id 4 makes later model picks report through
                        // stateAnswerSet.
                        cspvModel.setupView(true, 4, FnolAddVehicleFragment.this);

                        // Restores the draft's saved model only on the first usable load after
                        // PopulateData; clearing mIsSetModel keeps later reloads from overwriting
                        // the user's pick.
                        if (mIsSetModel && DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails() != null &&
                                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0) != null &&
                                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeModel() != null &&
                                !DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeModel().isEmpty()) {
                            int result = cspvModel.adapter.getPosition(DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeModel());
                            cspvModel.mSpinner.setSelection(result);
                            mIsSetModel = false;
                            cspvModel.setData(DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeModel());
                            cspvModel.mHintTextView.setText(getResources().getString(R.string.model));
                        }
                    }

                }
            }

            // Cleared whether or not the result was used, so Back works again after a failed or
            // dropped load.
            setViewsLoadingModel(false);
        }
    }

    /**
     * Loads makes for a year through the claims API, then rebuilds the make picker and empties the
     * dependent model picker.
     */
    public class GetVehicleMakesAsyncTask extends AsyncTask<Void, Void, String[]> {
        private Integer mYear;

        public void setYear(Integer year) {
            mYear = year;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setViewsLoadingMake(true);
        }

        @Override
        protected String[] doInBackground(Void... params) {
            // Works on a cloned copy of the current session.
            String[] items = null;
            ApiSession clonedSession = ApiSession.cloneSession(mAuthenticationService.getCurrentSession());

            if (clonedSession != null && clonedSession.isActive()) {
                if (mYear != null) {
                    items = clonedSession.claims().getVehicleMakes(mYear);
                } else {
                    items = clonedSession.claims().getVehicleMakes();
                }
            }

            // Null when there is no active session; onPostExecute then changes nothing.
            return items;
        }

        @Override
        protected void onPostExecute(String[] results) {
            // Also drops results once the fragment is detached, and needs a non-empty list ending
            // in the "don't know" text, which is moved to second place after the placeholder as in
            // the model task.
            if (isAdded() && results != null && results.length > 0 && results[results.length - 1].equals(getResources().getString(R.string.i_dont_know))) {
                String[] vehicleMakesNew;
                vehicleMakesNew = Arrays.copyOf(results, results.length - 1);
                mMakeArray = vehicleMakesNew;
                List<String> vehicleMakesList = new ArrayList<String>(Arrays.asList(vehicleMakesNew));
                vehicleMakesList.add(0, getContext().getString(R.string.spinner_select_state));
                vehicleMakesList.add(1, getContext().getString(R.string.i_dont_know));
                String[] vehicleMakesArray = new String[vehicleMakesList.size()];
                for (int i = 0; i < vehicleMakesList.size(); i++) {
                    vehicleMakesArray[i] = vehicleMakesList.get(i);
                }

                cspvMake.mSpinnerDataArray = vehicleMakesArray;
                cspvMake.setupView(true, 3, FnolAddVehicleFragment.this);

                // A new make list makes the shown model stale, so the model picker is emptied.
                // Tasks started with execute() run one after another on AsyncTask's serial
                // executor, so in PopulateData this clearing lands before the model result refills
                // the picker.
                cspvModel.clearView();
                String[] array = new String[0];
                cspvModel.mSpinnerDataArray = array;
                cspvModel.setupView(true, 4, FnolAddVehicleFragment.this);

                // Same one-shot restore as for the model, driven by mIsSetMake.
                if (mIsSetMake && DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails() != null &&
                        DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0) != null &&
                        DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeMake() != null &&
                        !DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeMake().isEmpty()) {
                    int result = cspvMake.adapter.getPosition(DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeMake());
                    cspvMake.mSpinner.setSelection(result);
                    mIsSetMake = false;
                    cspvMake.setData(DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).getVehTypeMake());
                    cspvMake.mHintTextView.setText(getResources().getString(R.string.make));
                }
            }

            // Reset even when the result was rejected, so Back is never left blocked by a finished
            // task.
            setViewsLoadingMake(false);
        }
    }

    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    /**
     * Every id bound in FnolAddVehicleFragment_ViewBinding must exist in this layout, or binding
     * throws.
     */
    @Override
    protected int getContentView() {
        return R.layout.fragment_claim_add_vehicle;
    }

    @Override
    public int getMenuId() {
        return R.menu.menu_cancel;
    }
}
