/*
 * Supplies an IterableViewCartEvent by calling AppModule.iterableViewCartEvent each time get runs,
 * with a null check on the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.iterable.IterableViewCartEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_IterableViewCartEventFactory implements Factory<IterableViewCartEvent> {
  /**
   * This is the only state; it is fixed at construction and shared by every get call.
   */
  private final AppModule module;

  public AppModule_IterableViewCartEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IterableViewCartEvent get() {
    return provideInstance(module);
  }

  public static IterableViewCartEvent provideInstance(AppModule module) {
    return proxyIterableViewCartEvent(module);
  }

  /**
   * Static counterpart of the constructor. It stores the module without checking it, so a null
   * module surfaces as a NullPointerException on the first get.
   */
  public static AppModule_IterableViewCartEventFactory create(AppModule module) {
    return new AppModule_IterableViewCartEventFactory(module);
  }

  public static IterableViewCartEvent proxyIterableViewCartEvent(AppModule instance) {
    return Preconditions.checkNotNull(instance.iterableViewCartEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
