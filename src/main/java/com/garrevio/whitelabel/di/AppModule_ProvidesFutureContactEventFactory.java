/*
 * Provides AppsFlyerFutureContactEvent through Dagger's Factory by passing each get() to
 * AppModule's providesFutureContactEvent and refusing a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFutureContactEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFutureContactEventFactory
    implements Factory<AppsFlyerFutureContactEvent> {
  /**
   * Not checked when stored; a null module throws NullPointerException at the first get().
   */
  private final AppModule module;

  public AppModule_ProvidesFutureContactEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerFutureContactEvent get() {
    return provideInstance(module);
  }

  public static AppsFlyerFutureContactEvent provideInstance(AppModule module) {
    return proxyProvidesFutureContactEvent(module);
  }

  public static AppModule_ProvidesFutureContactEventFactory create(AppModule module) {
    return new AppModule_ProvidesFutureContactEventFactory(module);
  }

  public static AppsFlyerFutureContactEvent proxyProvidesFutureContactEvent(AppModule instance) {
    // A null from the module throws NullPointerException here, so nothing injected through this
    // factory is ever null.
    return Preconditions.checkNotNull(
        instance.providesFutureContactEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
