/*
 * Sets the basketUserDetailsCache field of a MemberDeliveryAddressesCache from its provider; the
 * cache asks for this in its constructor.
 */
package com.garrevio.whitelabel.models.addresses;

import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDeliveryAddressesCache_MembersInjector implements MembersInjector<MemberDeliveryAddressesCache> {
  /**
   * Held until injection; get() runs once per injectMembers call.
   */
  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  public MemberDeliveryAddressesCache_MembersInjector(Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
  }

  public static MembersInjector<MemberDeliveryAddressesCache> create(Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider) {
    return new MemberDeliveryAddressesCache_MembersInjector(basketUserDetailsCacheProvider);
  }

  @Override
  public void injectMembers(MemberDeliveryAddressesCache instance) {
    // The field must be set before setFromJson runs, since isBasketDeliveryAddress reads the
    // basket's delivery address from it for every address.
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
  }

  /**
   * Assigns as given, without a null check.
   */
  public static void injectBasketUserDetailsCache(MemberDeliveryAddressesCache instance, BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }
}
