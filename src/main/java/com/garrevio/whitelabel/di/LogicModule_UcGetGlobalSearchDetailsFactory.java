/*
 * Provides UCGetGlobalSearchDetails for injection by handing LogicModule.ucGetGlobalSearchDetails
 * a UseCaseDependencies taken from depsProvider. get calls provideInstance, which resolves the
 * dependencies and passes them to proxyUcGetGlobalSearchDetails. The factory caches no result, so
 * every get() runs the provider and the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetGlobalSearchDetailsFactory implements Factory<UCGetGlobalSearchDetails> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetGlobalSearchDetailsFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetGlobalSearchDetails get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetGlobalSearchDetails provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetGlobalSearchDetails(module, depsProvider.get());
  }

  public static LogicModule_UcGetGlobalSearchDetailsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetGlobalSearchDetailsFactory(module, depsProvider);
  }

  public static UCGetGlobalSearchDetails proxyUcGetGlobalSearchDetails(LogicModule instance, UseCaseDependencies deps) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // and does not inject null.
    return Preconditions.checkNotNull(instance.ucGetGlobalSearchDetails(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
