/*
 * Connects a CustomDoublePickView to the frame, question text and radio group found by id in a
 * source view, and clears those fields again on unbind. Each lookup fails with an exception naming
 * the field if the id is absent or the view has the wrong type.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomDoublePickView_ViewBinding implements Unbinder {
  private CustomDoublePickView target;

  @UiThread
  public CustomDoublePickView_ViewBinding(CustomDoublePickView target) {
    // The view searches its own children.
    this(target, target);
  }

  @UiThread
  public CustomDoublePickView_ViewBinding(CustomDoublePickView target, View source) {
    this.target = target;

    target.mMainFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mMainFrameLayout'", FrameLayout.class);
    target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestionTextView'", TextView.class);
    target.mDoublePickRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_double_pick, "field 'mDoublePickRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDoublePickView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainFrameLayout = null;
    target.mQuestionTextView = null;
    target.mDoublePickRadioGroup = null;
  }
}
