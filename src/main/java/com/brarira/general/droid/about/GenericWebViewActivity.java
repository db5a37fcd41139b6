/*
 * Builds intents that carry a full page address and an up-button flag. The address is a path
 * string resource appended to the server address from the shared preferences. onViewReady reads
 * both extras back, sets the up button, enables JavaScript and loads the address. Subclasses can
 * reuse the protected createIntent by passing their own activity class.
 */
package com.brarira.general.droid.about;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.common.utils.WebViewUtil;

/**
 * Shows a web page in a WebView. The pages are on the server named in the settings.
 */
public class GenericWebViewActivity extends BaseActivity {

    /**
     * Extra keys written by createIntent and read back in onViewReady.
     */
    public static final String KEY_URL = "key_url";
    public static final String KEY_SHOW_UP = "key_show_up";

    /**
     * The pages, by their path on the server.
     */
    public enum WebViewLocation {
        SafeLite(R.string.safe_lite_page);

        /**
         * A string resource id for the page's path, resolved with context.getString when the
         * intent is built.
         */
        private final int mPath;

        WebViewLocation(int path) {
            mPath = path;
        }
    }

    @BindView(R.id.wv_web_view)
    protected WebView mWebView;

    public GenericWebViewActivity() {
        // Injection runs in the constructor through getInstance, so the application's onCreate
        // must have run first.
        CustomApplication.getInstance().getComponents().inject(this);
    }

    public static Intent createIntent(Context context, WebViewLocation location, boolean showUp) {
        return createIntent(context, GenericWebViewActivity.class, context.getString(location.mPath), showUp);
    }

    /**
     * Opens the page at the path on the server, in the given WebView activity.
     */
    protected static Intent createIntent(Context context, Class<? extends GenericWebViewActivity> activity, String path,
                                         boolean showUp) {
        // The address is plain concatenation: server value S and path P give S immediately
        // followed by P, so any separating slash must already be in one of the two strings.
        return new Intent(context, activity)
                .putExtra(KEY_URL, SharedPreferencesRepository.getServerUrl(context) + path)
                .putExtra(KEY_SHOW_UP, showUp);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        if (getSupportActionBar() != null) {
            // Without the extra the up button is shown, since the default is true; themes without
            // an action bar skip this.
            getSupportActionBar().setDisplayHomeAsUpEnabled(intent.getBooleanExtra(KEY_SHOW_UP, true));
        }
        // The client is set before loadUrl so the first load already goes through it.
        mWebView.setWebViewClient(WebViewUtil.getWebViewClient(this));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(intent.getStringExtra(KEY_URL));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web_view;
    }
}
