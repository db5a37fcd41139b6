/*
 * Fills the injected fields of ClaimDetailsActivity through Dagger's MembersInjector contract. One
 * Provider is kept for each injected field. injectMembers asks each Provider for a value and
 * assigns it. Fields declared in the RotationActivity and BaseActivity superclasses are set
 * through those classes' own injectors, and mSettingsService is set directly here. Superclass
 * fields are filled before the field declared by this activity.
 */
package com.brarira.general.droid.claims.activities;

import com.brarira.general.droid.common.ui.BaseActivity_MembersInjector;
import com.brarira.general.droid.common.ui.RotationActivity_MembersInjector;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;
import com.brarira.general.droid.model.services.SettingsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimDetailsActivity_MembersInjector
        implements MembersInjector<ClaimDetailsActivity> {
  private final Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  /**
   * A second AuthenticationService provider, separate from the one above; it feeds the
   * BaseActivity field, while the first one feeds the RotationActivity field.
   */
  private final Provider<AuthenticationService> mAuthenticationServiceProvider2;

  private final Provider<NetworkService> mNetworkServiceProvider;

  private final Provider<SettingsService> mSettingsServiceProvider;

  public ClaimDetailsActivity_MembersInjector(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider,
      Provider<SettingsService> mSettingsServiceProvider) {
    this.mproxyKillSwitchRepositoryProvider = mproxyKillSwitchRepositoryProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mAuthenticationServiceProvider2 = mAuthenticationServiceProvider2;
    this.mNetworkServiceProvider = mNetworkServiceProvider;
    this.mSettingsServiceProvider = mSettingsServiceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; the two AuthenticationService
   * providers must not be swapped, because each is routed to a different superclass field.
   */
  public static MembersInjector<ClaimDetailsActivity> create(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider,
      Provider<SettingsService> mSettingsServiceProvider) {
    return new ClaimDetailsActivity_MembersInjector(
        mproxyKillSwitchRepositoryProvider,
        mAuthenticationServiceProvider,
        mAuthenticationServiceProvider2,
        mNetworkServiceProvider,
        mSettingsServiceProvider);
  }

  @Override
  public void injectMembers(ClaimDetailsActivity instance) {
    // Each Provider is queried at injection time, so every call to injectMembers gets whatever
    // instance that Provider returns at that moment.
    RotationActivity_MembersInjector.injectMproxyKillSwitchRepository(
        instance, mproxyKillSwitchRepositoryProvider.get());
    RotationActivity_MembersInjector.injectMAuthenticationService(
        instance, mAuthenticationServiceProvider.get());
    BaseActivity_MembersInjector.injectMAuthenticationService(
        instance, mAuthenticationServiceProvider2.get());
    BaseActivity_MembersInjector.injectMNetworkService(instance, mNetworkServiceProvider.get());
    // Assigns the protected mSettingsService field directly, which works because this class is in
    // the same package as the activity.
    injectMSettingsService(instance, mSettingsServiceProvider.get());
  }

  public static void injectMSettingsService(
      ClaimDetailsActivity instance, SettingsService mSettingsService) {
    instance.mSettingsService = mSettingsService;
  }
}
