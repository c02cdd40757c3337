/*
 * Fills the userDetailsCache field of a DriverToolbarPresenter. injectMembers takes one
 * UserDetailsCache from its provider per call and passes it to injectUserDetailsCache.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverToolbarPresenter_MembersInjector implements MembersInjector<DriverToolbarPresenter> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public DriverToolbarPresenter_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<DriverToolbarPresenter> create(Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new DriverToolbarPresenter_MembersInjector(userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(DriverToolbarPresenter instance) {
    // Calling injectMembers again replaces the field with a fresh provider result.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectUserDetailsCache(DriverToolbarPresenter instance, UserDetailsCache userDetailsCache) {
    // A direct field write; the field must remain non-private.
    instance.userDetailsCache = userDetailsCache;
  }
}
