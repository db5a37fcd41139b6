/*
 * Binds the callback-scheduling screen's views to the activity's fields and sends the schedule
 * button's clicks to onScheduleClicked. The constructor fills every field from a root view, and
 * unbind clears the fields and the button listener, which is allowed once per binding.
 */
package com.brarira.general.droid.support;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;

public class ScheduleCallbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScheduleCallbackActivity target;
  private View btnScheduleView;

  @UiThread
  public ScheduleCallbackActivity_ViewBinding(ScheduleCallbackActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleCallbackActivity_ViewBinding(final ScheduleCallbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTextView'", TextView.class);
    target.mSlotsRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_slots, "field 'mSlotsRadioGroup'", RadioGroup.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    // Kept as a plain View so the listener set here can be removed in unbind; each required lookup
    // throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_schedule, "field 'mScheduleButton' and method 'onScheduleClicked'");
    target.mScheduleButton = Utils.castView(view, R.id.btn_schedule, "field 'mScheduleButton'", Button.class);
    btnScheduleView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // calls onScheduleClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleClicked();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ScheduleCallbackActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the activity again;
    // the parent's unbind runs last, after this binding's own views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTextView = null;
    target.mSlotsRadioGroup = null;
    target.mPhoneEditText = null;
    target.mScheduleButton = null;
    target.mProgressBar = null;

    btnScheduleView.setOnClickListener(null);
    btnScheduleView = null;

    super.unbind();
  }
}
