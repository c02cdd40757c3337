/*
 * Produces DriverOrderNotesCache values for Dagger by delegating to
 * AppModule.driverOrderNotesCache. get() and the static provideInstance take the same path, so
 * code holding only the module can obtain an instance without building a factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DriverOrderNotesCacheFactory implements Factory<DriverOrderNotesCache> {
  private final AppModule module;

  public AppModule_DriverOrderNotesCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriverOrderNotesCache get() {
    return provideInstance(module);
  }

  public static DriverOrderNotesCache provideInstance(AppModule module) {
    return proxyDriverOrderNotesCache(module);
  }

  public static AppModule_DriverOrderNotesCacheFactory create(AppModule module) {
    return new AppModule_DriverOrderNotesCacheFactory(module);
  }

  public static DriverOrderNotesCache proxyDriverOrderNotesCache(AppModule instance) {
    // Throws NullPointerException with this message when the module returns null, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.driverOrderNotesCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
