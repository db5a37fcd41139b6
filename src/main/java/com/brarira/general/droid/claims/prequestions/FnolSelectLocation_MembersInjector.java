/*
 * Supplies LocationService and AnalyticsService to a FnolSelectLocation through Dagger Providers.
 * The constructor and create only store the two providers. injectMembers calls get on each one and
 * assigns the result straight into the fragment's fields through the static helpers, which need
 * those fields to be visible in this package. Whether two fragments get the same service instance
 * depends on how the providers are scoped.
 */
package com.brarira.general.droid.claims.prequestions;

import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FnolSelectLocation_MembersInjector implements MembersInjector<FnolSelectLocation> {
  private final Provider<LocationService> mLocationServiceProvider;

  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  public FnolSelectLocation_MembersInjector(Provider<LocationService> mLocationServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    this.mLocationServiceProvider = mLocationServiceProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  public static MembersInjector<FnolSelectLocation> create(
      Provider<LocationService> mLocationServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    return new FnolSelectLocation_MembersInjector(mLocationServiceProvider, mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(FnolSelectLocation instance) {
    injectMLocationService(instance, mLocationServiceProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMLocationService(FnolSelectLocation instance,
      LocationService mLocationService) {
    instance.mLocationService = mLocationService;
  }

  public static void injectMAnalyticsService(FnolSelectLocation instance,
      AnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
