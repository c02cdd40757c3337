/*
 * Provides UCUpdateProfile by delegating to LogicModule.ucUpdateProfile. On each request it passes
 * a UseCaseDependencies freshly read from the held provider, and it refuses a null result by
 * throwing.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateProfileFactory implements Factory<UCUpdateProfile> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateProfileFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Each call reads the provider again and invokes the module again; this class stores nothing
   * from earlier calls.
   */
  @Override
  public UCUpdateProfile get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUpdateProfile provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUpdateProfile(module, depsProvider.get());
  }

  /**
   * This is a static alternative to the constructor with the same effect.
   */
  public static LogicModule_UcUpdateProfileFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateProfileFactory(module, depsProvider);
  }

  /**
   * This checks the module's value rather than altering it; a null leads to NullPointerException.
   */
  public static UCUpdateProfile proxyUcUpdateProfile(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUpdateProfile(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
