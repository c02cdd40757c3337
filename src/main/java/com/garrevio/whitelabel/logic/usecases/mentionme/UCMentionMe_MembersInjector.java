/*
 * Assigns the analytics, app, userDetailsCache and storeCache fields of an already built
 * UCMentionMe. injectMembers resolves each stored provider once and passes the result to the
 * matching static setter, and UCMentionMe_Factory reuses those same setters after calling the
 * constructor.
 */
package com.garrevio.whitelabel.logic.usecases.mentionme;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCMentionMe_MembersInjector implements MembersInjector<UCMentionMe> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCMentionMe_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCMentionMe> create(
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCMentionMe_MembersInjector(
        analyticsProvider, appProvider, userDetailsCacheProvider, storeCacheProvider);
  }

  /**
   * Usable on instances from newUCMentionMe or any other source; each call asks the providers
   * again, writes the values without null checks and replaces any earlier field values.
   */
  @Override
  public void injectMembers(UCMentionMe instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectApp(instance, appProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectAnalytics(UCMentionMe instance, Analytics analytics) {
    // The setters write the fields directly, so those fields must stay visible to this package,
    // and making them private would break compilation here.
    instance.analytics = analytics;
  }

  public static void injectApp(UCMentionMe instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectUserDetailsCache(
      UCMentionMe instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(UCMentionMe instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
