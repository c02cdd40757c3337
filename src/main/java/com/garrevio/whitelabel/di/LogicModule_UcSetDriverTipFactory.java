/*
 * Supplies UCSetDriverTip to a Dagger graph by calling LogicModule.ucSetDriverTip with a freshly
 * provided UseCaseDependencies each time get is called. The factory requires the module to return
 * a non-null value and throws otherwise.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcSetDriverTipFactory implements Factory<UCSetDriverTip> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcSetDriverTipFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * This delegates straight to the static provideInstance, so both paths share one implementation.
   */
  @Override
  public UCSetDriverTip get() {
    return provideInstance(module, depsProvider);
  }

  public static UCSetDriverTip provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcSetDriverTip(module, depsProvider.get());
  }

  public static LogicModule_UcSetDriverTipFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcSetDriverTipFactory(module, depsProvider);
  }

  /**
   * Given a module and resolved dependencies, this returns exactly the module's object. A null
   * becomes a NullPointerException with this message.
   */
  public static UCSetDriverTip proxyUcSetDriverTip(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucSetDriverTip(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
