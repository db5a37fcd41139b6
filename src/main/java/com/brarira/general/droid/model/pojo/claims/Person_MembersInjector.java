/*
 * Supplies the mStrings field of an existing Person from a Provider<StringModule>, asking the
 * provider again on every injectMembers call. The static injectMStrings performs just the
 * assignment and relies on that field being reachable from this package.
 */
package com.brarira.general.droid.model.pojo.claims;

import com.brarira.general.droid.di.StringModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Person_MembersInjector implements MembersInjector<Person> {
  private final Provider<StringModule> mStringsProvider;

  public Person_MembersInjector(Provider<StringModule> mStringsProvider) {
    this.mStringsProvider = mStringsProvider;
  }

  public static MembersInjector<Person> create(Provider<StringModule> mStringsProvider) {
    return new Person_MembersInjector(mStringsProvider);
  }

  @Override
  public void injectMembers(Person instance) {
    injectMStrings(instance, mStringsProvider.get());
  }

  public static void injectMStrings(Person instance, StringModule mStrings) {
    instance.mStrings = mStrings;
  }
}
