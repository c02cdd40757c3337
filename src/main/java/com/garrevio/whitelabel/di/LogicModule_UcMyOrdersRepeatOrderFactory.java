/*
 * Produces UCMyOrdersRepeatOrder for injection by calling LogicModule.ucMyOrdersRepeatOrder with
 * the UseCaseDependencies that depsProvider returns. Control runs from get to provideInstance to
 * proxyUcMyOrdersRepeatOrder. Nothing is held between calls, so each get() resolves the
 * dependencies again and calls the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcMyOrdersRepeatOrderFactory implements Factory<UCMyOrdersRepeatOrder> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcMyOrdersRepeatOrderFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCMyOrdersRepeatOrder get() {
    return provideInstance(module, depsProvider);
  }

  public static UCMyOrdersRepeatOrder provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcMyOrdersRepeatOrder(module, depsProvider.get());
  }

  /**
   * A static alternative to the constructor; it only stores its arguments, and nothing is resolved
   * until get() is called.
   */
  public static LogicModule_UcMyOrdersRepeatOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcMyOrdersRepeatOrderFactory(module, depsProvider);
  }

  public static UCMyOrdersRepeatOrder proxyUcMyOrdersRepeatOrder(LogicModule instance, UseCaseDependencies deps) {
    // A null return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucMyOrdersRepeatOrder(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
