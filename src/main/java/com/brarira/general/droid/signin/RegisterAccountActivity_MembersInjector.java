/*
 * Fills the injected fields of a RegisterAccountActivity from five providers. The constructor or
 * create only stores the providers. Each injectMembers call then calls get on every provider once
 * and hands the values to the static setters of the RotationActivity and BaseActivity injectors.
 * Only after that does it set the activity's own analytics field. The two AuthenticationService
 * providers serve different setters, one in each superclass injector.
 */
package com.brarira.general.droid.signin;

import com.brarira.general.droid.common.ui.BaseActivity_MembersInjector;
import com.brarira.general.droid.common.ui.RotationActivity_MembersInjector;
import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AnalyticsService;
import com.brarira.general.droid.model.services.AuthenticationService;
import com.brarira.general.droid.model.services.NetworkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAccountActivity_MembersInjector implements MembersInjector<RegisterAccountActivity> {
  private final Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  /**
   * Feeds the BaseActivity setter, while mAuthenticationServiceProvider feeds the RotationActivity
   * setter. get is called separately on each, so the two fields receive whatever their bindings
   * return on two separate calls.
   */
  private final Provider<AuthenticationService> mAuthenticationServiceProvider2;

  private final Provider<NetworkService> mNetworkServiceProvider;

  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  public RegisterAccountActivity_MembersInjector(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    this.mproxyKillSwitchRepositoryProvider = mproxyKillSwitchRepositoryProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mAuthenticationServiceProvider2 = mAuthenticationServiceProvider2;
    this.mNetworkServiceProvider = mNetworkServiceProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and passes them
   * through unchanged.
   */
  public static MembersInjector<RegisterAccountActivity> create(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider2,
      Provider<NetworkService> mNetworkServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider) {
    return new RegisterAccountActivity_MembersInjector(mproxyKillSwitchRepositoryProvider, mAuthenticationServiceProvider, mAuthenticationServiceProvider2, mNetworkServiceProvider, mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(RegisterAccountActivity instance) {
    // Inherited fields are set first, in RotationActivity then BaseActivity order, and the
    // activity's own field is set last.
    RotationActivity_MembersInjector.injectMproxyKillSwitchRepository(instance, mproxyKillSwitchRepositoryProvider.get());
    RotationActivity_MembersInjector.injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    BaseActivity_MembersInjector.injectMAuthenticationService(instance, mAuthenticationServiceProvider2.get());
    BaseActivity_MembersInjector.injectMNetworkService(instance, mNetworkServiceProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  /**
   * Sets the field straight from a given value with no provider involved. It reaches the protected
   * field because this class sits in the activity's package.
   */
  public static void injectMAnalyticsService(RegisterAccountActivity instance,
      AnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
