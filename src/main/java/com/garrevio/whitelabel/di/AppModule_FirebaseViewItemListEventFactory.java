/*
 * Gives Dagger FirebaseViewItemListEvent by calling AppModule.firebaseViewItemListEvent on the
 * module held since create. get delegates to provideInstance, which delegates to the proxy, so the
 * call and the null check live in one place.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseViewItemListEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseViewItemListEventFactory implements Factory<FirebaseViewItemListEvent> {
  private final AppModule module;

  public AppModule_FirebaseViewItemListEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseViewItemListEvent get() {
    return provideInstance(module);
  }

  public static FirebaseViewItemListEvent provideInstance(AppModule module) {
    return proxyFirebaseViewItemListEvent(module);
  }

  public static AppModule_FirebaseViewItemListEventFactory create(AppModule module) {
    return new AppModule_FirebaseViewItemListEventFactory(module);
  }

  public static FirebaseViewItemListEvent proxyFirebaseViewItemListEvent(AppModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.firebaseViewItemListEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
