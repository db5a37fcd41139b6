/*
 * Connects the ten @BindView fields of ClaimVehicleInformationActivity to their layout views and
 * clears them on unbind. The base class's bindings are set first and cleared last.
 * ButterKnife.bind in BaseActivity.onCreate creates this binding before onViewReady runs, and
 * BaseActivity.onDestroy calls unbind.
 */
package com.brarira.general.droid.claims.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;

public class ClaimVehicleInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; afterwards, null marks the binding as cleared.
   */
  private ClaimVehicleInformationActivity target;

  @UiThread
  public ClaimVehicleInformationActivity_ViewBinding(ClaimVehicleInformationActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimVehicleInformationActivity_ViewBinding(final ClaimVehicleInformationActivity target, View source) {
    // Runs first, so BaseActivity_ViewBinding's own fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // Every lookup below is required. A missing id, or a view of another class, throws at once
    // with the quoted field name, so onViewReady never receives a null view.
    target.mVehicleTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_title, "field 'mVehicleTitleTextView'", TextView.class);
    target.mVehicleDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_description, "field 'mVehicleDescriptionTextView'", TextView.class);
    // Each section is bound as a LinearLayout wrapper plus its RecyclerView. onViewReady makes the
    // wrapper visible and fills the list.
    target.mDamagedAreasLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_damaged_areas, "field 'mDamagedAreasLinearLayout'", LinearLayout.class);
    target.mDamagedAreasRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_damaged_areas, "field 'mDamagedAreasRecyclerView'", RecyclerView.class);
    target.mDamageDetailsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_damage_details, "field 'mDamageDetailsLinearLayout'", LinearLayout.class);
    target.mDamageDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_damage_details, "field 'mDamageDetailsRecyclerView'", RecyclerView.class);
    target.mConditionLocationLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_condition_location, "field 'mConditionLocationLinearLayout'", LinearLayout.class);
    target.mConditionLocationRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_condition_location, "field 'mConditionLocationRecyclerView'", RecyclerView.class);
    target.mPeopleLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'mPeopleLinearLayout'", LinearLayout.class);
    target.mPeopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mPeopleRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClaimVehicleInformationActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views after it is destroyed.
    target.mVehicleTitleTextView = null;
    target.mVehicleDescriptionTextView = null;
    target.mDamagedAreasLinearLayout = null;
    target.mDamagedAreasRecyclerView = null;
    target.mDamageDetailsLinearLayout = null;
    target.mDamageDetailsRecyclerView = null;
    target.mConditionLocationLinearLayout = null;
    target.mConditionLocationRecyclerView = null;
    target.mPeopleLinearLayout = null;
    target.mPeopleRecyclerView = null;

    // The base class clears its own fields last, the reverse of the constructor's order.
    super.unbind();
  }
}
