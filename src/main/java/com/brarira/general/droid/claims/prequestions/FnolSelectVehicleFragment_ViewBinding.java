/*
 * Connects the fragment's view fields to views found by id in the source view and routes clicks on
 * the call link and on the Continue and Back buttons to onViewClicked. unbind reverses this,
 * clearing the fields and removing the listeners.
 */
package com.brarira.general.droid.claims.prequestions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class FnolSelectVehicleFragment_ViewBinding implements Unbinder {
  private FnolSelectVehicleFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fragment's
   * fields have been nulled.
   */
  private View view7f080515;

  private View view7f080080;

  private View view7f08007a;

  public FnolSelectVehicleFragment_ViewBinding(final FnolSelectVehicleFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout change fails here rather than later.
    target.rvVehicles = Utils.findRequiredViewAsType(source, R.id.rv_vehicles, "field 'rvVehicles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_give_us_call, "field 'tvGiveUsCall' and method 'onViewClicked'");
    target.tvGiveUsCall = Utils.castView(view, R.id.tv_give_us_call, "field 'tvGiveUsCall'", OpenSansTextView.class);
    view7f080515 = view;
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", OpenSansTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", CustomButton.class);
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mOuterLayout = Utils.findRequiredViewAsType(source, R.id.ll_outerlayout, "field 'mOuterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FnolSelectVehicleFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVehicles = null;
    target.tvGiveUsCall = null;
    target.tvErrorMessage = null;
    target.btnContinue = null;
    target.mProgressBar = null;
    target.mOuterLayout = null;
    target.btnBack = null;
    target.parent = null;

    // Removing the listeners keeps the views from holding a reference back to the fragment through
    // these anonymous classes.
    view7f080515.setOnClickListener(null);
    view7f080515 = null;
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
  }
}
