/*
 * Produces FirebaseVerifyForCouponPromptEvent for Dagger by delegating to
 * AppModule.firebaseVerifyForCouponPromptEvent. The factory holds just the module. get routes it
 * through provideInstance to the static proxy, where the one call and the one null check happen.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyForCouponPromptEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseVerifyForCouponPromptEventFactory implements Factory<FirebaseVerifyForCouponPromptEvent> {
  private final AppModule module;

  public AppModule_FirebaseVerifyForCouponPromptEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseVerifyForCouponPromptEvent get() {
    return provideInstance(module);
  }

  public static FirebaseVerifyForCouponPromptEvent provideInstance(AppModule module) {
    return proxyFirebaseVerifyForCouponPromptEvent(module);
  }

  public static AppModule_FirebaseVerifyForCouponPromptEventFactory create(AppModule module) {
    return new AppModule_FirebaseVerifyForCouponPromptEventFactory(module);
  }

  /**
   * Public and static, so the event can be obtained from an AppModule without any factory. A null
   * from the module still fails here with NullPointerException.
   */
  public static FirebaseVerifyForCouponPromptEvent proxyFirebaseVerifyForCouponPromptEvent(AppModule instance) {
    return Preconditions.checkNotNull(instance.firebaseVerifyForCouponPromptEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
