/*
 * Sets the fields a SupportActivity inherits, drawing one value from each of four providers. It
 * works like the register-account injector but has no field of its own to fill. injectMembers only
 * calls the RotationActivity and BaseActivity setters. The two AuthenticationService providers
 * feed one setter each.
 */
package com.brarira.general.droid.support;

import com.brarira.general.droid.common.ui.BaseActivity_MembersInjector;
import com.brarira.general.droid.common.ui.RotationActivity_MembersInjector;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  /**
   * Used only for the BaseActivity setter; the other AuthenticationService provider goes to the
   * RotationActivity setter.
   */
  private final Provider<AuthenticationService> mAuthenticationServiceProvider2;

  private final Provider<NetworkService> mNetworkServiceProvider;

  public SupportActivity_MembersInjector(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider) {
    this.mproxyKillSwitchRepositoryProvider = mproxyKillSwitchRepositoryProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mAuthenticationServiceProvider2 = mAuthenticationServiceProvider2;
    this.mNetworkServiceProvider = mNetworkServiceProvider;
  }

  /**
   * Static factory that passes the four providers to the constructor in the same order.
   */
  public static MembersInjector<SupportActivity> create(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider) {
    return new SupportActivity_MembersInjector(mproxyKillSwitchRepositoryProvider, mAuthenticationServiceProvider, mAuthenticationServiceProvider2, mNetworkServiceProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    // Each provider's get is called once per injection, with the RotationActivity fields set
    // before the BaseActivity fields.
    RotationActivity_MembersInjector.injectMproxyKillSwitchRepository(instance, mproxyKillSwitchRepositoryProvider.get());
    RotationActivity_MembersInjector.injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    BaseActivity_MembersInjector.injectMAuthenticationService(instance, mAuthenticationServiceProvider2.get());
    BaseActivity_MembersInjector.injectMNetworkService(instance, mNetworkServiceProvider.get());
  }
}
