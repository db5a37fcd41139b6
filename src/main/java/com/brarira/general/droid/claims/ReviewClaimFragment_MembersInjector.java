/*
 * Fills the two injected service fields of a ReviewClaimFragment from Dagger providers. The
 * constructor, or create, stores one provider per service. injectMembers asks each provider for an
 * instance and hands it to the matching static setter, which writes the fragment's protected field
 * directly from the same package. The static setters can also be called on their own with
 * ready-made instances.
 */
package com.brarira.general.droid.claims;

import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewClaimFragment_MembersInjector implements MembersInjector<ReviewClaimFragment> {
  private final Provider<NotificationService> mNotificationServiceProvider;

  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  public ReviewClaimFragment_MembersInjector(
      Provider<NotificationService> mNotificationServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    this.mNotificationServiceProvider = mNotificationServiceProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  public static MembersInjector<ReviewClaimFragment> create(
      Provider<NotificationService> mNotificationServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    return new ReviewClaimFragment_MembersInjector(
        mNotificationServiceProvider, mAnalyticsServiceProvider);
  }

  /**
   * The notification service is set before the analytics service. Each call asks the providers
   * again, so whether instances are shared depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(ReviewClaimFragment instance) {
    injectMNotificationService(instance, mNotificationServiceProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMNotificationService(
      ReviewClaimFragment instance, NotificationService mNotificationService) {
    instance.mNotificationService = mNotificationService;
  }

  public static void injectMAnalyticsService(
      ReviewClaimFragment instance, AnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
