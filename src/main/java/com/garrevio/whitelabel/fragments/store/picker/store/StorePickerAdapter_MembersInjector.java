/*
 * Fills the five dependency fields of a StorePickerAdapter from Dagger providers. create wraps one
 * provider per dependency in a new injector. injectMembers asks each provider for a value in a
 * fixed order (business profile, store cache, style constants, basket, store helper) and passes it
 * to the matching static setter. The setters write the adapter's fields directly, so any one of
 * them can also be called alone to set a single field.
 */
package com.garrevio.whitelabel.fragments.store.picker.store;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePickerAdapter_MembersInjector implements MembersInjector<StorePickerAdapter> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  /**
   * Stores the providers without checking them; a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public StorePickerAdapter_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider, Provider<StoreHelper> storeHelperProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same five
   * providers.
   */
  public static MembersInjector<StorePickerAdapter> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider, Provider<StoreHelper> storeHelperProvider) {
    return new StorePickerAdapter_MembersInjector(businessProfileProvider, storeCacheProvider,
        styleConstantsProvider, basketProvider, storeHelperProvider);
  }

  /**
   * Each call reads every provider again, so a scoped binding hands back its shared instance while
   * an unscoped one yields a new object for this adapter.
   */
  @Override
  public void injectMembers(StorePickerAdapter instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  /**
   * Each setter assigns its field with no check, so passing null leaves that field null on the
   * adapter.
   */
  public static void injectBusinessProfile(StorePickerAdapter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(StorePickerAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStyleConstants(StorePickerAdapter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasket(StorePickerAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreHelper(StorePickerAdapter instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
