/*
 * Produces UCGetVersionUrl for injection by calling LogicModule.ucGetVersionUrl with the
 * UseCaseDependencies that depsProvider returns. get delegates to provideInstance, which resolves
 * the dependencies and calls proxyUcGetVersionUrl. The factory caches no result, so every get()
 * runs both steps again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetVersionUrlFactory implements Factory<UCGetVersionUrl> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetVersionUrlFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetVersionUrl get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetVersionUrl provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetVersionUrl(module, depsProvider.get());
  }

  public static LogicModule_UcGetVersionUrlFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetVersionUrlFactory(module, depsProvider);
  }

  public static UCGetVersionUrl proxyUcGetVersionUrl(LogicModule instance, UseCaseDependencies deps) {
    // A null from ucGetVersionUrl is turned into a NullPointerException with this text, never a
    // null injection.
    return Preconditions.checkNotNull(instance.ucGetVersionUrl(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
