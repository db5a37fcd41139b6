/*
 * Sets an activity's injected fields from four providers through Dagger's MembersInjector
 * contract. create() or the constructor stores the providers, and injectMembers takes one value
 * from each and assigns it. The fields declared by RotationActivity are filled first, through that
 * class's static injectors. The two fields reached through BaseActivity are filled after them.
 * Each static inject method assigns a single field and can be called on its own.
 */
package com.brarira.general.droid.common.ui;

import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of BaseActivity, RotationActivity's first.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  /**
   * A second AuthenticationService provider, kept apart from the first; it feeds the field
   * assigned through a BaseActivity reference.
   */
  private final Provider<AuthenticationService> mAuthenticationServiceProvider2;

  private final Provider<NetworkService> mNetworkServiceProvider;

  public BaseActivity_MembersInjector(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider) {
    this.mproxyKillSwitchRepositoryProvider = mproxyKillSwitchRepositoryProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mAuthenticationServiceProvider2 = mAuthenticationServiceProvider2;
    this.mNetworkServiceProvider = mNetworkServiceProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider) {
    return new BaseActivity_MembersInjector(mproxyKillSwitchRepositoryProvider, mAuthenticationServiceProvider, mAuthenticationServiceProvider2, mNetworkServiceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() runs once per field on every injectMembers call; whether the same object comes back
    // each time depends on the provider.
    RotationActivity_MembersInjector.injectMproxyKillSwitchRepository(instance, mproxyKillSwitchRepositoryProvider.get());
    RotationActivity_MembersInjector.injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    // This write comes after the RotationActivity one, so where both names resolve to one field,
    // this value is the one that remains.
    injectMAuthenticationService(instance, mAuthenticationServiceProvider2.get());
    injectMNetworkService(instance, mNetworkServiceProvider.get());
  }

  public static void injectMAuthenticationService(
      BaseActivity instance, AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  public static void injectMNetworkService(BaseActivity instance, NetworkService mNetworkService) {
    instance.mNetworkService = mNetworkService;
  }
}
