/*
 * Sets the five @Inject fields of a StorePickerAdapterForTable from Providers. The constructor or
 * create stores the providers; injectMembers then fetches one value from each and writes it
 * through the matching static inject method. The fetch order here is businessProfile, storeCache,
 * storeHelper, styleConstants, basket, which differs from the adapter's field order; since each
 * get() is independent, that order only matters when a provider throws.
 */
package com.garrevio.whitelabel.fragments.store.picker.store.table;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills fields on an existing adapter rather than building one, so it has to run before update()
 * reads storeCache and storeHelper, which are null until then.
 */
public final class StorePickerAdapterForTable_MembersInjector implements MembersInjector<StorePickerAdapterForTable> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  public StorePickerAdapterForTable_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<StorePickerAdapterForTable> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Basket> basketProvider) {
    return new StorePickerAdapterForTable_MembersInjector(businessProfileProvider, storeCacheProvider, storeHelperProvider, styleConstantsProvider, basketProvider);
  }

  /**
   * If one get() throws, fields already written stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(StorePickerAdapterForTable instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBusinessProfile(StorePickerAdapterForTable instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(StorePickerAdapterForTable instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStoreHelper(StorePickerAdapterForTable instance,
      StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectStyleConstants(StorePickerAdapterForTable instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * Plain field write; calling it alone changes only basket.
   */
  public static void injectBasket(StorePickerAdapterForTable instance, Basket basket) {
    instance.basket = basket;
  }
}
