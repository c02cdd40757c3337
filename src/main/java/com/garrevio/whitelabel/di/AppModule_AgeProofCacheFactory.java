/*
 * Hands out AgeProofCache objects taken from AppModule.ageProofCache(), routing get() through the
 * static provideInstance and proxyAgeProofCache helpers, which can also be called without a
 * factory object.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AgeProofCacheFactory implements Factory<AgeProofCache> {
  private final AppModule module;

  public AppModule_AgeProofCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AgeProofCache get() {
    return provideInstance(module);
  }

  public static AgeProofCache provideInstance(AppModule module) {
    return proxyAgeProofCache(module);
  }

  public static AppModule_AgeProofCacheFactory create(AppModule module) {
    return new AppModule_AgeProofCacheFactory(module);
  }

  public static AgeProofCache proxyAgeProofCache(AppModule instance) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        instance.ageProofCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
