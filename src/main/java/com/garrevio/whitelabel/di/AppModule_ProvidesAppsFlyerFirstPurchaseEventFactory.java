/*
 * Provides AppsFlyerFirstPurchaseEvent values for injection. get() hands the held AppModule to
 * provideInstance, which reaches the proxy method. The proxy calls the module's provider method
 * and refuses null. Each get() repeats the whole call, because this factory keeps no result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFirstPurchaseEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerFirstPurchaseEventFactory implements Factory<AppsFlyerFirstPurchaseEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerFirstPurchaseEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerFirstPurchaseEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerFirstPurchaseEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerFirstPurchaseEvent(module);
  }

  /**
   * This has the same effect as the constructor. It lets callers build the factory without naming
   * the constructor.
   */
  public static AppModule_ProvidesAppsFlyerFirstPurchaseEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerFirstPurchaseEventFactory(module);
  }

  /**
   * The result of the module is checked before it is returned. A null result throws a
   * NullPointerException rather than reaching the injection site.
   */
  public static AppsFlyerFirstPurchaseEvent proxyProvidesAppsFlyerFirstPurchaseEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerFirstPurchaseEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
