/*
 * Binds the e-sign button. It stores the button in the target field, keeps the same view for
 * itself and gives it a click listener that calls the target's onClick; unbind clears the field
 * and removes that listener.
 */
package com.brarira.general.droid.dashboard.customview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;

public class ESignView_ViewBinding implements Unbinder {
  private ESignView target;

  /**
   * Kept separately because unbind must remove the listener after the target's field has been
   * cleared.
   */
  private View btnEsignView;

  @UiThread
  public ESignView_ViewBinding(ESignView target) {
    this(target, target);
  }

  @UiThread
  public ESignView_ViewBinding(final ESignView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_eSign, "field 'btnEsign' and method 'onClick'");
    target.btnEsign = Utils.castView(view, R.id.btn_eSign, "field 'btnEsign'", CustomButton.class);
    btnEsignView = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ESignView target = this.target;
    // A second unbind throws instead of removing a listener that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEsign = null;

    btnEsignView.setOnClickListener(null);
    btnEsignView = null;
  }
}
