/*
 * Dagger MembersInjector for UCUserRegisterFCM. injectMembers takes one value from each of its two
 * providers and assigns it directly to the matching package-private field, user details first,
 * then the business profile. The static inject methods make the same single-field assignments and
 * can be called on their own.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserRegisterFCM_MembersInjector implements MembersInjector<UCUserRegisterFCM> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public UCUserRegisterFCM_MembersInjector(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCUserRegisterFCM> create(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new UCUserRegisterFCM_MembersInjector(userDetailsCacheProvider, businessProfileProvider);
  }

  /**
   * The providers are asked again on every call, so repeated injection can hand the instance new
   * objects unless a provider is scoped.
   */
  @Override
  public void injectMembers(UCUserRegisterFCM instance) {
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectUserDetailsCache(UCUserRegisterFCM instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(UCUserRegisterFCM instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
