/*
 * Binds the single damage-area text view of a row into the holder's field by id. unbind nulls that
 * field and drops the holder reference, so a second call throws IllegalStateException.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class ClaimDetailsDamageAreaAdapter$DamageAreaViewHolder_ViewBinding implements Unbinder {
  private ClaimDetailsDamageAreaAdapter.DamageAreaViewHolder target;

  public ClaimDetailsDamageAreaAdapter$DamageAreaViewHolder_ViewBinding(ClaimDetailsDamageAreaAdapter.DamageAreaViewHolder target,
      View source) {
    this.target = target;

    target.damageAreaTextView = Utils.findRequiredViewAsType(source, R.id.tv_damage_area, "field 'damageAreaTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimDetailsDamageAreaAdapter.DamageAreaViewHolder target = this.target;
    // target is null only once unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.damageAreaTextView = null;
  }
}
