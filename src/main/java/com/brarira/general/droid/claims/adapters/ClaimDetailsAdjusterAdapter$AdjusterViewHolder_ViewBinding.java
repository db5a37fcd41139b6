/*
 * Connects an AdjusterViewHolder to the views of one adapter row. The constructor looks up eight
 * required views in the source view by id and stores them in the holder's fields. It also attaches
 * debounced click listeners to the phone number and email text views, and both listeners forward
 * to the holder's onClick. unbind reverses this once: it nulls the holder's view fields, clears
 * both listeners and drops its own reference to the holder. The two view fields keep the clickable
 * views so their listeners can still be removed after the holder's fields are cleared.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class ClaimDetailsAdjusterAdapter$AdjusterViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private ClaimDetailsAdjusterAdapter.AdjusterViewHolder target;

  private View view2131232121;

  private View view2131231981;

  public ClaimDetailsAdjusterAdapter$AdjusterViewHolder_ViewBinding(
      final ClaimDetailsAdjusterAdapter.AdjusterViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view of the given type under the id, and the quoted text names the
    // field in the error raised when it does not.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    target.mPhoneNumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'mPhoneNumberLinearLayout'", LinearLayout.class);
    // Found as a plain View first so one reference can be cast into the holder's field and also
    // kept in view2131232121 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'mPhoneNumberTextView' and method 'onClick'");
    target.mPhoneNumberTextView = Utils.castView(view, R.id.tv_phone_number, "field 'mPhoneNumberTextView'", TextView.class);
    view2131232121 = view;
    // The debouncing listener passes a click to doClick only when it is not a rapid repeat, and
    // the holder's onClick tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mExtensionLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_extension, "field 'mExtensionLinearLayout'", LinearLayout.class);
    target.mExtensionTextView = Utils.findRequiredViewAsType(source, R.id.tv_extension, "field 'mExtensionTextView'", TextView.class);
    target.mEmailLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'mEmailLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'mEmailTextView' and method 'onClick'");
    target.mEmailTextView = Utils.castView(view, R.id.tv_email, "field 'mEmailTextView'", TextView.class);
    view2131231981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimDetailsAdjusterAdapter.AdjusterViewHolder target = this.target;
    // A second call throws here instead of failing on already-null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mNameTextView = null;
    target.mPhoneNumberLinearLayout = null;
    target.mPhoneNumberTextView = null;
    target.mExtensionLinearLayout = null;
    target.mExtensionTextView = null;
    target.mEmailLinearLayout = null;
    target.mEmailTextView = null;

    // The listeners are cleared through the kept references because the holder's fields were set
    // to null just above.
    view2131232121.setOnClickListener(null);
    view2131232121 = null;
    view2131231981.setOnClickListener(null);
    view2131231981 = null;
  }
}
