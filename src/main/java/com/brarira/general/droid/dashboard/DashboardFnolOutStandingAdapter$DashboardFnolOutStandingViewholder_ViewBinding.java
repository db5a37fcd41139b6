/*
 * Binds the ten field views of an outstanding-claim view holder by id and routes taps on the
 * call-to-action label and on the row's main layout to the holder's onClick. Each lookup fails
 * with an error naming the field or method when its id is missing, so the row layout must contain
 * all eleven ids used here. Both click listeners are debouncing, so a rapid repeat tap is dropped.
 * unbind clears the fields, detaches both listeners and may be called only once.
 */
package com.brarira.general.droid.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class DashboardFnolOutStandingAdapter$DashboardFnolOutStandingViewholder_ViewBinding implements Unbinder {
   private DashboardFnolOutStandingAdapter.DashboardFnolOutStandingViewholder target;

   /**
    * The same view as callToActionTextView, held separately so that unbind can still detach its
    * listener after clearing the field.
    */
   private View callToActionView;

   /**
    * ll_main has no holder field and is kept only so that unbind can remove its listener.
    */
   private View llMainView;

   public DashboardFnolOutStandingAdapter$DashboardFnolOutStandingViewholder_ViewBinding(final DashboardFnolOutStandingAdapter.DashboardFnolOutStandingViewholder target,
         View source) {
      this.target = target;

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
      // The view is looked up untyped first so that the same view can both be cast into the field
      // and receive the click listener.
      view = Utils.findRequiredView(source, R.id.tv_cta, "field 'callToActionTextView' and method 'onClick'");
      target.callToActionTextView = Utils.castView(view, R.id.tv_cta, "field 'callToActionTextView'", TextView.class);
      callToActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Both views call the same onClick, which tells them apart by view id.
          target.onClick(clicked);
        }
      });
      // Looked up only for its click; a missing ll_main fails here with the method named in the
      // error.
      view = Utils.findRequiredView(source, R.id.ll_main, "method 'onClick'");
      llMainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
   }

   @Override
   public void unbind() {
      DashboardFnolOutStandingAdapter.DashboardFnolOutStandingViewholder target = this.target;
      // A second unbind throws, because the first one already nulled target.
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

      // Removing the listeners stops the views from holding the holder through their click
      // handlers.
      callToActionView.setOnClickListener(null);
      callToActionView = null;
      llMainView.setOnClickListener(null);
      llMainView = null;
   }
}
