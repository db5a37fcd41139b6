/*
 * Stores two providers and, on each injectMembers call, takes one value from each and writes it
 * into the activity's protected fields. The static inject methods are public, so a subclass's
 * injector can reuse them to fill these inherited fields.
 */
package com.brarira.general.droid.common.ui;

import com.brarira.general.droid.model.repository.ProxyKillSwitchRepository;
import com.brarira.general.droid.model.services.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of RotationActivity through Dagger's MembersInjector contract.
 */
public final class RotationActivity_MembersInjector implements MembersInjector<RotationActivity> {
  private final Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  public RotationActivity_MembersInjector(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mproxyKillSwitchRepositoryProvider = mproxyKillSwitchRepositoryProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  public static MembersInjector<RotationActivity> create(
      Provider<ProxyKillSwitchRepository> mproxyKillSwitchRepositoryProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    return new RotationActivity_MembersInjector(mproxyKillSwitchRepositoryProvider, mAuthenticationServiceProvider);
  }

  @Override
  public void injectMembers(RotationActivity instance) {
    // The value is pulled from the provider at injection time, so the provider must already be
    // usable when the activity is injected.
    injectMproxyKillSwitchRepository(instance, mproxyKillSwitchRepositoryProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null value leaves the field null.
   */
  public static void injectMproxyKillSwitchRepository(
      RotationActivity instance, ProxyKillSwitchRepository mproxyKillSwitchRepository) {
    instance.mproxyKillSwitchRepository = mproxyKillSwitchRepository;
  }

  /**
   * BaseActivity's injector calls this with a BaseActivity, which it accepts because it takes any
   * RotationActivity.
   */
  public static void injectMAuthenticationService(
      RotationActivity instance, AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }
}
