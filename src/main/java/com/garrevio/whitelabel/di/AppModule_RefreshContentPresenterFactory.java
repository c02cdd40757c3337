/*
 * Supplies a RefreshContentPresenter by calling AppModule's refreshContentPresenter on every get()
 * and turning a null result into a NullPointerException.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.RefreshContentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_RefreshContentPresenterFactory
    implements Factory<RefreshContentPresenter> {
  /**
   * Stored without a null check; a null module fails at the first get().
   */
  private final AppModule module;

  public AppModule_RefreshContentPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RefreshContentPresenter get() {
    return provideInstance(module);
  }

  public static RefreshContentPresenter provideInstance(AppModule module) {
    return proxyRefreshContentPresenter(module);
  }

  public static AppModule_RefreshContentPresenterFactory create(AppModule module) {
    return new AppModule_RefreshContentPresenterFactory(module);
  }

  public static RefreshContentPresenter proxyRefreshContentPresenter(AppModule instance) {
    // The presenter is requested again on each call, so any reuse across callers is decided by the
    // module.
    return Preconditions.checkNotNull(
        instance.refreshContentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
