/*
 * Connects each view field of a person row holder to its view in the row layout, and later
 * releases those views. The constructor looks up nineteen views by id under the given row view and
 * stores each one on the holder. unbind clears the holder reference and the same nineteen fields,
 * and it may run only once per binding. The ids and field names here are the same nineteen pairs
 * as in the holder's BindView annotations, so a field added there needs a line in both methods
 * here.
 */
package com.brarira.general.droid.claims.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class ClaimDetailsPersonAdapter$PersonViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private ClaimDetailsPersonAdapter.PersonViewHolder target;

  /**
   * Like all view work, this must run on the main thread. Each lookup throws IllegalStateException
   * when the id is missing under source or the view is not of the given class, and the message
   * names the field from its description string. So a layout lacking any of these views fails when
   * the holder is created, not later in setupViews.
   */
  @UiThread
  public ClaimDetailsPersonAdapter$PersonViewHolder_ViewBinding(
      ClaimDetailsPersonAdapter.PersonViewHolder target, View source) {
    this.target = target;

    // The title and name have no container row. Most other fields come as a pair: a LinearLayout
    // row that setupViews shows or hides, then the TextView carrying the value. The identification
    // row also has its own title TextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTextView'", TextView.class);
    target.addressLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'addressLinearLayout'", LinearLayout.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTextView'", TextView.class);
    target.phoneNumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'phoneNumberLinearLayout'", LinearLayout.class);
    target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'phoneNumberTextView'", TextView.class);
    target.injuredLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_injured, "field 'injuredLinearLayout'", LinearLayout.class);
    target.injuredTextView = Utils.findRequiredViewAsType(source, R.id.tv_injured, "field 'injuredTextView'", TextView.class);
    target.transportedLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_transported, "field 'transportedLinearLayout'", LinearLayout.class);
    target.transportedTextView = Utils.findRequiredViewAsType(source, R.id.tv_transported, "field 'transportedTextView'", TextView.class);
    target.injuryTypeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_injury_type, "field 'injuryTypeLinearLayout'", LinearLayout.class);
    target.injuryTypeTextView = Utils.findRequiredViewAsType(source, R.id.tv_injury_type, "field 'injuryTypeTextView'", TextView.class);
    target.injuryDetailsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_injury_details, "field 'injuryDetailsLinearLayout'", LinearLayout.class);
    target.injuryDetailsTextView = Utils.findRequiredViewAsType(source, R.id.tv_injury_details, "field 'injuryDetailsTextView'", TextView.class);
    target.witnessOnlyLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_witness_only, "field 'witnessOnlyLinearLayout'", LinearLayout.class);
    target.witnessOnlyTextView = Utils.findRequiredViewAsType(source, R.id.tv_witness_only, "field 'witnessOnlyTextView'", TextView.class);
    target.identificationLayout = Utils.findRequiredViewAsType(source, R.id.ll_identification, "field 'identificationLayout'", LinearLayout.class);
    target.idTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_id_title, "field 'idTitleTextView'", TextView.class);
    target.idTextView = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'idTextView'", TextView.class);
  }

  /**
   * CallSuper requires any subclass override to call this method too.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClaimDetailsPersonAdapter.PersonViewHolder target = this.target;
    // A second unbind fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the holder after this call.
    this.target = null;

    // Nulling each field lets the holder outlive its row views without keeping them in memory. Any
    // later setupViews call on this holder would then throw NullPointerException.
    target.titleTextView = null;
    target.nameTextView = null;
    target.addressLinearLayout = null;
    target.addressTextView = null;
    target.phoneNumberLinearLayout = null;
    target.phoneNumberTextView = null;
    target.injuredLinearLayout = null;
    target.injuredTextView = null;
    target.transportedLinearLayout = null;
    target.transportedTextView = null;
    target.injuryTypeLinearLayout = null;
    target.injuryTypeTextView = null;
    target.injuryDetailsLinearLayout = null;
    target.injuryDetailsTextView = null;
    target.witnessOnlyLinearLayout = null;
    target.witnessOnlyTextView = null;
    target.identificationLayout = null;
    target.idTitleTextView = null;
    target.idTextView = null;
  }
}
