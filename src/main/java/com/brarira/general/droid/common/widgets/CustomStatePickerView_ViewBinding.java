/*
 * Looks up each view of CustomStatePickerView by id, assigns it to the matching field, and routes
 * clicks on fl_main to the view's onClick. unbind clears every field, removes that click listener
 * and drops the target, and it accepts only one call. If a required id is missing, binding fails
 * as soon as this object is constructed.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brarira.general.droid.R;

public class CustomStatePickerView_ViewBinding implements Unbinder {
  private CustomStatePickerView target;

  private View flMainView;

  public CustomStatePickerView_ViewBinding(CustomStatePickerView target) {
    // The view is both the object whose fields are set and the tree the ids are searched in.
    this(target, target);
  }

  public CustomStatePickerView_ViewBinding(final CustomStatePickerView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and the description
    // string appears in the message.
    view = Utils.findRequiredView(source, R.id.fl_main, "field 'mMainFrameLayout' and method 'onClick'");
    target.mMainFrameLayout = Utils.castView(view, R.id.fl_main, "field 'mMainFrameLayout'", FrameLayout.class);
    // Kept so that unbind can remove the click listener it installs.
    flMainView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // the spinner is not opened twice by rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpinnerAnswerLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_state_spinner_answer, "field 'mSpinnerAnswerLinearLayout'", LinearLayout.class);
    target.mSpinnerAnswerBackgroundLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_state_spinner_answer_background, "field 'mSpinnerAnswerBackgroundLinearLayout'", LinearLayout.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'mSpinner'", Spinner.class);
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_hint_state, "field 'mHintTextView'", TextView.class);
    target.mAnswerTextView = Utils.findRequiredViewAsType(source, R.id.tv_answer_state, "field 'mAnswerTextView'", TextView.class);
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_state, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.tv_state_error, "field 'mErrorTextView'", TextView.class);
    target.llAnswerView = Utils.findRequiredViewAsType(source, R.id.ll_answer_view, "field 'llAnswerView'", LinearLayout.class);
    target.llSelectView = Utils.findRequiredViewAsType(source, R.id.ll_select_view, "field 'llSelectView'", LinearLayout.class);
    target.mHintSelect = Utils.findRequiredViewAsType(source, R.id.hint_select, "field 'mHintSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomStatePickerView target = this.target;
    // A second unbind throws, which is why the view sets its Unbinder reference to null after
    // calling unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainFrameLayout = null;
    target.mSpinnerAnswerLinearLayout = null;
    target.mSpinnerAnswerBackgroundLinearLayout = null;
    target.mSpinner = null;
    target.mHintTextView = null;
    target.mAnswerTextView = null;
    target.mTextInputLayout = null;
    target.mErrorTextView = null;
    target.llAnswerView = null;
    target.llSelectView = null;
    target.mHintSelect = null;

    // Removing the listener stops fl_main from keeping a reference to the target after unbind.
    flMainView.setOnClickListener(null);
    flMainView = null;
  }
}
