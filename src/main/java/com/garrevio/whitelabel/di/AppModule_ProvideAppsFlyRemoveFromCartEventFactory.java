/*
 * Provides an AppsFlyerRemoveFromCartEvent by calling AppModule.provideAppsFlyRemoveFromCartEvent.
 * It needs nothing but the module. Every get() makes a fresh module call, so whether event objects
 * are reused is decided by the module method or by what wraps this factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerRemoveFromCartEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppsFlyRemoveFromCartEventFactory implements Factory<AppsFlyerRemoveFromCartEvent> {
  private final AppModule module;

  public AppModule_ProvideAppsFlyRemoveFromCartEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerRemoveFromCartEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerRemoveFromCartEvent provideInstance(AppModule module) {
    return proxyProvideAppsFlyRemoveFromCartEvent(module);
  }

  public static AppModule_ProvideAppsFlyRemoveFromCartEventFactory create(AppModule module) {
    return new AppModule_ProvideAppsFlyRemoveFromCartEventFactory(module);
  }

  public static AppsFlyerRemoveFromCartEvent proxyProvideAppsFlyRemoveFromCartEvent(
      AppModule instance) {
    // Fails with a NullPointerException if the module method returns null, so injection sites can
    // rely on a non-null event.
    return Preconditions.checkNotNull(instance.provideAppsFlyRemoveFromCartEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
