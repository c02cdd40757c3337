/*
 * Supplies FirebaseVerifyForCouponNotApplicableEvent to Dagger from the AppModule fixed at
 * construction. Both the instance get and the static provideInstance end in the proxy method. The
 * proxy alone calls AppModule.firebaseVerifyForCouponNotApplicableEvent and null-checks the result
 * before it leaves.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyForCouponNotApplicableEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseVerifyForCouponNotApplicableEventFactory implements Factory<FirebaseVerifyForCouponNotApplicableEvent> {
  private final AppModule module;

  public AppModule_FirebaseVerifyForCouponNotApplicableEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseVerifyForCouponNotApplicableEvent get() {
    // Nothing is cached here: every get calls the module method again. Whether callers share one
    // event object depends on the module or on a scope the component applies.
    return provideInstance(module);
  }

  public static FirebaseVerifyForCouponNotApplicableEvent provideInstance(AppModule module) {
    return proxyFirebaseVerifyForCouponNotApplicableEvent(module);
  }

  public static AppModule_FirebaseVerifyForCouponNotApplicableEventFactory create(AppModule module) {
    return new AppModule_FirebaseVerifyForCouponNotApplicableEventFactory(module);
  }

  public static FirebaseVerifyForCouponNotApplicableEvent proxyFirebaseVerifyForCouponNotApplicableEvent(AppModule instance) {
    return Preconditions.checkNotNull(instance.firebaseVerifyForCouponNotApplicableEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
