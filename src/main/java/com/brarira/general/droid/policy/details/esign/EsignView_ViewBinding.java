/*
 * Binds the eSign CTA view inside an EsignView to the view's onClick handler, and removes that
 * click listener again on unbind.
 */
package com.brarira.general.droid.policy.details.esign;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class EsignView_ViewBinding implements Unbinder {
  private EsignView target;

  private View view7f080423;

  @UiThread
  public EsignView_ViewBinding(EsignView target) {
    // The target itself is the root searched for the CTA view.
    this(target, target);
  }

  @UiThread
  public EsignView_ViewBinding(final EsignView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_esign_cta is absent from the source hierarchy. The string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_esign_cta, "method 'onClick'");
    view7f080423 = view;
    // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080423.setOnClickListener(null);
    view7f080423 = null;
  }
}
