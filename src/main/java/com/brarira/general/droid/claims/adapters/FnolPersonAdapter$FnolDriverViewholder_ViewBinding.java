/*
 * Attaches a driver row's holder to its views. The constructor finds the name label, the radio
 * button and the row container by id, each as a required view of the stated type, and stores them
 * in the holder's fields. unbind clears those fields and can be called only once.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class FnolPersonAdapter$FnolDriverViewholder_ViewBinding implements Unbinder {
  private FnolPersonAdapter.FnolDriverViewholder target;

  public FnolPersonAdapter$FnolDriverViewholder_ViewBinding(FnolPersonAdapter.FnolDriverViewholder target,
      View source) {
    this.target = target;

    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rbSelect'", RadioButton.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FnolPersonAdapter.FnolDriverViewholder target = this.target;
    // A second call lands here because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.rbSelect = null;
    target.llMain = null;
  }
}
