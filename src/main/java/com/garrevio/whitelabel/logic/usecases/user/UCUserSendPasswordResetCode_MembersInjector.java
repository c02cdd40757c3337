/*
 * Sets the userDetailsCache and businessProfile fields of a UCUserSendPasswordResetCode from two
 * providers. injectMembers sets both; the static setters set one at a time.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserSendPasswordResetCode_MembersInjector implements MembersInjector<UCUserSendPasswordResetCode> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Neither provider is queried until an instance is injected.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * Order is the user details cache, then the business profile, matching create.
   */
  public UCUserSendPasswordResetCode_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCUserSendPasswordResetCode> create(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new UCUserSendPasswordResetCode_MembersInjector(userDetailsCacheProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(UCUserSendPasswordResetCode instance) {
    // Calls get() afresh on each provider per call; whether the objects are shared across use
    // cases depends on their bindings.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Plain assignment with no null check; the two setters write separate fields, so their order has
   * no effect.
   */
  public static void injectUserDetailsCache(UCUserSendPasswordResetCode instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(UCUserSendPasswordResetCode instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
