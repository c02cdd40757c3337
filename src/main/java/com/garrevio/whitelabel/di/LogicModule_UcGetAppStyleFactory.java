/*
 * Builds UCGetAppStyle on demand for the Dagger graph by feeding LogicModule.ucGetAppStyle a
 * UseCaseDependencies obtained from depsProvider. Each get() goes through provideInstance and
 * proxyUcGetAppStyle and caches nothing, so the provider and the module method run again on every
 * call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetAppStyleFactory implements Factory<UCGetAppStyle> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetAppStyleFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetAppStyle get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetAppStyle provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetAppStyle(module, depsProvider.get());
  }

  public static LogicModule_UcGetAppStyleFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetAppStyleFactory(module, depsProvider);
  }

  public static UCGetAppStyle proxyUcGetAppStyle(LogicModule instance, UseCaseDependencies deps) {
    // Guards the result: a null from ucGetAppStyle becomes a NullPointerException with this text,
    // not a null injection.
    return Preconditions.checkNotNull(instance.ucGetAppStyle(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
