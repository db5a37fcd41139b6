/*
 * Finds the tv_cta view in the given source and sends its debounced taps to the adapter's
 * onViewClicked. unbind removes that listener, and a second call throws because target is already
 * null.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class FnolClaimAdapter_ViewBinding implements Unbinder {
  private FnolClaimAdapter target;

  private View ctaView;

  public FnolClaimAdapter_ViewBinding(final FnolClaimAdapter target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the source has no view with id tv_cta.
    view = Utils.findRequiredView(source, R.id.tv_cta, "method 'onViewClicked'");
    ctaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ctaView.setOnClickListener(null);
    ctaView = null;
  }
}
