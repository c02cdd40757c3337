/*
 * Supplies FirebaseViewItemEvent to Dagger from AppModule.firebaseViewItemEvent, passing through
 * get, provideInstance and the proxy, where the module call and the null check both happen.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseViewItemEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseViewItemEventFactory implements Factory<FirebaseViewItemEvent> {
  private final AppModule module;

  public AppModule_FirebaseViewItemEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseViewItemEvent get() {
    // Each call reaches the module method again, so any sharing of one event object must come from
    // the module or the component's scope.
    return provideInstance(module);
  }

  public static FirebaseViewItemEvent provideInstance(AppModule module) {
    return proxyFirebaseViewItemEvent(module);
  }

  public static AppModule_FirebaseViewItemEventFactory create(AppModule module) {
    return new AppModule_FirebaseViewItemEventFactory(module);
  }

  public static FirebaseViewItemEvent proxyFirebaseViewItemEvent(AppModule instance) {
    return Preconditions.checkNotNull(instance.firebaseViewItemEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
