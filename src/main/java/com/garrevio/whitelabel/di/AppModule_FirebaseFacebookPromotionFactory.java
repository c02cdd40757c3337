/*
 * Provides FirebaseFacebookPromotion objects to the injector by delegating every request to the
 * AppModule passed in at construction or through create.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseFacebookPromotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseFacebookPromotionFactory implements Factory<FirebaseFacebookPromotion> {
  private final AppModule module;

  public AppModule_FirebaseFacebookPromotionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFacebookPromotion get() {
    return provideInstance(module);
  }

  public static FirebaseFacebookPromotion provideInstance(AppModule module) {
    return proxyFirebaseFacebookPromotion(module);
  }

  public static AppModule_FirebaseFacebookPromotionFactory create(AppModule module) {
    return new AppModule_FirebaseFacebookPromotionFactory(module);
  }

  /**
   * Static so it can be used without a factory instance; it returns the module's value only when
   * non-null, otherwise throwing NullPointerException with this message.
   */
  public static FirebaseFacebookPromotion proxyFirebaseFacebookPromotion(AppModule instance) {
    return Preconditions.checkNotNull(instance.firebaseFacebookPromotion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
