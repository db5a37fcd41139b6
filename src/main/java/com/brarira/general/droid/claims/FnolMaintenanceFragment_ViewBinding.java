/*
 * Connects a FnolMaintenanceFragment to its inflated layout through ButterKnife. The constructor
 * looks up each required view by id, stores it in the fragment's fields, and attaches debouncing
 * click listeners to six of them: the four support buttons, the cancel-callback text and the
 * claims-dashboard text. All six forward to the fragment's single onClick(View). Those six views
 * are also kept in this object's own fields so unbind() can detach their listeners later. unbind()
 * works only once; a second call throws.
 */
package com.brarira.general.droid.claims;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.OpenSansTextView;
import com.brarira.general.droid.support.CustomSupportButtonView;

public class FnolMaintenanceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FnolMaintenanceFragment target;

  /**
   * Holds the chat button so its listener can be removed in unbind(). The view fields below hold
   * the email, call-us, schedule-callback, cancel-callback and claims-dashboard views in the same
   * way and for the same reason.
   */
  private View view2131231811;

  private View view2131231807;

  private View view2131231805;

  private View view2131231810;

  private View view2131231909;

  private View view2131231955;

  public FnolMaintenanceFragment_ViewBinding(final FnolMaintenanceFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found once, cast to the field's
    // type, remembered, then given a listener. The quoted descriptions go into the exception
    // raised when an id is missing from the layout or the view has the wrong class.
    View view;
    view = Utils.findRequiredView(source, R.id.csb_chat, "field 'mChatView' and method 'onClick'");
    target.mChatView = Utils.castView(view, R.id.csb_chat, "field 'mChatView'", CustomSupportButtonView.class);
    view2131231811 = view;
    // The debouncing listener drops a repeated tap that arrives before it re-enables itself. Every
    // click goes to the same fragment method, so onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csb_email, "field 'mEmailView' and method 'onClick'");
    target.mEmailView = Utils.castView(view, R.id.csb_email, "field 'mEmailView'", CustomSupportButtonView.class);
    view2131231807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csb_call_us, "field 'mCallUsView' and method 'onClick'");
    target.mCallUsView = Utils.castView(view, R.id.csb_call_us, "field 'mCallUsView'", CustomSupportButtonView.class);
    view2131231805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csb_schedule_callback, "field 'mScheduleCallbackView' and method 'onClick'");
    target.mScheduleCallbackView = Utils.castView(view, R.id.csb_schedule_callback, "field 'mScheduleCallbackView'", CustomSupportButtonView.class);
    view2131231810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have no click handler, so each is looked up and cast in one step and
    // nothing is remembered here for unbind().
    target.mScheduledCallbackLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_scheduled_callback, "field 'mScheduledCallbackLinearLayout'", LinearLayout.class);
    target.mScheduledCallbackPhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_callback_phone_number, "field 'mScheduledCallbackPhoneNumberTextView'", TextView.class);
    target.mScheduledCallbackTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_callback_time, "field 'mScheduledCallbackTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_scheduled_callback, "field 'mCancelScheduledCallbackTextView' and method 'onClick'");
    target.mCancelScheduledCallbackTextView = Utils.castView(view, R.id.tv_cancel_scheduled_callback, "field 'mCancelScheduledCallbackTextView'", TextView.class);
    view2131231909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // parent is bound without a listener, so unbind() only clears the fragment field for it.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_claims_dashboard, "field 'tvClaimDashboard' and method 'onClick'");
    target.tvClaimDashboard = Utils.castView(view, R.id.tv_claims_dashboard, "field 'tvClaimDashboard'", OpenSansTextView.class);
    view2131231955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so a second call finds null and
    // throws instead of touching the views again.
    FnolMaintenanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the destroyed view hierarchy be collected while the
    // fragment object itself lives on.
    target.mChatView = null;
    target.mEmailView = null;
    target.mCallUsView = null;
    target.mScheduleCallbackView = null;
    target.mScheduledCallbackLinearLayout = null;
    target.mScheduledCallbackPhoneNumberTextView = null;
    target.mScheduledCallbackTimeTextView = null;
    target.mCancelScheduledCallbackTextView = null;
    target.parent = null;
    target.tvClaimDashboard = null;

    // Each listener captures target, so removing it breaks the view's reference back to the
    // fragment. The field is then nulled so this binding no longer holds the view.
    view2131231811.setOnClickListener(null);
    view2131231811 = null;
    view2131231807.setOnClickListener(null);
    view2131231807 = null;
    view2131231805.setOnClickListener(null);
    view2131231805 = null;
    view2131231810.setOnClickListener(null);
    view2131231810 = null;
    view2131231909.setOnClickListener(null);
    view2131231909 = null;
    view2131231955.setOnClickListener(null);
    view2131231955 = null;
  }
}
