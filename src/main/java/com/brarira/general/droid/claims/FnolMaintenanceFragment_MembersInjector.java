/*
 * Sets the three service fields of a FnolMaintenanceFragment from Dagger providers. create wraps
 * the providers in an injector; injectMembers takes one value from each provider and hands it to a
 * static helper that writes the field directly. The helpers work because those fields are
 * protected and this class is in the same package.
 */
package com.brarira.general.droid.claims;

import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.AppRatingAndOpinionLabService;
import com.brarira.general.droid.model.services.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FnolMaintenanceFragment_MembersInjector implements MembersInjector<FnolMaintenanceFragment> {
  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  private final Provider<AppRatingAndOpinionLabService> appRatingAndOpinionLabServiceProvider;

  public FnolMaintenanceFragment_MembersInjector(Provider<AnalyticsService> mAnalyticsServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AppRatingAndOpinionLabService> appRatingAndOpinionLabServiceProvider) {
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.appRatingAndOpinionLabServiceProvider = appRatingAndOpinionLabServiceProvider;
  }

  public static MembersInjector<FnolMaintenanceFragment> create(
      Provider<AnalyticsService> mAnalyticsServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AppRatingAndOpinionLabService> appRatingAndOpinionLabServiceProvider) {
    return new FnolMaintenanceFragment_MembersInjector(mAnalyticsServiceProvider, mAuthenticationServiceProvider, appRatingAndOpinionLabServiceProvider);
  }

  @Override
  public void injectMembers(FnolMaintenanceFragment instance) {
    // Each call asks the provider again, so whether the fragment receives a shared or a new
    // instance depends on the provider's scope.
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectAppRatingAndOpinionLabService(instance, appRatingAndOpinionLabServiceProvider.get());
  }

  public static void injectMAnalyticsService(FnolMaintenanceFragment instance,
      AnalyticsService mAnalyticsService) {
    // Writes the field with no null check, so a provider that returns null leaves the field null.
    instance.mAnalyticsService = mAnalyticsService;
  }

  public static void injectMAuthenticationService(FnolMaintenanceFragment instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  public static void injectAppRatingAndOpinionLabService(FnolMaintenanceFragment instance,
      AppRatingAndOpinionLabService appRatingAndOpinionLabService) {
    instance.appRatingAndOpinionLabService = appRatingAndOpinionLabService;
  }
}
