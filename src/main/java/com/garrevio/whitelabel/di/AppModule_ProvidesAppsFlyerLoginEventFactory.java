/*
 * Supplies AppsFlyerLoginEvent instances by delegating each get() to provideInstance and then to
 * the proxy method. The proxy calls the held AppModule and rejects null. Because nothing is
 * cached, every request calls the module method anew.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerLoginEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerLoginEventFactory implements Factory<AppsFlyerLoginEvent> {
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerLoginEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLoginEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerLoginEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerLoginEvent(module);
  }

  /**
   * This is a static alternative to the constructor and gives the same object.
   */
  public static AppModule_ProvidesAppsFlyerLoginEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerLoginEventFactory(module);
  }

  /**
   * A null from the module method throws a NullPointerException with the message below.
   */
  public static AppsFlyerLoginEvent proxyProvidesAppsFlyerLoginEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerLoginEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
