/*
 * Dagger MembersInjector that sets the authentication service field of CustomContactFormView.
 * injectMembers takes a value from the held provider on every call and passes it to the static
 * setter, which can also be called on its own. The direct field write relies on the field being
 * visible within this package.
 */
package com.brarira.general.droid.common.widgets;

import com.brarira.general.droid.model.services.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomContactFormView_MembersInjector implements MembersInjector<CustomContactFormView> {
  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  public CustomContactFormView_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  public static MembersInjector<CustomContactFormView> create(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    return new CustomContactFormView_MembersInjector(mAuthenticationServiceProvider);
  }

  @Override
  public void injectMembers(CustomContactFormView instance) {
    // A new get() call on each injection means the instance received depends on the provider's
    // scope.
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
  }

  public static void injectMAuthenticationService(CustomContactFormView instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }
}
