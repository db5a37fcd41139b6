/*
 * Binds FnolSuccessFragment's four view fields from its layout through ButterKnife and routes
 * clicks on the details button and the dashboard link to onViewClicked(View). The claim-number
 * text and parent are bound with no handler. The two clickable views are held here so unbind() can
 * detach their listeners. unbind() works only once and throws if called again.
 */
package com.brarira.general.droid.claims;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.CustomButton;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class FnolSuccessFragment_ViewBinding implements Unbinder {
  private FnolSuccessFragment target;

  /**
   * Dashboard link, kept for listener removal in unbind(). The next field holds the details
   * button.
   */
  private View view2131231908;

  private View view2131230846;

  public FnolSuccessFragment_ViewBinding(final FnolSuccessFragment target, View source) {
    this.target = target;

    View view;
    // The claim-number text has no click handler here, so it is looked up and cast in one step.
    target.tvClaimNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_number, "field 'tvClaimNumber'", OpenSansTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_claim_details, "field 'btnClaimDetails' and method 'onViewClicked'");
    target.btnClaimDetails = Utils.castView(view, R.id.btn_claim_details, "field 'btnClaimDetails'", CustomButton.class);
    view2131230846 = view;
    // Both listeners forward to onViewClicked, which branches on the view id. The debouncing
    // listener drops a tap repeated before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_claims_dashboard, "field 'tvClaimsDashboard' and method 'onViewClicked'");
    target.tvClaimsDashboard = Utils.castView(view, R.id.tv_claims_dashboard, "field 'tvClaimsDashboard'", OpenSansTextView.class);
    view2131231908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FnolSuccessFragment target = this.target;
    // Reads target into a local, then nulls the field, so a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClaimNumber = null;
    target.btnClaimDetails = null;
    target.tvClaimsDashboard = null;
    target.parent = null;

    // Clearing the listeners releases the fragment reference each one captured, and nulling the
    // fields releases the views.
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131231908.setOnClickListener(null);
    view2131231908 = null;
  }
}
