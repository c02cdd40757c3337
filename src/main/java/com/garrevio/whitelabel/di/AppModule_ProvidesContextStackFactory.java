/*
 * Supplies the ContextStack<ActivityBase> binding to Dagger: get() forwards the stored AppModule
 * through provideInstance to the proxy, which calls providesContextStack and rejects null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesContextStackFactory implements Factory<ContextStack<ActivityBase>> {
  private final AppModule module;

  public AppModule_ProvidesContextStackFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so whether every caller shares one stack is decided by
   * AppModule.providesContextStack, not by this factory.
   */
  @Override
  public ContextStack<ActivityBase> get() {
    return provideInstance(module);
  }

  public static ContextStack<ActivityBase> provideInstance(AppModule module) {
    return proxyProvidesContextStack(module);
  }

  /**
   * Static counterpart of the constructor.
   */
  public static AppModule_ProvidesContextStackFactory create(AppModule module) {
    return new AppModule_ProvidesContextStackFactory(module);
  }

  public static ContextStack<ActivityBase> proxyProvidesContextStack(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesContextStack(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
