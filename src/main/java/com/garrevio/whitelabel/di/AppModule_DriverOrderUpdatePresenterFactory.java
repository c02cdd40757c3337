/*
 * Gives Dagger a DriverOrderUpdatePresenter by calling AppModule.driverOrderUpdatePresenter
 * through get, provideInstance and proxyDriverOrderUpdatePresenter. The factory caches nothing, so
 * two get() calls yield the same object only if the module method returns the same one.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DriverOrderUpdatePresenterFactory implements Factory<DriverOrderUpdatePresenter> {
  /**
   * Set once in the constructor and never changed; a null module would fail only on the first
   * get().
   */
  private final AppModule module;

  public AppModule_DriverOrderUpdatePresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriverOrderUpdatePresenter get() {
    return provideInstance(module);
  }

  public static DriverOrderUpdatePresenter provideInstance(AppModule module) {
    return proxyDriverOrderUpdatePresenter(module);
  }

  public static AppModule_DriverOrderUpdatePresenterFactory create(AppModule module) {
    return new AppModule_DriverOrderUpdatePresenterFactory(module);
  }

  public static DriverOrderUpdatePresenter proxyDriverOrderUpdatePresenter(AppModule instance) {
    return Preconditions.checkNotNull(instance.driverOrderUpdatePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
