/*
 * Binds the claim number, title and date text views and the card of one claim row into the holder,
 * and routes taps on the card to the holder's onClick through a DebouncingOnClickListener, which
 * lets rapid repeat taps reach onClick only once. unbind clears the fields and removes the card's
 * listener.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class FnolClaimAdapter$FnolClaimViewholder_ViewBinding implements Unbinder {
  private FnolClaimAdapter.FnolClaimViewholder target;

  /**
   * Kept apart from the holder so unbind can still detach the click listener after clearing
   * cvMain.
   */
  private View cvMainView;

  public FnolClaimAdapter$FnolClaimViewholder_ViewBinding(
      final FnolClaimAdapter.FnolClaimViewholder target, View source) {
    this.target = target;

    View view;
    target.claimNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_claim_number, "field 'claimNumberTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTextView'", TextView.class);
    // The card is fetched once as a plain View so the same reference serves the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.cv_main, "field 'cvMain' and method 'onClick'");
    target.cvMain = Utils.castView(view, R.id.cv_main, "field 'cvMain'", CardView.class);
    cvMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FnolClaimAdapter.FnolClaimViewholder target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.claimNumberTextView = null;
    target.titleTextView = null;
    target.dateTextView = null;
    target.cvMain = null;

    // Removing the listener stops taps on the card from calling a holder whose fields are now
    // null.
    cvMainView.setOnClickListener(null);
    cvMainView = null;
  }
}
