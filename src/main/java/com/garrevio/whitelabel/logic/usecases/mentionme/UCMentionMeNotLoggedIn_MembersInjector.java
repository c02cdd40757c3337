/*
 * Fills the analytics, app, userDetailsCache and storeCache fields of an existing
 * UCMentionMeNotLoggedIn. injectMembers takes one value from each of the four providers and hands
 * it to the matching static setter, which writes the field directly.
 * UCMentionMeNotLoggedIn_Factory calls the same setters right after construction.
 */
package com.garrevio.whitelabel.logic.usecases.mentionme;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCMentionMeNotLoggedIn_MembersInjector
    implements MembersInjector<UCMentionMeNotLoggedIn> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCMentionMeNotLoggedIn_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCMentionMeNotLoggedIn> create(
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCMentionMeNotLoggedIn_MembersInjector(
        analyticsProvider, appProvider, userDetailsCacheProvider, storeCacheProvider);
  }

  /**
   * Can be applied to an object built outside the factory, such as one from
   * newUCMentionMeNotLoggedIn; it does not check for null and overwrites fields that were already
   * set.
   */
  @Override
  public void injectMembers(UCMentionMeNotLoggedIn instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectApp(instance, appProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectAnalytics(UCMentionMeNotLoggedIn instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectApp(UCMentionMeNotLoggedIn instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectUserDetailsCache(
      UCMentionMeNotLoggedIn instance, UserDetailsCache userDetailsCache) {
    // Assigning the field from this class requires it to be accessible within the package, so
    // narrowing it to private would stop this line from compiling.
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(UCMentionMeNotLoggedIn instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
