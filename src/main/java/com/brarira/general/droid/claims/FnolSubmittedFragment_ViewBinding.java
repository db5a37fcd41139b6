/*
 * Binds FnolSubmittedFragment's four view fields from its layout through ButterKnife. Clicks on
 * the claim-number text and on the claims button are sent to onViewClicked(View). The two
 * clickable views are also held here so unbind() can detach their listeners. unbind() clears the
 * fragment's fields and works only once, throwing on a second call.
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

public class FnolSubmittedFragment_ViewBinding implements Unbinder {
  private FnolSubmittedFragment target;

  /**
   * Claim-number text view, kept so its listener can be removed in unbind(). The next field holds
   * the claims button for the same reason.
   */
  private View view2131231906;

  private View view2131230847;

  public FnolSubmittedFragment_ViewBinding(final FnolSubmittedFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_claim_number, "field 'tvClaimNumber' and method 'onViewClicked'");
    target.tvClaimNumber = Utils.castView(view, R.id.tv_claim_number, "field 'tvClaimNumber'", OpenSansTextView.class);
    view2131231906 = view;
    // Both listeners call the same method, so onViewClicked chooses by view id. The debouncing
    // listener drops a repeated tap that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_claims, "field 'btnClaims' and method 'onViewClicked'");
    target.btnClaims = Utils.castView(view, R.id.btn_claims, "field 'btnClaims'", CustomButton.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // parent and tvMessage have no handler, so they are only looked up and cast.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", OpenSansTextView.class);
  }

  @Override
  public void unbind() {
    FnolSubmittedFragment target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClaimNumber = null;
    target.btnClaims = null;
    target.parent = null;
    target.tvMessage = null;

    // Removing the listeners drops their captured reference to the fragment.
    view2131231906.setOnClickListener(null);
    view2131231906 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
