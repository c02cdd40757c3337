/*
 * Sets the businessProfile and userDetailsCache fields of an already built
 * UCRequestVerificationCode from two stored providers. injectMembers fetches each value through
 * get and passes it to a static inject method, which assigns the field directly and can also be
 * used alone.
 */
package com.garrevio.whitelabel.logic.usecases.refer;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCRequestVerificationCode_MembersInjector implements MembersInjector<UCRequestVerificationCode> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public UCRequestVerificationCode_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<UCRequestVerificationCode> create(Provider<BusinessProfile> businessProfileProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCRequestVerificationCode_MembersInjector(businessProfileProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCRequestVerificationCode instance) {
    // The business profile is set before the user details cache, so if the second get throws,
    // businessProfile has already been replaced.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Direct assignment, so a null argument clears the field.
   */
  public static void injectBusinessProfile(UCRequestVerificationCode instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(UCRequestVerificationCode instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
