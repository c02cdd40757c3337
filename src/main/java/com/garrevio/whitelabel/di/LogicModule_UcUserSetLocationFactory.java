/*
 * Supplies UCUserSetLocation to Dagger: each get() pulls a UseCaseDependencies from the stored
 * provider and passes it to LogicModule.ucUserSetLocation, keeping no instance between calls.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserSetLocationFactory implements Factory<UCUserSetLocation> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserSetLocationFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserSetLocation get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUserSetLocation provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The provider is called here, once per use case built, so a provider that returns new objects
    // gives fresh dependencies each time.
    return proxyUcUserSetLocation(module, depsProvider.get());
  }

  public static LogicModule_UcUserSetLocationFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserSetLocationFactory(module, depsProvider);
  }

  public static UCUserSetLocation proxyUcUserSetLocation(LogicModule instance,
      UseCaseDependencies dependencies) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null binding.
    return Preconditions.checkNotNull(instance.ucUserSetLocation(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
