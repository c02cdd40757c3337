/*
 * Sets the styleConstants and constants fields of a QuantityButtonsStrategy from two Dagger
 * providers. injectMembers calls get on each provider every time it runs and assigns the fields in
 * order, style first. The static inject methods let a caller set either field directly, without
 * providers.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

public final class QuantityButtonsStrategy_MembersInjector
    implements MembersInjector<QuantityButtonsStrategy> {

  private final javax.inject.Provider<StyleConstants> styleConstantsProvider;

  private final javax.inject.Provider<Constants> constantsProvider;

  public QuantityButtonsStrategy_MembersInjector(
      javax.inject.Provider<StyleConstants> styleConstantsProvider,
      javax.inject.Provider<Constants> constantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<QuantityButtonsStrategy> create(
      javax.inject.Provider<StyleConstants> styleConstantsProvider,
      javax.inject.Provider<Constants> constantsProvider) {
    return new QuantityButtonsStrategy_MembersInjector(
        styleConstantsProvider, constantsProvider);
  }

  /**
   * Each call asks the providers again, so whether two instances share a StyleConstants depends on
   * what the provider returns.
   */
  @Override
  public void injectMembers(QuantityButtonsStrategy instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectStyleConstants(
      QuantityButtonsStrategy instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(QuantityButtonsStrategy instance, Constants constants) {
    instance.constants = constants;
  }
}
