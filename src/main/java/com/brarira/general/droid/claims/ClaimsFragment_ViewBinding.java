/*
 * Wires the claims fragment's six views into its fields and routes taps on the Back and Continue
 * buttons to onViewClicked through debouncing listeners. The two button views are kept so unbind
 * can remove their listeners. unbind nulls the fields, detaches the listeners and throws if called
 * a second time. Every lookup is required, so a layout lacking any of these ids fails at binding
 * time.
 */
package com.brarira.general.droid.claims;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.widgets.OpenSansTextView;

public class ClaimsFragment_ViewBinding implements Unbinder {
  private ClaimsFragment target;
  private View btnBackView;
  private View btnContinueView;

  @UiThread
  public ClaimsFragment_ViewBinding(final ClaimsFragment target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsvMain'", NestedScrollView.class);
    target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestionTextView'", OpenSansTextView.class);
    target.llQuestionView = Utils.findRequiredViewAsType(source, R.id.ll_question_view, "field 'llQuestionView'", LinearLayout.class);
    target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", LinearLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // The debouncing listener passes only one tap of a quick double tap to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.nsvMain = null;
    target.mQuestionTextView = null;
    target.llQuestionView = null;
    target.llButtonLayout = null;
    target.pbProgress = null;

    // The button views are stored only so their listeners, which hold the fragment, can be removed
    // here.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
