/*
 * ButterKnife binding for CustomTextInputLayoutView. The constructor looks up each child view by
 * id under the source view and assigns it to the target's fields, and unbind sets those fields
 * back to null. Each instance serves one bind and one unbind.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brarira.general.droid.R;

public class CustomTextInputLayoutView_ViewBinding implements Unbinder {
  private CustomTextInputLayoutView target;

  public CustomTextInputLayoutView_ViewBinding(CustomTextInputLayoutView target) {
    // The view itself is the source that the ids are searched under.
    this(target, target);
  }

  public CustomTextInputLayoutView_ViewBinding(CustomTextInputLayoutView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // the message.
    target.etView = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'etView'", OpenSansTextInputEditText.class);
    target.tilView = Utils.findRequiredViewAsType(source, R.id.til_view, "field 'tilView'", TextInputLayout.class);
    target.selectHintView = Utils.findRequiredViewAsType(source, R.id.select_hint_view, "field 'selectHintView'", OpenSansTextView.class);
    target.llSelectView = Utils.findRequiredViewAsType(source, R.id.ll_select_view, "field 'llSelectView'", LinearLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", FrameLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", OpenSansTextView.class);
  }

  @Override
  public void unbind() {
    CustomTextInputLayoutView target = this.target;
    // A second unbind throws, which is why the widget drops its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etView = null;
    target.tilView = null;
    target.selectHintView = null;
    target.llSelectView = null;
    target.parentView = null;
    target.tvError = null;
  }
}
