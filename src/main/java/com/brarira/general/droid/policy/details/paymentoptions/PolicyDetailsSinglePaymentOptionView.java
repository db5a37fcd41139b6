/*
 * A LinearLayout that inflates a single-payment-option layout into itself and fills a label, an
 * amount and a late-fee message from a dashboard info record and an optional due-details item.
 * setInfo picks what to show from the policy category, the renewable and reinstatable flags, the
 * current due amount and whether payment can be accepted. When a case matches, it sets
 * mShouldDisplay to true, which callers read through shouldDisplay. The text views are bound after
 * inflation or attach and are released on detach, so setInfo needs them bound. setInfo never
 * resets mShouldDisplay to false.
 */
package com.brarira.general.droid.policy.details.paymentoptions;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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

public class PolicyDetailsSinglePaymentOptionView extends LinearLayout {

    /**
     * Filled by the binding class when bound and set to null on unbind, so these are null while
     * the view is detached.
     */
    @BindView(R.id.tv_single_payment_option_label) protected TextView mSinglePaymentOptionLabelTextView;
    @BindView(R.id.tv_single_payment_option_amount) protected TextView mSinglePaymentOptionAmountTextView;
    @BindView(R.id.tv_late_fees_payment)   protected TextView mLateFeesPaymentMessage;

    /**
     * Null means no binding is held; the attach and detach hooks test it to avoid binding twice or
     * unbinding twice.
     */
    private Unbinder mUnBinder;
    /**
     * inflate with attachToRoot true returns the root, so this is this view itself, with its
     * inflated children beneath it.
     */
    private View mView;
    private boolean mShouldDisplay = false;

    public PolicyDetailsSinglePaymentOptionView(Context context) {
        super(context);
        init();
    }

    public PolicyDetailsSinglePaymentOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PolicyDetailsSinglePaymentOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.view_policy_details_single_payment_option, this, true);
    }

    /**
     * Only the label and amount fields are checked; either one being non-null is taken to mean a
     * binding is active.
     */
    private boolean hasBoundView() {
        return mSinglePaymentOptionLabelTextView != null || mSinglePaymentOptionAmountTextView != null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // onFinishInflate runs only when the view comes from XML; a view built in code gets its
        // first binding in onAttachedToWindow instead.
        mUnBinder = ButterKnife.bind(mView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Only unbind when the views are bound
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
     * dashboardInfo must be non-null, since it is read at once; dueDetails may be null. Each
     * category block tests its cases independently, but within a block the conditions exclude one
     * another, so at most one case writes. No path hides a view or clears text, so text and
     * visibility from an earlier call remain unless they are overwritten.
     */
    public void setInfo(DashboardInfoResponse.DashboardInfoData dashboardInfo, GetDueDetailsResponse.PaymentDueDetailsItem dueDetails) {

        PolicyCategory category = PolicyCategory.fromString(dashboardInfo.getPolicyCategory());
        boolean isRenewable = dashboardInfo.isRenewable();
        boolean isReinstatable = dashboardInfo.isReinstatable();
        // Computed from the raw amount before it is normalized below, so it reflects what the
        // server sent.
        boolean isCurrentDueAmountEmpty = StringUtils.isNoAmountDue(dashboardInfo.getCurrentDueAmount());
        String currentDueDate = dashboardInfo.getCurrentDueDate();
        // A null, empty or non-numeric amount becomes "0.00" so the parseDouble calls below get a
        // number. This also means the later currentDueAmount == null checks are never true.
        String currentDueAmount = dashboardInfo.getCurrentDueAmount() == null ? "0.00" : dashboardInfo.getCurrentDueAmount();
        try {
            Double.parseDouble(currentDueAmount);
        } catch (NumberFormatException e) {
            currentDueAmount = "0.00";
        }
        // With no dueDetails, the renewal down-payment case is treated as hidden.
        boolean isRenewalDownPmtViewHidden = dueDetails == null || StringUtils.isNoAmountDue(dueDetails.renewalDownPaymentPlusCurrentDueAmount);
        // False when dueDetails is null, which blocks every case that requires payment to be
        // possible.
        boolean canProceedToPmt = dueDetails != null && dueDetails.canAcceptPayment;

        // Both cases need !isReinstatable and canProceedToPmt but differ on isRenewable, so they
        // never both apply.
        if (category == PolicyCategory.Current) {
            // Future renewal down payment
             if (isRenewable && !isReinstatable && !isRenewalDownPmtViewHidden && canProceedToPmt) {
                 mSinglePaymentOptionLabelTextView.setText(getContext().getString(R.string.current_term_renewal_down_label));
                 // dueDetails is non-null here, because canProceedToPmt can only be true when it
                 // exists.
                 mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, dueDetails.renewalDownPaymentPlusCurrentDueAmount));
                 mSinglePaymentOptionLabelTextView.setVisibility(View.VISIBLE);
                 mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                 mShouldDisplay = true;
            }

            // Current Due Amount
            if (!isRenewable && !isReinstatable && canProceedToPmt) {
                String amountDue = getContext().getString(R.string.current_amount_due);
                if (dashboardInfo.getCurrentDueDate() != null) {
                    String prebuiltDate = DateUtils.getPayBeforeFullString(getContext(), dashboardInfo.getCurrentDueDate());
                    SpannableStringBuilder spannableText = new SpannableStringBuilder(getContext().getString(R.string.concatenate, amountDue, prebuiltDate));

                    CustomTypefaceSpan typeFaceSpanBold = new CustomTypefaceSpan("", CustomApplication.getInstance().getBoldTypeface());
                    CustomTypefaceSpan typeFaceSpanNormal = new CustomTypefaceSpan("", CustomApplication.getInstance().getRegularTypeface());
                    // Regular type covers amountDue, and bold covers the date after an offset of
                    // one character. With an amountDue of 10 characters and a date of 20, regular
                    // spans 0 to 10 and bold spans 11 to 31. These offsets assume the concatenate
                    // format puts exactly one character between its two parts.
                    spannableText.setSpan(typeFaceSpanNormal, 0, amountDue.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableText.setSpan(typeFaceSpanBold, amountDue.length() + 1, amountDue.length() + prebuiltDate.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    mSinglePaymentOptionLabelTextView.setText(spannableText);
                } else {
                    mSinglePaymentOptionLabelTextView.setText(amountDue);
                }
                // An empty raw amount shows the amount_0 resource rather than the normalized
                // "0.00".
                mSinglePaymentOptionAmountTextView.setText(!isCurrentDueAmountEmpty ?
                        getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount) :
                        getContext().getString(R.string.generic_dollar_amount_formatter, getContext().getString(R.string.amount_0)));

                mSinglePaymentOptionLabelTextView.setVisibility(View.VISIBLE);
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }
        }

        // PolicyCategory ExpiredNr
        if (category == PolicyCategory.ExpiredNr) {
            // Expired
            if (!isRenewable && Double.parseDouble(currentDueAmount) > 0) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }
        }

        // PolicyCategory CurrentNr
        if (category == PolicyCategory.CurrentNr) {
            // Both spans are made once per call; each is attached to only one builder, because the
            // two branches below exclude each other by amount sign.
            CustomTypefaceSpan typeFaceBold = new CustomTypefaceSpan("", CustomApplication.getInstance().getBoldTypeface());
            CustomTypefaceSpan typeFaceRegular = new CustomTypefaceSpan("", CustomApplication.getInstance().getRegularTypeface());
            //Not Renewable and Amount due is greater than zero
            if (!isRenewable && Double.parseDouble(currentDueAmount) > 0 && canProceedToPmt) {
                String datePreLoad = DateUtils.getPayBeforeFullString(getContext(), currentDueDate).trim();
                String alertText;

                if (currentDueDate != null) {
                    alertText = getContext().getString(R.string.concatenate, getContext().getString(R.string.policy_currentnr_alert2).trim(), "").trim();
                } else {
                    alertText = getContext().getString(R.string.policy_currentnr_alert2).trim();
                }

                SpannableStringBuilder ssBuilder = new SpannableStringBuilder(getContext().getString(R.string.concatenate, alertText, datePreLoad));
                // The offsets use the raw length of the alert resource, while the text uses the
                // trimmed alertText. They line up when the resource has no leading or trailing
                // whitespace. For example, an alert of 30 characters and a date of 15 give regular
                // 0 to 30 and bold 31 to 46.
                ssBuilder.setSpan(typeFaceRegular, 0, getContext().getString(R.string.policy_currentnr_alert2).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ssBuilder.setSpan(typeFaceBold, getContext().getString(R.string.policy_currentnr_alert2).length() + 1, (alertText.length() + datePreLoad.length() + 1), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                mSinglePaymentOptionLabelTextView.setText(ssBuilder);
                // currentDueAmount is never empty here, because an empty string fails parseDouble
                // and was replaced by "0.00", so the amount shown is currentDueAmount.
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount == "" ? "0.00" : currentDueAmount));

                mSinglePaymentOptionLabelTextView.setVisibility(View.VISIBLE);
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }

            // Unlike the branch above, this one does not require canProceedToPmt. A non-renewable
            // CurrentNr policy with "0.00" due lands here even when dueDetails is null.
            if (!isRenewable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                String datePreLoad = DateUtils.getPayBeforeFullString(getContext(), currentDueDate).trim();
                String alertText;

                if (currentDueDate != null) {
                    alertText = getContext().getString(R.string.concatenate, getContext().getString(R.string.policy_currentnr_alert3).trim(), "").trim();
                } else {
                    alertText = getContext().getString(R.string.policy_currentnr_alert3).trim();
                }

                SpannableStringBuilder ssBuilder = new SpannableStringBuilder(getContext().getString(R.string.concatenate, alertText, datePreLoad));
                // Same offset scheme as the alert2 branch, applied to the alert3 resource.
                ssBuilder.setSpan(typeFaceRegular, 0, getContext().getString(R.string.policy_currentnr_alert3).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ssBuilder.setSpan(typeFaceBold, getContext().getString(R.string.policy_currentnr_alert3).length() + 1, (alertText.length() + datePreLoad.length() + 1), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                mSinglePaymentOptionLabelTextView.setText(ssBuilder);
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter,currentDueAmount != "" ? currentDueAmount : "0.00"));

                mSinglePaymentOptionLabelTextView.setVisibility(View.VISIBLE);
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;

            }

        }

        // PolicyCategory PendingCancellation
        if (category == PolicyCategory.PendingCancellation) {
            //Renewable, Reinstatable, and Amount due is blank or zero
            if (isRenewable && isReinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }

            //Renewable, Not Reinstatable, and Amount due is greater than zero
            if (isRenewable && !isReinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }

            //Not Renewable, Reinstatable, and Amount due is greater than zero
            if (!isRenewable && isReinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }

            //Not Renewable, Reinstatable, and Amount due is blank or Zero
            if (!isRenewable && isReinstatable && (currentDueAmount == null ||  Double.parseDouble(currentDueAmount) <= 0)) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }
        }

        // PolicyCategory ExpiredLapsed99Ro
        if (category == PolicyCategory.ExpiredLapsed99Ro) {
            //Renewable, Not Reinstatable, and Amount due is greater than zero
            if (isRenewable && !isReinstatable && Double.parseDouble(currentDueAmount) > 0) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }

            if (isRenewable && !isReinstatable && (currentDueAmount == null || Double.parseDouble(currentDueAmount) <= 0)) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }
        }

        // PolicyCategory ReInstateYesRenewYes
        if (category == PolicyCategory.ReInstateYesRenewYes) {
            //Renewable, Reinstatable, and Amount due is greater than zero
            if (isRenewable && isReinstatable && Double.parseDouble(currentDueAmount) > 0 && canProceedToPmt) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }
        }

        // PolicyCategory ReInstateYesRenewNo
        if (category == PolicyCategory.ReInstateYesRenewNo) {
            //NOT Renewable, Reinstatable, and Amount due is greater than zero
            if (!isRenewable && isReinstatable && Double.parseDouble(currentDueAmount) > 0 && canProceedToPmt) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }
        }

        // PolicyCategory ReInstateNoBalanceDue
        if (category == PolicyCategory.ReInstateNoBalanceDue) {
            //NOT Renewable, NOT Reinstatable, and Amount due is greater than zero
            if (!isRenewable && !isReinstatable && Double.parseDouble(currentDueAmount) > 0 && canProceedToPmt) {
                mSinglePaymentOptionAmountTextView.setText(getContext().getString(R.string.generic_dollar_amount_formatter, currentDueAmount));
                mSinglePaymentOptionAmountTextView.setVisibility(View.VISIBLE);
                mShouldDisplay = true;
            }
        }

        //Display the late fee payment message
        String lateFeesPaymentMessage = dashboardInfo.getLateFeeMessage() == null ? "" : dashboardInfo.getLateFeeMessage();
        if (null != lateFeesPaymentMessage && !lateFeesPaymentMessage.isEmpty())
        {
            mLateFeesPaymentMessage.setVisibility(View.VISIBLE);
            mLateFeesPaymentMessage.setText(lateFeesPaymentMessage);
        }
    }

    /**
     * True if any case matched in any setInfo call so far on this instance.
     */
    public boolean shouldDisplay() {
        return mShouldDisplay;
    }

}
