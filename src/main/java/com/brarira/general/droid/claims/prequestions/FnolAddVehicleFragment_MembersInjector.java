/*
 * Supplies FnolAddVehicleFragment with its AuthenticationService: create wraps a Provider, and
 * injectMembers takes one instance from it per call and assigns it straight to the fragment's
 * field, which therefore cannot be private.
 */
package com.brarira.general.droid.claims.prequestions;

import com.brarira.general.droid.model.services.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FnolAddVehicleFragment_MembersInjector implements MembersInjector<FnolAddVehicleFragment> {
  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  public FnolAddVehicleFragment_MembersInjector(Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  public static MembersInjector<FnolAddVehicleFragment> create(Provider<AuthenticationService> mAuthenticationServiceProvider) {
    return new FnolAddVehicleFragment_MembersInjector(mAuthenticationServiceProvider);
  }

  @Override
  public void injectMembers(FnolAddVehicleFragment instance) {
    // A fresh get() happens on every injection, so whether the fragment shares a service instance
    // depends on the Provider's scope.
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
  }

  public static void injectMAuthenticationService(FnolAddVehicleFragment instance, AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }
}
