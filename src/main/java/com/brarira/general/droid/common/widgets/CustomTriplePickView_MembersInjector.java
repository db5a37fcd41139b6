/*
 * Dagger members injector for CustomTriplePickView that takes a StringModule from its provider and
 * assigns it to the view's mStrings field. The static setter writes the field from another class,
 * which needs the field to be non-private.
 */
package com.brarira.general.droid.common.widgets;

import com.brarira.general.droid.di.StringModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomTriplePickView_MembersInjector implements MembersInjector<CustomTriplePickView> {
  private final Provider<StringModule> mStringsProvider;

  public CustomTriplePickView_MembersInjector(Provider<StringModule> mStringsProvider) {
    this.mStringsProvider = mStringsProvider;
  }

  public static MembersInjector<CustomTriplePickView> create(Provider<StringModule> mStringsProvider) {
    return new CustomTriplePickView_MembersInjector(mStringsProvider);
  }

  @Override
  public void injectMembers( CustomTriplePickView instance) {
    // Each call asks the provider again; whether that yields a shared or a new instance depends on
    // how StringModule is bound.
    injectMStrings(instance, mStringsProvider.get());
  }

  public static void injectMStrings(CustomTriplePickView instance, StringModule mStrings) {
    instance.mStrings = mStrings;
  }
}
