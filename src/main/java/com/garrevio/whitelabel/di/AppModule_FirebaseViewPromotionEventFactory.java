/*
 * Supplies a FirebaseViewPromotionEvent by calling AppModule's no-argument
 * firebaseViewPromotionEvent method. get, provideInstance and proxyFirebaseViewPromotionEvent form
 * a straight chain, and the last step rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseViewPromotionEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseViewPromotionEventFactory implements Factory<FirebaseViewPromotionEvent> {
  private final AppModule module;

  public AppModule_FirebaseViewPromotionEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseViewPromotionEvent get() {
    // Nothing is cached here, so every call reaches the module method again, and whether the same
    // object comes back depends on that method.
    return provideInstance(module);
  }

  public static FirebaseViewPromotionEvent provideInstance(AppModule module) {
    return proxyFirebaseViewPromotionEvent(module);
  }

  public static AppModule_FirebaseViewPromotionEventFactory create(AppModule module) {
    return new AppModule_FirebaseViewPromotionEventFactory(module);
  }

  public static FirebaseViewPromotionEvent proxyFirebaseViewPromotionEvent(AppModule instance) {
    return Preconditions.checkNotNull(instance.firebaseViewPromotionEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
