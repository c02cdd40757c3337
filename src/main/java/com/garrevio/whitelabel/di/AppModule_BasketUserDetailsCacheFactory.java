/*
 * Supplies BasketUserDetailsCache objects from AppModule.basketUserDetailsCache(), passing through
 * get(), provideInstance and proxyBasketUserDetailsCache in that order.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_BasketUserDetailsCacheFactory
    implements Factory<BasketUserDetailsCache> {
  private final AppModule module;

  public AppModule_BasketUserDetailsCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BasketUserDetailsCache get() {
    return provideInstance(module);
  }

  public static BasketUserDetailsCache provideInstance(AppModule module) {
    return proxyBasketUserDetailsCache(module);
  }

  public static AppModule_BasketUserDetailsCacheFactory create(AppModule module) {
    return new AppModule_BasketUserDetailsCacheFactory(module);
  }

  /**
   * The only point where the module is called; each call asks it again, and a null result is
   * turned into a NullPointerException carrying the message below.
   */
  public static BasketUserDetailsCache proxyBasketUserDetailsCache(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.basketUserDetailsCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
