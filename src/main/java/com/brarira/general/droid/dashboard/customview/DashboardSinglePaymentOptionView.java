/*
 * Fills a dashboard card for one policy with the amount due, or with a message and the amount, and
 * reports whether anything in it applies. setInfo reads the dashboard data and the optional due
 * details and enters at most one block, chosen by policy category. Inside that block it tests the
 * renewable and reinstatable flags, the sign of the current due amount and whether payment is
 * accepted. Each matching case writes the label or amount view and sets the flag that
 * shouldDisplay returns, while the late-fee view is updated on every call. The three text views
 * are bound by ButterKnife at construction or inflation, released on detach and bound again on
 * attach, and setInfo writes to them, so it relies on being called while they are bound.
 */
package com.brarira.general.droid.dashboard.customview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.DateUtils;
import com.brarira.general.droid.common.utils.StringUtils;
import com.brarira.general.droid.common.view.CustomTypefaceSpan;
import com.brarira.general.droid.model.pojo.dashboard.DashboardInfoResponse;
import com.brarira.general.droid.model.pojo.payments.GetDueDetailsResponse;
import com.brarira.general.droid.model.pojo.policy.PolicyCategory;

public class DashboardSinglePaymentOptionView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind from the inflated layout and set back to null by unbind, so all
     * three fields are null after a detach until the next bind; the label field also serves as the
     * bound marker that hasBoundView checks.
     */
    @BindView(R.id.tv_single_payment_option_label)
    protected TextView mSinglePaymentOptionLabelTextView;

    @BindView(R.id.tv_single_payment_option_amount)
    protected TextView mSinglePaymentOptionAmountTextView;

    @BindView(R.id.tv_late_fees_payment)
    protected TextView mLateFeesPaymentMessage;

    /**
     * Null after a detach until the next attach binds again; the attach and detach hooks test it
     * so that bind and unbind alternate, because unbinding the same binding twice throws.
     */
    private Unbinder mUnBinder;
    /**
     * inflate with a root and attachToRoot true returns that root, so this holds the view itself
     * and bindings are looked up among its children.
     */
    private View mView;

    /**
     * Result of the most recent setInfo call; false until setInfo first runs.
     */
    private boolean mShouldDisplay = false;

    public DashboardSinglePaymentOptionView(Context context) {
        super(context);
        // Inflation has to come before binding, because the binding looks the text views up among
        // the inflated children.
        init();
        // Built in code, so no onFinishInflate binds it.
        mUnBinder = ButterKnife.bind(mView);
    }

    public DashboardSinglePaymentOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashboardSinglePaymentOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors; the layout's contents become children of this FrameLayout.
     */
    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        mView = inflater.inflate(R.layout.view_dashboard_single_payment_option, this, true);
    }

    /**
     * The label field is non-null only between bind and unbind, so it tells whether bindings are
     * live.
     */
    private boolean hasBoundView() {
        return mSinglePaymentOptionLabelTextView != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate is called only when the view comes from XML; a view built in code is
        // bound in its constructor.
        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Both checks keep unbind from running on bindings that are already cleared, which would
        // throw IllegalStateException in the binding class.
        if (hasBoundView()) {
            if (mUnBinder != null) {
                mUnBinder.unbind();
                mUnBinder = null;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bindings released on an earlier detach are made again.
        if (mUnBinder == null && mView != null) {
            // On the first attach mUnBinder is already set by the constructor or by
            // onFinishInflate, so binding happens here only after a detach has cleared it.
            mUnBinder = ButterKnife.bind(mView);
        }
    }

    /**
     * Later matching blocks overwrite earlier text, and mShouldDisplay is reset on each call, so it
     * is true only when a case of this call matched. The dueDetailsItem argument may be
     * null, which only turns off the renewal and accept-payment cases.
     */
    public void setInfo(final DashboardInfoResponse.DashboardInfoData dashboardInfoData, final GetDueDetailsResponse.PaymentDueDetailsItem dueDetailsItem) {
        // Each call decides anew whether the card is shown.
        mShouldDisplay = false;

        // Each category block below compares this value with a different constant, so at most one
        // of those blocks runs per call.
        PolicyCategory policyCategory = PolicyCategory.fromString(dashboardInfoData.getPolicyCategory());
        // Decided by StringUtils from the raw string; it only chooses whether the Current and
        // CurrentNr texts show the formatted amount or the amount_0 resource.
        boolean hasNoDueAmount = StringUtils.isNoAmountDue(dashboardInfoData.getCurrentDueAmount());
        // True when due details exist and StringUtils does not report the renewal down payment
        // plus current due as no amount; a null dueDetailsItem makes both this and
        // hasAcceptPayment false.
        boolean isChildPolicy = dueDetailsItem != null && !StringUtils.isNoAmountDue(dueDetailsItem.renewalDownPaymentPlusCurrentDueAmount);
        boolean hasAcceptPayment = dueDetailsItem != null && dueDetailsItem.canAcceptPayment;

        boolean isRenewable = dashboardInfoData.isRenewable();
        boolean isReinstatable = dashboardInfoData.isReinstatable();

        // The 0.00 default keeps every later Double.parseDouble off a null, so a missing server
        // amount reads as zero and falls into the '<= 0' branches. A non-numeric amount string
        // makes parseDouble throw NumberFormatException, which setInfo does not catch.
        String currentDueAmount = "0.00";
        if (dashboardInfoData.getCurrentDueAmount() != null) {
            currentDueAmount = dashboardInfoData.getCurrentDueAmount();
        }

        // If the policy category is Current, we show a special message
        if (policyCategory == PolicyCategory.Current) {

            // The typefaces come from the application singleton, and each span is set once on the
            // text built by whichever case below matches.
            CustomApplication customApplication = CustomApplication.getInstance();
            CustomTypefaceSpan regularTypefaceSpan = new CustomTypefaceSpan("", customApplication.getRegularTypeface());
            CustomTypefaceSpan boldTypefaceSpan = new CustomTypefaceSpan("", customApplication.getBoldTypeface());

            //Renewal information is shown only if a Renew eligible policy has NO Reinstate-able payments due and a renewal down payment due.
            if (isRenewable && !isReinstatable && isChildPolicy && hasAcceptPayment) {
                // This case and Case-1 need opposite isRenewable values, so at most one of them
                // writes the label. Regular type covers the label; bold starts one character past
                // it and ends at label length plus amount length plus one. For example, a
                // 30-character label with a 7-character amount text gives regular 0–30 and bold
                // 31–38.
                String masterString = getContext().getString(R.string.current_term_renewal_down_label);
                String dueAndamount = getContext().getString(R.string.generic_dollar_amount_formatter, dueDetailsItem.renewalDownPaymentPlusCurrentDueAmount);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(getContext().getString(R.string.concatenate, masterString, dueAndamount));
                spannableString.setSpan(regularTypefaceSpan, 0, masterString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(boldTypefaceSpan, masterString.length() + 1, masterString.length() + dueAndamount.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mSinglePaymentOptionLabelTextView.setText(spannableString);
                mShouldDisplay = true;
            }

            //Case-1
            if (!isRenewable && !isReinstatable && hasAcceptPayment) {
                // Runs for a policy that is neither renewable nor reinstatable but can take
                // payment; the label ends with a pay-before date when a due date exists.
                String masterString;
                if (dashboardInfoData.getCurrentDueDate() != null) {
                    masterString = getContext().getString(R.string.concatenate, getContext().getString(R.string.current_amount_due),
                            DateUtils.getPayBeforeFullString(getContext(), dashboardInfoData.getCurrentDueDate()));
                } else {
                    masterString = getContext().getString(R.string.current_amount_due);
                }
                String dueAndamount = "";
                if (!hasNoDueAmount) {
                    dueAndamount = getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount);
                } else {
                    dueAndamount = getContext().getString(R.string.generic_dollar_amount_formatter, getContext().getString(R.string.amount_0));
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder(getContext().getString(R.string.concatenate, masterString, dueAndamount));
                // The regular span covers only the current_amount_due text, so the pay-before date
                // joined into masterString falls inside the bold span together with the amount.
                // For example, an 18-character label, a 40-character masterString and a
                // 6-character amount give regular 0–18 and bold 19–47.
                spannableString.setSpan(regularTypefaceSpan, 0, getContext().getString(R.string.current_amount_due).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(boldTypefaceSpan, getContext().getString(R.string.current_amount_due).length() + 1, masterString.length() + dueAndamount.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mSinglePaymentOptionLabelTextView.setText(spannableString);
                mShouldDisplay = true;
            }

        }

        // Case 1
        if (policyCategory == PolicyCategory.ReInstateYesRenewYes && isRenewable && isReinstatable && Double.parseDouble(currentDueAmount) > 0 && hasAcceptPayment) {
            // The three ReInstate cases need a positive amount and accepted payment. They hide the
            // label and show only the amount, for example '42.10' passed through
            // generic_dollar_amount_formatter.
            mSinglePaymentOptionLabelTextView.setVisibility(GONE);
            mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
            mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
            mShouldDisplay = true;
        }

        // Case 2
        if (policyCategory == PolicyCategory.ReInstateYesRenewNo && !isRenewable && isReinstatable && Double.parseDouble(currentDueAmount) > 0 && hasAcceptPayment) {
            // Same display as the case above, for a policy that is reinstatable but not renewable.
            mSinglePaymentOptionLabelTextView.setVisibility(GONE);
            mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
            mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
            mShouldDisplay = true;
        }

        // Case 3
        if (policyCategory == PolicyCategory.ReInstateNoBalanceDue && !isRenewable && !isReinstatable && Double.parseDouble(currentDueAmount) > 0 && hasAcceptPayment) {
            // Same display again, for a policy with neither flag set.
            mSinglePaymentOptionLabelTextView.setVisibility(GONE);
            mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
            mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
            mShouldDisplay = true;
        }

        // Stays empty unless the server sends a message, which then decides the late-fee view's
        // visibility below.
        String lateFeeMessage = "";

        // Case 1
        if (policyCategory == PolicyCategory.CurrentNr) {

            CustomApplication customApplication = CustomApplication.getInstance();
            CustomTypefaceSpan regularTypefaceSpan = new CustomTypefaceSpan("", customApplication.getRegularTypeface());
            CustomTypefaceSpan boldTypefaceSpan = new CustomTypefaceSpan("", customApplication.getBoldTypeface());

            // Built once for both sub-cases: the formatted amount, or the amount_0 text when
            // StringUtils reports no amount due.
            String dueAndamount = "";
            if (!hasNoDueAmount) {
                dueAndamount = getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount);
            } else {
                dueAndamount = getContext().getString(R.string.generic_dollar_amount_formatter, getContext().getString(R.string.amount_0));
            }
            // CurrentNr always shows the label and hides the amount view, even when isRenewable
            // leaves both sub-cases unmatched and mShouldDisplay false.
            mSinglePaymentOptionAmountTextView.setVisibility(GONE);
            mSinglePaymentOptionLabelTextView.setVisibility(VISIBLE);

            // Case 1A
            if (!isRenewable && Double.parseDouble(currentDueAmount) > 0) {
                // 1A and 2A split a non-renewable policy by the sign of the amount: '25.00' picks
                // alert2, while '0.00' or '-3.00' picks alert3.
                String masterString;
                if (dashboardInfoData.getCurrentDueDate() != null) {
                    masterString = getContext().getString(R.string.concatenate, getContext().getString(R.string.policy_currentnr_alert2),
                            DateUtils.getPayBeforeFullString(getContext(), dashboardInfoData.getCurrentDueDate()));
                } else {
                    masterString = getContext().getString(R.string.policy_currentnr_alert2);
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder(getContext().getString(R.string.concatenate, masterString, dueAndamount));
                // Same span layout as the Current case: regular type over the alert2 text only,
                // bold from one character past it to the end, taking in any pay-before date.
                spannableString.setSpan(regularTypefaceSpan, 0, getContext().getString(R.string.policy_currentnr_alert2).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(boldTypefaceSpan, getContext().getString(R.string.policy_currentnr_alert2).length() + 1, masterString.length() + dueAndamount.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mSinglePaymentOptionLabelTextView.setText(spannableString);
                mShouldDisplay = true;
            }

            // Case 2A
            if (!isRenewable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                // Uses alert3 and is otherwise built like 1A.
                String masterString;
                if (dashboardInfoData.getCurrentDueDate() != null) {
                    masterString = getContext().getString(R.string.concatenate, getContext().getString(R.string.policy_currentnr_alert3),
                            DateUtils.getPayBeforeFullString(getContext(), dashboardInfoData.getCurrentDueDate()));
                } else {
                    masterString = getContext().getString(R.string.policy_currentnr_alert3);
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder(getContext().getString(R.string.concatenate, masterString, dueAndamount));
                spannableString.setSpan(regularTypefaceSpan, 0, getContext().getString(R.string.policy_currentnr_alert3).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(boldTypefaceSpan, getContext().getString(R.string.policy_currentnr_alert3).length() + 1, masterString.length() + dueAndamount.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mSinglePaymentOptionLabelTextView.setText(spannableString);
                mShouldDisplay = true;
            }
        }

        // Policy category is Pending cancellation
        if (policyCategory == PolicyCategory.PendingCancellation) {
            // Case 1
            if (isRenewable && isReinstatable && Double.parseDouble(currentDueAmount) > 0) {
                // The paired cases here cover both signs of the amount, so a policy that is
                // renewable, reinstatable or both shows its amount, even zero, while a policy with
                // neither flag matches nothing. Payment acceptance is not checked in this
                // category.
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }

            // Case 1A
            if (isRenewable && isReinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                // The formatter receives the raw amount even when it is zero or negative, for
                // example '0.00'.
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }

            // Case 2
            if (isRenewable && !isReinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }

            // Case 2A
            if (isRenewable && !isReinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }

            // Case 3
            if (!isRenewable && isReinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }

            // Case 3A
            if (!isRenewable && isReinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }

        }

        // Policy category is ExpiredLapsed99Ro
        if (policyCategory == PolicyCategory.ExpiredLapsed99Ro) {
            // Case 1
            if (isRenewable && !isReinstatable && Double.parseDouble(currentDueAmount) > 0) {
                // Between 1 and 1A, a renewable, non-reinstatable policy shows its amount whatever
                // its sign; a reinstatable one shows nothing.
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }

            // Case 1A
            if (isRenewable && !isReinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }

        }

        // Policy category is ExpiredNr
        if (policyCategory == PolicyCategory.ExpiredNr) {
            // Case 1
            if (!isRenewable && Double.parseDouble(currentDueAmount) > 0) {
                // Only a non-renewable policy with a positive amount is shown; a renewable one or
                // a zero amount leaves mShouldDisplay false.
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }
        }

        // Policy category is Expired
        if (policyCategory == PolicyCategory.Expired) {
            // Case 1
            if (isRenewable && Double.parseDouble(currentDueAmount) > 0) {
                // Renewable policies show any amount through 1 and 1A; non-renewable ones show
                // only a positive amount through Case 2.
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }

            // Case 1A
            if (isRenewable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }

            // Case 2
            if (!isRenewable && Double.parseDouble(currentDueAmount) > 0) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(VISIBLE);
                mShouldDisplay = true;
            }
        }

        // The late-fee message is applied for every category, whether or not a case above matched,
        // and it does not affect mShouldDisplay.
        if (dashboardInfoData.getLateFeeMessage() != null) {
            lateFeeMessage = dashboardInfoData.getLateFeeMessage();
        }

        // Empty messages hide the late-fee view, so no earlier message stays shown.
        if (lateFeeMessage != null && !lateFeeMessage.isEmpty()) {
            mLateFeesPaymentMessage.setVisibility(VISIBLE);
            mLateFeesPaymentMessage.setText(lateFeeMessage);
        } else {
            mLateFeesPaymentMessage.setVisibility(GONE);
        }

    }

    /**
     * Callers read this after setInfo to decide whether to show the card; it reflects only the
     * latest call.
     */
    public boolean shouldDisplay() {
        return mShouldDisplay;
    }
}
