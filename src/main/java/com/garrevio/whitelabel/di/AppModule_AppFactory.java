/*
 * Gives out the WhitelabelApp returned by AppModule.app(), with get() delegating through
 * provideInstance to proxyApp.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppFactory implements Factory<WhitelabelApp> {
  private final AppModule module;

  public AppModule_AppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WhitelabelApp get() {
    return provideInstance(module);
  }

  public static WhitelabelApp provideInstance(AppModule module) {
    return proxyApp(module);
  }

  public static AppModule_AppFactory create(AppModule module) {
    return new AppModule_AppFactory(module);
  }

  /**
   * A null from app() raises a NullPointerException here instead of reaching whoever asked for the
   * application object.
   */
  public static WhitelabelApp proxyApp(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.app(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
