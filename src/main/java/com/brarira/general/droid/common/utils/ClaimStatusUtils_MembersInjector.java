/*
 * Dagger MembersInjector that fills the three @Inject fields of ClaimStatusUtils from providers
 * supplied at construction. injectMembers asks each provider for a value on every call and assigns
 * the fields in the order network, settings, authentication. The static inject methods set each
 * field on its own and can be called directly. The direct assignments compile because the target
 * fields are protected and this class is in the same package.
 */
package com.brarira.general.droid.common.utils;

import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;
import com.brarira.general.droid.model.services.SettingsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimStatusUtils_MembersInjector implements MembersInjector<ClaimStatusUtils> {
  private final Provider<NetworkService> mNetworkServiceProvider;

  private final Provider<SettingsService> mSettingsServiceProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  public ClaimStatusUtils_MembersInjector(
      Provider<NetworkService> mNetworkServiceProvider,
      Provider<SettingsService> mSettingsServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mNetworkServiceProvider = mNetworkServiceProvider;
    this.mSettingsServiceProvider = mSettingsServiceProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the instance as the MembersInjector
   * interface.
   */
  public static MembersInjector<ClaimStatusUtils> create(
      Provider<NetworkService> mNetworkServiceProvider,
      Provider<SettingsService> mSettingsServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    return new ClaimStatusUtils_MembersInjector(mNetworkServiceProvider, mSettingsServiceProvider, mAuthenticationServiceProvider);
  }

  @Override
  public void injectMembers(ClaimStatusUtils instance) {
    // get() runs once per injection, so whether different instances receive the same service
    // object depends on each provider's scope.
    injectMNetworkService(instance, mNetworkServiceProvider.get());
    injectMSettingsService(instance, mSettingsServiceProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
  }

  public static void injectMNetworkService(ClaimStatusUtils instance,
                                           NetworkService mNetworkService) {
    instance.mNetworkService = mNetworkService;
  }

  public static void injectMSettingsService(ClaimStatusUtils instance,
                                            SettingsService mSettingsService) {
    instance.mSettingsService = mSettingsService;
  }

  public static void injectMAuthenticationService(ClaimStatusUtils instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }
}
