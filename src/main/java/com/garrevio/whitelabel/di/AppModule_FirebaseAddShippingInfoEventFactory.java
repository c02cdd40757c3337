/*
 * Gives Dagger FirebaseAddShippingInfoEvent objects by calling
 * AppModule.firebaseAddShippingInfoEvent. No inputs besides the module are needed, and each get()
 * goes back to that module method through provideInstance and proxyFirebaseAddShippingInfoEvent.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseAddShippingInfoEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseAddShippingInfoEventFactory implements Factory<FirebaseAddShippingInfoEvent> {
  /**
   * The only state; fixed at construction and shared by every get() on this factory.
   */
  private final AppModule module;

  public AppModule_FirebaseAddShippingInfoEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAddShippingInfoEvent get() {
    return provideInstance(module);
  }

  public static FirebaseAddShippingInfoEvent provideInstance(AppModule module) {
    return proxyFirebaseAddShippingInfoEvent(module);
  }

  public static AppModule_FirebaseAddShippingInfoEventFactory create(AppModule module) {
    return new AppModule_FirebaseAddShippingInfoEventFactory(module);
  }

  public static FirebaseAddShippingInfoEvent proxyFirebaseAddShippingInfoEvent(AppModule instance) {
    return Preconditions.checkNotNull(instance.firebaseAddShippingInfoEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
