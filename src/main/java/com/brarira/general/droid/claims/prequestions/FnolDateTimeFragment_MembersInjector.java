/*
 * Fills the fragment's two injected service fields from Dagger providers. injectMembers asks each
 * provider for an instance on every call and assigns it through the static helpers, which write
 * the protected fields directly because they share the fragment's package.
 */
package com.brarira.general.droid.claims.prequestions;

import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FnolDateTimeFragment_MembersInjector implements MembersInjector<FnolDateTimeFragment> {
  private final Provider<NotificationService> mNotificationServiceProvider;

  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  public FnolDateTimeFragment_MembersInjector(
      Provider<NotificationService> mNotificationServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    this.mNotificationServiceProvider = mNotificationServiceProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  public static MembersInjector<FnolDateTimeFragment> create(
      Provider<NotificationService> mNotificationServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    return new FnolDateTimeFragment_MembersInjector(
        mNotificationServiceProvider, mAnalyticsServiceProvider);
  }

  /**
   * The notification service is assigned first and the analytics service second; both must be set
   * before the fragment's onViewReady uses mAnalyticsService.
   */
  @Override
  public void injectMembers(FnolDateTimeFragment instance) {
    injectMNotificationService(instance, mNotificationServiceProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMNotificationService(
      FnolDateTimeFragment instance, NotificationService mNotificationService) {
    instance.mNotificationService = mNotificationService;
  }

  public static void injectMAnalyticsService(
      FnolDateTimeFragment instance, AnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
