/*
 * Supplies FirebaseCouponAppliedEvent to Dagger from the wrapped AppModule, through the chain
 * get(), provideInstance, proxyFirebaseCouponAppliedEvent.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponAppliedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseCouponAppliedEventFactory implements Factory<FirebaseCouponAppliedEvent> {
  private final AppModule module;

  public AppModule_FirebaseCouponAppliedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCouponAppliedEvent get() {
    return provideInstance(module);
  }

  public static FirebaseCouponAppliedEvent provideInstance(AppModule module) {
    return proxyFirebaseCouponAppliedEvent(module);
  }

  /**
   * Static alternative to the constructor; the resulting factory holds the module for its whole
   * life and calls it on each get().
   */
  public static AppModule_FirebaseCouponAppliedEventFactory create(AppModule module) {
    return new AppModule_FirebaseCouponAppliedEventFactory(module);
  }

  public static FirebaseCouponAppliedEvent proxyFirebaseCouponAppliedEvent(AppModule instance) {
    // A null from firebaseCouponAppliedEvent() raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.firebaseCouponAppliedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
