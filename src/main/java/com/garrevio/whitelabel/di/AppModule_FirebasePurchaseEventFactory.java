/*
 * Supplies FirebasePurchaseEvent instances to Dagger by forwarding each request to the AppModule
 * the factory wraps, through provideInstance and the static proxy.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebasePurchaseEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebasePurchaseEventFactory implements Factory<FirebasePurchaseEvent> {
  private final AppModule module;

  public AppModule_FirebasePurchaseEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebasePurchaseEvent get() {
    return provideInstance(module);
  }

  public static FirebasePurchaseEvent provideInstance(AppModule module) {
    return proxyFirebasePurchaseEvent(module);
  }

  public static AppModule_FirebasePurchaseEventFactory create(AppModule module) {
    return new AppModule_FirebasePurchaseEventFactory(module);
  }

  public static FirebasePurchaseEvent proxyFirebasePurchaseEvent(AppModule instance) {
    // Reached on every get(), so the module method runs each time; checkNotNull returns its result
    // unchanged or throws NullPointerException with this message when it is null.
    return Preconditions.checkNotNull(instance.firebasePurchaseEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
