/*
 * Binds ClaimProcessStepsActivity's step list to rv_steps and clears it on unbind. The base
 * class's bindings are set before it and cleared after it.
 */
package com.brarira.general.droid.claims.activities;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;

public class ClaimProcessStepsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClaimProcessStepsActivity target;

  @UiThread
  public ClaimProcessStepsActivity_ViewBinding(ClaimProcessStepsActivity target) {
    // When no view is given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimProcessStepsActivity_ViewBinding(final ClaimProcessStepsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an error naming mStepsRecyclerView if the layout has no RecyclerView with this
    // id.
    target.mStepsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_steps, "field 'mStepsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClaimProcessStepsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.mStepsRecyclerView = null;

    super.unbind();
  }
}
