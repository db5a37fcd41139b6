/*
 * Fills the dependency fields of an UpdatePolicyActivity from four Dagger providers. The providers
 * are stored at construction, and create is a static factory that forwards its arguments
 * unchanged. injectMembers pulls one value from each provider and hands it, with the same activity
 * instance, to static field helpers on RotationActivity_MembersInjector and
 * BaseActivity_MembersInjector.
 */
package com.brarira.general.droid.dashboard;

import com.brarira.general.droid.common.ui.BaseActivity_MembersInjector;
import com.brarira.general.droid.common.ui.RotationActivity_MembersInjector;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePolicyActivity_MembersInjector implements MembersInjector<UpdatePolicyActivity> {
    private final Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider;
    /**
     * Two separate AuthenticationService providers are kept: one feeds the RotationActivity helper
     * and the other feeds the BaseActivity helper, so constructor argument order decides which is
     * which.
     */
    private final Provider<AuthenticationService> mRotationAuthenticationServiceProvider;
    private final Provider<AuthenticationService> mBaseAuthenticationServiceProvider;
    private final Provider<NetworkService> mNetworkServiceProvider;

    public UpdatePolicyActivity_MembersInjector(Provider<ProxyKillSwitchRepository> provider,
            Provider<AuthenticationService> provider2, Provider<AuthenticationService> provider3,
            Provider<NetworkService> provider4) {
        mproxyKillSwitchRepositoryProvider = provider;
        mRotationAuthenticationServiceProvider = provider2;
        mBaseAuthenticationServiceProvider = provider3;
        mNetworkServiceProvider = provider4;
    }

    public static MembersInjector<UpdatePolicyActivity> create(Provider<ProxyKillSwitchRepository> provider,
            Provider<AuthenticationService> provider2, Provider<AuthenticationService> provider3,
            Provider<NetworkService> provider4) {
        return new UpdatePolicyActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(UpdatePolicyActivity instance) {
        RotationActivity_MembersInjector.injectMproxyKillSwitchRepository(instance,
                mproxyKillSwitchRepositoryProvider.get());
        RotationActivity_MembersInjector.injectMAuthenticationService(instance,
                mRotationAuthenticationServiceProvider.get());
        BaseActivity_MembersInjector.injectMAuthenticationService(instance,
                mBaseAuthenticationServiceProvider.get());
        BaseActivity_MembersInjector.injectMNetworkService(instance,
                mNetworkServiceProvider.get());
    }
}
