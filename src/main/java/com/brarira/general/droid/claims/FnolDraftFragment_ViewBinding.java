/*
 * Binds FnolDraftFragment's view fields to the views of an inflated layout, wires its two click
 * targets, and undoes all of it on unbind. The constructor looks up each view in source by id and
 * stores it in the fragment. The outstanding-claims section and the start-claim button also get a
 * listener that forwards to onViewClicked. Those two views are kept in view7f080264 and
 * view7f08015f so unbind can remove their listeners. unbind may run only once, after which the
 * fragment holds no view references.
 */
package com.brarira.general.droid.claims;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class FnolDraftFragment_ViewBinding implements Unbinder {
  private FnolDraftFragment target;

  private View view7f080264;

  private View view7f08015f;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws at once with the
   * field named in the message, instead of leaving the field null.
   */
  public FnolDraftFragment_ViewBinding(final FnolDraftFragment target, View source) {
    this.target = target;

    View view;
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", OpenSansTextView.class);
    target.llLoadingClaimsText = Utils.findRequiredViewAsType(source, R.id.ll_loading_claims_text, "field 'llLoadingClaimsText'", LinearLayout.class);
    target.tvNoClaims = Utils.findRequiredViewAsType(source, R.id.tv_no_claims, "field 'tvNoClaims'", OpenSansTextView.class);
    target.llClaimsLoading = Utils.findRequiredViewAsType(source, R.id.ll_claims_loading, "field 'llClaimsLoading'", LinearLayout.class);
    target.rvDraftClaims = Utils.findRequiredViewAsType(source, R.id.rv_draft_claims, "field 'rvDraftClaims'", RecyclerView.class);
    target.llDraftClaims = Utils.findRequiredViewAsType(source, R.id.ll_draft_claims, "field 'llDraftClaims'", LinearLayout.class);
    target.rvOutstandingClaims = Utils.findRequiredViewAsType(source, R.id.rv_outstanding_claims, "field 'rvOutstandingClaims'", RecyclerView.class);
    // The view is looked up as a plain View first, so the same reference can be cast into the
    // field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_outstanding_claims, "field 'llOutstandingClaims' and method 'onViewClicked'");
    target.llOutstandingClaims = Utils.castView(view, R.id.ll_outstanding_claims, "field 'llOutstandingClaims'", LinearLayout.class);
    view7f080264 = view;
    // The debouncing listener lets only the first of several rapid taps through, so one double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvResolvedClaims = Utils.findRequiredViewAsType(source, R.id.rv_resolved_claims, "field 'rvResolvedClaims'", RecyclerView.class);
    target.llResolvedClaims = Utils.findRequiredViewAsType(source, R.id.ll_resolved_claims, "field 'llResolvedClaims'", LinearLayout.class);
    target.llListLoadingClaims = Utils.findRequiredViewAsType(source, R.id.ll_list_loading_claims, "field 'llListLoadingClaims'", LinearLayout.class);
    target.llHasClaims = Utils.findRequiredViewAsType(source, R.id.ll_has_claims, "field 'llHasClaims'", LinearLayout.class);
    target.nsvScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'nsvScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.fab_start_claim, "field 'fabStartClaim' and method 'onViewClicked'");
    target.fabStartClaim = Utils.castView(view, R.id.fab_start_claim, "field 'fabStartClaim'", FloatingActionButton.class);
    view7f08015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FnolDraftFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer holds these views once they are unbound.
    target.tvLoading = null;
    target.llLoadingClaimsText = null;
    target.tvNoClaims = null;
    target.llClaimsLoading = null;
    target.rvDraftClaims = null;
    target.llDraftClaims = null;
    target.rvOutstandingClaims = null;
    target.llOutstandingClaims = null;
    target.rvResolvedClaims = null;
    target.llResolvedClaims = null;
    target.llListLoadingClaims = null;
    target.llHasClaims = null;
    target.nsvScrollView = null;
    target.fabStartClaim = null;

    // The listeners are cleared before the references are dropped, so the views stop calling back
    // into the fragment.
    view7f080264.setOnClickListener(null);
    view7f080264 = null;
    view7f08015f.setOnClickListener(null);
    view7f08015f = null;
  }
}
