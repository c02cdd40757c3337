/*
 * Produces FirebaseApplyCouponEvent objects for Dagger via AppModule.firebaseApplyCouponEvent. The
 * factory keeps only the module, passes each get() through provideInstance and
 * proxyFirebaseApplyCouponEvent, and adds just a null check on the way out.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseApplyCouponEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseApplyCouponEventFactory implements Factory<FirebaseApplyCouponEvent> {
  private final AppModule module;

  public AppModule_FirebaseApplyCouponEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseApplyCouponEvent get() {
    return provideInstance(module);
  }

  public static FirebaseApplyCouponEvent provideInstance(AppModule module) {
    return proxyFirebaseApplyCouponEvent(module);
  }

  /**
   * Wraps the module in a new factory without calling it; the module method first runs on get().
   */
  public static AppModule_FirebaseApplyCouponEventFactory create(AppModule module) {
    return new AppModule_FirebaseApplyCouponEventFactory(module);
  }

  public static FirebaseApplyCouponEvent proxyFirebaseApplyCouponEvent(AppModule instance) {
    return Preconditions.checkNotNull(instance.firebaseApplyCouponEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
