/*
 * Shows one policy alert on the dashboard: a tinted warning icon, an alert message and an optional
 * no-insurance line. The message is chosen in setInfo from the policy category, the renewable and
 * reinstatable flags and the current due amount. The view inflates its layout into itself in every
 * constructor. It binds its three child views through ButterKnife when inflation finishes or when
 * it is attached, and releases them when it is detached. setInfo writes the matching text and
 * records whether any rule matched, and callers read that through shouldDisplay. setInfo therefore
 * depends on the bindings being in place.
 */
package com.brarira.general.droid.dashboard.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.DateUtils;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.model.pojo.dashboard.DashboardInfoResponse;
import com.brarira.general.droid.model.pojo.policy.PolicyCategory;

public class DashboardAlertView extends LinearLayout {

    /**
     * Reset by each setInfo call and set to true when a rule matches.
     */
    private boolean mShouldDisplay = false;

    /**
     * These fields are null until ButterKnife binds them and become null again once the view is
     * detached, so setInfo must run while the view is bound.
     */
    @BindView(R.id.iv_warning) protected ImageView mWarningImageView;
    @BindView(R.id.tv_alert) protected TextView mAlertTextView;
    @BindView(R.id.tv_no_insurance) protected TextView mNoInsuranceTextView;

    /**
     * A null value means there is no live binding. onAttachedToWindow binds only when this is
     * null, and onDetachedFromWindow clears it after unbinding.
     */
    private Unbinder mUnBinder;

    /**
     * inflate with attachToRoot true returns the root, so this holds this view itself, and binding
     * on it looks up children inside this view's own layout.
     */
    private View mView;

    public DashboardAlertView(Context context) {
        super(context);
        init();
    }

