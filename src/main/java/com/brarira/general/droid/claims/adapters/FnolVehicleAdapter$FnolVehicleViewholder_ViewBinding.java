/*
 * Attaches a vehicle row's holder to four views: the name label, the VIN label, the radio button
 * and the row container. Each is found by id as a required view of the stated type. unbind nulls
 * each field and the stored holder, and a second call throws because the holder reference is
 * already gone.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class FnolVehicleAdapter$FnolVehicleViewholder_ViewBinding implements Unbinder {
  private FnolVehicleAdapter.FnolVehicleViewholder target;

  public FnolVehicleAdapter$FnolVehicleViewholder_ViewBinding(FnolVehicleAdapter.FnolVehicleViewholder target,
      View source) {
    this.target = target;

    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    // The VIN label is the one view this row has beyond the person and answer rows.
    target.mVINTextView = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'mVINTextView'", TextView.class);
    target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rbSelect'", RadioButton.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FnolVehicleAdapter.FnolVehicleViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mVINTextView = null;
    target.rbSelect = null;
    target.llMain = null;
  }
}
