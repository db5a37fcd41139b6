/*
 * Binds the card's three text views. The constructor looks each one up by id under the source view
 * and stores it in the target's field, and unbind sets those fields back to null, which is what
 * hasBoundView then sees.
 */
package com.brarira.general.droid.dashboard.customview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class DashboardSinglePaymentOptionView_ViewBinding implements Unbinder {
  private DashboardSinglePaymentOptionView target;

  @UiThread
  public DashboardSinglePaymentOptionView_ViewBinding(DashboardSinglePaymentOptionView target) {
    // The target itself is also the view that is searched.
    this(target, target);
  }

  @UiThread
  public DashboardSinglePaymentOptionView_ViewBinding(DashboardSinglePaymentOptionView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so binding
    // fails at once when the layout does not match.
    target.mSinglePaymentOptionLabelTextView = Utils.findRequiredViewAsType(source, R.id.tv_single_payment_option_label, "field 'mSinglePaymentOptionLabelTextView'", TextView.class);
    target.mSinglePaymentOptionAmountTextView = Utils.findRequiredViewAsType(source, R.id.tv_single_payment_option_amount, "field 'mSinglePaymentOptionAmountTextView'", TextView.class);
    target.mLateFeesPaymentMessage = Utils.findRequiredViewAsType(source, R.id.tv_late_fees_payment, "field 'mLateFeesPaymentMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardSinglePaymentOptionView target = this.target;
    // A second unbind throws; the card nulls mUnBinder after unbinding so it never calls this
    // twice on one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSinglePaymentOptionLabelTextView = null;
    target.mSinglePaymentOptionAmountTextView = null;
    target.mLateFeesPaymentMessage = null;
  }
}
