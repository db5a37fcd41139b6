/*
 * ButterKnife binding for CustomTriplePickView that finds the frame, question text, radio group
 * and error text by id under the source view and assigns them to the target's fields; unbind sets
 * them back to null.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomTriplePickView_ViewBinding implements Unbinder {
  private CustomTriplePickView target;

  public CustomTriplePickView_ViewBinding(CustomTriplePickView target) {
    // The view itself is the source that the ids are searched under.
    this(target, target);
  }

  public CustomTriplePickView_ViewBinding(CustomTriplePickView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, naming the field in the
    // message.
    target.mMainFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mMainFrameLayout'", FrameLayout.class);
    target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestionTextView'", TextView.class);
    target.mTriplePickRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_triple_pick, "field 'mTriplePickRadioGroup'", RadioGroup.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'mErrorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomTriplePickView target = this.target;
    // A second unbind throws, so the view drops its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainFrameLayout = null;
    target.mQuestionTextView = null;
    target.mTriplePickRadioGroup = null;
    target.mErrorTextView = null;
  }
}
