/*
 * Sets the Constants field of a CustomToggleButton for Dagger. injectMembers takes one value from
 * the wrapped Provider and passes it to the static setter.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.Constants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomToggleButton_MembersInjector implements MembersInjector<CustomToggleButton> {
  private final Provider<Constants> constantsProvider;

  public CustomToggleButton_MembersInjector(Provider<Constants> constantsProvider) {
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<CustomToggleButton> create(Provider<Constants> constantsProvider) {
    return new CustomToggleButton_MembersInjector(constantsProvider);
  }

  @Override
  public void injectMembers(CustomToggleButton instance) {
    // One Provider.get call is made per injected button.
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectConstants(CustomToggleButton instance, Constants constants) {
    // Assigns the package-private field directly, so the injector must stay in the view's package.
    instance.constants = constants;
  }
}
