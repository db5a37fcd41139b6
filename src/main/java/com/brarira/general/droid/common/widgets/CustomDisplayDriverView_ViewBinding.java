/*
 * Fills the four view fields of a CustomDisplayDriverView by id and clears them again on unbind. A
 * missing id, or a view of another class, throws during construction. Unbind throws if it is
 * called a second time, because a null target marks the bindings as already cleared. The
 * one-argument constructor searches the view's own children.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomDisplayDriverView_ViewBinding implements Unbinder {
  private CustomDisplayDriverView target;

  public CustomDisplayDriverView_ViewBinding(CustomDisplayDriverView target) {
    this(target, target);
  }

  public CustomDisplayDriverView_ViewBinding(CustomDisplayDriverView target, View source) {
    this.target = target;

    target.mQuestionUnderlineBackgroundFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_question_underline_background, "field 'mQuestionUnderlineBackgroundFrameLayout'", FrameLayout.class);
    target.mDriverCompletedTextView = Utils.findRequiredViewAsType(source, R.id.tv_driver_completed, "field 'mDriverCompletedTextView'", TextView.class);
    target.mDriverNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mDriverNameTextView'", TextView.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'mErrorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomDisplayDriverView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.mQuestionUnderlineBackgroundFrameLayout = null;
    target.mDriverCompletedTextView = null;
    target.mDriverNameTextView = null;
    target.mErrorTextView = null;
  }
}
