/*
 * Shows a claims screen that waits for a coverage check before showing its content. A progress bar
 * covers the layout while ClaimsListViewModel is asked whether the logged-in policy has
 * comprehensive coverage, and the answer decides which one of two panels appears. A clickable span
 * in the glass message opens a web page, and the phone label starts a phone intent. The claims
 * button and a hardware back press both go through backClick, which picks a destination from the
 * static Constants.mIsDashboardClaim flag.
 */
package com.brarira.general.droid.claims;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.about.GenericWebViewActivity;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.common.ui.NavigationDrawerBaseFragment;
import com.brarira.general.droid.common.utils.Constants;
import com.brarira.general.droid.common.utils.IntentUtils;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.dashboard.DashBoardMainActivity;
import com.brarira.general.droid.model.pojo.claims.ClaimResponse;
import com.brarira.general.droid.viewmodel.ClaimsListViewModel;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;

public class RedirectFnolFragment extends NavigationDrawerBaseFragment {

    public static final String KEY_CLAIM_NUMBER = "key_claim_number";
    public static final String BACKSTACK_NAME = "redirect_fragment";
    public static final String KEY_CLAIM_REVIEW_RESPONSE = "key_claim_review_response";

    @BindView(R.id.tv_glass_message)
    OpenSansTextView tvGlassMessage;

    @BindView(R.id.btn_claims)
    CustomButton btnClaims;

    @BindView(R.id.parent)
    RelativeLayout parent;

    @BindView(R.id.tv_policy_number)
    OpenSansTextView tvPolicyNumber;

    @BindView(R.id.ll_outerlayout)
    protected LinearLayout mOuterLayout;

    @BindView(R.id.pb_progress)
    protected ProgressBar mProgressBar;

    @BindView(R.id.ll_no_coverage)
    protected LinearLayout llNoCoverage;

    @BindView(R.id.ll_safe_lite)
    protected LinearLayout llSafeLite;

    /**
     * Starts as an empty string so it stays non-null when there are no arguments or the key is
     * absent.
     */
    private String mClaimNumber = "";
    private ClaimsListViewModel mClaimViewModel;
    /**
     * Stays null when there are no arguments or the key is absent.
     */
    private ClaimResponse.Response mClaimQuestionResponse;

    public RedirectFnolFragment() {
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @Override
    protected void onViewReady(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewReady(inflater, container, savedInstanceState);
        // Content stays hidden and the spinner stays visible until the coverage observer below
        // receives its first response.
        mOuterLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        if (getArguments() != null) {
            mClaimNumber = getArguments().getString(KEY_CLAIM_NUMBER, "");
            mClaimQuestionResponse =
                    (ClaimResponse.Response) getArguments().getSerializable(KEY_CLAIM_REVIEW_RESPONSE);
        }

        // The ViewModel is scoped to this fragment, so the same instance outlives configuration
        // changes for as long as the fragment lives.
        mClaimViewModel = ViewModelProviders.of(this, new CustomViewModelFactory())
                .get(ClaimsListViewModel.class);

        String policyNumber = SharedPreferencesRepository.getLoggedinPolicyNumber(getContext());
        // The observer is tied to this fragment's lifecycle and runs for each emission. Only
        // non-null data whose flag equals "T" in either case ("T" or "t") shows the coverage
        // panel. Null data, a null flag or any other value, such as "F", shows the no-coverage
        // panel. Both branches then reveal the outer layout and hide the spinner.
        mClaimViewModel.hasComprehensiveCoverage(policyNumber).observe(this, comprehensiveCoverageResponse ->{
            if (comprehensiveCoverageResponse.getData()!=null && comprehensiveCoverageResponse.getData().getHasComprehensiveCoverage()!=null
                    && comprehensiveCoverageResponse.getData().getHasComprehensiveCoverage().equalsIgnoreCase("T")){
                llSafeLite.setVisibility(View.VISIBLE);
                llNoCoverage.setVisibility(View.GONE);
            }else {
                llNoCoverage.setVisibility(View.VISIBLE);
                llSafeLite.setVisibility(View.GONE);
            }
            mOuterLayout.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        });


        // These steps run at once and do not wait for the coverage response.
        setupSafeLiteTextView();
        tvPolicyNumber.setText(policyNumber);
        // The root must be focusable in touch mode and hold focus, or key events never reach the
        // listener below and back presses are not intercepted here.
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of a back press is handled, so one press calls backClick
                // once rather than again on ACTION_UP. Returning true consumes the event, so the
                // default back handling does not also run.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        backClick();
                        return true;
                    }
                }
                return false;
            }
        });

    }

    private void setupSafeLiteTextView() {
        String text = getString(R.string.safe_lite_text1);
        final Typeface semiBold = CustomApplication.getInstance().getSemiBoldTypeface();

        // String.format with no arguments still parses format specifiers, so a literal percent
        // sign in the resource must be written as %%. The span offsets below refer to this
        // formatted text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(text));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchSafeLite();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // This runs at draw time and calls getActivity(), so it depends on the fragment
                // being attached whenever the text is redrawn.
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.darkGreen));
                ds.setTypeface(semiBold);
                ds.setUnderlineText(true);
            }
        };

        // Offsets 67 to 86 are fixed character positions in the formatted string. If the resource
        // wording changes, the link covers different words, and text shorter than 86 characters
        // makes setSpan throw.
        spannableStringBuilder.setSpan(clickableSpan, 67, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGlassMessage.setText(spannableStringBuilder);
        // ClickableSpan only receives taps once a LinkMovementMethod is set. The transparent
        // highlight colour hides the tap highlight on the link.
        tvGlassMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvGlassMessage.setHighlightColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
    }

    public void launchSafeLite() {
        // The span callback can arrive after the fragment is detached, and startActivity needs an
        // attached activity.
        if (getActivity() == null) return;
        startActivity(GenericWebViewActivity.createIntent(getActivity(),
                GenericWebViewActivity.WebViewLocation.SafeLite, false));
    }


    /**
     * Both branches clear DashBoardMainActivity's values and pop the top back stack entry. Outside
     * the dashboard flow, a new FnolDraftFragment also replaces the frame under the tag
     * "draft_fragment" and joins the back stack. The pop and the commit are both queued and run in
     * that order, so the pop happens before the draft transaction is applied.
     */
    public void backClick() {
        if (!Constants.mIsDashboardClaim) {
            DashBoardMainActivity.clearValues();
            FnolDraftFragment fnolDraftFragment = new FnolDraftFragment();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id
                    .fl_fragment_frame, fnolDraftFragment, "draft_fragment")
                    .addToBackStack("draft_fragment")
                    .commit();
        } else {
            DashBoardMainActivity.clearValues();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public int getMenuId() {
        return 0;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_redirectfnol;
    }

    @Override
    public int getActionBarTitle() {
        return R.string.activity_title_claims;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*
     * Butterknife: onViewClicked
     * Purpose: Handles claims button and phone number clicks
     * @param view
     */
    @OnClick({R.id.btn_claims, R.id.tv_phone})
    public void onViewClicked(View view) {
        // Only the two bound ids reach this method, and any other id would fall through without
        // effect.
        switch (view.getId()) {

            case R.id.btn_claims:
                backClick();
                break;

            case R.id.tv_phone:
                // The number is read from a string resource each time and handed to IntentUtils to
                // build the phone intent.
                startActivity(IntentUtils.getPhoneIntent
                        (getString(R.string.phone_number_fnol_glass)));
                break;
        }
    }
}
