/*
 * Fills the four injected fields of a DateAndTimePresenter: the basket, store cache, business
 * profile and store helper. The providers are held from construction. injectMembers resolves each
 * of them once per call and writes the result through a static setter that assigns the presenter's
 * field directly.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateAndTimePresenter_MembersInjector implements MembersInjector<DateAndTimePresenter> {
  /**
   * Kept as providers and resolved only when injectMembers runs.
   */
  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  /**
   * Stores the four providers in parameter order without calling them.
   */
  public DateAndTimePresenter_MembersInjector(Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StoreHelper> storeHelperProvider) {
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<DateAndTimePresenter> create(Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StoreHelper> storeHelperProvider) {
    return new DateAndTimePresenter_MembersInjector(basketProvider, storeCacheProvider, businessProfileProvider, storeHelperProvider);
  }

  /**
   * Basket first, store helper last. A second call on the same presenter overwrites all four
   * fields with the values returned then.
   */
  @Override
  public void injectMembers(DateAndTimePresenter instance) {
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  /**
   * A direct field write with no null check; each public static setter can set one field without
   * the others.
   */
  public static void injectBasket(DateAndTimePresenter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(DateAndTimePresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(DateAndTimePresenter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreHelper(DateAndTimePresenter instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
