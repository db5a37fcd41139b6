/*
 * Shows one alert row for a policy: a warning icon, the alert text and an optional no-insurance
 * line, chosen from dashboard info. The view inflates its own layout into itself when constructed.
 * It binds the three child views through ButterKnife when XML inflation finishes, or on attach if
 * no binding is held, and releases them on detach, so setInfo must run while the views are bound.
 * setInfo resets the display flag and derives a category, the renewal and reinstatement flags and
 * a due amount. It then walks per-category branches that set the tint, the text and the flag, and
 * the host reads shouldDisplay afterwards.
 */
package com.brarira.general.droid.policy.details.views;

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

/**
 * It displays Alerts at the top of the Policy Details page,
 * and handles all aspects of the view.
 * The alerts are driven by the dashboard info data.
 */
public class PolicyDetailsAlertView extends LinearLayout {

    /**
     * Tinted red by most branches and orange by some pending-cancellation ones. Like the other
     * bound fields, it is null after unbind until the next bind.
     */
    @BindView(R.id.iv_warning)
    protected ImageView mWarningImageView;

    @BindView(R.id.tv_alert)
    protected TextView mAlertTextView;

    /**
     * Only the Expired and ExpiredNr branches touch this line. Every other branch leaves its
     * visibility and text as an earlier setInfo call set them.
     */
    @BindView(R.id.tv_no_insurance)
    protected TextView mNoInsuranceTextView;

    /**
     * View variable
     */
    private Unbinder mUnBinder;
    /**
     * Holds what inflate returns with attachToRoot true, which is this view itself, so
     * ButterKnife.bind(mView) binds this instance as both target and source.
     */
    private View mView;

    /**
     * Reset by each setInfo call and set to true when an alert matches.
     */
    private boolean mShouldDisplay = false;

    /**
     * Each constructor ends in init so the child layout exists however the view is created. Only
     * XML inflation also calls onFinishInflate, so a view built in code is first bound in
     * onAttachedToWindow.
     */
    public PolicyDetailsAlertView(Context context) {
        super(context);
        init();
    }

