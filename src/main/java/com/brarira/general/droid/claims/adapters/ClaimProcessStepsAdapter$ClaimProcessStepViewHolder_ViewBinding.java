/*
 * Binds the title and description TextViews of a claim process step holder by id, and clears both
 * on unbind, which throws if called twice. Each lookup throws IllegalStateException if its view is
 * missing or is not a TextView.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class ClaimProcessStepsAdapter$ClaimProcessStepViewHolder_ViewBinding implements Unbinder {
  private ClaimProcessStepsAdapter.ClaimProcessStepViewHolder target;

  @UiThread
  public ClaimProcessStepsAdapter$ClaimProcessStepViewHolder_ViewBinding(
      ClaimProcessStepsAdapter.ClaimProcessStepViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimProcessStepsAdapter.ClaimProcessStepViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call is stopped by the check above.
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
