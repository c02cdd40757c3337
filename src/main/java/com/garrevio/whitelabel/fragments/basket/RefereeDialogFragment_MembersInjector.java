/*
 * Sets the UserDetailsCache field of a RefereeDialogFragment from a provider, with create as a
 * factory and a static setter that can also be used on its own.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefereeDialogFragment_MembersInjector implements MembersInjector<RefereeDialogFragment> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public RefereeDialogFragment_MembersInjector(
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<RefereeDialogFragment> create(
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new RefereeDialogFragment_MembersInjector(userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(RefereeDialogFragment instance) {
    // A fresh get on each call, so whether fragments share the cache depends on the provider's
    // binding.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectUserDetailsCache(RefereeDialogFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
