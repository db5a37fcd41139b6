/*
 * Binds the question and answer text views of one damage-detail row to the holder's fields by id.
 * unbind nulls both fields and forgets the holder, so calling it a second time throws
 * IllegalStateException.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class ClaimDetailsDamageDetailAdapter$DamageDetailViewHolder_ViewBinding implements Unbinder {
  private ClaimDetailsDamageDetailAdapter.DamageDetailViewHolder target;

  public ClaimDetailsDamageDetailAdapter$DamageDetailViewHolder_ViewBinding(ClaimDetailsDamageDetailAdapter.DamageDetailViewHolder target,
      View source) {
    this.target = target;

    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'questionTextView'", TextView.class);
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'answerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimDetailsDamageDetailAdapter.DamageDetailViewHolder target = this.target;
    // Guard against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.answerTextView = null;
  }
}
