/*
 * Shows one saved claim draft and lets the user resume it or delete it. onViewReady reads the
 * claim number and the ClaimSummaries draft from the arguments, fills in the title and date, and
 * sends the hardware back key to backClick. Resuming sets shared static values in Constants, then
 * swaps in ClaimsFragment. Deleting calls the view model and, on a "200" status, leaves the screen
 * through backClick. Where backClick returns to depends on the static Constants.mIsDashboardClaim
 * flag, which other screens share.
 */
package com.brarira.general.droid.claims;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimSummaries;
import com.brarira.general.droid.viewmodel.ClaimsListViewModel;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;

public class FnolDraftViewFragment extends NavigationDrawerBaseFragment {

    @BindView(R.id.tv_title)
    OpenSansTextView tvTitle;
    @BindView(R.id.tv_date)
    OpenSansTextView tvDate;
    @BindView(R.id.tv_status_title)
    OpenSansTextView tvStatusTitle;
    @BindView(R.id.tv_status)
    OpenSansTextView tvStatus;
    @BindView(R.id.tv_next_steps)
    OpenSansTextView tvNextSteps;
    @BindView(R.id.ll_next_step)
    LinearLayout llNextStep;
    @BindView(R.id.tv_cta)
    OpenSansTextView tvCta;
    @BindView(R.id.tv_delete_draft)
    OpenSansTextView tvDeleteDraft;
    @BindView(R.id.ll_main)
    LinearLayout parent;
    @BindView(R.id.pb_progress)
    protected ProgressBar mProgressBar;

    private ClaimsListViewModel mClaimViewModel;
    private String mClaimNumber = "";
    /**
     * Set from the KEY_DRAFT_VIEW argument and read by both the resume and delete branches, which
     * take the claim number from it.
     */
    public ClaimSummaries mDraftDetails;
    public static final String BACKSTACK_NAME = "draft_view_fragment";
    public static final String KEY_CLAIM_REVIEW_RESPONSE = "key_claim_review_response";
    /**
     * The resume branch also passes the draft's claim number on to ClaimsFragment under this key.
     */
    public static final String KEY_CLAIM_NUMBER = "key_claim_number";
    public static final String KEY_DRAFT_VIEW = "key_draft_view";

    @Override
    protected int getContentView() {
        return R.layout.fragment_draft_view_fnol;
    }

    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        // The view model is scoped to this fragment through the custom factory and is used here
        // only for deleteClaim.
        mClaimViewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(ClaimsListViewModel.class);

        // When no arguments are passed, mClaimNumber stays "" and mDraftDetails keeps its current
        // value.
        if(getArguments() != null) {
            mClaimNumber = getArguments().getString(KEY_CLAIM_NUMBER,"");
            mDraftDetails = (ClaimSummaries) getArguments().getSerializable(KEY_DRAFT_VIEW);
        }

        tvTitle.setText(mDraftDetails.nextStepDescription);
        tvDate.setText(mDraftDetails.dateOfLoss);

        // The root layout must be focusable in touch mode and hold focus, or its key listener
        // would not receive BACK presses.
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of BACK is consumed. The key-up and every other key return
                // false and pass through to default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    backClick();
                    return true;
                } else
                    return false;
            }
        });
    }

    /**
     * Both branches clear the dashboard values and pop this fragment. When the draft was not
     * opened from the dashboard, the drafts list FnolDraftFragment is pushed in its place, so back
     * lands on the list.
     */
    public void backClick() {
        if (!Constants.mIsDashboardClaim) {
            DashBoardMainActivity.clearValues();
            FnolDraftFragment draftsFragment = new FnolDraftFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, draftsFragment, "draft_fragment").addToBackStack("draft_fragment").commit();
        } else {
            DashBoardMainActivity.clearValues();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * One handler serves both buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_cta, R.id.tv_delete_draft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cta:
                ClaimsFragment claimsFragment = new ClaimsFragment();
                Bundle args = new Bundle();
                // Shared static state is set before navigating: the draft flag, and a new
                // reference header from StringUtils.getAlphaNumericString().
                Constants.mIsDraft = true;
                Constants.mInternalRefHeader = StringUtils.getAlphaNumericString();
                args.putString(KEY_CLAIM_NUMBER, mDraftDetails.getClaimNumber());

                claimsFragment.setArguments(args);
                // This fragment is popped first, so ClaimsFragment takes its place on the back
                // stack instead of stacking on top of it.
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, claimsFragment, "claims_fragment").addToBackStack("claims_fragment").commit();
                break;
            case R.id.tv_delete_draft:
                // The content is hidden behind the progress bar while the delete request runs.
                mProgressBar.setVisibility(View.VISIBLE);
                parent.setVisibility(View.GONE);
                Constants.mInternalRefHeader = StringUtils.getAlphaNumericString();
                // Observing with this fragment as lifecycle owner ties the callback to the
                // fragment's lifecycle.
                mClaimViewModel.deleteClaim(mDraftDetails.claimNumber).observe(this, response -> {
                    // The delete counts as successful only when the status code equals "200",
                    // ignoring case. A null response or null status falls to the else branch,
                    // which restores the content so the user can try again.
                    if(response != null && response.getStatus() != null && response.getStatus().getCode().equalsIgnoreCase("200")) {
                        mProgressBar.setVisibility(View.GONE);
                        parent.setVisibility(View.VISIBLE);
                        FnolDraftViewFragment.this.backClick();
                    } else {
                        mProgressBar.setVisibility(View.GONE);
                        parent.setVisibility(View.VISIBLE);
                    }
                });
                break;
        }
    }

    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    @Override
    public int getMenuId() {
        return R.menu.menu_help;
    }

}
