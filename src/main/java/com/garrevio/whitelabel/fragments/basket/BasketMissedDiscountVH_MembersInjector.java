/*
 * Assigns the single injected StyleConstants field of BasketMissedDiscountVH. injectMembers()
 * fetches a value from the provider and sets it through the static setter, which writes the
 * package-private field directly.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketMissedDiscountVH_MembersInjector implements MembersInjector<BasketMissedDiscountVH> {
  private final Provider<StyleConstants> styleConstantsProvider;

  public BasketMissedDiscountVH_MembersInjector(Provider<StyleConstants> styleConstantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<BasketMissedDiscountVH> create(
      Provider<StyleConstants> styleConstantsProvider) {
    return new BasketMissedDiscountVH_MembersInjector(styleConstantsProvider);
  }

  /**
   * Asks the provider again on each call, so sharing depends on the provider's scope.
   */
  @Override
  public void injectMembers(BasketMissedDiscountVH instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectStyleConstants(BasketMissedDiscountVH instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
