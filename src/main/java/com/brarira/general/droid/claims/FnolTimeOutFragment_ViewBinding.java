/*
 * Binds FnolTimeOutFragment's five view fields from its layout through ButterKnife. Clicks on the
 * details button and the dashboard link are routed to onViewClicked(View). The claim-number text,
 * parent and the claim title row are bound with no handler. The two clickable views are held here
 * so unbind() can detach their listeners. unbind() works only once and throws if called again.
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

public class FnolTimeOutFragment_ViewBinding implements Unbinder {
  private FnolTimeOutFragment target;

  /**
   * Dashboard link, kept so its listener can be removed in unbind(). The next field holds the
   * details button.
   */
  private View view2131231908;

  private View view2131230846;

  public FnolTimeOutFragment_ViewBinding(final FnolTimeOutFragment target, View source) {
    this.target = target;

    View view;
    // Bound as a field only; this view gets no click handler.
    target.tvClaimNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_number, "field 'tvClaimNumber'", OpenSansTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_claim_details, "field 'btnClaimDetails' and method 'onViewClicked'");
    target.btnClaimDetails = Utils.castView(view, R.id.btn_claim_details, "field 'btnClaimDetails'", CustomButton.class);
    view2131230846 = view;
    // Both listeners forward to onViewClicked, which branches on view id. The debouncing listener
    // ignores a tap repeated before it re-enables.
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
    // llClaimTitle is the row that onViewReady hides when the claim number is empty.
    target.llClaimTitle = Utils.findRequiredViewAsType(source, R.id.ll_claim_title, "field 'llClaimTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FnolTimeOutFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClaimNumber = null;
    target.btnClaimDetails = null;
    target.tvClaimsDashboard = null;
    target.parent = null;
    target.llClaimTitle = null;

    // Removing the listeners drops their captured fragment reference, and nulling the fields
    // releases the views.
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131231908.setOnClickListener(null);
    view2131231908 = null;
  }
}
