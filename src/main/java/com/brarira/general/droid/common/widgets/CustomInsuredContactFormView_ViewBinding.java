/*
 * Finds the contact form's four child views by id and assigns them to the form's fields, then
 * clears them on unbind. The one-argument constructor searches the form itself, while the
 * two-argument one searches a given source view. Each lookup is required, so a missing id or a
 * view of another type throws during construction.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomInsuredContactFormView_ViewBinding implements Unbinder {
  private CustomInsuredContactFormView target;

  public CustomInsuredContactFormView_ViewBinding(CustomInsuredContactFormView target) {
    this(target, target);
  }

  public CustomInsuredContactFormView_ViewBinding(CustomInsuredContactFormView target,
      View source) {
    this.target = target;

    target.mContactFormParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_contact_form, "field 'mContactFormParentLayout'", LinearLayout.class);
    target.mCtilPhone = Utils.findRequiredViewAsType(source, R.id.ctil_phone, "field 'mCtilPhone'", CustomTextInputLayoutView.class);

    target.mCtilEmail = Utils.findRequiredViewAsType(source, R.id.ctil_email, "field 'mCtilEmail'", CustomTextInputLayoutView.class);

    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CustomInsuredContactFormView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactFormParentLayout = null;
    target.mCtilPhone = null;

    target.mCtilEmail = null;
    target.nsvContent = null;

  }
}
