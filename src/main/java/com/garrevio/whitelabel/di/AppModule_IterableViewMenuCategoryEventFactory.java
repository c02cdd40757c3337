/*
 * Supplies an IterableViewMenuCategoryEvent from AppModule.iterableViewMenuCategoryEvent. get,
 * provideInstance and the proxy method pass the module along until the proxy calls it.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuCategoryEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_IterableViewMenuCategoryEventFactory implements Factory<IterableViewMenuCategoryEvent> {
  private final AppModule module;

  public AppModule_IterableViewMenuCategoryEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IterableViewMenuCategoryEvent get() {
    return provideInstance(module);
  }

  /**
   * This method is static, so a caller holding only the module can get an event without building a
   * factory object.
   */
  public static IterableViewMenuCategoryEvent provideInstance(AppModule module) {
    return proxyIterableViewMenuCategoryEvent(module);
  }

  public static AppModule_IterableViewMenuCategoryEventFactory create(AppModule module) {
    return new AppModule_IterableViewMenuCategoryEventFactory(module);
  }

  public static IterableViewMenuCategoryEvent proxyIterableViewMenuCategoryEvent(AppModule instance) {
    // checkNotNull turns a null return into a NullPointerException, which keeps get from yielding
    // null.
    return Preconditions.checkNotNull(instance.iterableViewMenuCategoryEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
