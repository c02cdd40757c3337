/*
 * Fills the styleConstants field of a QuantityButtonStyled. injectMembers takes one StyleConstants
 * from its provider per call and hands it to injectStyleConstants.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuantityButtonStyled_MembersInjector implements MembersInjector<QuantityButtonStyled> {
  private final Provider<StyleConstants> styleConstantsProvider;

  public QuantityButtonStyled_MembersInjector(Provider<StyleConstants> styleConstantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<QuantityButtonStyled> create(Provider<StyleConstants> styleConstantsProvider) {
    return new QuantityButtonStyled_MembersInjector(styleConstantsProvider);
  }

  @Override
  public void injectMembers(QuantityButtonStyled instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectStyleConstants(QuantityButtonStyled instance, StyleConstants styleConstants) {
    // A plain field assignment, so the field must not be private; whatever the provider returned,
    // null included, is stored.
    instance.styleConstants = styleConstants;
  }
}
