/*
 * Binds FnolDraftViewFragment's annotated fields to views in the inflated layout and routes clicks
 * on the two buttons to its onViewClicked. The constructor looks up each id in source and fails if
 * a required view is missing or has the wrong type. unbind reverses this by nulling the fields and
 * detaching the listeners, and it can succeed only once.
 */
package com.brarira.general.droid.claims;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class FnolDraftViewFragment_ViewBinding implements Unbinder {
  private FnolDraftViewFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View tvCtaView;

  private View tvDeleteDraftView;

  public FnolDraftViewFragment_ViewBinding(FnolDraftViewFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", OpenSansTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", OpenSansTextView.class);
    target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvStatusTitle'", OpenSansTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", OpenSansTextView.class);
    target.tvNextSteps = Utils.findRequiredViewAsType(source, R.id.tv_next_steps, "field 'tvNextSteps'", OpenSansTextView.class);
    target.llNextStep = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'llNextStep'", LinearLayout.class);
    View view;
    // The raw view is looked up, then cast separately, so the same view serves as both the typed
    // field and the listener host.
    view = Utils.findRequiredView(source, R.id.tv_cta, "field 'tvCta' and method 'onViewClicked'");
    target.tvCta = Utils.castView(view, R.id.tv_cta, "field 'tvCta'", OpenSansTextView.class);
    tvCtaView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap cannot start two transactions or two delete calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_draft, "field 'tvDeleteDraft' and method 'onViewClicked'");
    target.tvDeleteDraft = Utils.castView(view, R.id.tv_delete_draft, "field 'tvDeleteDraft'", OpenSansTextView.class);
    tvDeleteDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'parent'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FnolDraftViewFragment target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvStatusTitle = null;
    target.tvStatus = null;
    target.tvNextSteps = null;
    target.llNextStep = null;
    target.tvCta = null;
    target.tvDeleteDraft = null;
    target.parent = null;
    target.mProgressBar = null;

    // Removing the listeners releases the anonymous listeners' references to the fragment.
    tvCtaView.setOnClickListener(null);
    tvCtaView = null;
    tvDeleteDraftView.setOnClickListener(null);
    tvDeleteDraftView = null;
  }
}
