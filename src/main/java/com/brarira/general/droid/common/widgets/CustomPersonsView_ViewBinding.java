/*
 * Finds the person row's parent layout, name text and edit icon by id and assigns them to the row
 * view. It fails at once if any of them is absent or of another type. unbind nulls all three
 * fields, and a second call throws because target is already null.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomPersonsView_ViewBinding implements Unbinder {
  private CustomPersonsView target;

  public CustomPersonsView_ViewBinding(CustomPersonsView target) {
    this(target, target);
  }

  public CustomPersonsView_ViewBinding(CustomPersonsView target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.person_parent_layout, "field 'mParentLayout'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", OpenSansTextView.class);

    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomPersonsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.tvName = null;
    target.ivEdit = null;

  }
}
