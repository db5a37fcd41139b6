/*
 * Fills the three injected fields of a FnolDraftFragment from providers. injectMembers calls each
 * provider once per call, in the fixed order kill-switch repository, analytics service, offline
 * cache repository, and assigns each result directly to the fragment's field, so those fields must
 * stay non-private. The static inject methods set one field each and can be used without an
 * instance. create and the constructor only keep the providers.
 */
package com.brarira.general.droid.claims;

import com.brarira.general.droid.model.repository.OfflineApiCacheRepository;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FnolDraftFragment_MembersInjector implements MembersInjector<FnolDraftFragment> {
  private final Provider<ProxyKillSwitchRepository> mProxyKIllSwitchRepositoryProvider;

  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  private final Provider<OfflineApiCacheRepository> mOfflineApiCacheRepositoryProvider;

  /**
   * The providers are only stored here. No dependency is created until injectMembers calls get().
   */
  public FnolDraftFragment_MembersInjector(
      Provider<ProxyKillSwitchRepository> mProxyKIllSwitchRepositoryProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider,
      Provider<OfflineApiCacheRepository> mOfflineApiCacheRepositoryProvider) {
    this.mProxyKIllSwitchRepositoryProvider = mProxyKIllSwitchRepositoryProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
    this.mOfflineApiCacheRepositoryProvider = mOfflineApiCacheRepositoryProvider;
  }

  public static MembersInjector<FnolDraftFragment> create(
      Provider<ProxyKillSwitchRepository> mProxyKIllSwitchRepositoryProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider,
      Provider<OfflineApiCacheRepository> mOfflineApiCacheRepositoryProvider) {
    return new FnolDraftFragment_MembersInjector(
        mProxyKIllSwitchRepositoryProvider,
        mAnalyticsServiceProvider,
        mOfflineApiCacheRepositoryProvider);
  }

  @Override
  public void injectMembers(FnolDraftFragment instance) {
    // Each get() happens at injection time, so every injected fragment receives whatever its
    // provider returns at that moment, possibly a new object each time.
    injectMProxyKIllSwitchRepository(instance, mProxyKIllSwitchRepositoryProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
    injectMOfflineApiCacheRepository(instance, mOfflineApiCacheRepositoryProvider.get());
  }

  public static void injectMProxyKIllSwitchRepository(FnolDraftFragment instance,
      ProxyKillSwitchRepository mProxyKIllSwitchRepository) {
    instance.mProxyKIllSwitchRepository = mProxyKIllSwitchRepository;
  }

  public static void injectMAnalyticsService(FnolDraftFragment instance,
      AnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }

  public static void injectMOfflineApiCacheRepository(FnolDraftFragment instance,
      OfflineApiCacheRepository mOfflineApiCacheRepository) {
    instance.mOfflineApiCacheRepository = mOfflineApiCacheRepository;
  }
}
