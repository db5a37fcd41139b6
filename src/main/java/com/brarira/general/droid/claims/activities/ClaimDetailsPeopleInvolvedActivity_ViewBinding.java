/*
 * Binds ClaimDetailsPeopleInvolvedActivity's single RecyclerView field, on top of what
 * BaseActivity_ViewBinding binds, and clears it on unbind.
 */
package com.brarira.general.droid.claims.activities;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;

public class ClaimDetailsPeopleInvolvedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClaimDetailsPeopleInvolvedActivity target;

  @UiThread
  public ClaimDetailsPeopleInvolvedActivity_ViewBinding(ClaimDetailsPeopleInvolvedActivity target) {
    // When no source view is given, the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimDetailsPeopleInvolvedActivity_ViewBinding(final ClaimDetailsPeopleInvolvedActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rv_people is absent or is not a RecyclerView, and the message names the field.
    target.mPeopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mPeopleRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClaimDetailsPeopleInvolvedActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field keeps the finished activity from holding on to its view.
    target.mPeopleRecyclerView = null;

    super.unbind();
  }
}
