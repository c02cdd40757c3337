/*
 * Wraps an AppModule so Dagger can obtain FirebaseCouponRejectedEvent objects; requests go from
 * get() to provideInstance and then to the static proxy, which holds the only module call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponRejectedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseCouponRejectedEventFactory implements Factory<FirebaseCouponRejectedEvent> {
  private final AppModule module;

  public AppModule_FirebaseCouponRejectedEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCouponRejectedEvent get() {
    return provideInstance(module);
  }

  public static FirebaseCouponRejectedEvent provideInstance(AppModule module) {
    return proxyFirebaseCouponRejectedEvent(module);
  }

  public static AppModule_FirebaseCouponRejectedEventFactory create(AppModule module) {
    return new AppModule_FirebaseCouponRejectedEventFactory(module);
  }

  public static FirebaseCouponRejectedEvent proxyFirebaseCouponRejectedEvent(AppModule instance) {
    // Nothing is memoised, so each get() triggers the module again; a null value is refused with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.firebaseCouponRejectedEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
