/*
 * Sets the userDetailsCache field of a UCRecordPopupDisplay to the UserDetailsCache its Provider
 * yields, following Dagger's MembersInjector contract.
 */
package com.garrevio.whitelabel.logic.usecases.deeplink;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCRecordPopupDisplay_MembersInjector implements MembersInjector<UCRecordPopupDisplay> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public UCRecordPopupDisplay_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<UCRecordPopupDisplay> create(Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCRecordPopupDisplay_MembersInjector(userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCRecordPopupDisplay instance) {
    // One provider call per injection; the value replaces any the field held.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Static so the cache can be assigned directly, without building an injector, when a
   * UserDetailsCache is already available.
   */
  public static void injectUserDetailsCache(UCRecordPopupDisplay instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
