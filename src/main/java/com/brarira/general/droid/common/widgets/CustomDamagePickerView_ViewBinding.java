/*
 * Connects a CustomDamagePickerView to the views of its layout. The constructor looks up each
 * required view by id, stores the typed ones in the target's fields, and gives each clickable one
 * a debouncing listener that forwards the click to the target; unbind undoes every step. The six
 * damage-level controls (three radio buttons and their three rows) all report to
 * target.onViewClicked, and the nineteen vehicle-area views all report to target.onClick, so both
 * handlers must tell sources apart by the view they receive. Construction must come before unbind,
 * and unbind may run only once.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brarira.general.droid.R;

/**
 * Holds the binding for one picker instance; the target field also serves as the "still bound"
 * flag that unbind checks.
 */
public class CustomDamagePickerView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; null means the bindings were already
   * released.
   */
  private CustomDamagePickerView target;

  /**
   * Views for the six damage-level controls, kept here so unbind can remove their click listeners;
   * each of these also has a matching field on the target.
   */
  private View boundRbNoDamageView;
  private View boundLlNoDamageView;
  private View boundRbSomeDamageView;
  private View boundLlSomeDamageView;
  private View boundRbAllDamageView;
  private View boundLlAllDamageView;

  /**
   * Vehicle-area views that get a listener but no target field, so this object holds the only
   * reference that is later used to detach their listeners.
   */
  private View boundLlDriverFrontWheelView;
  private View boundLlDriverFenderView;
  private View boundLlDriverFrontDoorView;
  private View boundLlDriverRearDoorView;
  private View boundLlDriverQuarterPanelView;
  private View boundLlDriverRearWheelView;
  private View boundLlFrontBumperView;

  private View boundIvHoodView;
  private View boundIvWindshieldView;
  private View boundIvRoofView;
  private View boundIvTrunkView;

  private View boundLlRearBumperView;
  private View boundLlPassengerFrontWheelView;
  private View boundLlPassengerFenderView;
  private View boundLlPassengerFrontDoorView;
  private View boundLlPassengerRearDoorView;
  private View boundLlPassengerQuarterPanelView;
  private View boundLlPassengerRearWheelView;
  private View boundIvRearWindshieldView;

  /**
   * Uses the picker itself as the search root, so every id must be inside the picker's own
   * inflated hierarchy.
   */
  public CustomDamagePickerView_ViewBinding(CustomDamagePickerView target) {
    this(target, target);
  }

  /**
   * Binds in a fixed pass: plain fields first, then each clickable control in turn. A missing id
   * or a view of the wrong class stops the pass with an exception, which leaves the later fields
   * unset and returns no Unbinder to release the ones already bound.
   */
  public CustomDamagePickerView_ViewBinding(final CustomDamagePickerView target, View source) {
    this.target = target;

    // The quoted description only names the member in the exception message raised when the id is
    // absent; the lookup itself uses just the id and the class.
    target.mDamagePickerParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_damage_map, "field 'mDamagePickerParentLayout'", LinearLayout.class);
    target.etAdditionalDamage = Utils.findRequiredViewAsType(source, R.id.et_additional_damage, "field 'etAdditionalDamage'", OpenSansEditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.flAdditionalDamage = Utils.findRequiredViewAsType(source, R.id.fl_additional_damage, "field 'flAdditionalDamage'", FrameLayout.class);
    target.llSelectView = Utils.findRequiredViewAsType(source, R.id.ll_select_view, "field 'llSelectView'", LinearLayout.class);
    target.tilAdditionalDamage = Utils.findRequiredViewAsType(source, R.id.til_additional_damage, "field 'tilAdditionalDamage'", TextInputLayout.class);

    // Looked up untyped first, so the same View can receive the listener and also be cast to
    // RadioButton for the target field.
    View rbNoDamageView = Utils.findRequiredView(source, R.id.rb_no_damage, "field 'rbNoDamage' and method 'onViewClicked'");
    target.rbNoDamage = Utils.castView(rbNoDamageView, R.id.rb_no_damage, "field 'rbNoDamage'", RadioButton.class);
    // Kept here because unbind nulls target.rbNoDamage before it clears listeners, so the target
    // field can't be used for that step.
    boundRbNoDamageView = rbNoDamageView;
    // Debounced, so a burst of rapid taps reaches onViewClicked once. The view passed on is p0
    // itself, so the radio button and its row arrive as different views with different ids, and
    // the target has to accept both.
    rbNoDamageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Same pattern as the radio button above, so a tap on the row and a tap on its radio button
    // both reach onViewClicked.
    View llNoDamageView = Utils.findRequiredView(source, R.id.ll_no_damage, "field 'llNoDamage' and method 'onViewClicked'");
    target.llNoDamage = Utils.castView(llNoDamageView, R.id.ll_no_damage, "field 'llNoDamage'", LinearLayout.class);
    boundLlNoDamageView = llNoDamageView;
    llNoDamageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    View rbSomeDamageView = Utils.findRequiredView(source, R.id.rb_some_damage, "field 'rbSomeDamage' and method 'onViewClicked'");
    target.rbSomeDamage = Utils.castView(rbSomeDamageView, R.id.rb_some_damage, "field 'rbSomeDamage'", RadioButton.class);
    boundRbSomeDamageView = rbSomeDamageView;
    rbSomeDamageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    View llSomeDamageView = Utils.findRequiredView(source, R.id.ll_some_damage, "field 'llSomeDamage' and method 'onViewClicked'");
    target.llSomeDamage = Utils.castView(llSomeDamageView, R.id.ll_some_damage, "field 'llSomeDamage'", LinearLayout.class);
    boundLlSomeDamageView = llSomeDamageView;
    llSomeDamageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    View rbAllDamageView = Utils.findRequiredView(source, R.id.rb_all_damage, "field 'rbAllDamage' and method 'onViewClicked'");
    target.rbAllDamage = Utils.castView(rbAllDamageView, R.id.rb_all_damage, "field 'rbAllDamage'", RadioButton.class);
    boundRbAllDamageView = rbAllDamageView;
    rbAllDamageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    View llAllDamageView = Utils.findRequiredView(source, R.id.ll_all_damage, "field 'llAllDamage' and method 'onViewClicked'");
    target.llAllDamage = Utils.castView(llAllDamageView, R.id.ll_all_damage, "field 'llAllDamage'", LinearLayout.class);
    boundLlAllDamageView = llAllDamageView;
    llAllDamageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // These layout containers and the error label take no clicks, so they are only looked up and
    // typed.
    target.llDamageTypeView = Utils.findRequiredViewAsType(source, R.id.ll_damage_type_view, "field 'llDamageTypeView'", LinearLayout.class);
    target.llDamagePickerView = Utils.findRequiredViewAsType(source, R.id.ll_damage_picker_view, "field 'llDamagePickerView'", LinearLayout.class);
    target.tvDamageErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_damage_error_message, "field 'tvDamageErrorMessage'", OpenSansTextView.class);

    // From here on the views only carry a listener. Each vehicle area forwards to target.onClick
    // with itself as the argument, and no target field is set.
    View llDriverFrontWheelView = Utils.findRequiredView(source, R.id.ll_driver_front_wheel, "method 'onClick'");
    boundLlDriverFrontWheelView = llDriverFrontWheelView;
    llDriverFrontWheelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llDriverFenderView = Utils.findRequiredView(source, R.id.ll_driver_fender, "method 'onClick'");
    boundLlDriverFenderView = llDriverFenderView;
    llDriverFenderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llDriverFrontDoorView = Utils.findRequiredView(source, R.id.ll_driver_front_door, "method 'onClick'");
    boundLlDriverFrontDoorView = llDriverFrontDoorView;
    llDriverFrontDoorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llDriverRearDoorView = Utils.findRequiredView(source, R.id.ll_driver_rear_door, "method 'onClick'");
    boundLlDriverRearDoorView = llDriverRearDoorView;
    llDriverRearDoorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llDriverQuarterPanelView = Utils.findRequiredView(source, R.id.ll_driver_quarter_panel, "method 'onClick'");
    boundLlDriverQuarterPanelView = llDriverQuarterPanelView;
    llDriverQuarterPanelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llDriverRearWheelView = Utils.findRequiredView(source, R.id.ll_driver_rear_wheel, "method 'onClick'");
    boundLlDriverRearWheelView = llDriverRearWheelView;
    llDriverRearWheelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llFrontBumperView = Utils.findRequiredView(source, R.id.ll_front_bumper, "method 'onClick'");
    boundLlFrontBumperView = llFrontBumperView;
    llFrontBumperView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The iv_ ids go through the same untyped lookup as the ll_ ones, so their view classes are
    // never checked here.
    View ivHoodView = Utils.findRequiredView(source, R.id.iv_hood, "method 'onClick'");
    boundIvHoodView = ivHoodView;
    ivHoodView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View ivWindshieldView = Utils.findRequiredView(source, R.id.iv_windshield, "method 'onClick'");
    boundIvWindshieldView = ivWindshieldView;
    ivWindshieldView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View ivRoofView = Utils.findRequiredView(source, R.id.iv_roof, "method 'onClick'");
    boundIvRoofView = ivRoofView;
    ivRoofView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View ivTrunkView = Utils.findRequiredView(source, R.id.iv_trunk, "method 'onClick'");
    boundIvTrunkView = ivTrunkView;
    ivTrunkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llRearBumperView = Utils.findRequiredView(source, R.id.ll_rear_bumper, "method 'onClick'");
    boundLlRearBumperView = llRearBumperView;
    llRearBumperView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llPassengerFrontWheelView = Utils.findRequiredView(source, R.id.ll_passenger_front_wheel, "method 'onClick'");
    boundLlPassengerFrontWheelView = llPassengerFrontWheelView;
    llPassengerFrontWheelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llPassengerFenderView = Utils.findRequiredView(source, R.id.ll_passenger_fender, "method 'onClick'");
    boundLlPassengerFenderView = llPassengerFenderView;
    llPassengerFenderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llPassengerFrontDoorView = Utils.findRequiredView(source, R.id.ll_passenger_front_door, "method 'onClick'");
    boundLlPassengerFrontDoorView = llPassengerFrontDoorView;
    llPassengerFrontDoorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llPassengerRearDoorView = Utils.findRequiredView(source, R.id.ll_passenger_rear_door, "method 'onClick'");
    boundLlPassengerRearDoorView = llPassengerRearDoorView;
    llPassengerRearDoorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llPassengerQuarterPanelView = Utils.findRequiredView(source, R.id.ll_passenger_quarter_panel, "method 'onClick'");
    boundLlPassengerQuarterPanelView = llPassengerQuarterPanelView;
    llPassengerQuarterPanelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View llPassengerRearWheelView = Utils.findRequiredView(source, R.id.ll_passenger_rear_wheel, "method 'onClick'");
    boundLlPassengerRearWheelView = llPassengerRearWheelView;
    llPassengerRearWheelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Last binding. Unbind mirrors this list, so a new area added here also needs a stored field
    // above and a matching pair of lines in unbind.
    View ivRearWindshieldView = Utils.findRequiredView(source, R.id.iv_rear_windshield, "method 'onClick'");
    boundIvRearWindshieldView = ivRearWindshieldView;
    ivRearWindshieldView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set. The target fields are nulled first; then each stored
   * listener view has its listener removed and its reference dropped, so this object no longer
   * refers to the picker or its views.
   */
  @Override
  public void unbind() {
    CustomDamagePickerView target = this.target;
    // A second call finds target null and throws, so callers must drop their Unbinder after the
    // first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the fifteen fields the constructor set are cleared; the vehicle-area views never had
    // target fields.
    target.mDamagePickerParentLayout = null;
    target.etAdditionalDamage = null;
    target.tvCount = null;
    target.flAdditionalDamage = null;
    target.llSelectView = null;
    target.tilAdditionalDamage = null;
    target.rbNoDamage = null;
    target.llNoDamage = null;
    target.rbSomeDamage = null;
    target.llSomeDamage = null;
    target.rbAllDamage = null;
    target.llAllDamage = null;
    target.llDamageTypeView = null;
    target.llDamagePickerView = null;
    target.tvDamageErrorMessage = null;

    // Listener removal has to use the stored views, since the matching target fields were nulled
    // just above.
    boundRbNoDamageView.setOnClickListener(null);
    boundRbNoDamageView = null;
    boundLlNoDamageView.setOnClickListener(null);
    boundLlNoDamageView = null;
    boundRbSomeDamageView.setOnClickListener(null);
    boundRbSomeDamageView = null;
    boundLlSomeDamageView.setOnClickListener(null);
    boundLlSomeDamageView = null;
    boundRbAllDamageView.setOnClickListener(null);
    boundRbAllDamageView = null;
    boundLlAllDamageView.setOnClickListener(null);
    boundLlAllDamageView = null;
    boundLlDriverFrontWheelView.setOnClickListener(null);
    boundLlDriverFrontWheelView = null;
    boundLlDriverFenderView.setOnClickListener(null);
    boundLlDriverFenderView = null;
    boundLlDriverFrontDoorView.setOnClickListener(null);
    boundLlDriverFrontDoorView = null;
    boundLlDriverRearDoorView.setOnClickListener(null);
    boundLlDriverRearDoorView = null;
    boundLlDriverQuarterPanelView.setOnClickListener(null);
    boundLlDriverQuarterPanelView = null;
    boundLlDriverRearWheelView.setOnClickListener(null);
    boundLlDriverRearWheelView = null;
    boundLlFrontBumperView.setOnClickListener(null);
    boundLlFrontBumperView = null;
    boundIvHoodView.setOnClickListener(null);
    boundIvHoodView = null;
    boundIvWindshieldView.setOnClickListener(null);
    boundIvWindshieldView = null;
    boundIvRoofView.setOnClickListener(null);
    boundIvRoofView = null;
    boundIvTrunkView.setOnClickListener(null);
    boundIvTrunkView = null;
    boundLlRearBumperView.setOnClickListener(null);
    boundLlRearBumperView = null;
    boundLlPassengerFrontWheelView.setOnClickListener(null);
    boundLlPassengerFrontWheelView = null;
    boundLlPassengerFenderView.setOnClickListener(null);
    boundLlPassengerFenderView = null;
    boundLlPassengerFrontDoorView.setOnClickListener(null);
    boundLlPassengerFrontDoorView = null;
    boundLlPassengerRearDoorView.setOnClickListener(null);
    boundLlPassengerRearDoorView = null;
    boundLlPassengerQuarterPanelView.setOnClickListener(null);
    boundLlPassengerQuarterPanelView = null;
    boundLlPassengerRearWheelView.setOnClickListener(null);
    boundLlPassengerRearWheelView = null;
    boundIvRearWindshieldView.setOnClickListener(null);
    boundIvRearWindshieldView = null;
  }
}
