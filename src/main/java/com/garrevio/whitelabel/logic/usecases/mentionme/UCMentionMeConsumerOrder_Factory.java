/*
 * Builds UCMentionMeConsumerOrder objects for dependency injection: the constructor receives a
 * UseCaseDependencies, then analytics, app and storeCache are assigned through the static setters
 * of UCMentionMeConsumerOrder_MembersInjector. The four providers are kept for the factory's
 * lifetime and are queried again on every get(), so each call constructs a new use-case object
 * whose collaborators are whatever the providers return at that moment. provideInstance holds the
 * actual wiring and can be called without a factory object.
 */
package com.garrevio.whitelabel.logic.usecases.mentionme;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCMentionMeConsumerOrder_Factory implements Factory<UCMentionMeConsumerOrder> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCMentionMeConsumerOrder_Factory(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  @Override
  public UCMentionMeConsumerOrder get() {
    return provideInstance(dependenciesProvider, analyticsProvider, appProvider, storeCacheProvider);
  }

  public static UCMentionMeConsumerOrder provideInstance(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<StoreCache> storeCacheProvider) {
    // Construction comes first because the setters need an existing object, so the constructor
    // runs before analytics, app or storeCache is assigned and cannot use them.
    UCMentionMeConsumerOrder instance =
        new UCMentionMeConsumerOrder(dependenciesProvider.get());
    UCMentionMeConsumerOrder_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCMentionMeConsumerOrder_MembersInjector.injectApp(instance, appProvider.get());
    UCMentionMeConsumerOrder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  public static UCMentionMeConsumerOrder_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCMentionMeConsumerOrder_Factory(
        dependenciesProvider, analyticsProvider, appProvider, storeCacheProvider);
  }

  /**
   * Runs only the constructor and assigns none of the three injected fields, so a caller using
   * this path has to set them itself, for example with the members injector.
   */
  public static UCMentionMeConsumerOrder newUCMentionMeConsumerOrder(
      UseCaseDependencies dependencies) {
    return new UCMentionMeConsumerOrder(dependencies);
  }
}
