/*
 * Supplies an OrdersCache by calling AppModule.myOrdersData. The factory and method are named for
 * orders data, while the type they produce is OrdersCache.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.orders.OrdersCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_MyOrdersDataFactory implements Factory<OrdersCache> {
  private final AppModule module;

  public AppModule_MyOrdersDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OrdersCache get() {
    // Delegates on every call and keeps no stored result.
    return provideInstance(module);
  }

  public static OrdersCache provideInstance(AppModule module) {
    return proxyMyOrdersData(module);
  }

  public static AppModule_MyOrdersDataFactory create(AppModule module) {
    return new AppModule_MyOrdersDataFactory(module);
  }

  public static OrdersCache proxyMyOrdersData(AppModule instance) {
    // A null from myOrdersData is turned into a NullPointerException with this message rather than
    // returned.
    return Preconditions.checkNotNull(instance.myOrdersData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
