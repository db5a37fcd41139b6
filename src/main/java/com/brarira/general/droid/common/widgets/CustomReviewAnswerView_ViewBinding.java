/*
 * Binds the review view's question and answer text views by id; the one-argument form uses the
 * view itself as the source. A missing id throws during construction. unbind nulls both fields and
 * throws if called again.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomReviewAnswerView_ViewBinding implements Unbinder {
  private CustomReviewAnswerView target;

  public CustomReviewAnswerView_ViewBinding(CustomReviewAnswerView target) {
    this(target, target);
  }

  public CustomReviewAnswerView_ViewBinding(CustomReviewAnswerView target, View source) {
    this.target = target;

    target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestionTextView'", TextView.class);
    target.mAnswerTextView = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mAnswerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomReviewAnswerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionTextView = null;
    target.mAnswerTextView = null;
  }
}
