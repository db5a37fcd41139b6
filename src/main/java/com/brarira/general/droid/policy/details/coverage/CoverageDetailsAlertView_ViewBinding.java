/*
 * Binds and releases CoverageDetailsAlertView's text field. The one-argument constructor searches
 * the target's own view tree for tv_alert. unbind nulls the target before clearing the field, so a
 * second unbind throws IllegalStateException.
 */
package com.brarira.general.droid.policy.details.coverage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CoverageDetailsAlertView_ViewBinding implements Unbinder {
  private CoverageDetailsAlertView target;

  public CoverageDetailsAlertView_ViewBinding(CoverageDetailsAlertView target) {
    this(target, target);
  }

  public CoverageDetailsAlertView_ViewBinding(CoverageDetailsAlertView target, View source) {
    this.target = target;

    target.mAlertTextView = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'mAlertTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverageDetailsAlertView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlertTextView = null;
  }
}