    public PolicyDetailsAlertView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PolicyDetailsAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as parent with attachToRoot true puts the layout's children directly under
        // this LinearLayout, with no extra wrapper.
        mView = inflater.inflate(R.layout.view_policy_alert, this, true);
    }

    /**
     * Whether any of the bound views is still set, so unbinding is only done once.
     */
    private boolean hasBoundView() {
        return mWarningImageView != null || mAlertTextView != null || mNoInsuranceTextView != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills the three @BindView fields right after XML inflation. Because this runs before the
        // first attach, onAttachedToWindow then finds mUnBinder set and does not bind twice.
        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbinder.unbind throws if called twice on the same binding, so mUnBinder is cleared
        // after use. That null is also what lets onAttachedToWindow bind again on reattach.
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

    public void setInfo(DashboardInfoResponse.DashboardInfoData info) {
        // Each call decides anew whether the alert is shown.
        mShouldDisplay = false;

        // The category is compared by identity, so only the block for this one value runs, even
        // though the blocks below are separate ifs rather than else-if.
        PolicyCategory policyCategory = PolicyCategory.fromString(info.getPolicyCategory());
        // Holds the result of isNoAmountDue, so the !isBalDue branches run when that call reports
        // false. The log prints the negation under the label isBaldue.
        boolean isBalDue = StringUtils.isNoAmountDue(info.getCurrentDueAmount());
        String policyStatus = info.getPolicyStatus();
        boolean isRenewable = info.isRenewable();
        boolean isReinstatable = info.isReinstatable();
        // A missing due amount becomes "0.00", which parses to 0.0 and lands in the <= 0 branches.
        // A non-numeric string makes Double.parseDouble throw NumberFormatException.
        String balDue = (info.getCurrentDueAmount() == null) ? "0.00" : info.getCurrentDueAmount();
        // An empty string keeps the cancel reason argument of the format strings from being null.
        String cancelFailureReason = (info.getCancelReasonDescription() == null)?"":info.getCancelReasonDescription();

        Log.d("PolicyDetailsView","Policy Category : "+policyCategory+", Status : "+policyStatus+", isRenewable : "
                +isRenewable+", isReinstatable : "+isReinstatable+", isBaldue : "+!isBalDue );

            // Sets only the text and the flag; the icon tint stays as an earlier call left it.
            if (policyCategory == PolicyCategory.Entered){
                mAlertTextView.setText(getContext().getString(R.string.about_policy_purchase));
                mShouldDisplay = true;
            }

            // The first test needs both flags and an amount of zero or less, and adds the cancel
            // reason. Otherwise the fallback runs whenever isNoAmountDue was false. For example,
            // renewable true, reinstatable false and "40.00" skip the first test and show the
            // cancel date only, if isNoAmountDue("40.00") is false.
            if (policyCategory == PolicyCategory.ReInstateYesRenewYes){
                if(isRenewable && isReinstatable && (balDue == null || Double.parseDouble(balDue) <= 0)){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert_YYN
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true)
                            ,cancelFailureReason));
                    mShouldDisplay = true;
                }
                else if(!isBalDue) {
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert
                            , DateUtils.getFullReadableDate(info.getCancelDate(), true)));
                    mShouldDisplay = true;
                }
            }

            if (policyCategory == PolicyCategory.ReInstateYesRenewNo){
                // Both branches need not renewable and reinstatable, and they split on the amount.
                // Above zero shows the cancel date alone, while zero or less adds the cancel
                // reason. Any other flag pair leaves mShouldDisplay false.
                if(!isRenewable && isReinstatable && Double.parseDouble(balDue) > 0 ){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true)));
                    mShouldDisplay = true;
                }
                else if(!isRenewable && isReinstatable && (balDue == null || Double.parseDouble(balDue) <= 0)){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert_YYN
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true)
                            ,cancelFailureReason));
                    mShouldDisplay = true;
                }
            }

            // The four separate tests split on the renewable flag and the sign of the amount, so
            // exactly one runs when the amount parses. For example, renewable true with "25.00"
            // takes the first, and renewable false with "0.00" takes the last, which hides the
            // no-insurance line.
            if (policyCategory == PolicyCategory.Expired) {
                if(isRenewable && Double.parseDouble(balDue) > 0){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mNoInsuranceTextView.setVisibility(GONE);
                    mAlertTextView.setText(getContext().getString(R.string.policy_expired_alert_YNY
                            , DateUtils.getFullReadableDate(info.getPolicyEndDate(),true)));
                    mShouldDisplay = true;
                }
                if(isRenewable && (balDue == null || Double.parseDouble(balDue) <= 0)){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mNoInsuranceTextView.setVisibility(GONE);
                    mAlertTextView.setText(getContext().getString(R.string.policy_expired_alert_YNN
                            , DateUtils.getFullReadableDate(info.getPolicyEndDate(),true)));
                    mShouldDisplay = true;
                }

                // This is the only Expired case that shows the no-insurance line, with the
                // prior-balance text. It shares its alert string with the last case.
                if(!isRenewable && Double.parseDouble(balDue) > 0){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mNoInsuranceTextView.setVisibility(VISIBLE);
                    mNoInsuranceTextView.setText(getContext().getString(R.string.policy_prior_balance));
                    mAlertTextView.setText(getContext().getString(R.string.policy_expired_alert_NNY
                            , DateUtils.getFullReadableDate(info.getPolicyEndDate(),true)));
                    mShouldDisplay = true;
                }
                if(!isRenewable && (balDue == null || Double.parseDouble(balDue) <= 0)){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mNoInsuranceTextView.setVisibility(GONE);
                    mAlertTextView.setText(getContext().getString(R.string.policy_expired_alert_NNY
                            , DateUtils.getFullReadableDate(info.getPolicyEndDate(),true)));
                    mShouldDisplay = true;
                }

            }

            // The first branch needs renewable, not reinstatable and an amount above zero. The
            // fallback depends only on isNoAmountDue being false and shows a text with no format
            // arguments.
            if(policyCategory == PolicyCategory.ReInstateNoBalanceDue){
                if(isRenewable && !isReinstatable && Double.parseDouble(balDue) > 0){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert_YYN
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true)
                            ,cancelFailureReason));
                    mShouldDisplay = true;
                }
                else if(!isBalDue) {
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_reinstatenobalancedue_alert));
                    mShouldDisplay = true;
                }
            }

            // Here the fallback runs when isNoAmountDue is true, the opposite of the category
            // above.
            if(policyCategory == PolicyCategory.ReInstateNoNoBalanceDue){
                if(isRenewable && !isReinstatable && (balDue == null || Double.parseDouble(balDue) <= 0)){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_lapsed_renewyesreinstateyes_alert_YYN
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true)
                            ,cancelFailureReason));
                    mShouldDisplay = true;
                }
                else if(isBalDue) {
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_reinstatenonobalancedue_alert));
                    mShouldDisplay = true;
                }
            }

            // Eight separate tests cover every combination of the two flags and the amount sign,
            // so exactly one runs when the amount parses. The tint is orange unless neither flag
            // is set, which gives red. The balDue string itself, such as "0.00", is passed to the
            // alert, alert2 and alert3 texts. For example, not renewable, not reinstatable and
            // "0.00" gives alert1 in red, with the cancel date and reason.
            if(policyCategory == PolicyCategory.PendingCancellation){
                if(isRenewable && isReinstatable && Double.parseDouble(balDue) > 0){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                    mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true), balDue));
                    mShouldDisplay = true;
                }
                if(isRenewable && isReinstatable && (balDue == null || Double.parseDouble(balDue) <= 0)){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                    mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true), balDue));
                    mShouldDisplay = true;
                }
                if(isRenewable && !isReinstatable && Double.parseDouble(balDue) > 0){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                    mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert1
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true), cancelFailureReason));
                    mShouldDisplay = true;
                }
                if(isRenewable && !isReinstatable && (balDue == null || Double.parseDouble(balDue) <= 0)){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                    mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert1
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true), cancelFailureReason));
                    mShouldDisplay = true;
                }
                if(!isRenewable && isReinstatable && Double.parseDouble(balDue) > 0){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                    mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert2
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true), balDue));
                    mShouldDisplay = true;
                }
                if(!isRenewable && isReinstatable && (balDue == null || Double.parseDouble(balDue) <= 0)){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.orange));
                    mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert2
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true), balDue));
                    mShouldDisplay = true;
                }
                if(!isRenewable && !isReinstatable && Double.parseDouble(balDue) > 0){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert3
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true), cancelFailureReason, balDue));
                    mShouldDisplay = true;
                }
                if(!isRenewable && !isReinstatable && (balDue == null || Double.parseDouble(balDue) <= 0)){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_pendingcancellation_alert1
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true),cancelFailureReason));
                    mShouldDisplay = true;
                }
            }

            // Only renewable, not reinstatable policies get an alert here. The sign of the amount
            // picks between the two texts, and both are given the cancel date.
            if(policyCategory == PolicyCategory.ExpiredLapsed99Ro){
                if(isRenewable && !isReinstatable && Double.parseDouble(balDue) > 0){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_expiredlapsed99ro
                                , DateUtils.getFullReadableDate(info.getCancelDate(),true)));
                    mShouldDisplay = true;
                }
                if(isRenewable && !isReinstatable && (balDue == null || Double.parseDouble(balDue) <= 0)){
                    mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                    mAlertTextView.setText(getContext().getString(R.string.policy_expiredlapsed99ro1
                            , DateUtils.getFullReadableDate(info.getCancelDate(),true)));
                    mShouldDisplay = true;
                }
            }

            // ExpiredNr and LapsedDnr show their alert without checking the flags or the amount.
            // This one also shows the prior-balance line and uses the policy end date.
            if(policyCategory == PolicyCategory.ExpiredNr){
                mNoInsuranceTextView.setVisibility(VISIBLE);
                mNoInsuranceTextView.setText(getContext().getString(R.string.policy_prior_balance));
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.policy_expired_alert_NNY
                        , DateUtils.getFullReadableDate(info.getPolicyEndDate(),true)));
                mShouldDisplay = true;
            }

            // Fixed text with no format arguments; the no-insurance line keeps whatever state an
            // earlier call left.
            if(policyCategory == PolicyCategory.LapsedDnr){
                mWarningImageView.setColorFilter(getContext().getResources().getColor(R.color.red));
                mAlertTextView.setText(getContext().getString(R.string.tv_non_eligible));
                mShouldDisplay = true;
            }
    }

    /**
     * Reflects only the latest setInfo call and is false before any call. When no branch matched,
     * the views still hold the previous texts and tint.
     */
    public boolean shouldDisplay() {
        return mShouldDisplay;
    }

}
