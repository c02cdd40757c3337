/*
 * Fills four fields of a UCUserGetMemberSummary from four providers: the business profile and the
 * store, user-details and member-summary caches. injectMembers sets all four in one pass. The
 * static setters set one field at a time.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserGetMemberSummary_MembersInjector implements MembersInjector<UCUserGetMemberSummary> {
  /**
   * All four providers are only held here; none is queried until injectMembers runs.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  /**
   * Parameter order is business profile, store cache, user details cache, member summary cache,
   * and create passes them through in that same order.
   */
  public UCUserGetMemberSummary_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<MemberSummaryCache> memberSummaryCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
  }

  public static MembersInjector<UCUserGetMemberSummary> create(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<MemberSummaryCache> memberSummaryCacheProvider) {
    return new UCUserGetMemberSummary_MembersInjector(businessProfileProvider, storeCacheProvider, userDetailsCacheProvider, memberSummaryCacheProvider);
  }

  /**
   * Calls get() on every provider again on each call, so instances share an object only when that
   * binding returns one.
   */
  @Override
  public void injectMembers(UCUserGetMemberSummary instance) {
    // The setters don't read one another, so reordering these calls changes no field value.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
  }

  /**
   * Each static setter assigns exactly one field, with no null check.
   */
  public static void injectBusinessProfile(UCUserGetMemberSummary instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(UCUserGetMemberSummary instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUserDetailsCache(UCUserGetMemberSummary instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectMemberSummaryCache(UCUserGetMemberSummary instance, MemberSummaryCache memberSummaryCache) {
    instance.memberSummaryCache = memberSummaryCache;
  }
}
