/*
 * Supplies UCGlobalSearch to the Dagger graph by giving LogicModule.ucGlobalSearch a
 * UseCaseDependencies taken from depsProvider. get calls provideInstance, which resolves the
 * dependencies and passes them to proxyUcGlobalSearch. No value is kept between calls, so each
 * get() resolves and builds afresh.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGlobalSearchFactory implements Factory<UCGlobalSearch> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGlobalSearchFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGlobalSearch get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGlobalSearch provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGlobalSearch(module, depsProvider.get());
  }

  public static LogicModule_UcGlobalSearchFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGlobalSearchFactory(module, depsProvider);
  }

  public static UCGlobalSearch proxyUcGlobalSearch(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method stops here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucGlobalSearch(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
