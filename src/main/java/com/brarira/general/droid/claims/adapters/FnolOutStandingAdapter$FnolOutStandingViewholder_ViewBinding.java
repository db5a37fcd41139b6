/*
 * Binds the outstanding-claim row holder's view fields and sends taps on the call to action and on
 * the card to the holder's onClick. Each tap goes through a debouncing listener that calls
 * target.onClick. That onClick tells the two sources apart by view id. The constructor keeps both
 * tapped views so unbind can detach their listeners as well as null the fields. unbind may run
 * only once.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class FnolOutStandingAdapter$FnolOutStandingViewholder_ViewBinding implements Unbinder {
  /**
   * Also captured by the listeners, so it must be final in the constructor.
   */
  private FnolOutStandingAdapter.FnolOutStandingViewholder target;

  /**
   * The card has no field in the holder, so this is its only reference and lets unbind remove its
   * listener.
   */
  private View cvMainView;

  private View callToActionView;

  @UiThread
  public FnolOutStandingAdapter$FnolOutStandingViewholder_ViewBinding(final FnolOutStandingAdapter.FnolOutStandingViewholder target,
      View source) {
    this.target = target;

    // Reused for both clickable views.
    View view;
    target.claimNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_claim_number, "field 'claimNumberTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTextView'", TextView.class);
    target.noDateProvidedTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_date, "field 'noDateProvidedTextView'", TextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'statusImageView'", ImageView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTextView'", TextView.class);
    target.statusDetailsTextView = Utils.findRequiredViewAsType(source, R.id.tv_status_details, "field 'statusDetailsTextView'", TextView.class);
    target.nextStepLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'nextStepLinearLayout'", LinearLayout.class);
    target.nextStepTextView = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'nextStepTextView'", TextView.class);
    // Finds the view untyped first, so one lookup serves both the typed field and the listener;
    // the message names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_cta, "field 'callToActionTextView' and method 'onClick'");
    target.callToActionTextView = Utils.castView(view, R.id.tv_cta, "field 'callToActionTextView'", TextView.class);
    callToActionView = view;
    // ButterKnife's debouncing listener ignores taps that come before it re-enables itself on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is needed here; the holder keeps no field for the card.
    view = Utils.findRequiredView(source, R.id.cv_main, "method 'onClick'");
    cvMainView = view;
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
    FnolOutStandingAdapter.FnolOutStandingViewholder target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.claimNumberTextView = null;
    target.titleTextView = null;
    target.dateTextView = null;
    target.noDateProvidedTextView = null;
    target.statusImageView = null;
    target.statusTextView = null;
    target.statusDetailsTextView = null;
    target.nextStepLinearLayout = null;
    target.nextStepTextView = null;
    target.callToActionTextView = null;

    // Removing the listeners stops the views from keeping the cleared holder reachable and stops
    // taps from reaching it.
    callToActionView.setOnClickListener(null);
    callToActionView = null;
    cvMainView.setOnClickListener(null);
    cvMainView = null;
  }
}
