/*
 * Fills an IDCardsActivity with a proxy kill-switch repository, two authentication services and a
 * network service. The four providers are captured at construction. injectMembers resolves each
 * one and passes the result to the Rotation and Base activity injector helpers, which write the
 * fields.
 */
package com.brarira.general.droid.idcards;

import com.brarira.general.droid.common.ui.BaseActivity_MembersInjector;
import com.brarira.general.droid.common.ui.RotationActivity_MembersInjector;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDCardsActivity_MembersInjector implements MembersInjector<IDCardsActivity> {
  private final Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  /**
   * The second AuthenticationService provider supplies the Base-level field. The first one
   * supplies the Rotation-level field.
   */
  private final Provider<AuthenticationService> mAuthenticationServiceProvider2;

  private final Provider<NetworkService> mNetworkServiceProvider;

  public IDCardsActivity_MembersInjector(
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
   * This is a factory equivalent to the constructor. Parameters are positional, so the two
   * same-typed providers must stay in order.
   */
  public static MembersInjector<IDCardsActivity> create(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider) {
    return new IDCardsActivity_MembersInjector(mproxyKillSwitchRepositoryProvider, mAuthenticationServiceProvider, mAuthenticationServiceProvider2, mNetworkServiceProvider);
  }

  @Override
  public void injectMembers(IDCardsActivity instance) {
    // Each provider is asked afresh here. Whether the two AuthenticationService values are the
    // same object depends on the providers' scoping.
    RotationActivity_MembersInjector.injectMproxyKillSwitchRepository(instance, mproxyKillSwitchRepositoryProvider.get());
    RotationActivity_MembersInjector.injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    BaseActivity_MembersInjector.injectMAuthenticationService(instance, mAuthenticationServiceProvider2.get());
    BaseActivity_MembersInjector.injectMNetworkService(instance, mNetworkServiceProvider.get());
  }
}
