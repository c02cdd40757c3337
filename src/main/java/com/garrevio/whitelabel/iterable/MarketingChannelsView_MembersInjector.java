/*
 * Sets the four injectable fields of an existing MarketingChannelsView: the retailer membership
 * cache, the business profile, the user details cache and the IterableManager. create and the
 * constructor only store the four Providers. injectMembers then calls get on each Provider once
 * and hands the result to a matching static setter. The static setters do plain field assignments,
 * so a test or a caller that already holds the objects can set any single field without building
 * Providers.
 */
package com.garrevio.whitelabel.iterable;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketingChannelsView_MembersInjector implements MembersInjector<MarketingChannelsView> {
  /**
   * Each field keeps a Provider for one target field, and get is called only during injectMembers,
   * never at construction; a Provider that is not ready yet causes no failure until injection
   * runs.
   */
  private final Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  public MarketingChannelsView_MembersInjector(
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<IterableManager> iterableManagerProvider) {
    this.retailerMembershipCacheProvider = retailerMembershipCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.iterableManagerProvider = iterableManagerProvider;
  }

  public static MembersInjector<MarketingChannelsView> create(
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<IterableManager> iterableManagerProvider) {
    return new MarketingChannelsView_MembersInjector(retailerMembershipCacheProvider, businessProfileProvider, userDetailsCacheProvider, iterableManagerProvider);
  }

  @Override
  public void injectMembers(MarketingChannelsView instance) {
    // The order is cache, profile, user cache, then manager, and no setter reads another field, so
    // the order only matters for which fields are already set if a get call throws partway.
    injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
  }

  public static void injectRetailerMembershipCache(MarketingChannelsView instance,
      RetailerMembershipCache retailerMembershipCache) {
    instance.retailerMembershipCache = retailerMembershipCache;
  }

  public static void injectBusinessProfile(MarketingChannelsView instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(MarketingChannelsView instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectIterableManager(MarketingChannelsView instance,
      IterableManager iterableManager) {
    // Like the other setters, this is a direct write with no null check, so passing null leaves
    // iterableManager null on the view; the field must stay non-private for this to compile.
    instance.iterableManager = iterableManager;
  }
}
