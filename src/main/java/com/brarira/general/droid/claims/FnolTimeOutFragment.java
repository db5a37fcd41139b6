/*
 * Shows a claim result screen that may or may not have a claim number. onViewReady reads the
 * number from the arguments. When the number is empty, the claim title row and the details button
 * are hidden; otherwise the number is shown and the details button can open ClaimDetailsActivity
 * for it. The dashboard link and the back key, caught on parent, both call backClick. backClick
 * uses the shared Constants.mIsDashboardClaim flag to pick between popping this screen and
 * replacing it with a new FnolDraftFragment.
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

public class FnolTimeOutFragment extends NavigationDrawerBaseFragment {

    public static final String KEY_CLAIM_NUMBER = "key_claim_number";
    public static final String KEY_CLAIM_DETAILS = "key_claim_details";
    public static final String BACKSTACK_NAME = "time_out_fragment";

    /**
     * Stays empty when there are no arguments or the key is absent. onViewReady treats that empty
     * value as "no claim number".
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
        return (R.layout.fragment_claim_time_out);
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
     * Row that is hidden, together with the details button, when no claim number is available.
     */
    @BindView(R.id.ll_claim_title)
    LinearLayout llClaimTitle;

    /**
     * Called right after the view has been inflated.
     */
    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mClaimNumber = getArguments().getString(KEY_CLAIM_NUMBER, "");
        }
        // equalsIgnoreCase("") is true only for the empty string. With no arguments or no key,
        // both views are set to GONE, so the details button can never send an empty number.
        if (mClaimNumber.equalsIgnoreCase("")) {
            llClaimTitle.setVisibility(View.GONE);
            btnClaimDetails.setVisibility(View.GONE);
        } else {
            tvClaimNumber.setText(mClaimNumber);
        }
        //set focusable for back button press
        parent.setFocusableInTouchMode(true);
        // The key listener below only receives events while parent itself is focused.
        parent.requestFocus();

        // Consumes just the back key's press-down and returns false for the release and for every
        // other key.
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
        switch (view.getId()) {
            case R.id.btn_claim_details:
                // Reachable only when a claim number was found, because the button is GONE
                // otherwise. The number is sent under KEY_CLAIM_SUMMARY.
                Intent claimDetailsIntent = new Intent(getActivity(), ClaimDetailsActivity.class);
                claimDetailsIntent.putExtra(ClaimDetailsActivity.KEY_CLAIM_SUMMARY, mClaimNumber);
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
        // If the shared flag is false, this screen is popped and a new FnolDraftFragment replaces
        // fl_fragment_frame as draft_fragment. The queued pop runs before the queued replace.
        if (!Constants.mIsDashboardClaim) {
            DashBoardMainActivity.clearValues();
            FnolDraftFragment fnolDraftFragment = new FnolDraftFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, fnolDraftFragment, "draft_fragment").addToBackStack("draft_fragment").commit();
        } else {
            // DashBoardMainActivity.clearValues() runs here too, and then only the pop follows.
            DashBoardMainActivity.clearValues();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
