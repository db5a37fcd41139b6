/*
 * Attaches a person list row's holder to its parent layout, title label and view-more button, each
 * looked up by id as a required view of the stated type. unbind clears the three fields and the
 * holder reference, and calling it twice throws IllegalStateException.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class PersonsAdapter$RecViewHolder_ViewBinding implements Unbinder {
  private PersonsAdapter.RecViewHolder target;

  public PersonsAdapter$RecViewHolder_ViewBinding(PersonsAdapter.RecViewHolder target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParentLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    // The button whose clicks the adapter sets on each bind.
    target.imgButton = Utils.findRequiredViewAsType(source, R.id.viewMoreBtn, "field 'imgButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PersonsAdapter.RecViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.title = null;
    target.imgButton = null;
  }
}
