/*
 * Hands out AppsFlyerFirstOpenEvent objects by routing each get() through provideInstance to the
 * proxy method, which calls the AppModule provider method. Nothing is stored here, so repeated
 * calls return whatever the module method yields each time.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFirstOpenEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppsFlyerFirstOpenEventFactory implements Factory<AppsFlyerFirstOpenEvent> {
  /**
   * The constructor does not check this for null, so a null module fails only once get() runs.
   */
  private final AppModule module;

  public AppModule_ProvidesAppsFlyerFirstOpenEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerFirstOpenEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerFirstOpenEvent provideInstance(AppModule module) {
    return proxyProvidesAppsFlyerFirstOpenEvent(module);
  }

  public static AppModule_ProvidesAppsFlyerFirstOpenEventFactory create(AppModule module) {
    return new AppModule_ProvidesAppsFlyerFirstOpenEventFactory(module);
  }

  /**
   * A null return becomes a NullPointerException carrying the message below.
   */
  public static AppsFlyerFirstOpenEvent proxyProvidesAppsFlyerFirstOpenEvent(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppsFlyerFirstOpenEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
