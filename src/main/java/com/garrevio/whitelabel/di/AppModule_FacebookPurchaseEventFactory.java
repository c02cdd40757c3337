/*
 * Supplies FacebookPurchaseEvent instances to Dagger by calling AppModule.facebookPurchaseEvent.
 * The static provideInstance lets code that already holds a module get an instance without first
 * building this factory with create.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.facebook.FacebookPurchaseEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FacebookPurchaseEventFactory implements Factory<FacebookPurchaseEvent> {
  private final AppModule module;

  public AppModule_FacebookPurchaseEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FacebookPurchaseEvent get() {
    return provideInstance(module);
  }

  public static FacebookPurchaseEvent provideInstance(AppModule module) {
    return proxyFacebookPurchaseEvent(module);
  }

  public static AppModule_FacebookPurchaseEventFactory create(AppModule module) {
    return new AppModule_FacebookPurchaseEventFactory(module);
  }

  public static FacebookPurchaseEvent proxyFacebookPurchaseEvent(AppModule instance) {
    // A null from the module raises NullPointerException with this message; non-null values pass
    // straight through.
    return Preconditions.checkNotNull(instance.facebookPurchaseEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
