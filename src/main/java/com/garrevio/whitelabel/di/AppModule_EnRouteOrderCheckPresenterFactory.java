/*
 * Provides EnRouteOrderCheckPresenter instances to Dagger by delegating to
 * AppModule.enRouteOrderCheckPresenter. The path of get, provideInstance and
 * proxyEnRouteOrderCheckPresenter adds only a null check, so reuse of one presenter depends wholly
 * on the module method.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_EnRouteOrderCheckPresenterFactory implements Factory<EnRouteOrderCheckPresenter> {
  private final AppModule module;

  public AppModule_EnRouteOrderCheckPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EnRouteOrderCheckPresenter get() {
    return provideInstance(module);
  }

  public static EnRouteOrderCheckPresenter provideInstance(AppModule module) {
    return proxyEnRouteOrderCheckPresenter(module);
  }

  /**
   * Builds a factory around the module without calling it, so the module method first runs on the
   * first get().
   */
  public static AppModule_EnRouteOrderCheckPresenterFactory create(AppModule module) {
    return new AppModule_EnRouteOrderCheckPresenterFactory(module);
  }

  public static EnRouteOrderCheckPresenter proxyEnRouteOrderCheckPresenter(AppModule instance) {
    return Preconditions.checkNotNull(instance.enRouteOrderCheckPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
