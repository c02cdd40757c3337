/*
 * Implements Dagger's MembersInjector for UCUserLogout. It holds one Provider per @Inject field of
 * that class, and injectMembers pulls a value from each provider and writes it straight into the
 * matching field. The static inject methods each perform one of those field writes, so they can
 * also be called on their own with a value already in hand. Because the writes are plain field
 * assignments, UCUserLogout's injected fields must stay non-private and this class must stay in
 * the same package.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserLogout_MembersInjector implements MembersInjector<UCUserLogout> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  public UCUserLogout_MembersInjector(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<IterableManager> iterableManagerProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.retailerMembershipCacheProvider = retailerMembershipCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.iterableManagerProvider = iterableManagerProvider;
  }

  /**
   * Only forwards its arguments, in the same order, to the constructor and returns the result as
   * the MembersInjector interface type.
   */
  public static MembersInjector<UCUserLogout> create(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<IterableManager> iterableManagerProvider) {
    return new UCUserLogout_MembersInjector(userDetailsCacheProvider, basketUserDetailsCacheProvider, deliveryLocationCacheProvider, retailerMembershipCacheProvider, businessProfileProvider, iterableManagerProvider);
  }

  /**
   * Each call asks every provider for a value once, so whether the instance gets a shared or a new
   * object depends on how each provider is scoped. The writes follow field declaration order, and
   * if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(UCUserLogout instance) {
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
  }

  /**
   * Assigns without any null check, so a null passed in becomes a null field.
   */
  public static void injectUserDetailsCache(UCUserLogout instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(UCUserLogout instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectDeliveryLocationCache(UCUserLogout instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectRetailerMembershipCache(UCUserLogout instance,
      RetailerMembershipCache retailerMembershipCache) {
    instance.retailerMembershipCache = retailerMembershipCache;
  }

  public static void injectBusinessProfile(UCUserLogout instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectIterableManager(UCUserLogout instance, IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }
}
