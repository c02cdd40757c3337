/*
 * Assigns the two @Inject fields of UCUpdateRetailerMemberAnswers, retailerMembershipCache and
 * userDetailsCache, from stored Providers. injectMembers calls get() on each provider every time
 * it runs. The static inject methods set a single field from a value the caller already holds.
 * Both paths rely on the fields being package-private in this shared package.
 */
package com.garrevio.whitelabel.logic.usecases.retailermembership;

import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UCUpdateRetailerMemberAnswers_MembersInjector
    implements MembersInjector<UCUpdateRetailerMemberAnswers> {
  private final Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public UCUpdateRetailerMemberAnswers_MembersInjector(
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.retailerMembershipCacheProvider = retailerMembershipCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<UCUpdateRetailerMemberAnswers> create(
      Provider<RetailerMembershipCache> retailerMembershipCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCUpdateRetailerMemberAnswers_MembersInjector(
        retailerMembershipCacheProvider, userDetailsCacheProvider);
  }

  /**
   * The cache field is assigned before the user details field, so if the second provider throws,
   * the first assignment remains.
   */
  @Override
  public void injectMembers(UCUpdateRetailerMemberAnswers instance) {
    instance.retailerMembershipCache = retailerMembershipCacheProvider.get();
    instance.userDetailsCache = userDetailsCacheProvider.get();
  }

  /**
   * Direct assignment with no provider involved.
   */
  public static void injectRetailerMembershipCache(
      UCUpdateRetailerMemberAnswers instance,
      RetailerMembershipCache retailerMembershipCache) {
    instance.retailerMembershipCache = retailerMembershipCache;
  }

  public static void injectUserDetailsCache(
      UCUpdateRetailerMemberAnswers instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
