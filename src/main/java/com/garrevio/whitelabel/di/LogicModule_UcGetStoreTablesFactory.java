/*
 * Supplies UCGetStoreTables to the Dagger graph by feeding LogicModule.ucGetStoreTables a
 * UseCaseDependencies obtained from depsProvider. get routes through provideInstance to
 * proxyUcGetStoreTables. The factory holds only its two constructor arguments, so each get()
 * resolves the dependencies and calls the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetStoreTablesFactory implements Factory<UCGetStoreTables> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetStoreTablesFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetStoreTables get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetStoreTables provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetStoreTables(module, depsProvider.get());
  }

  public static LogicModule_UcGetStoreTablesFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetStoreTablesFactory(module, depsProvider);
  }

  public static UCGetStoreTables proxyUcGetStoreTables(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method becomes a NullPointerException with this text.
    return Preconditions.checkNotNull(instance.ucGetStoreTables(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
