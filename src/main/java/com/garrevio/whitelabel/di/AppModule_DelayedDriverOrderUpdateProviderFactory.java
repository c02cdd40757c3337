/*
 * Supplies DelayedDriverOrderUpdateProvider objects from
 * AppModule.delayedDriverOrderUpdateProvider(). get() hands the stored module to provideInstance,
 * which passes it to proxyDelayedDriverOrderUpdateProvider; only that last method calls the
 * module.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DelayedDriverOrderUpdateProviderFactory
    implements Factory<DelayedDriverOrderUpdateProvider> {
  private final AppModule module;

  public AppModule_DelayedDriverOrderUpdateProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DelayedDriverOrderUpdateProvider get() {
    return provideInstance(module);
  }

  public static DelayedDriverOrderUpdateProvider provideInstance(AppModule module) {
    return proxyDelayedDriverOrderUpdateProvider(module);
  }

  public static AppModule_DelayedDriverOrderUpdateProviderFactory create(AppModule module) {
    return new AppModule_DelayedDriverOrderUpdateProviderFactory(module);
  }

  /**
   * No result is cached here, so each get() reaches the module again; a null return is refused
   * with a NullPointerException carrying the message below.
   */
  public static DelayedDriverOrderUpdateProvider proxyDelayedDriverOrderUpdateProvider(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.delayedDriverOrderUpdateProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
