/*
 * Supplies FirebaseBeginCheckoutEvent instances to Dagger from
 * AppModule.firebaseBeginCheckoutEvent. Both get() and the static provideInstance end in
 * proxyFirebaseBeginCheckoutEvent, so the same null check applies however an instance is
 * requested.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseBeginCheckoutEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseBeginCheckoutEventFactory implements Factory<FirebaseBeginCheckoutEvent> {
  private final AppModule module;

  public AppModule_FirebaseBeginCheckoutEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseBeginCheckoutEvent get() {
    return provideInstance(module);
  }

  public static FirebaseBeginCheckoutEvent provideInstance(AppModule module) {
    return proxyFirebaseBeginCheckoutEvent(module);
  }

  public static AppModule_FirebaseBeginCheckoutEventFactory create(AppModule module) {
    return new AppModule_FirebaseBeginCheckoutEventFactory(module);
  }

  public static FirebaseBeginCheckoutEvent proxyFirebaseBeginCheckoutEvent(AppModule instance) {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.firebaseBeginCheckoutEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
