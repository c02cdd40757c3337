/*
 * Supplies a StorePromotionPresenter that needs no injected dependencies. Every get() calls
 * storePromotionPresenter on the module again by way of provideInstance and the proxy. Nothing is
 * kept here between calls.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_StorePromotionPresenterFactory implements Factory<StorePromotionPresenter> {
  private final AppModule module;

  public AppModule_StorePromotionPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StorePromotionPresenter get() {
    return provideInstance(module);
  }

  public static StorePromotionPresenter provideInstance(AppModule module) {
    return proxyStorePromotionPresenter(module);
  }

  public static AppModule_StorePromotionPresenterFactory create(AppModule module) {
    return new AppModule_StorePromotionPresenterFactory(module);
  }

  public static StorePromotionPresenter proxyStorePromotionPresenter(AppModule instance) {
    // A null presenter from the module causes checkNotNull to throw a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.storePromotionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
