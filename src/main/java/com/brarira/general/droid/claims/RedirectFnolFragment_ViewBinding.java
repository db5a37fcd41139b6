/*
 * Connects RedirectFnolFragment to its inflated layout. The constructor looks up each view by id
 * in the source view and assigns it to the fragment's fields, failing at once if a required view
 * is missing or has the wrong type. The claims button and the phone label get debounced click
 * listeners that forward to onViewClicked. unbind undoes all of this exactly once, so the fragment
 * stops holding views after they are gone.
 */
package com.brarira.general.droid.claims;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class RedirectFnolFragment_ViewBinding implements Unbinder {
  private RedirectFnolFragment target;

  /**
   * Both clickable views are kept here so unbind can detach their listeners. The phone label has
   * no field on the fragment, so this is its only reference.
   */
  private View btnClaimsView;

  private View tvPhoneView;

  public RedirectFnolFragment_ViewBinding(final RedirectFnolFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description when the id is absent from the layout, so a
    // layout mismatch fails when the fragment binds and not later.
    target.tvGlassMessage = Utils.findRequiredViewAsType(source, R.id.tv_glass_message, "field 'tvGlassMessage'", OpenSansTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_claims, "field 'btnClaims' and method 'onViewClicked'");
    target.btnClaims = Utils.castView(view, R.id.btn_claims, "field 'btnClaims'", CustomButton.class);
    btnClaimsView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been processed,
    // so a double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.tvPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_policy_number, "field 'tvPolicyNumber'", OpenSansTextView.class);
    target.mOuterLayout = Utils.findRequiredViewAsType(source, R.id.ll_outerlayout, "field 'mOuterLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    target.llNoCoverage = Utils.findRequiredViewAsType(source, R.id.ll_no_coverage, "field 'llNoCoverage'", LinearLayout.class);
    target.llSafeLite = Utils.findRequiredViewAsType(source, R.id.ll_safe_lite, "field 'llSafeLite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RedirectFnolFragment target = this.target;
    // A second call throws. The target is cleared before its fields so this binding no longer
    // references the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGlassMessage = null;
    target.btnClaims = null;
    target.parent = null;
    target.tvPolicyNumber = null;
    target.mOuterLayout = null;
    target.mProgressBar = null;
    target.llNoCoverage = null;
    target.llSafeLite = null;

    // Detaching the listeners stops the views from keeping this binding, and through it the
    // fragment, reachable.
    btnClaimsView.setOnClickListener(null);
    btnClaimsView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
