/*
 * Looks up the seven views of one claim review row by id and stores them in the holder's fields,
 * then clears those fields on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails
 * with the quoted field description if the id is absent from the inflated layout or the view has
 * another type, so the layout and these ids must stay in step.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class ClaimReviewAdapter$ClaimReviewViewholder_ViewBinding implements Unbinder {
  /**
   * Held only to reach the holder's fields on unbind; null means the bindings were already
   * cleared.
   */
  private ClaimReviewAdapter.ClaimReviewViewholder target;

  public ClaimReviewAdapter$ClaimReviewViewholder_ViewBinding(
      ClaimReviewAdapter.ClaimReviewViewholder target, View source) {
    this.target = target;

    target.tvClaimQuestion = Utils.findRequiredViewAsType(source, R.id.tv_claim_question, "field 'tvClaimQuestion'", OpenSansTextView.class);
    target.tvClaimAnswer = Utils.findRequiredViewAsType(source, R.id.tv_claim_answer, "field 'tvClaimAnswer'", OpenSansTextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", OpenSansTextView.class);
    target.llInformationHeader = Utils.findRequiredViewAsType(source, R.id.ll_information_header, "field 'llInformationHeader'", LinearLayout.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClaimReviewAdapter.ClaimReviewViewholder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields is what makes the check above fire on any
    // later unbind call.
    this.target = null;

    target.tvClaimQuestion = null;
    target.tvClaimAnswer = null;
    target.iv_edit = null;
    target.tvInformation = null;
    target.llInformationHeader = null;
    target.llAnswer = null;
    target.llMain = null;
  }
}
