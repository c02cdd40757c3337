/*
 * Assigns the four @Inject fields of UCCheckRetailerMembership from javax.inject Providers. The
 * providers are stored once at construction, either directly or through the static create factory.
 * injectMembers then calls get() on each provider for every instance, so a provider that returns
 * fresh objects gives each injected instance its own. The static inject methods instead set one
 * field from a value the caller already holds, without any provider. Direct field access works
 * because the target fields are package-private and this class shares their package.
 */
package com.garrevio.whitelabel.logic.usecases.retailermembership;

import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UCCheckRetailerMembership_MembersInjector
    implements MembersInjector<UCCheckRetailerMembership> {
  private final Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  public UCCheckRetailerMembership_MembersInjector(
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<IterableManager> iterableManagerProvider) {
    this.retailerMembershipCacheProvider = retailerMembershipCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.iterableManagerProvider = iterableManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance typed as MembersInjector.
   */
  public static MembersInjector<UCCheckRetailerMembership> create(
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<IterableManager> iterableManagerProvider) {
    return new UCCheckRetailerMembership_MembersInjector(
        retailerMembershipCacheProvider,
        userDetailsCacheProvider,
        businessProfileProvider,
        iterableManagerProvider);
  }

  /**
   * Fields are assigned in declaration order, so if a provider throws, the fields after it on the
   * instance stay unset.
   */
  @Override
  public void injectMembers(UCCheckRetailerMembership instance) {
    instance.retailerMembershipCache = retailerMembershipCacheProvider.get();
    instance.userDetailsCache = userDetailsCacheProvider.get();
    instance.businessProfile = businessProfileProvider.get();
    instance.iterableManager = iterableManagerProvider.get();
  }

  /**
   * Sets only this field, for callers that already hold a cache and do not go through a provider.
   */
  public static void injectRetailerMembershipCache(
      UCCheckRetailerMembership instance, RetailerMembershipCache retailerMembershipCache) {
    instance.retailerMembershipCache = retailerMembershipCache;
  }

  public static void injectUserDetailsCache(
      UCCheckRetailerMembership instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(
      UCCheckRetailerMembership instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectIterableManager(
      UCCheckRetailerMembership instance, IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }
}
