/*
 * Connects FnolAddVehicleFragment to its inflated layout: the constructor finds each bound view by
 * id, stores it in the fragment and routes Back and Continue clicks to onViewClicked. The two
 * clickable views are kept in fields so unbind can detach their listeners. unbind nulls every
 * bound field and may run only once; a second call throws IllegalStateException.
 */
package com.brarira.general.droid.claims.prequestions;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.CustomStatePickerView;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class FnolAddVehicleFragment_ViewBinding implements Unbinder {
  private FnolAddVehicleFragment target;

  private View view7f08007a;

  private View view7f080080;

  public FnolAddVehicleFragment_ViewBinding(final FnolAddVehicleFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, naming the field
    // in the message.
    target.cspvYear = Utils.findRequiredViewAsType(source, R.id.cspv_year, "field 'cspvYear'", CustomStatePickerView.class);
    target.cspvMake = Utils.findRequiredViewAsType(source, R.id.cspv_make, "field 'cspvMake'", CustomStatePickerView.class);
    target.cspvModel = Utils.findRequiredViewAsType(source, R.id.cspv_model, "field 'cspvModel'", CustomStatePickerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    view7f08007a = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a double tap on
    // Continue does not push two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", CustomButton.class);
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llOuterlayout = Utils.findRequiredViewAsType(source, R.id.ll_outerlayout, "field 'llOuterlayout'", LinearLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvError'", OpenSansTextView.class);
  }

  @Override
  public void unbind() {
    FnolAddVehicleFragment target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cspvYear = null;
    target.cspvMake = null;
    target.cspvModel = null;
    target.btnBack = null;
    target.btnContinue = null;
    target.llOuterlayout = null;
    target.parent = null;
    target.tvError = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
  }
}
