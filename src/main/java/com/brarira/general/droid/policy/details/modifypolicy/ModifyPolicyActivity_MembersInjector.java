/*
 * Dagger members injector for ModifyPolicyActivity: it fills the @Inject fields declared on the
 * activity and those set through the RotationActivity and BaseActivity injectors. The constructor,
 * or the static create factory, stores six providers. injectMembers then calls get() on each and
 * assigns the values in a fixed order: the RotationActivity fields, then the BaseActivity fields,
 * then the activity's own two. Three separate AuthenticationService providers exist because three
 * of those injectors each set their own AuthenticationService field. The static inject methods
 * write the protected fields directly, which works because this class is in the activity's
 * package.
 */
package com.brarira.general.droid.policy.details.modifypolicy;

import com.brarira.general.droid.common.ui.BaseActivity_MembersInjector;
import com.brarira.general.droid.common.ui.RotationActivity_MembersInjector;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, in the same order as the assignments in injectMembers.
 */
@SuppressWarnings("WeakerAccess")
public final class ModifyPolicyActivity_MembersInjector implements MembersInjector<ModifyPolicyActivity> {
  private final Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  /**
   * Second and third AuthenticationService providers, for the BaseActivity field and the
   * activity's own field; they are kept apart even though their type is the same.
   */
  private final Provider<AuthenticationService> mAuthenticationServiceProvider2;

  private final Provider<NetworkService> mNetworkServiceProvider;

  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider3;

  /**
   * The parameter suffixes 0 to 5 match the field order, so swapping two AuthenticationService
   * arguments would silently swap which field gets which instance.
   */
  public ModifyPolicyActivity_MembersInjector(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider0,
      Provider<AuthenticationService> mAuthenticationServiceProvider1,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider3,
      Provider<AnalyticsService> mAnalyticsServiceProvider4,
      Provider<AuthenticationService> mAuthenticationServiceProvider5) {
    this.mproxyKillSwitchRepositoryProvider = mproxyKillSwitchRepositoryProvider0;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider1;
    this.mAuthenticationServiceProvider2 = mAuthenticationServiceProvider2;
    this.mNetworkServiceProvider = mNetworkServiceProvider3;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider4;
    this.mAuthenticationServiceProvider3 = mAuthenticationServiceProvider5;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<ModifyPolicyActivity> create(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider3) {
    return new ModifyPolicyActivity_MembersInjector(mproxyKillSwitchRepositoryProvider,
        mAuthenticationServiceProvider, mAuthenticationServiceProvider2, mNetworkServiceProvider,
        mAnalyticsServiceProvider, mAuthenticationServiceProvider3);
  }

  @Override
  public void injectMembers(ModifyPolicyActivity instance) {
    // Each get() is called once per injection, so every field receives whatever its provider
    // returns at that moment.
    RotationActivity_MembersInjector.injectMproxyKillSwitchRepository(instance,
        mproxyKillSwitchRepositoryProvider.get());
    RotationActivity_MembersInjector.injectMAuthenticationService(instance,
        mAuthenticationServiceProvider.get());
    BaseActivity_MembersInjector.injectMAuthenticationService(instance,
        mAuthenticationServiceProvider2.get());
    BaseActivity_MembersInjector.injectMNetworkService(instance, mNetworkServiceProvider.get());
    // The activity's own fields are set last, after all inherited ones.
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider3.get());
  }

  /**
   * Static so it can be called without an injector instance; it assigns the protected field
   * directly.
   */
  public static void injectMAnalyticsService(ModifyPolicyActivity instance,
      AnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }

  /**
   * Sets the activity's own AuthenticationService field, separate from the fields set through the
   * RotationActivity and BaseActivity injectors.
   */
  public static void injectMAuthenticationService(ModifyPolicyActivity instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }
}
