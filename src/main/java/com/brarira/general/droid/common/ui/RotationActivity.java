package com.brarira.general.droid.common.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AuthenticationService;

import javax.inject.Inject;

/**
 * Root of the app's activities: holds the services every screen is injected with.
 */
public abstract class RotationActivity extends AppCompatActivity {

    @Inject
    protected ProxyKillSwitchRepository mproxyKillSwitchRepository;

    @Inject
    protected AuthenticationService mAuthenticationService;
}
