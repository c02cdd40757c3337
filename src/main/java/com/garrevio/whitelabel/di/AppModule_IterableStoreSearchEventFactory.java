/*
 * Supplies an IterableStoreSearchEvent from AppModule.iterableStoreSearchEvent, which takes no
 * arguments, so the factory needs only the module.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.iterable.IterableStoreSearchEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_IterableStoreSearchEventFactory implements Factory<IterableStoreSearchEvent> {
  private final AppModule module;

  public AppModule_IterableStoreSearchEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IterableStoreSearchEvent get() {
    // Each call goes through provideInstance and the proxy back to the module, and no instance is
    // kept here between calls.
    return provideInstance(module);
  }

  public static IterableStoreSearchEvent provideInstance(AppModule module) {
    return proxyIterableStoreSearchEvent(module);
  }

  public static AppModule_IterableStoreSearchEventFactory create(AppModule module) {
    return new AppModule_IterableStoreSearchEventFactory(module);
  }

  public static IterableStoreSearchEvent proxyIterableStoreSearchEvent(AppModule instance) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.iterableStoreSearchEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
