/*
 * Connects a PolicyDetailsAlertView to its three child views. Construction looks each one up by id
 * in the source view and assigns it to the target's field, and unbind nulls those fields. The
 * one-argument constructor uses the target as its own source.
 */
package com.brarira.general.droid.policy.details.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class PolicyDetailsAlertView_ViewBinding implements Unbinder {
  private PolicyDetailsAlertView target;

  @UiThread
  public PolicyDetailsAlertView_ViewBinding(PolicyDetailsAlertView target) {
    this(target, target);
  }

  @UiThread
  public PolicyDetailsAlertView_ViewBinding(PolicyDetailsAlertView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, instead of returning null when the id is
    // absent or of another type.
    target.mWarningImageView = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'mWarningImageView'", ImageView.class);
    target.mAlertTextView = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'mAlertTextView'", TextView.class);
    target.mNoInsuranceTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_insurance, "field 'mNoInsuranceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyDetailsAlertView target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw, so each instance
    // releases the fields only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWarningImageView = null;
    target.mAlertTextView = null;
    target.mNoInsuranceTextView = null;
  }
}
