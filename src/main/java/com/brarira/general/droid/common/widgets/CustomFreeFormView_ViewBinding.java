/*
 * Connects a CustomFreeFormView to its parent layout, edit text, count text, input layout, frame,
 * placeholder row and placeholder text. Each is found by id in a source view with its type
 * checked, and unbind clears them again. A missing id or a mismatched type makes construction
 * throw with the quoted field name.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brarira.general.droid.R;

public class CustomFreeFormView_ViewBinding implements Unbinder {
  private CustomFreeFormView target;

  @UiThread
  public CustomFreeFormView_ViewBinding(CustomFreeFormView target) {
    // Searches the widget's own children.
    this(target, target);
  }

  @UiThread
  public CustomFreeFormView_ViewBinding(CustomFreeFormView target, View source) {
    this.target = target;

    target.mFreeFormParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_free_form, "field 'mFreeFormParentLayout'", LinearLayout.class);
    // etFreeForm and tvSelectView must be the OpenSans subclasses, not plain EditText or TextView.
    target.etFreeForm = Utils.findRequiredViewAsType(source, R.id.et_free_form, "field 'etFreeForm'", OpenSansEditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tilFreeForm = Utils.findRequiredViewAsType(source, R.id.til_free_form, "field 'tilFreeForm'", TextInputLayout.class);
    target.flFreeForm = Utils.findRequiredViewAsType(source, R.id.fl_free_form, "field 'flFreeForm'", FrameLayout.class);
    target.llSelectView = Utils.findRequiredViewAsType(source, R.id.ll_select_view, "field 'llSelectView'", LinearLayout.class);
    target.tvSelectView = Utils.findRequiredViewAsType(source, R.id.tv_select_view, "field 'tvSelectView'", OpenSansTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFreeFormView target = this.target;
    // target doubles as the bound flag: a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the widget's hasBoundView returns false, as it checks only this field.
    target.mFreeFormParentLayout = null;
    target.etFreeForm = null;
    target.tvCount = null;
    target.tilFreeForm = null;
    target.flFreeForm = null;
    target.llSelectView = null;
    target.tvSelectView = null;
  }
}
