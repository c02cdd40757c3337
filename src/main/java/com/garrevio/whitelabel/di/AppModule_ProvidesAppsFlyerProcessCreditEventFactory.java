/*
 * Hands out AppsFlyerProcessCreditEvent objects by forwarding get() to provideInstance and then to
 * the proxy method. The proxy calls the AppModule and rejects a null result. Since only the module
 * reference is kept, each request calls the module method afresh.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessCreditEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerProcessCreditEventFactory implements Factory<AppsFlyerProcessCreditEvent> {
  /**
   * This field is final and set without a null check, so a null module fails on the first get().
   */
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerProcessCreditEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerProcessCreditEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerProcessCreditEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerProcessCreditEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerProcessCreditEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerProcessCreditEventFactory(module);
  }

  /**
   * If the module returns null, this throws a NullPointerException with the message below.
   */
  public static AppsFlyerProcessCreditEvent proxyProvidesAppsFlyerProcessCreditEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerProcessCreditEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
