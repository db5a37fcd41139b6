/*
 * Collects a driver's first and last name for the claim pre-questions and writes them into the
 * draft claim held in static fields of DashBoardMainActivity. onViewReady prefills both inputs
 * from earlier saved names. Continue checks them, saves them back, puts a driver contact into the
 * draft's contact list and moves to FnolDateTimeFragment. The Back button and the hardware back
 * key both go through backClick to FnolSelectDriverFragment, and each move pops the top back-stack
 * entry before replacing the fragment frame.
 */
package com.brarira.general.droid.claims.prequestions;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.CustomTextInputLayoutView;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimContacts;
import com.brarira.general.droid.model.pojo.claims.Contact;
import com.brarira.general.droid.model.pojo.claims.ReportedBy;

/**
 * This Class used to get FnolAdd Driver Fragment
 */
public class FnolAddDriverFragment extends NavigationDrawerBaseFragment {
    public static final String BACKSTACK_NAME = "add_driver_fragment";
    @BindView(R.id.btn_back)
    CustomButton btnBack;
    @BindView(R.id.ll_outerlayout)
    LinearLayout llOuterlayout;
    @BindView(R.id.ctil_first_name)
    public CustomTextInputLayoutView ctilFirstName;
    @BindView(R.id.ctil_last_name)
    public CustomTextInputLayoutView ctilLasttName;
    @BindView(R.id.tv_error_first_name)
    OpenSansTextView tvErrorFirstName;
    @BindView(R.id.tv_error_last_name)
    OpenSansTextView tvErrorLastName;
    @BindView(R.id.btn_continue)
    CustomButton btnContinue;
    /**
     * Root layout; onResume gives it focus so that its key listener receives the hardware back
     * key.
     */
    @BindView(R.id.parent)
    protected LinearLayout parent;

    @Override
    public void onResume() {
        super.onResume();
        // A view gets key events only while it has focus, so without these two calls the back-key
        // listener below would not fire.
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN half of a back press is handled, so backClick runs once per
                // press and the event is consumed; the up event and other keys return false and
                // pass on.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    backClick();
                    return true;
                }
                return false;
            }
        });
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
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        ctilFirstName.setupView(getActivity(),
                1,
                getActivity().getString(R.string.first_name), Boolean.FALSE, parent);
        ctilLasttName.setupView(getActivity(),
                1,
                getActivity().getString(R.string.last_name), Boolean.FALSE, parent);
        // Prefill only when a name was saved by an earlier Continue, so coming back to this screen
        // shows what was entered before.
        if (!DashBoardMainActivity.mDriverFirstName.equalsIgnoreCase(""))
            ctilFirstName.setData(DashBoardMainActivity.mDriverFirstName);
        if (!DashBoardMainActivity.mDriverLastName.equalsIgnoreCase(""))
            ctilLasttName.setData(DashBoardMainActivity.mDriverLastName);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_claim_add_driver;
    }

    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    /**
     * The generated binding sends both buttons to this one handler, which picks the action from
     * the clicked view's id.
     */
    @OnClick({R.id.btn_back, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.btn_back:
            backClick();
            break;
        case R.id.btn_continue:
            // Both fields are checked, and each empty one shows its own error, so the user sees
            // every missing name at once; a filled field's error is hidden. Only Continue with both
            // names filled moves on.
            if (ctilFirstName.etView.getText().length() == 0
                || ctilLasttName.etView.getText().length() == 0) {
                tvErrorFirstName.setVisibility(ctilFirstName.etView.getText().length() == 0 ? View.VISIBLE : View.GONE);
                tvErrorLastName.setVisibility(ctilLasttName.etView.getText().length() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // Kept in DashBoardMainActivity so that onViewReady can restore the names if the
                // user returns here.
                DashBoardMainActivity.mDriverFirstName = ctilFirstName.etView.getText().toString();
                DashBoardMainActivity.mDriverLastName = ctilLasttName.etView.getText().toString();
                // Index 1 of the contact list takes the driver, and whatever sits there is removed
                // first, so each pass replaces it instead of adding another. For [A, B, C] this
                // gives [A, C] and then [A, driver, C]; for [A] it gives [A, driver]. Index 0 is
                // left untouched.
                if (DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().size() > 1) {
                    DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().remove(1);
                }
                Contact contact = new Contact();
                // The vehicle's loss-driver reference set below is built from "2", the same value
                // as this contact id.
                contact.setContactId(2);
                contact.setFirstName(ctilFirstName.etView.getText().toString());
                contact.setLastName(ctilLasttName.etView.getText().toString());
                contact.setIsThirdParty(getActivity().getResources().getString(R.string.no));
                contact.setContactType(getActivity().getResources().getString(R.string.person_));
                contact.setSourceSystemIdentifier(SharedPreferencesRepository.getLoggedinPolicyNumber(getContext()));
                DashBoardMainActivity.mClaimDraftRequest.getClaimContacts().add(1, new ClaimContacts(contact));
                DashBoardMainActivity.mClaimDraftRequest.getVehicleDetails().get(0).setVehLossDriverContact(new ReportedBy("2"));
                FnolDateTimeFragment fnolDateTimeFragment = new FnolDateTimeFragment();
                // Popping first removes this screen's back-stack entry, so the date-time screen
                // takes its place rather than stacking above it.
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_fragment_frame, fnolDateTimeFragment, "date_time_fragment")
                        .addToBackStack("date_time_fragment").commit();
            }
            break;
        }
    }

    /**
     * Returns to driver selection in the same pop-then-replace way that Continue moves forward.
     * Names typed here without pressing Continue are not saved to DashBoardMainActivity.
     */
    public void backClick() {
        FnolSelectDriverFragment fnolSelectDriverFragment = new FnolSelectDriverFragment();
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_frame, fnolSelectDriverFragment, "select_driver_fragment")
                .addToBackStack("select_driver_fragment").commit();
    }

    /**
     * Picks the cancel menu resource for this screen.
     */
    @Override
    public int getMenuId() {
        return R.menu.menu_cancel;
    }
}
