/*
 * Binds the three views of CustomSingleSelectView by id onto its fields, and unbind sets them back
 * to null. Any required id missing from the source view fails at construction time. A second
 * unbind throws instead of silently doing nothing.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomSingleSelectView_ViewBinding implements Unbinder {
  private CustomSingleSelectView target;

  public CustomSingleSelectView_ViewBinding(CustomSingleSelectView target) {
    // The view is both the object whose fields are set and the tree the ids are searched in.
    this(target, target);
  }

  public CustomSingleSelectView_ViewBinding(CustomSingleSelectView target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'mParentLayout'", LinearLayout.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", OpenSansTextView.class);
    target.rvVehicles = Utils.findRequiredViewAsType(source, R.id.rv_vehicles, "field 'rvVehicles'", RecyclerView.class);

  }

  @Override
  public void unbind() {
    CustomSingleSelectView target = this.target;
    // Callers must drop this Unbinder after one call, as the view's onDetachedFromWindow does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.tvErrorMessage = null;
    target.rvVehicles = null;
  }
}
