/*
 * Connects a CustomDisplayOwnerView to its child views. Three text fields are looked up by id
 * inside a source view and assigned to the target. The fl_main view gets a click listener that
 * forwards to target.onClick. unbind reverses all of it and may run only once per instance.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomDisplayOwnerView_ViewBinding implements Unbinder {
  private CustomDisplayOwnerView target;

  /**
   * Held so unbind can remove the click listener it set on fl_main.
   */
  private View view7f080170;

  @UiThread
  public CustomDisplayOwnerView_ViewBinding(CustomDisplayOwnerView target) {
    // Uses the view itself as the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public CustomDisplayOwnerView_ViewBinding(final CustomDisplayOwnerView target, View source) {
    this.target = target;

    View view;
    target.mOwnerCompletedTextView = Utils.findRequiredViewAsType(source, R.id.tv_owner_completed, "field 'mOwnerCompletedTextView'", TextView.class);
    target.mOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mOwnerNameTextView'", TextView.class);
    target.mAsteriskTextView = Utils.findRequiredViewAsType(source, R.id.tv_asterisk, "field 'mAsteriskTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_main, "method 'onClick'");
    view7f080170 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks until it re-enables itself, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDisplayOwnerView target = this.target;
    // target doubles as the bound flag: it is nulled below, so a second unbind lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOwnerCompletedTextView = null;
    target.mOwnerNameTextView = null;
    target.mAsteriskTextView = null;

    view7f080170.setOnClickListener(null);
    view7f080170 = null;
  }
}
