package com.brarira.general.droid.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarira.general.droid.R;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;

import javax.inject.Inject;

/**
 * An activity that shows getContentView(), binds its views and then hands over to onViewReady.
 * A screen that does not support offline use says so when it is shown without a network.
 */
public abstract class BaseActivity extends RotationActivity {

    @Inject
    protected AuthenticationService mAuthenticationService;

    @Inject
    protected NetworkService mNetworkService;

    private Unbinder mUnbinder;

    /**
     * True between onStart and onStop: the screen's views may be changed.
     */
    private boolean mActive;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        mUnbinder = ButterKnife.bind(this);
        onViewReady(savedInstanceState, getIntent());
    }

    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
    }

    protected abstract int getContentView();

    protected boolean supportsOffline() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mActive = true;
        if (!supportsOffline() && !mNetworkService.isNetworkConnected()) {
            Toast.makeText(this, R.string.no_network_connection, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStop() {
        mActive = false;
        super.onStop();
    }

    public boolean isActive() {
        return mActive;
    }

    /**
     * Up leaves a screen that names no parent of its own.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
