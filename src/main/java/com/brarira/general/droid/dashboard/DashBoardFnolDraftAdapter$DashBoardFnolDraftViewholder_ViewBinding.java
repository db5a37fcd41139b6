/*
 * Binds the eleven row views of a draft-claim view holder by looking each one up by id in the
 * row's root view and casting it to its field's type, then clears them again on unbind. A missing
 * id or a view of the wrong type makes the lookup fail with an error naming the field, so the row
 * layout must contain every id listed here. No click listeners are attached here; the holder sets
 * its own in its constructor.
 */
package com.brarira.general.droid.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class DashBoardFnolDraftAdapter$DashBoardFnolDraftViewholder_ViewBinding implements Unbinder {
   /**
    * The holder whose fields are filled; unbind sets this to null so that a second unbind can be
    * detected.
    */
   private DashBoardFnolDraftAdapter.DashBoardFnolDraftViewholder target;

   public DashBoardFnolDraftAdapter$DashBoardFnolDraftViewholder_ViewBinding(DashBoardFnolDraftAdapter.DashBoardFnolDraftViewholder target, View source) {
      this.target = target;

      // Each lookup both finds and casts the view, so a view of the wrong class fails here rather
      // than at first use.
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
      target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      DashBoardFnolDraftAdapter.DashBoardFnolDraftViewholder target = this.target;
      // A second unbind throws instead of silently doing nothing, because the first one already
      // nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Dropping every view reference means the holder no longer keeps the row's views alive after
      // unbind.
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
      target.llMain = null;
   }
}
