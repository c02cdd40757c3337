/*
 * Builds UCUserPasswordReset for Dagger: provideInstance pulls UseCaseDependencies from
 * depsProvider and passes them to LogicModule.ucUserPasswordReset. create and the constructor only
 * store the module and provider; the work happens on each get(), which repeats it without caching.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserPasswordResetFactory implements Factory<UCUserPasswordReset> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserPasswordResetFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserPasswordReset get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUserPasswordReset provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The provider is queried on every call, so whatever scoping it has decides whether the
    // dependencies are shared between use cases.
    return proxyUcUserPasswordReset(module, depsProvider.get());
  }

  public static LogicModule_UcUserPasswordResetFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserPasswordResetFactory(module, depsProvider);
  }

  public static UCUserPasswordReset proxyUcUserPasswordReset(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.ucUserPasswordReset(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
