/*
 * Builds UCMentionMeNotLoggedIn objects: the constructor takes a UseCaseDependencies, and then
 * analytics, app, userDetailsCache and storeCache are set through the static setters of
 * UCMentionMeNotLoggedIn_MembersInjector. get() forwards the five stored providers to the static
 * provideInstance, so every call constructs a new object and asks each provider again for its
 * value. create wraps a set of providers in a factory, while newUCMentionMeNotLoggedIn skips field
 * injection entirely.
 */
package com.garrevio.whitelabel.logic.usecases.mentionme;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCMentionMeNotLoggedIn_Factory implements Factory<UCMentionMeNotLoggedIn> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCMentionMeNotLoggedIn_Factory(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  @Override
  public UCMentionMeNotLoggedIn get() {
    return provideInstance(
        dependenciesProvider,
        analyticsProvider,
        appProvider,
        userDetailsCacheProvider,
        storeCacheProvider);
  }

  public static UCMentionMeNotLoggedIn provideInstance(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    // The constructor must run first because the setters act on an existing object, so it runs
    // before any of the four fields is assigned and cannot depend on them. The setters then run in
    // a fixed order: analytics, app, userDetailsCache, storeCache.
    UCMentionMeNotLoggedIn instance =
        new UCMentionMeNotLoggedIn(dependenciesProvider.get());
    UCMentionMeNotLoggedIn_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCMentionMeNotLoggedIn_MembersInjector.injectApp(instance, appProvider.get());
    UCMentionMeNotLoggedIn_MembersInjector.injectUserDetailsCache(
        instance, userDetailsCacheProvider.get());
    UCMentionMeNotLoggedIn_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  public static UCMentionMeNotLoggedIn_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCMentionMeNotLoggedIn_Factory(
        dependenciesProvider,
        analyticsProvider,
        appProvider,
        userDetailsCacheProvider,
        storeCacheProvider);
  }

  /**
   * Calls only the constructor, leaving analytics, app, userDetailsCache and storeCache for the
   * caller to assign, for instance with the members injector.
   */
  public static UCMentionMeNotLoggedIn newUCMentionMeNotLoggedIn(
      UseCaseDependencies dependencies) {
    return new UCMentionMeNotLoggedIn(dependencies);
  }
}
