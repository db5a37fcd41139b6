/*
 * Wires the pick view's frame, question, answer and error views, and routes taps on the frame to
 * the view's onClick through a debouncing listener. The frame is kept in a field so unbind can
 * remove that listener. unbind also nulls every bound field and refuses a second call.
 */
package com.brarira.general.droid.common.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarira.general.droid.R;

public class CustomPickView_ViewBinding implements Unbinder {
  private CustomPickView target;

  private View mainFrameView;

  public CustomPickView_ViewBinding(CustomPickView target) {
    this(target, target);
  }

  public CustomPickView_ViewBinding(CustomPickView target, View source) {
    this.target = target;

    View view;
    // The frame is looked up once as a plain View, so the same reference serves both the cast
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.fl_main, "field 'mMainFrameLayout' and method 'onClick'");
    target.mMainFrameLayout = Utils.castView(view, R.id.fl_main, "field 'mMainFrameLayout'", FrameLayout.class);
    mainFrameView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCompletedQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_completed_question, "field 'mCompletedQuestionTextView'", TextView.class);
    target.mAnswerTextView = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mAnswerTextView'", TextView.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'mErrorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomPickView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainFrameLayout = null;
    target.mCompletedQuestionTextView = null;
    target.mAnswerTextView = null;
    target.mErrorTextView = null;

    // Removing the listener releases its hold on the target, whose fields are already nulled.
    mainFrameView.setOnClickListener(null);
    mainFrameView = null;
  }
}
