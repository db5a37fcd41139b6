/*
 * Fills the row holder's view fields from an inflated row and empties them again on unbind. The
 * constructor looks up each view by id, checks its type and stores it in the holder. The holder's
 * constructor calls ButterKnife.bind, which finds this class by the holder's class name, and then
 * attaches click listeners to cvMain and callToActionTextView. unbind may run only once.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class FnolDraftAdapter$FnolDraftViewholder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the same holder; null afterwards marks the bindings as cleared.
   */
  private FnolDraftAdapter.FnolDraftViewholder target;

  @UiThread
  public FnolDraftAdapter$FnolDraftViewholder_ViewBinding(FnolDraftAdapter.FnolDraftViewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is of another
    // type; the quoted text names the field in that error.
    target.claimNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_claim_number, "field 'claimNumberTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTextView'", TextView.class);
    target.noDateProvidedTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_date, "field 'noDateProvidedTextView'", TextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'statusImageView'", ImageView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTextView'", TextView.class);
    target.statusDetailsTextView = Utils.findRequiredViewAsType(source, R.id.tv_status_details, "field 'statusDetailsTextView'", TextView.class);
    target.nextStepLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'nextStepLinearLayout'", LinearLayout.class);
    target.nextStepTextView = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'nextStepTextView'", TextView.class);
    target.callToActionTextView = Utils.findRequiredViewAsType(source, R.id.tv_cta, "field 'callToActionTextView'", TextView.class);
    // Must be bound here, because the holder sets its click listener on cvMain right after
    // binding.
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FnolDraftAdapter.FnolDraftViewholder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are dropped; the views and any listeners the holder set on them
    // stay as they are.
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
    target.cvMain = null;
  }
}
