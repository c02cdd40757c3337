/*
 * Provides UCGetCategoriesAndItems for injection by calling LogicModule.ucItemGetCategories with a
 * UseCaseDependencies from depsProvider. The path runs from get through provideInstance to
 * proxyUcItemGetCategories. Nothing is cached, so every get() resolves the dependencies again and
 * calls the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcItemGetCategoriesFactory implements Factory<UCGetCategoriesAndItems> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcItemGetCategoriesFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetCategoriesAndItems get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetCategoriesAndItems provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The dependencies are resolved here, at request time, not when the factory is built.
    return proxyUcItemGetCategories(module, depsProvider.get());
  }

  public static LogicModule_UcItemGetCategoriesFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcItemGetCategoriesFactory(module, depsProvider);
  }

  public static UCGetCategoriesAndItems proxyUcItemGetCategories(LogicModule instance, UseCaseDependencies deps) {
    // A null from ucItemGetCategories raises a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.ucItemGetCategories(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
