/*
 * Binds RegisterAccountActivity's WebView field to the view with id wv_register, after the base
 * binding has done its own work. unbind clears the field again.
 */
package com.brarira.general.droid.signin;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;

public class RegisterAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterAccountActivity target;

  @UiThread
  public RegisterAccountActivity_ViewBinding(RegisterAccountActivity target) {
    // The one-argument form searches for the view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAccountActivity_ViewBinding(RegisterAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails if no view with this id exists or the view is not a WebView.
    target.mRegisterWebView = Utils.findRequiredViewAsType(source, R.id.wv_register, "field 'mRegisterWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    RegisterAccountActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterWebView = null;

    super.unbind();
  }
}
