/*
 * Builds UCMentionMe objects for dependency injection: the UseCaseDependencies goes to the
 * constructor, and analytics, app, userDetailsCache and storeCache are then assigned with the
 * static setters of UCMentionMe_MembersInjector. The five providers are kept in final fields, and
 * get() hands them to the static provideInstance, which constructs a new object and queries each
 * provider once per call. Whether two calls share collaborators therefore depends on what the
 * providers return.
 */
package com.garrevio.whitelabel.logic.usecases.mentionme;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCMentionMe_Factory implements Factory<UCMentionMe> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCMentionMe_Factory(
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
  public UCMentionMe get() {
    return provideInstance(
        dependenciesProvider,
        analyticsProvider,
        appProvider,
        userDetailsCacheProvider,
        storeCacheProvider);
  }

  public static UCMentionMe provideInstance(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    // Construction has to come before injection because the setters need the object, so the
    // constructor sees none of the four injected fields.
    UCMentionMe instance = new UCMentionMe(dependenciesProvider.get());
    UCMentionMe_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCMentionMe_MembersInjector.injectApp(instance, appProvider.get());
    UCMentionMe_MembersInjector.injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    UCMentionMe_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  public static UCMentionMe_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCMentionMe_Factory(
        dependenciesProvider,
        analyticsProvider,
        appProvider,
        userDetailsCacheProvider,
        storeCacheProvider);
  }

  /**
   * Skips field injection: only the constructor runs, so the four injected fields are not assigned
   * here and the caller has to set them, for example through UCMentionMe_MembersInjector.
   */
  public static UCMentionMe newUCMentionMe(UseCaseDependencies dependencies) {
    return new UCMentionMe(dependencies);
  }
}
