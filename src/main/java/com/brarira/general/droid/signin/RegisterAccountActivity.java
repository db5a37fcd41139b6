/*
 * Shows the account registration page inside a WebView. When the base class calls onViewReady, the
 * activity turns on the up arrow, gets its view model through a custom factory, and reads the
 * registration URL from it. It then sets a WebView client from a shared helper, enables JavaScript
 * and DOM storage, loads the page and logs an analytics event. The WebView field is filled by view
 * binding, and the analytics service is filled in the constructor.
 */
package com.brarira.general.droid.signin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.brarira.general.droid.CustomApplication;
import com.brarira.general.droid.R;
import com.brarira.general.droid.common.ui.BaseActivity;
import com.brarira.general.droid.common.utils.WebViewUtil;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.viewmodel.CustomViewModelFactory;
import com.brarira.general.droid.viewmodel.RegisterAccountViewModel;

import javax.inject.Inject;

public class RegisterAccountActivity extends BaseActivity {

    @BindView(R.id.wv_register)
    protected WebView mRegisterWebView;

    @Inject
    protected AnalyticsService mAnalyticsService;

    private RegisterAccountViewModel mViewModel;

    public RegisterAccountActivity() {
        // Injection runs in the constructor, so mAnalyticsService is already set when onViewReady
        // calls it.
        CustomApplication.getInstance().getComponents().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent callingIntent) {
        super.onViewReady(savedInstanceState, callingIntent);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The provider ties the view model to this activity, so a recreated activity gets the same
        // instance back.
        mViewModel = ViewModelProviders.of(this, new CustomViewModelFactory()).get(RegisterAccountViewModel.class);
        String registerAccountUrl = mViewModel.getRegisterUrl();

        // The client is set before loadUrl so that the first page load already goes through it.
        mRegisterWebView.setWebViewClient(WebViewUtil.getWebViewClient(this));

        // Enable JavaScript and DOM storage for the registration page
        WebSettings settings = mRegisterWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // Load the registration page
        mRegisterWebView.loadUrl(registerAccountUrl);

        mAnalyticsService.logPolicyRegistration();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register_account;
    }
}
