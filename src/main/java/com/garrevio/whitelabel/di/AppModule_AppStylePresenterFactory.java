/*
 * Supplies AppStylePresenter objects from AppModule.appStylePresenter(); get() hands the stored
 * module to provideInstance, which calls proxyAppStylePresenter.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.activities.startactivity.AppStylePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppStylePresenterFactory implements Factory<AppStylePresenter> {
  private final AppModule module;

  public AppModule_AppStylePresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppStylePresenter get() {
    return provideInstance(module);
  }

  public static AppStylePresenter provideInstance(AppModule module) {
    return proxyAppStylePresenter(module);
  }

  public static AppModule_AppStylePresenterFactory create(AppModule module) {
    return new AppModule_AppStylePresenterFactory(module);
  }

  /**
   * No object is kept between calls, so every get() asks the module again; if the module yields
   * null, checkNotNull throws a NullPointerException with the message below.
   */
  public static AppStylePresenter proxyAppStylePresenter(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.appStylePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
