/*
 * Sets the StringModule into an existing PersonData's mStrings field, asking the Provider for a
 * value on every injectMembers call. The static injectMStrings does only the assignment, so a
 * caller that already holds a module can bypass the provider.
 */
package com.brarira.general.droid.model.pojo.claims;

import com.brarira.general.droid.di.StringModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonData_MembersInjector implements MembersInjector<PersonData> {
  private final Provider<StringModule> mStringsProvider;

  public PersonData_MembersInjector(Provider<StringModule> mStringsProvider) {
    this.mStringsProvider = mStringsProvider;
  }

  public static MembersInjector<PersonData> create(
      Provider<StringModule> mStringsProvider) {
    return new PersonData_MembersInjector(mStringsProvider);
  }

  @Override
  public void injectMembers(PersonData instance) {
    injectMStrings(instance, mStringsProvider.get());
  }

  public static void injectMStrings(PersonData instance, StringModule mStrings) {
    instance.mStrings = mStrings;
  }
}
