/*
 * Supplies the Facebook SDK CallbackManager from AppModule.callbackManager(), routing get()
 * through provideInstance to proxyCallbackManager.
 */
package com.garrevio.whitelabel.di;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_CallbackManagerFactory implements Factory<CallbackManager> {
  private final AppModule module;

  public AppModule_CallbackManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(AppModule module) {
    return proxyCallbackManager(module);
  }

  public static AppModule_CallbackManagerFactory create(AppModule module) {
    return new AppModule_CallbackManagerFactory(module);
  }

  /**
   * The module is consulted on every call and no manager is stored here; a null result raises a
   * NullPointerException with the message given.
   */
  public static CallbackManager proxyCallbackManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.callbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
