/*
 * Binds the title view of a vehicle row holder and routes clicks on it to the holder's onClick.
 * unbind removes the listener and clears the field, and it can run only once.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class ClaimDetailsVehicleAdapter$VehicleViewHolder_ViewBinding implements Unbinder {
  private ClaimDetailsVehicleAdapter.VehicleViewHolder target;

  /**
   * Kept so unbind can remove the listener from the same view after the holder's field has been
   * cleared.
   */
  private View titleClickView;

  @UiThread
  public ClaimDetailsVehicleAdapter$VehicleViewHolder_ViewBinding(
      final ClaimDetailsVehicleAdapter.VehicleViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then throws
    // IllegalStateException if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'titleTextView' and method 'onClick'");
    target.titleTextView = Utils.castView(view, R.id.tv_title, "field 'titleTextView'", TextView.class);
    titleClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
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
    ClaimDetailsVehicleAdapter.VehicleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
  }
}
