/*
 * Binds the fragment's view fields to views in the inflated layout, wires click handling, and then
 * undoes all of it in unbind. The constructor finds each view by id in source, checks its type,
 * and assigns it to the fragment's field. Four views (the state picker, back, continue and the
 * location row) also get a listener that forwards to onViewClicked, and they are kept in fields so
 * unbind can detach those listeners. The fragment's fields are valid only between construction and
 * unbind.
 */
package com.brarira.general.droid.claims.prequestions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.CustomStatePickerView;
import com.brarira.general.droid.common.widgets.CustomTextInputLayoutView;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class FnolSelectLocation_ViewBinding implements Unbinder {
  private FnolSelectLocation target;

  private View view7f0800e8;

  private View view7f08007a;

  private View view7f080080;

  private View view7f08025b;

  public FnolSelectLocation_ViewBinding(final FnolSelectLocation target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source. The message names both the field
    // and the method, so the error shows which binding needs the view.
    view = Utils.findRequiredView(source, R.id.cspv_state, "field 'mCustomStatePickerView' and method 'onViewClicked'");
    target.mCustomStatePickerView = Utils.castView(view, R.id.cspv_state, "field 'mCustomStatePickerView'", CustomStatePickerView.class);
    view7f0800e8 = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", CustomButton.class);
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one call, and no reference is
    // kept for unbind.
    target.llOuterlayout = Utils.findRequiredViewAsType(source, R.id.ll_outerlayout, "field 'llOuterlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view7f08025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvErrorCity = Utils.findRequiredViewAsType(source, R.id.tv_error_text_city, "field 'tvErrorCity'", OpenSansTextView.class);
    target.tvErrorState = Utils.findRequiredViewAsType(source, R.id.tv_error_text_state, "field 'tvErrorState'", OpenSansTextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", OpenSansTextView.class);
    target.tvErrorTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_error_text_time_zone, "field 'tvErrorTimeZone'", OpenSansTextView.class);
    target.ctilCity = Utils.findRequiredViewAsType(source, R.id.ctil_city, "field 'ctilCity'", CustomTextInputLayoutView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mCustomTimeZonePickerView = Utils.findRequiredViewAsType(source, R.id.cspv_time_zone, "field 'mCustomTimeZonePickerView'", CustomStatePickerView.class);
  }

  @Override
  public void unbind() {
    FnolSelectLocation target = this.target;
    // Clearing target first makes a second unbind throw, instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomStatePickerView = null;
    target.btnBack = null;
    target.btnContinue = null;
    target.llOuterlayout = null;
    target.llLocation = null;
    target.tvErrorCity = null;
    target.tvErrorState = null;
    target.tvErrorMessage = null;
    target.tvErrorTimeZone = null;
    target.ctilCity = null;
    target.parent = null;
    target.mProgressBar = null;
    target.mCustomTimeZonePickerView = null;

    // Each listener captures the fragment, so detaching them keeps the views from holding on to it
    // after unbind.
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
  }
}
