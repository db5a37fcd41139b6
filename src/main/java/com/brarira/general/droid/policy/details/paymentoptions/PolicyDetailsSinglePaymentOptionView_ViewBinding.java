/*
 * Fills and clears the three text-view fields of a PolicyDetailsSinglePaymentOptionView; the view
 * holds an instance of this class as its Unbinder after ButterKnife.bind.
 */
package com.brarira.general.droid.policy.details.paymentoptions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class PolicyDetailsSinglePaymentOptionView_ViewBinding implements Unbinder {
    private PolicyDetailsSinglePaymentOptionView target;

    @UiThread
    public PolicyDetailsSinglePaymentOptionView_ViewBinding(PolicyDetailsSinglePaymentOptionView target) {
        // The view is its own search root, because its layout is inflated directly into it.
        this(target, target);
    }

    @UiThread
    public PolicyDetailsSinglePaymentOptionView_ViewBinding(PolicyDetailsSinglePaymentOptionView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView.
        target.mSinglePaymentOptionLabelTextView = Utils.findRequiredViewAsType(source, R.id.tv_single_payment_option_label, "field 'mSinglePaymentOptionLabelTextView'", TextView.class);
        target.mSinglePaymentOptionAmountTextView = Utils.findRequiredViewAsType(source, R.id.tv_single_payment_option_amount, "field 'mSinglePaymentOptionAmountTextView'", TextView.class);
        target.mLateFeesPaymentMessage = Utils.findRequiredViewAsType(source, R.id.tv_late_fees_payment, "field 'mLateFeesPaymentMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyDetailsSinglePaymentOptionView target = this.target;
        // A second unbind throws here, which is why the view nulls mUnBinder after unbinding and
        // checks it before calling again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mSinglePaymentOptionLabelTextView = null;
        target.mSinglePaymentOptionAmountTextView = null;
        target.mLateFeesPaymentMessage = null;
    }
}
