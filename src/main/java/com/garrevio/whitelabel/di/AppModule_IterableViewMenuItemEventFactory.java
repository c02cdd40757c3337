/*
 * Supplies an IterableViewMenuItemEvent from AppModule.iterableViewMenuItemEvent and holds the
 * module as its only state.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuItemEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_IterableViewMenuItemEventFactory implements Factory<IterableViewMenuItemEvent> {
  private final AppModule module;

  public AppModule_IterableViewMenuItemEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IterableViewMenuItemEvent get() {
    // Results are not cached, so repeated calls each invoke the module method, and the identity of
    // the results depends on that method.
    return provideInstance(module);
  }

  public static IterableViewMenuItemEvent provideInstance(AppModule module) {
    return proxyIterableViewMenuItemEvent(module);
  }

  public static AppModule_IterableViewMenuItemEventFactory create(AppModule module) {
    return new AppModule_IterableViewMenuItemEventFactory(module);
  }

  public static IterableViewMenuItemEvent proxyIterableViewMenuItemEvent(AppModule instance) {
    // The message states the rule being enforced: a provider method not marked @Nullable must not
    // return null, and a violation throws NullPointerException here.
    return Preconditions.checkNotNull(instance.iterableViewMenuItemEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
