/*
 * Creates UCFacebookShare objects for injection by passing UseCaseDependencies from depsProvider
 * to LogicModule.ucFacebookShare and rejecting a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCFacebookShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcFacebookShareFactory implements Factory<UCFacebookShare> {
  /**
   * The module whose ucFacebookShare method does the construction; it is final for the factory's
   * lifetime.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcFacebookShareFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCFacebookShare get() {
    // Every call reruns the module method with freshly fetched dependencies.
    return provideInstance(module, depsProvider);
  }

  public static UCFacebookShare provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcFacebookShare(module, depsProvider.get());
  }

  public static LogicModule_UcFacebookShareFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Static wrapper for the constructor; nothing is resolved until get is called.
    return new LogicModule_UcFacebookShareFactory(module, depsProvider);
  }

  public static UCFacebookShare proxyUcFacebookShare(LogicModule instance, UseCaseDependencies deps) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucFacebookShare(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
