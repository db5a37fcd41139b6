/*
 * Connects a CustomDriverInfoView to its three row layouts and four text views, each looked up by
 * id in a source view with its type checked. unbind clears all seven fields again. A missing id or
 * a view of another type makes the constructor throw with the quoted field name in the message, so
 * the layout must contain every id listed here.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomDriverInfoView_ViewBinding implements Unbinder {
  private CustomDriverInfoView target;

  @UiThread
  public CustomDriverInfoView_ViewBinding(CustomDriverInfoView target) {
    // With a single argument the widget's own hierarchy is searched.
    this(target, target);
  }

  @UiThread
  public CustomDriverInfoView_ViewBinding(CustomDriverInfoView target, View source) {
    this.target = target;

    target.mDriverAddressLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_address, "field 'mDriverAddressLinearLayout'", LinearLayout.class);
    target.mDriverAddressTextView = Utils.findRequiredViewAsType(source, R.id.tv_driver_address, "field 'mDriverAddressTextView'", TextView.class);
    target.mDriverPhoneNumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_phone_number, "field 'mDriverPhoneNumberLinearLayout'", LinearLayout.class);
    target.mDriverPhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone_number, "field 'mDriverPhoneNumberTextView'", TextView.class);
    target.mInsuranceInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_insurance_info, "field 'mInsuranceInfoLinearLayout'", LinearLayout.class);
    target.mInsuranceCarrierTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_carrier, "field 'mInsuranceCarrierTextView'", TextView.class);
    target.mInsurancePolicyNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_policy_number, "field 'mInsurancePolicyNumberTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets target be nulled first, so a second unbind sees null and throws instead
    // of clearing the fields twice.
    CustomDriverInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the widget's hasBoundView return false.
    target.mDriverAddressLinearLayout = null;
    target.mDriverAddressTextView = null;
    target.mDriverPhoneNumberLinearLayout = null;
    target.mDriverPhoneNumberTextView = null;
    target.mInsuranceInfoLinearLayout = null;
    target.mInsuranceCarrierTextView = null;
    target.mInsurancePolicyNumberTextView = null;
  }
}
