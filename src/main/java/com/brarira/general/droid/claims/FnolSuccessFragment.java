/*
 * Shows the success screen after a claim is filed: the claim number from the fragment arguments, a
 * button that opens ClaimDetailsActivity for that number, and a link back. Back navigation,
 * whether from the dashboard link or from the back key caught on parent, goes through backClick.
 * backClick reads the shared Constants.mIsDashboardClaim flag to choose between popping this
 * screen and swapping in a new FnolDraftFragment. onViewReady writes to the bound views, so view
 * binding has to be in place when it runs.
 */
package com.brarira.general.droid.claims;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.R;
import com.brarira.general.droid.claims.activities.ClaimDetailsActivity;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;

public class FnolSuccessFragment extends NavigationDrawerBaseFragment {
    public static final String KEY_CLAIM_NUMBER = "key_claim_number";
    public static final String KEY_CLAIM_DETAILS = "key_claim_details";
    public static final String BACKSTACK_NAME = "success_fragment";

    /**
     * Empty until onViewReady reads KEY_CLAIM_NUMBER from the arguments. Both the claim-number
     * text view and the details intent use this value.
     */
    private String mClaimNumber = "";

    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    @Override
    public int getMenuId() {
        return 0;
    }

    @Override
    protected int getContentView() {
        return (R.layout.fragment_claim_success);
    }

    @BindView(R.id.tv_claim_number)
    OpenSansTextView tvClaimNumber;
    @BindView(R.id.btn_claim_details)
    CustomButton btnClaimDetails;
    @BindView(R.id.tv_claims_dashboard)
    OpenSansTextView tvClaimsDashboard;
    @BindView(R.id.parent)
    LinearLayout parent;

    /**
     * Called right after the view has been inflated.
     */
    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mClaimNumber = getArguments().getString(KEY_CLAIM_NUMBER, "");
        }
        tvClaimNumber.setText(mClaimNumber);
        //set focusable for back button press
        parent.setFocusableInTouchMode(true);
        // Focus has to sit on parent itself, because its OnKeyListener only receives key events
        // while parent is the focused view.
        parent.requestFocus();

        // Handles only the back key's press-down and returns true to consume it. The release and
        // all other keys return false and pass on unhandled.
        parent.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                if( event.getAction() == KeyEvent.ACTION_DOWN )
                {
                    switch( keyCode )
                    {
                        case KeyEvent.KEYCODE_BACK:
                            backClick();
                            return true;
                    }
                }
                return false;
            }
        } );
    }


    @OnClick({R.id.btn_claim_details, R.id.tv_claims_dashboard})
    public void onViewClicked(View view) {
        // Each case matches one of the two ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.btn_claim_details:
                Intent claimDetailsIntent = new Intent(getActivity(), ClaimDetailsActivity.class);
                // The claim number is passed under KEY_CLAIM_SUMMARY, not under
                // KEY_CLAIM_DETAILS; it may be empty if no arguments were given.
                claimDetailsIntent.putExtra(ClaimDetailsActivity.KEY_CLAIM_SUMMARY, mClaimNumber);
                // Starts a separate activity on top and leaves this fragment's back stack
                // untouched.
                startActivity(claimDetailsIntent);

                break;
            case R.id.tv_claims_dashboard:
                backClick();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void backClick() {
        // When the shared flag is false, this screen is popped and a new FnolDraftFragment
        // replaces fl_fragment_frame under the tag and back-stack name draft_fragment. The pop is
        // queued before the replace, so it runs first.
        if (!Constants.mIsDashboardClaim) {
            DashBoardMainActivity.clearValues();
            FnolDraftFragment fnolDraftFragment = new FnolDraftFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, fnolDraftFragment, "draft_fragment").addToBackStack("draft_fragment").commit();
        } else {
            // In this branch DashBoardMainActivity.clearValues() still runs, and only the pop
            // follows.
            DashBoardMainActivity.clearValues();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

}
