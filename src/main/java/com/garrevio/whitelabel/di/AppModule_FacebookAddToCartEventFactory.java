/*
 * Produces FacebookAddToCartEvent objects for Dagger through AppModule.facebookAddToCartEvent.
 * get(), provideInstance and proxyFacebookAddToCartEvent form a straight chain with a single null
 * check at the end and no stored result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.facebook.FacebookAddToCartEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FacebookAddToCartEventFactory implements Factory<FacebookAddToCartEvent> {
  private final AppModule module;

  public AppModule_FacebookAddToCartEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FacebookAddToCartEvent get() {
    return provideInstance(module);
  }

  public static FacebookAddToCartEvent provideInstance(AppModule module) {
    return proxyFacebookAddToCartEvent(module);
  }

  public static AppModule_FacebookAddToCartEventFactory create(AppModule module) {
    return new AppModule_FacebookAddToCartEventFactory(module);
  }

  public static FacebookAddToCartEvent proxyFacebookAddToCartEvent(AppModule instance) {
    // Throws NullPointerException with this message instead of returning null from the module.
    return Preconditions.checkNotNull(instance.facebookAddToCartEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
