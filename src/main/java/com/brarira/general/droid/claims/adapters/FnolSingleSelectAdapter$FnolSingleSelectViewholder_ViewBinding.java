/*
 * Attaches an answer row's holder to its views. The constructor finds the name label, the radio
 * button and the row container by id, each as a required view checked against its type, and writes
 * them into the holder's fields. unbind clears those fields and the stored holder, and throws
 * IllegalStateException if it is called again.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class FnolSingleSelectAdapter$FnolSingleSelectViewholder_ViewBinding implements Unbinder {
  private FnolSingleSelectAdapter.FnolSingleSelectViewholder target;

  public FnolSingleSelectAdapter$FnolSingleSelectViewholder_ViewBinding(
      FnolSingleSelectAdapter.FnolSingleSelectViewholder target, View source) {
    this.target = target;

    // The ids match the person row layout, which the answer adapter also inflates.
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rbSelect'", RadioButton.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FnolSingleSelectAdapter.FnolSingleSelectViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.rbSelect = null;
    target.llMain = null;
  }
}
