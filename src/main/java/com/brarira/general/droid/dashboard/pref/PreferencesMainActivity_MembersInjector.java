/*
 * Connects a PreferencesMainActivity to its four dependencies, one provider for each injected
 * field. injectMembers asks each provider for a value and passes it to the shared RotationActivity
 * and BaseActivity injector methods, which do the actual field assignment. Providers are kept
 * rather than values, so every injection gets whatever its provider returns at that moment.
 */
package com.brarira.general.droid.dashboard.pref;

import com.brarira.general.droid.common.ui.BaseActivity_MembersInjector;
import com.brarira.general.droid.common.ui.RotationActivity_MembersInjector;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesMainActivity_MembersInjector implements MembersInjector<PreferencesMainActivity> {
  private final Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  /**
   * This is a separate provider of the same type, because the Rotation and Base injectors each set
   * their own AuthenticationService field. Both fields can be given different objects.
   */
  private final Provider<AuthenticationService> mAuthenticationServiceProvider2;

  private final Provider<NetworkService> mNetworkServiceProvider;

  public PreferencesMainActivity_MembersInjector(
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
   * Argument order must match the constructor order. Swapping the two AuthenticationService
   * providers compiles, but it would move each value to the other field.
   */
  public static MembersInjector<PreferencesMainActivity> create(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider) {
    return new PreferencesMainActivity_MembersInjector(mproxyKillSwitchRepositoryProvider, mAuthenticationServiceProvider, mAuthenticationServiceProvider2, mNetworkServiceProvider);
  }

  @Override
  public void injectMembers(PreferencesMainActivity instance) {
    // Each get() is called once per injection, in field order. Rotation-level fields are set
    // before Base-level fields.
    RotationActivity_MembersInjector.injectMproxyKillSwitchRepository(instance, mproxyKillSwitchRepositoryProvider.get());
    RotationActivity_MembersInjector.injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    BaseActivity_MembersInjector.injectMAuthenticationService(instance, mAuthenticationServiceProvider2.get());
    BaseActivity_MembersInjector.injectMNetworkService(instance, mNetworkServiceProvider.get());
  }
}
