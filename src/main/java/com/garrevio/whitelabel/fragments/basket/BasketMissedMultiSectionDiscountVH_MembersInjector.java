/*
 * Assigns the single injected StyleConstants field of BasketMissedMultiSectionDiscountVH.
 * injectMembers() obtains a value from the provider and writes it through the static setter, which
 * requires the field to remain package-private.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketMissedMultiSectionDiscountVH_MembersInjector implements MembersInjector<BasketMissedMultiSectionDiscountVH> {
  private final Provider<StyleConstants> styleConstantsProvider;

  public BasketMissedMultiSectionDiscountVH_MembersInjector(
      Provider<StyleConstants> styleConstantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<BasketMissedMultiSectionDiscountVH> create(
      Provider<StyleConstants> styleConstantsProvider) {
    return new BasketMissedMultiSectionDiscountVH_MembersInjector(styleConstantsProvider);
  }

  /**
   * Calls get() per injected instance, so whether instances share a value depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(BasketMissedMultiSectionDiscountVH instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectStyleConstants(BasketMissedMultiSectionDiscountVH instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
