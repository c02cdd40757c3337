/*
 * Sets the userDetailsCache and app fields of a UCUpdateProfile from their two providers.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateProfile_MembersInjector implements MembersInjector<UCUpdateProfile> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Supplies the WhitelabelApp instance; like the cache provider, it is only queried inside
   * injectMembers.
   */
  private final Provider<WhitelabelApp> appProvider;

  public UCUpdateProfile_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<WhitelabelApp> appProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<UCUpdateProfile> create(Provider<UserDetailsCache> userDetailsCacheProvider, Provider<WhitelabelApp> appProvider) {
    return new UCUpdateProfile_MembersInjector(userDetailsCacheProvider, appProvider);
  }

  @Override
  public void injectMembers(UCUpdateProfile instance) {
    // The cache is set before the app; the two assignments don't read each other, so this order
    // carries no dependency.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Static setters let the component fill one field at a time without a provider.
   */
  public static void injectUserDetailsCache(UCUpdateProfile instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectApp(UCUpdateProfile instance, WhitelabelApp app) {
    instance.app = app;
  }
}
