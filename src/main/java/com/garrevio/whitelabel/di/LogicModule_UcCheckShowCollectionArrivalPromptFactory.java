/*
 * Supplies UCCheckShowCollectionArrivalPrompt objects: each get resolves UseCaseDependencies from
 * depsProvider, passes it to LogicModule.ucCheckShowCollectionArrivalPrompt and checks that the
 * result is not null before returning it.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcCheckShowCollectionArrivalPromptFactory implements Factory<UCCheckShowCollectionArrivalPrompt> {
  /**
   * The module that owns ucCheckShowCollectionArrivalPrompt; it is final, so every build goes
   * through the same module.
   */
  private final LogicModule module;

  /**
   * Left unresolved until a build, so each get triggers exactly one depsProvider.get call.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcCheckShowCollectionArrivalPromptFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCCheckShowCollectionArrivalPrompt get() {
    return provideInstance(module, depsProvider);
  }

  public static UCCheckShowCollectionArrivalPrompt provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Static, so code holding only a module and a provider can build the object without a factory.
    return proxyUcCheckShowCollectionArrivalPrompt(module, depsProvider.get());
  }

  public static LogicModule_UcCheckShowCollectionArrivalPromptFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcCheckShowCollectionArrivalPromptFactory(module, depsProvider);
  }

  public static UCCheckShowCollectionArrivalPrompt proxyUcCheckShowCollectionArrivalPrompt(LogicModule instance, UseCaseDependencies deps) {
    // A null here throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucCheckShowCollectionArrivalPrompt(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