    public DashboardAlertView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashboardAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so the children exist before onFinishInflate or
     * onAttachedToWindow tries to bind them.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.view_dashboard_alert, this, true);
    }

    /**
     * Returns true if any one of the three fields is set; after an unbind all three are null, so
     * it returns false.
     */
    private boolean hasBoundView () {
        boolean hasBinding = mWarningImageView != null || mAlertTextView != null || mNoInsuranceTextView != null;
        return hasBinding;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The framework calls onFinishInflate only for views built from XML. A view created in
        // code instead gets its bindings on the first attach, because mUnBinder is still null
        // then.
        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbinding twice throws IllegalStateException, so mUnBinder is cleared right after
        // unbinding. This keeps a repeated detach from unbinding again and lets the next attach
        // bind anew.
        if (hasBoundView() && mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bindings released on an earlier detach are made again.
        if (mUnBinder == null && mView != null) {
            mUnBinder = ButterKnife.bind(mView);
        }
    }

    /**
     * Sets Data for the custom view
     * @param  dashboardInfoData The information from the dashboard
     *
     */
    public void setInfo(DashboardInfoResponse.DashboardInfoData dashboardInfoData) {
        // Each call decides anew whether the alert is shown.
        mShouldDisplay = false;
        // Each rule compares the category with ==, so a category not named below matches no rule
        // and leaves mShouldDisplay false.
        PolicyCategory policyCategory = PolicyCategory.fromString(dashboardInfoData.getPolicyCategory());
        boolean hasDueAmount;
        // isBaldue only goes into the log line below; the rules use the parsed amount instead.
        boolean isBaldue = !StringUtils.isNoAmountDue(dashboardInfoData.getCurrentDueAmount());
        // hasDueAmount is true for any non-null string, including an empty one.
        if (dashboardInfoData.getCurrentDueAmount() == null) {
            hasDueAmount = false;
        } else {
            hasDueAmount = true;
        }

        // A null amount becomes "0.00", which parses to 0.0 and so takes the "<= 0" rules. A
        // non-null amount is parsed as given by Double.parseDouble, which throws
        // NumberFormatException for text that is not a number; for example, "25.50" gives 25.5 and
        // takes the "> 0" rules.
        String currentDueAmount = "0.00";
        if (hasDueAmount) {
            currentDueAmount = dashboardInfoData.getCurrentDueAmount();
        }

        // Defaults to an empty string so the templates that take the cancel description are never
        // given null.
        String cancelDescription = "";
        if (dashboardInfoData.getCancelReasonDescription() != null) {
            cancelDescription = dashboardInfoData.getCancelReasonDescription();
        }

        boolean renewable;
        boolean reinstatable;
        String policyStatus = dashboardInfoData.getPolicyStatus();
        renewable = dashboardInfoData.isRenewable();
        reinstatable = dashboardInfoData.isReinstatable();

        Log.d("DashboardView", "Policy Category : " + policyCategory + ", Status : " + policyStatus
                + ", isRenewable : " + renewable + ", isReinstatable : " + reinstatable + ", isBaldue : " + isBaldue);

        // Only mShouldDisplay is reset at the top of setInfo; the icon tint, texts and
        // no-insurance visibility keep whatever an earlier call set unless a matching rule writes
        // them. Entered, for example, sets only the text.
        if (policyCategory == PolicyCategory.Entered) {
            mAlertTextView.setText(getContext().getString(R.string.about_policy_purchase));
            mShouldDisplay = true;
        }
        if (policyCategory == PolicyCategory.ReInstateYesRenewYes) {
            // The plain ifs inside each category test disjoint combinations of the two flags and
            // the sign of the amount, so at most one of them writes the alert. For example,
            // renewable and reinstatable with "0.00" give 0.0 <= 0 and this
            // cancel-date-plus-description message, while "120.00" takes the next rule.
            if (renewable && reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert_YYN, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), cancelDescription));
                mShouldDisplay = true;
            }
            if (renewable && reinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true)));
                mShouldDisplay = true;
            }
        }
        if (policyCategory == PolicyCategory.Expired) {
            if (renewable && !reinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_expired_alert_YNY, DateUtils.getFullReadableDate(dashboardInfoData.getPolicyEndDate(), true)));
                mShouldDisplay = true;
            }
            if (renewable && !reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_expired_alert_YNN, DateUtils.getFullReadableDate(dashboardInfoData.getPolicyEndDate(), true)));
                mShouldDisplay = true;
            }
            // With neither flag set, only the due amount separates these two rules. Both write the
            // same texts, but a positive amount shows the no-insurance line, while zero or below
            // hides it.
            if (!renewable && !reinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mNoInsuranceTextView.setVisibility(View.VISIBLE);
                mNoInsuranceTextView.setText(getContext().getString(R.string.policy_prior_balance));
                mAlertTextView.setText(getContext().getString(R.string.policy_expired_alert_NNY, DateUtils.getFullReadableDate(dashboardInfoData.getPolicyEndDate(), true)));
                mShouldDisplay = true;
            }
            if (!renewable && !reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mNoInsuranceTextView.setVisibility(View.GONE);
                mNoInsuranceTextView.setText(getContext().getString(R.string.policy_prior_balance));
                mAlertTextView.setText(getContext().getString(R.string.policy_expired_alert_NNY, DateUtils.getFullReadableDate(dashboardInfoData.getPolicyEndDate(), true)));
                mShouldDisplay = true;
            }
        }
        if (policyCategory == PolicyCategory.ReInstateYesRenewNo) {
            if (!renewable && reinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true)));
                mShouldDisplay = true;
            }
            if (!renewable && reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert_YYN, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), cancelDescription));
                mShouldDisplay = true;
            }
        }
        // The else-if gives priority to the renewable-but-not-reinstatable case. Any other
        // positive amount gets the generic message whatever the flags, and an amount of zero or
        // below shows nothing.
        if (policyCategory == PolicyCategory.ReInstateNoBalanceDue) {
            if (renewable && !reinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert_YYN, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), cancelDescription));
                mShouldDisplay = true;
            } else if (Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_reinstatenobalancedue_alert));
                mShouldDisplay = true;
            }
        }
        // Only amounts of zero or below match here, split into renewable-only and neither-flag
        // cases; a reinstatable policy matches neither branch.
        if (policyCategory == PolicyCategory.ReInstateNoNoBalanceDue) {
            if (renewable && !reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert_YYN, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), cancelDescription));
                mShouldDisplay = true;
            } else if (!renewable && !reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_reinstatenonobalancedue_alert));
                mShouldDisplay = true;
            }
        }
        // Across the eight flag-and-amount combinations, the icon is tinted orange when at least
        // one flag is set and red when neither is.
        if (policyCategory == PolicyCategory.PendingCancellation) {
            if (renewable && reinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                // The amount is inserted as its string, not the parsed number, so a null amount
                // appears as "0.00" and "120.5" appears exactly as given.
                mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), currentDueAmount));
                mShouldDisplay = true;
            }
            if (renewable && reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), currentDueAmount));
                mShouldDisplay = true;
            }
            if (renewable && !reinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert1, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), cancelDescription));
                mShouldDisplay = true;
            }
            if (renewable && !reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert1, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), cancelDescription));
                mShouldDisplay = true;
            }
            if (!renewable && reinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert2, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), currentDueAmount));
                mShouldDisplay = true;
            }
            if (!renewable && reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert2, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), currentDueAmount));
                mShouldDisplay = true;
            }
            if (!renewable && !reinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert3, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), cancelDescription, currentDueAmount));
                mShouldDisplay = true;
            }
            if (!renewable && !reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert1, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true), cancelDescription));
                mShouldDisplay = true;
            }
        }
        // Only renewable and not reinstatable policies match here; the amount picks between the
        // two messages, and every other flag combination leaves mShouldDisplay false.
        if (policyCategory == PolicyCategory.ExpiredLapsed99Ro) {
            if (renewable && !reinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_expiredlapsed99ro, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true)));
                mShouldDisplay = true;
            }
            if (renewable && !reinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_expiredlapsed99ro1, DateUtils.getFullReadableDate(dashboardInfoData.getCancelDate(), true)));
                mShouldDisplay = true;
            }
        }
        // ExpiredNr and LapsedDnr ignore both flags and the amount, so these categories are always
        // displayed.
        if (policyCategory == PolicyCategory.ExpiredNr) {
            mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
            mNoInsuranceTextView.setVisibility(View.VISIBLE);
            mNoInsuranceTextView.setText(getContext().getString(R.string.policy_prior_balance));
            mAlertTextView.setText(getContext().getString(R.string.policy_expired_alert_NNY, DateUtils.getFullReadableDate(dashboardInfoData.getPolicyEndDate(), true)));
            mShouldDisplay = true;
        }
        if (policyCategory == PolicyCategory.LapsedDnr) {
            mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
            mAlertTextView.setText(getContext().getString(R.string.policy_reinstatenonobalancedue_alert));
            mShouldDisplay = true;
        }
    }

    /**
     * Reflects only the most recent setInfo call, and is false before any call.
     */
    public boolean shouldDisplay() {
        return mShouldDisplay;
    }

}
