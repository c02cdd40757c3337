/*
 * Provides FirebaseRepeatOrderEvent objects for injection by passing the wrapped AppModule from
 * get() through provideInstance to the proxy.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseRepeatOrderEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseRepeatOrderEventFactory implements Factory<FirebaseRepeatOrderEvent> {
  /**
   * Final and set only by the constructor; a null is not rejected here and surfaces when get()
   * calls into it.
   */
  private final AppModule module;

  public AppModule_FirebaseRepeatOrderEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRepeatOrderEvent get() {
    return provideInstance(module);
  }

  public static FirebaseRepeatOrderEvent provideInstance(AppModule module) {
    return proxyFirebaseRepeatOrderEvent(module);
  }

  public static AppModule_FirebaseRepeatOrderEventFactory create(AppModule module) {
    return new AppModule_FirebaseRepeatOrderEventFactory(module);
  }

  public static FirebaseRepeatOrderEvent proxyFirebaseRepeatOrderEvent(AppModule instance) {
    // Null module results throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.firebaseRepeatOrderEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
