/*
 * Provides UCUserPickBestStore to Dagger by feeding the UseCaseDependencies from depsProvider into
 * LogicModule.ucUserPickBestStore. get() delegates to the static provideInstance, which delegates
 * to proxyUcUserPickBestStore; none of the three keeps the result, so each call builds through the
 * module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserPickBestStoreFactory implements Factory<UCUserPickBestStore> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserPickBestStoreFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserPickBestStore get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUserPickBestStore provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUserPickBestStore(module, depsProvider.get());
  }

  public static LogicModule_UcUserPickBestStoreFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserPickBestStoreFactory(module, depsProvider);
  }

  /**
   * Callable with a dependencies object already in hand, skipping the provider; it still rejects a
   * null result from the module with NullPointerException.
   */
  public static UCUserPickBestStore proxyUcUserPickBestStore(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUserPickBestStore(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
