/*
 * Supplies an OrderStatusCache by calling AppModule.orderStatusCache on every get(). The factory
 * holds only the module, so whether callers share one cache depends on the module method or on
 * what wraps this factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_OrderStatusCacheFactory implements Factory<OrderStatusCache> {
  private final AppModule module;

  public AppModule_OrderStatusCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OrderStatusCache get() {
    return provideInstance(module);
  }

  public static OrderStatusCache provideInstance(AppModule module) {
    return proxyOrderStatusCache(module);
  }

  public static AppModule_OrderStatusCacheFactory create(AppModule module) {
    return new AppModule_OrderStatusCacheFactory(module);
  }

  public static OrderStatusCache proxyOrderStatusCache(AppModule instance) {
    // A null from the module method surfaces here as a NullPointerException and never reaches the
    // consumer.
    return Preconditions.checkNotNull(instance.orderStatusCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
