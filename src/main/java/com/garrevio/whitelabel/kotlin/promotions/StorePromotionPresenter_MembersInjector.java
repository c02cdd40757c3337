/*
 * Sets the one injectable field of a StorePromotionPresenter. The injector keeps a Provider of
 * UCStorePromotionsCheck, and each injectMembers call takes a value from it and passes it to the
 * static setter, which writes the presenter's field directly.
 */
package com.garrevio.whitelabel.kotlin.promotions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePromotionPresenter_MembersInjector implements MembersInjector<StorePromotionPresenter> {
  private final Provider<UCStorePromotionsCheck> ucStorePromotionsCheckProvider;

  public StorePromotionPresenter_MembersInjector(
      Provider<UCStorePromotionsCheck> ucStorePromotionsCheckProvider) {
    this.ucStorePromotionsCheckProvider = ucStorePromotionsCheckProvider;
  }

  public static MembersInjector<StorePromotionPresenter> create(
      Provider<UCStorePromotionsCheck> ucStorePromotionsCheckProvider) {
    return new StorePromotionPresenter_MembersInjector(ucStorePromotionsCheckProvider);
  }

  @Override
  public void injectMembers(StorePromotionPresenter instance) {
    // The provider is read on every call rather than once at construction, so each presenter gets
    // whatever get returns at that moment.
    injectUcStorePromotionsCheck(instance, ucStorePromotionsCheckProvider.get());
  }

  public static void injectUcStorePromotionsCheck(StorePromotionPresenter instance,
      UCStorePromotionsCheck ucStorePromotionsCheck) {
    instance.ucStorePromotionsCheck = ucStorePromotionsCheck;
  }
}
