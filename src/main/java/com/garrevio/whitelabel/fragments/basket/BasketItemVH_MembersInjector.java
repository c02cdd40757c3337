/*
 * Fills the four injected fields of BasketItemVH from providers. The component calls
 * injectMembers(), which asks each provider for a value and assigns it through the static
 * per-field setters. The setters write package-private fields directly, so this class must stay in
 * the same package as BasketItemVH.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of BasketItemVH; providers are resolved lazily on each
 * injectMembers() call, not at construction.
 */
public final class BasketItemVH_MembersInjector implements MembersInjector<BasketItemVH> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  public BasketItemVH_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
  }

  /**
   * Static factory used by the generated component; equivalent to calling the constructor with the
   * same providers.
   */
  public static MembersInjector<BasketItemVH> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Basket> basketProvider) {
    return new BasketItemVH_MembersInjector(businessProfileProvider, storeCacheProvider, styleConstantsProvider, basketProvider);
  }

  /**
   * Calls get() on every provider for each instance, so whether holders share a value depends on
   * how each provider is scoped.
   */
  @Override
  public void injectMembers(BasketItemVH instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used alone to inject that single dependency.
   */
  public static void injectBusinessProfile(BasketItemVH instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(BasketItemVH instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStyleConstants(BasketItemVH instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasket(BasketItemVH instance, Basket basket) {
    instance.basket = basket;
  }
}
