/*
 * Fills the four dependency fields of a CuisinePickerFragment from providers given at
 * construction. The constructor or create only keeps the providers. injectMembers then asks each
 * provider once, in the order store cache, store helper, business profile, style constants, and
 * passes each value to the matching static setter. The setters do nothing but assign the field, so
 * a caller that already holds a value can set one field without any provider.
 */
package com.garrevio.whitelabel.fragments.cuisinepicker;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuisinePickerFragment_MembersInjector implements MembersInjector<CuisinePickerFragment> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * The providers are only stored here; no value is requested until injectMembers runs.
   */
  public CuisinePickerFragment_MembersInjector(Provider<StoreCache> storeCacheProvider, Provider<StoreHelper> storeHelperProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StyleConstants> styleConstantsProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<CuisinePickerFragment> create(Provider<StoreCache> storeCacheProvider, Provider<StoreHelper> storeHelperProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StyleConstants> styleConstantsProvider) {
    return new CuisinePickerFragment_MembersInjector(storeCacheProvider, storeHelperProvider, businessProfileProvider, styleConstantsProvider);
  }

  /**
   * Each call asks every provider again and overwrites the four fields, so injecting the same
   * fragment twice replaces all of them. A null instance throws a NullPointerException at the
   * first assignment, after the store cache provider has already been asked.
   */
  @Override
  public void injectMembers(CuisinePickerFragment instance) {
    injectStoreCache(instance, storeCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectStoreCache(CuisinePickerFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStoreHelper(CuisinePickerFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectBusinessProfile(CuisinePickerFragment instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(CuisinePickerFragment instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
