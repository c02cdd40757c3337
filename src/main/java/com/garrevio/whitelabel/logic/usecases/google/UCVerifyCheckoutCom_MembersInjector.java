/*
 * Sets the storeCache and app fields of a UCVerifyCheckoutCom from two providers. injectMembers
 * asks each provider once per call, store cache first and then app. The static inject methods let
 * either field be set on its own.
 */
package com.garrevio.whitelabel.logic.usecases.google;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCVerifyCheckoutCom_MembersInjector implements MembersInjector<UCVerifyCheckoutCom> {
  private final Provider<StoreCache> storeCacheProvider;
  private final Provider<WhitelabelApp> appProvider;

  public UCVerifyCheckoutCom_MembersInjector(Provider<StoreCache> storeCacheProvider,
      Provider<WhitelabelApp> appProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<UCVerifyCheckoutCom> create(
      Provider<StoreCache> storeCacheProvider, Provider<WhitelabelApp> appProvider) {
    return new UCVerifyCheckoutCom_MembersInjector(storeCacheProvider, appProvider);
  }

  /**
   * The fields are written directly, so they must be visible in this package for these assignments
   * to compile.
   */
  @Override
  public void injectMembers(UCVerifyCheckoutCom instance) {
    injectStoreCache(instance, storeCacheProvider.get());
    injectApp(instance, appProvider.get());
  }

  public static void injectStoreCache(UCVerifyCheckoutCom instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectApp(UCVerifyCheckoutCom instance, WhitelabelApp app) {
    instance.app = app;
  }
}
