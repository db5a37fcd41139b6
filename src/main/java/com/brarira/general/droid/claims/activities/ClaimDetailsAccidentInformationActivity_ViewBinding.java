/*
 * Binds the ten accident section containers and text views into the activity's fields, after the
 * base class has done its own binding, and clears them again on unbind. The one-argument
 * constructor uses the activity's whole window as the search root, and unbind may run only once.
 */
package com.brarira.general.droid.claims.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;

public class ClaimDetailsAccidentInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClaimDetailsAccidentInformationActivity target;

  public ClaimDetailsAccidentInformationActivity_ViewBinding(ClaimDetailsAccidentInformationActivity target) {
    // The decor view is the window's top view, so any id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimDetailsAccidentInformationActivity_ViewBinding(ClaimDetailsAccidentInformationActivity target,
      View source) {
    // The base binding runs first, so the base activity's fields are set before these ones.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class.
    target.mTypeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mTypeLinearLayout'", LinearLayout.class);
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTextView'", TextView.class);
    target.mScenarioLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_scenario, "field 'mScenarioLinearLayout'", LinearLayout.class);
    target.mScenarioTextView = Utils.findRequiredViewAsType(source, R.id.tv_scenario, "field 'mScenarioTextView'", TextView.class);
    target.mAddressLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mAddressLinearLayout'", LinearLayout.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTextView'", TextView.class);
    target.mWhenLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_when, "field 'mWhenLinearLayout'", LinearLayout.class);
    target.mWhenTextView = Utils.findRequiredViewAsType(source, R.id.tv_when, "field 'mWhenTextView'", TextView.class);
    target.mDetailsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'mDetailsLinearLayout'", LinearLayout.class);
    target.mDetailsTextView = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'mDetailsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimDetailsAccidentInformationActivity target = this.target;
    // A second call to unbind throws here, before the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeLinearLayout = null;
    target.mTypeTextView = null;
    target.mScenarioLinearLayout = null;
    target.mScenarioTextView = null;
    target.mAddressLinearLayout = null;
    target.mAddressTextView = null;
    target.mWhenLinearLayout = null;
    target.mWhenTextView = null;
    target.mDetailsLinearLayout = null;
    target.mDetailsTextView = null;

    // The base class is cleared last, after this subclass's fields, the reverse of the order used
    // in the constructor.
    super.unbind();
  }
}
