/*
 * Dagger members injector that sets BusinessProfile's userDetailsCache field from a provider:
 * injectMembers asks the provider for a value on each call and hands it to injectUserDetailsCache,
 * which is public and static so it can also be called with a value obtained some other way.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessProfile_MembersInjector implements MembersInjector<BusinessProfile> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public BusinessProfile_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<BusinessProfile> create(Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new BusinessProfile_MembersInjector(userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(BusinessProfile instance) {
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectUserDetailsCache(BusinessProfile instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
