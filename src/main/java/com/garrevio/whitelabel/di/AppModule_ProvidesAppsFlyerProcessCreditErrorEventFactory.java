/*
 * Produces AppsFlyerProcessCreditErrorEvent instances for injection by routing each get() through
 * provideInstance to the proxy method. The proxy calls the held AppModule's provider method and
 * throws if it returns null. No value is cached, so every call reaches the module.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessCreditErrorEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerProcessCreditErrorEventFactory implements Factory<AppsFlyerProcessCreditErrorEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerProcessCreditErrorEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerProcessCreditErrorEvent get() {
    return provideInstance(module);
  }

  /**
   * This static form lets a caller holding only the module get the event without building a
   * factory.
   */
  public static AppsFlyerProcessCreditErrorEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerProcessCreditErrorEvent(module);
  }

  /**
   * This builds the same factory as the constructor, for callers that prefer the static form.
   */
  public static AppModule_ProvidesAppsFlyerProcessCreditErrorEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerProcessCreditErrorEventFactory(module);
  }

  /**
   * A null from the module method throws a NullPointerException with the message below instead of
   * being returned.
   */
  public static AppsFlyerProcessCreditErrorEvent proxyProvidesAppsFlyerProcessCreditErrorEvent(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerProcessCreditErrorEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
