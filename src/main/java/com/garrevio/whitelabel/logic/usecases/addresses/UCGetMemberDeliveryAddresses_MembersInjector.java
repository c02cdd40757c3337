/*
 * Sets the addressesCache and userDetailsCache fields of a UCGetMemberDeliveryAddresses from two
 * providers fixed at construction. Each injectMembers call asks the addresses cache provider
 * first, then the user details provider, and writes both through the static setters. Those setters
 * also let a caller set one cache alone.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetMemberDeliveryAddresses_MembersInjector implements MembersInjector<UCGetMemberDeliveryAddresses> {
  private final Provider<MemberDeliveryAddressesCache> addressesCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * The parameter order, addresses cache then user details cache, is the order that create and
   * injectMembers keep. Because the types differ, a swap is a compile error.
   */
  public UCGetMemberDeliveryAddresses_MembersInjector(Provider<MemberDeliveryAddressesCache> addressesCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.addressesCacheProvider = addressesCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<UCGetMemberDeliveryAddresses> create(Provider<MemberDeliveryAddressesCache> addressesCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCGetMemberDeliveryAddresses_MembersInjector(addressesCacheProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCGetMemberDeliveryAddresses instance) {
    injectAddressesCache(instance, addressesCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectAddressesCache(UCGetMemberDeliveryAddresses instance, MemberDeliveryAddressesCache addressesCache) {
    instance.addressesCache = addressesCache;
  }

  public static void injectUserDetailsCache(UCGetMemberDeliveryAddresses instance, UserDetailsCache userDetailsCache) {
    // Direct field write; the value is stored unchecked, null included.
    instance.userDetailsCache = userDetailsCache;
  }
}
