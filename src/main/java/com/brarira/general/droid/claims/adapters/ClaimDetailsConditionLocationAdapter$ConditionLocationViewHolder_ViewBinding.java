/*
 * Binds the question and answer text views of one condition-location row to the holder's fields by
 * id, and unbind sets both fields back to null. Unbinding also drops the holder reference, so a
 * second call to unbind throws IllegalStateException.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class ClaimDetailsConditionLocationAdapter$ConditionLocationViewHolder_ViewBinding implements Unbinder {
  private ClaimDetailsConditionLocationAdapter.ConditionLocationViewHolder target;

  public ClaimDetailsConditionLocationAdapter$ConditionLocationViewHolder_ViewBinding(ClaimDetailsConditionLocationAdapter.ConditionLocationViewHolder target,
      View source) {
    this.target = target;

    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'questionTextView'", TextView.class);
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'answerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimDetailsConditionLocationAdapter.ConditionLocationViewHolder target = this.target;
    // target is null only after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.answerTextView = null;
  }
}
