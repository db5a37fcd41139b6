/*
 * Shows the submitted-claim screen: the claim number taken from the fragment arguments, a message
 * with part of its text in bold, and a button that leaves the screen. onViewReady writes to the
 * bound view fields, so view binding has to be in place when it runs. onViewReady fills in the
 * text and installs a back-key listener on parent. The claims button and the back key both go
 * through backClick, which reads the shared Constants.mIsDashboardClaim flag to decide whether to
 * return to the previous screen or to open FnolDraftFragment in this screen's place.
 */
package com.brarira.general.droid.claims;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.common.view.CustomTypefaceSpan;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;

public class FnolSubmittedFragment extends NavigationDrawerBaseFragment {

    /**
     * Argument key read in onViewReady. If there are no arguments or the key is absent, the number
     * stays the empty string.
     */
    public static final String KEY_CLAIM_NUMBER = "key_claim_number";
    public static final String BACKSTACK_NAME = "submitted_fragment";

    /**
     * Starts empty, so the claim-number text is blank when no number is supplied.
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
        return (R.layout.fragment_claim_submitted);
    }

    @BindView(R.id.tv_claim_number)
    OpenSansTextView     tvClaimNumber;
    @BindView(R.id.btn_claims)
    CustomButton         btnClaims;
    @BindView(R.id.parent)
    LinearLayout         parent;
    @BindView(R.id.tv_message)
    OpenSansTextView     tvMessage;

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
        // Must run after the views are bound, because it writes to tvMessage.
        setClaimDetailTypeface();

        //set focusable for back button press
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();

        // Only the press-down of the back key is handled, and returning true marks it as consumed.
        // The release and every other key return false, so normal handling continues. The listener
        // fires only while parent itself holds focus, which is why focus is requested just above.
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


    @OnClick({R.id.tv_claim_number, R.id.btn_claims})
    public void onViewClicked(View view) {
        // Only btn_claims has a case. Clicks on the claim-number text reach this method but match
        // nothing.
        switch (view.getId()) {
            case R.id.btn_claims:
                backClick();
                break;
        }
    }

    public void setClaimDetailTypeface() {
        String message = getString(R.string.success_message_2);
        CustomApplication customApplication = CustomApplication.getInstance();
        // The span's family name is left empty; the bold typeface is taken directly from the
        // application instance.
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", customApplication.getBoldTypeface());
        SpannableStringBuilder str = new SpannableStringBuilder(String.format(message));
        // The bold span covers characters 50 to 62: start index 50 is inclusive and end index 63
        // is exclusive, 13 characters in all. The formatted message must be at least 63 characters
        // long, or setSpan throws IndexOutOfBoundsException. The indices are fixed, so they select
        // different words if the resource text changes.
        str.setSpan(customTypefaceSpan, 50,
                63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMessage.setText(str);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void backClick() {
        // Constants.mIsDashboardClaim is shared static state set outside this class. When it is
        // false, this screen is popped and a fresh FnolDraftFragment takes over fl_fragment_frame
        // under the tag and back-stack name draft_fragment. popBackStack is queued rather than
        // immediate, and the replace transaction is queued after it, so the pop completes first.
        if (!Constants.mIsDashboardClaim) {
            DashBoardMainActivity.clearValues();
            FnolDraftFragment fnolDraftFragment = new FnolDraftFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_frame, fnolDraftFragment, "draft_fragment").addToBackStack("draft_fragment").commit();
        } else {
            // DashBoardMainActivity.clearValues() runs in both branches before leaving. In this
            // branch only the pop happens, which returns to whatever is below on the back stack.
            DashBoardMainActivity.clearValues();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
