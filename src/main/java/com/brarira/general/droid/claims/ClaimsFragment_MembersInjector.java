/*
 * Fills three fields of a ClaimsFragment from providers. injectMembers takes one value from each
 * provider on every call, in the fixed order notification service, strings, analytics service, and
 * writes each value straight into the fragment's field, so those fields cannot be private. The
 * static inject methods each set a single field and need no instance of this class. create and the
 * constructor only store the providers.
 */
package com.brarira.general.droid.claims;

import com.brarira.general.droid.di.StringModule;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimsFragment_MembersInjector implements MembersInjector<ClaimsFragment> {
  private final Provider<NotificationService> mNotificationServiceProvider;

  private final Provider<StringModule> mStringsProvider;

  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  public ClaimsFragment_MembersInjector(
      Provider<NotificationService> mNotificationServiceProvider,
      Provider<StringModule> mStringsProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    this.mNotificationServiceProvider = mNotificationServiceProvider;
    this.mStringsProvider = mStringsProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  public static MembersInjector<ClaimsFragment> create(
      Provider<NotificationService> mNotificationServiceProvider,
      Provider<StringModule> mStringsProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    return new ClaimsFragment_MembersInjector(
        mNotificationServiceProvider, mStringsProvider, mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(ClaimsFragment instance) {
    // get() is called again for every fragment injected, so a provider that is not scoped can hand
    // each fragment its own object.
    injectMNotificationService(instance, mNotificationServiceProvider.get());
    injectMStrings(instance, mStringsProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMNotificationService(
      ClaimsFragment instance, NotificationService mNotificationService) {
    instance.mNotificationService = mNotificationService;
  }

  public static void injectMStrings(ClaimsFragment instance, StringModule mStrings) {
    instance.mStrings = mStrings;
  }

  public static void injectMAnalyticsService(
      ClaimsFragment instance, AnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
