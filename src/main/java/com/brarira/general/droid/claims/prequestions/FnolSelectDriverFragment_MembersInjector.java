/*
 * Sets the fragment's analytics service from a Provider, taking a fresh value from the provider on
 * each injectMembers call; the static create and injectMAnalyticsService entry points let callers
 * build the injector or assign the field directly.
 */
package com.brarira.general.droid.claims.prequestions;

import com.brarira.general.droid.model.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FnolSelectDriverFragment_MembersInjector implements MembersInjector<FnolSelectDriverFragment> {
  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  public FnolSelectDriverFragment_MembersInjector(
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  public static MembersInjector<FnolSelectDriverFragment> create(
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    return new FnolSelectDriverFragment_MembersInjector(mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(FnolSelectDriverFragment instance) {
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMAnalyticsService(FnolSelectDriverFragment instance,
      AnalyticsService mAnalyticsService) {
    // Writes the package-private field directly, which is why this class sits in the fragment's
    // package.
    instance.mAnalyticsService = mAnalyticsService;
  }
}
