/*
 * ButterKnife Unbinder that finds the child views of CustomContactFormView by id in a source view
 * and stores them in the target's fields. It routes clicks on five of them (add another contact,
 * save and add, delete, continue and back) to the target's onClick. The one-argument constructor
 * uses the target itself as the source. The binder keeps its own references to the five clickable
 * views so that unbind can detach their listeners. unbind nulls every bound field, and a second
 * call throws IllegalStateException.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomContactFormView_ViewBinding implements Unbinder {
  private CustomContactFormView target;

  /**
   * Held only so unbind can remove the click listeners. The back button has no target field, so
   * backView is the only reference to it.
   */
  private View saveAndAddView;

  private View addAnotherContactView;

  private View deleteContactView;

  private View continueView;

  private View backView;

  public CustomContactFormView_ViewBinding(CustomContactFormView target) {
    // The view is its own source, so every id below must exist inside the view's own hierarchy.
    this(target, target);
  }

  public CustomContactFormView_ViewBinding(final CustomContactFormView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout must contain every id bound here.
    target.mContactFormParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_contact_form, "field 'mContactFormParentLayout'", LinearLayout.class);
    target.mPersonDetaiilsList = Utils.findRequiredViewAsType(source, R.id.rv_person_detail, "field 'mPersonDetaiilsList'", RecyclerView.class);
    // The description text covers both a field and a method, so a failure message names everything
    // that depends on this view.
    view = Utils.findRequiredView(source, R.id.ll_add_another_contact, "field 'mAddPersonBtn' and method 'onClick'");
    target.mAddPersonBtn = Utils.castView(view, R.id.ll_add_another_contact, "field 'mAddPersonBtn'", LinearLayout.class);
    addAnotherContactView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once instead of acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five bound clicks share target.onClick, so that method must tell the buttons apart
        // by the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.tvTitleQuestion = Utils.findRequiredViewAsType(source, R.id.tv_title_question, "field 'tvTitleQuestion'", OpenSansTextView.class);
    target.llContactView = Utils.findRequiredViewAsType(source, R.id.ll_contact_view, "field 'llContactView'", LinearLayout.class);
    target.ctilFirstName = Utils.findRequiredViewAsType(source, R.id.ctil_first_name, "field 'ctilFirstName'", CustomTextInputLayoutView.class);
    target.ctilLasttName = Utils.findRequiredViewAsType(source, R.id.ctil_last_name, "field 'ctilLasttName'", CustomTextInputLayoutView.class);
    target.ctilPhone = Utils.findRequiredViewAsType(source, R.id.ctil_phone, "field 'ctilPhone'", CustomTextInputLayoutView.class);
    target.ctilEmail = Utils.findRequiredViewAsType(source, R.id.ctil_email, "field 'ctilEmail'", CustomTextInputLayoutView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.cspvState = Utils.findRequiredViewAsType(source, R.id.cspv_state, "field 'cspvState'", CustomStatePickerView.class);
    target.ctilAddressOne = Utils.findRequiredViewAsType(source, R.id.ctil_address_one, "field 'ctilAddressOne'", CustomTextInputLayoutView.class);
    target.ctilAddressTwo = Utils.findRequiredViewAsType(source, R.id.ctil_address_two, "field 'ctilAddressTwo'", CustomTextInputLayoutView.class);
    target.ctilCity = Utils.findRequiredViewAsType(source, R.id.ctil_city, "field 'ctilCity'", CustomTextInputLayoutView.class);
    target.ctilZip = Utils.findRequiredViewAsType(source, R.id.ctil_zip, "field 'ctilZip'", CustomTextInputLayoutView.class);
    target.cspvYear = Utils.findRequiredViewAsType(source, R.id.cspv_year, "field 'cspvYear'", CustomStatePickerView.class);
    target.cspvMake = Utils.findRequiredViewAsType(source, R.id.cspv_make, "field 'cspvMake'", CustomStatePickerView.class);
    target.cspvModel = Utils.findRequiredViewAsType(source, R.id.cspv_model, "field 'cspvModel'", CustomStatePickerView.class);
    view = Utils.findRequiredView(source, R.id.ll_save_and_add, "field 'mAddContact' and method 'onClick'");
    target.mAddContact = Utils.castView(view, R.id.ll_save_and_add, "field 'mAddContact'", LinearLayout.class);
    saveAndAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_contact, "field 'mDelContact' and method 'onClick'");
    target.mDelContact = Utils.castView(view, R.id.delete_contact, "field 'mDelContact'", OpenSansTextView.class);
    deleteContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'mBtnContinue' and method 'onClick'");
    target.mBtnContinue = Utils.castView(view, R.id.btn_continue, "field 'mBtnContinue'", CustomButton.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llAddContactView = Utils.findRequiredViewAsType(source, R.id.ll_add_contact_view, "field 'llAddContactView'", LinearLayout.class);
    target.tvErrorYear = Utils.findRequiredViewAsType(source, R.id.tv_error_year, "field 'tvErrorYear'", OpenSansTextView.class);
    target.tvErrorMake = Utils.findRequiredViewAsType(source, R.id.tv_error_make, "field 'tvErrorMake'", OpenSansTextView.class);
    target.tvErrorModel = Utils.findRequiredViewAsType(source, R.id.tv_error_model, "field 'tvErrorModel'", OpenSansTextView.class);
    target.tvErrorState = Utils.findRequiredViewAsType(source, R.id.tv_error_state, "field 'tvErrorState'", OpenSansTextView.class);
    target.rbYesInjured = Utils.findRequiredViewAsType(source, R.id.rb_yes_injured, "field 'rbYesInjured'", OpenSansRadioButton.class);
    target.rbNoInjured = Utils.findRequiredViewAsType(source, R.id.rb_no_injured, "field 'rbNoInjured'", OpenSansRadioButton.class);
    // Bound only for its click handler; no field of the target receives this view.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomContactFormView target = this.target;
    // target is cleared before the work, so a repeated unbind fails at once instead of nulling
    // fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the child views after unbinding.
    target.mContactFormParentLayout = null;
    target.mPersonDetaiilsList = null;
    target.mAddPersonBtn = null;
    target.tvTitleQuestion = null;
    target.llContactView = null;
    target.ctilFirstName = null;
    target.ctilLasttName = null;
    target.ctilPhone = null;
    target.ctilEmail = null;
    target.nsvContent = null;
    target.cspvState = null;
    target.ctilAddressOne = null;
    target.ctilAddressTwo = null;
    target.ctilCity = null;
    target.ctilZip = null;
    target.cspvYear = null;
    target.cspvMake = null;
    target.cspvModel = null;
    target.mAddContact = null;
    target.mDelContact = null;
    target.mBtnContinue = null;
    target.llAddContactView = null;
    target.tvErrorYear = null;
    target.tvErrorMake = null;
    target.tvErrorModel = null;
    target.tvErrorState = null;
    target.rbYesInjured = null;
    target.rbNoInjured = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // form view reachable.
    addAnotherContactView.setOnClickListener(null);
    addAnotherContactView = null;
    saveAndAddView.setOnClickListener(null);
    saveAndAddView = null;
    deleteContactView.setOnClickListener(null);
    deleteContactView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
