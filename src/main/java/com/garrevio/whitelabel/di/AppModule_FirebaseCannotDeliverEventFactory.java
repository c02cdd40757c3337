/*
 * Supplies FirebaseCannotDeliverToThisLocationEvent objects to Dagger by asking the AppModule it
 * wraps; get(), provideInstance and the proxy method form one chain ending in the module call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseCannotDeliverToThisLocationEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseCannotDeliverEventFactory implements Factory<FirebaseCannotDeliverToThisLocationEvent> {
  private final AppModule module;

  public AppModule_FirebaseCannotDeliverEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCannotDeliverToThisLocationEvent get() {
    return provideInstance(module);
  }

  public static FirebaseCannotDeliverToThisLocationEvent provideInstance(AppModule module) {
    return proxyFirebaseCannotDeliverEvent(module);
  }

  public static AppModule_FirebaseCannotDeliverEventFactory create(AppModule module) {
    return new AppModule_FirebaseCannotDeliverEventFactory(module);
  }

  public static FirebaseCannotDeliverToThisLocationEvent proxyFirebaseCannotDeliverEvent(AppModule instance) {
    // Calls the module's firebaseCannotDeliverEvent() on every request, since nothing is cached
    // here, and throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.firebaseCannotDeliverEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
