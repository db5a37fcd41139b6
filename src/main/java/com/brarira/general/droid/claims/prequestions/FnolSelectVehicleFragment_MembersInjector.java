/*
 * Sets the fragment's two injected service fields from providers. injectMembers takes one instance
 * from each provider on every call and assigns it straight to the field, which is why those fields
 * must not be private.
 */
package com.brarira.general.droid.claims.prequestions;

import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FnolSelectVehicleFragment_MembersInjector implements MembersInjector<FnolSelectVehicleFragment> {
  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  public FnolSelectVehicleFragment_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  /**
   * Factory that wraps the two providers in a new injector.
   */
  public static MembersInjector<FnolSelectVehicleFragment> create(
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    return new FnolSelectVehicleFragment_MembersInjector(
        mAuthenticationServiceProvider, mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(FnolSelectVehicleFragment instance) {
    // Each call to get() on a provider may return a new or a shared instance, depending on how the
    // provider was configured.
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMAuthenticationService(
      FnolSelectVehicleFragment instance, AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  public static void injectMAnalyticsService(
      FnolSelectVehicleFragment instance, AnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
