/*
 * Builds UCUpdateDriverOrder for a Dagger graph via LogicModule.ucUpdateDriverOrder. Requests
 * enter at get, obtain UseCaseDependencies from the stored provider, and end in a null check on
 * the module's return value.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateDriverOrderFactory implements Factory<UCUpdateDriverOrder> {
  private final LogicModule module;

  /**
   * This provider is resolved only inside provideInstance, never in the constructor.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateDriverOrderFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Nothing is cached: every call goes back to the provider and the module method.
   */
  @Override
  public UCUpdateDriverOrder get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUpdateDriverOrder provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUpdateDriverOrder(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateDriverOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateDriverOrderFactory(module, depsProvider);
  }

  /**
   * This can be called directly with resolved dependencies. It throws NullPointerException if the
   * module returns null.
   */
  public static UCUpdateDriverOrder proxyUcUpdateDriverOrder(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUpdateDriverOrder(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
