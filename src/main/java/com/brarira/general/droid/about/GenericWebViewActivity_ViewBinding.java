/*
 * Binds the activity's WebView into its field after the base binding has run, and clears it on
 * unbind before handing over to the base unbind. The one-argument constructor searches the
 * window's decor view for the id.
 */
package com.brarira.general.droid.about;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity_ViewBinding;

public class GenericWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GenericWebViewActivity target;

  @UiThread
  public GenericWebViewActivity_ViewBinding(GenericWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenericWebViewActivity_ViewBinding(final GenericWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    GenericWebViewActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
