/*
 * Produces UCItemGetItem for the Dagger graph by handing LogicModule.ucItemGetItem the
 * UseCaseDependencies that depsProvider yields. get delegates through provideInstance to
 * proxyUcItemGetItem. No instance is stored, so each get() repeats the provider lookup and the
 * module call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcItemGetItemFactory implements Factory<UCItemGetItem> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcItemGetItemFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCItemGetItem get() {
    return provideInstance(module, depsProvider);
  }

  public static UCItemGetItem provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcItemGetItem(module, depsProvider.get());
  }

  public static LogicModule_UcItemGetItemFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcItemGetItemFactory(module, depsProvider);
  }

  public static UCItemGetItem proxyUcItemGetItem(LogicModule instance, UseCaseDependencies deps) {
    // If ucItemGetItem returns null, this throws a NullPointerException with the given message and
    // does not pass null on.
    return Preconditions.checkNotNull(instance.ucItemGetItem(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
