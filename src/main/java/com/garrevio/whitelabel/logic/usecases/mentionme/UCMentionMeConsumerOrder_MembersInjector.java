/*
 * Assigns the analytics, app and storeCache fields of an already constructed
 * UCMentionMeConsumerOrder. injectMembers pulls one value from each stored provider and passes it
 * to the matching static setter, and UCMentionMeConsumerOrder_Factory calls the same static
 * setters directly after it runs the constructor.
 */
package com.garrevio.whitelabel.logic.usecases.mentionme;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCMentionMeConsumerOrder_MembersInjector
    implements MembersInjector<UCMentionMeConsumerOrder> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCMentionMeConsumerOrder_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCMentionMeConsumerOrder> create(
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCMentionMeConsumerOrder_MembersInjector(
        analyticsProvider, appProvider, storeCacheProvider);
  }

  /**
   * Works on any existing instance, such as one made with newUCMentionMeConsumerOrder; values are
   * assigned as the providers return them, with no null check, and repeat calls overwrite the
   * fields.
   */
  @Override
  public void injectMembers(UCMentionMeConsumerOrder instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectApp(instance, appProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectAnalytics(UCMentionMeConsumerOrder instance, Analytics analytics) {
    // Writing the field directly from this class requires it to be visible within the package, so
    // making it private would stop this line from compiling.
    instance.analytics = analytics;
  }

  public static void injectApp(UCMentionMeConsumerOrder instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectStoreCache(UCMentionMeConsumerOrder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
