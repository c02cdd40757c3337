/*
 * Fills the businessProfile, summaryCache and userDetailsCache fields of an existing
 * UCCheckMobileVerificationCode. Three providers are stored at construction, and injectMembers
 * asks each one for a value through get. It then passes each value to a static inject method that
 * writes the field directly. The MemberSummaryCache goes into a field named summaryCache, so
 * renaming that field also means renaming injectSummaryCache and the provider.
 */
package com.garrevio.whitelabel.logic.usecases.refer;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCCheckMobileVerificationCode_MembersInjector implements MembersInjector<UCCheckMobileVerificationCode> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<MemberSummaryCache> summaryCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Stores the providers without checking them; a null provider fails only when injectMembers
   * calls its get.
   */
  public UCCheckMobileVerificationCode_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<MemberSummaryCache> summaryCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.summaryCacheProvider = summaryCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<UCCheckMobileVerificationCode> create(Provider<BusinessProfile> businessProfileProvider, Provider<MemberSummaryCache> summaryCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCCheckMobileVerificationCode_MembersInjector(businessProfileProvider, summaryCacheProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCCheckMobileVerificationCode instance) {
    // Order is business profile, then summary cache, then user details cache. If a get throws,
    // only the fields before it have been updated.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectSummaryCache(instance, summaryCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectBusinessProfile(UCCheckMobileVerificationCode instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Assigns MemberSummaryCache to the field summaryCache as given, with no null check.
   */
  public static void injectSummaryCache(UCCheckMobileVerificationCode instance, MemberSummaryCache summaryCache) {
    instance.summaryCache = summaryCache;
  }

  public static void injectUserDetailsCache(UCCheckMobileVerificationCode instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
