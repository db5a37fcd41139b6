/*
 * Connects EmailActivity's annotated fields and send handler to its layout. The constructor looks
 * up each view by id, failing if one is missing, and assigns it into the activity. unbind clears
 * those fields and the click listener again.
 */
package com.brarira.general.droid.support;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;

public class EmailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EmailActivity target;
  private View btnSendView;

  @UiThread
  public EmailActivity_ViewBinding(EmailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mReplyToEditText = Utils.findRequiredViewAsType(source, R.id.et_reply_to, "field 'mReplyToEditText'", EditText.class);
    target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mMessageEditText'", EditText.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'mErrorTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSendClicked'");
    btnSendView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before
    // forwarding to onSendClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmailActivity target = this.target;
    // unbind may run only once; a second call throws because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReplyToEditText = null;
    target.mMessageEditText = null;
    target.mErrorTextView = null;
    target.mProgressBar = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
