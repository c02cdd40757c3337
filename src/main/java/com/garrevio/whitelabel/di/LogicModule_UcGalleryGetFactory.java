/*
 * Produces UCGalleryGet for injection by calling LogicModule.ucGalleryGet with a
 * UseCaseDependencies pulled from depsProvider. get delegates to provideInstance, which resolves
 * the dependencies and passes them to proxyUcGalleryGet. No instance is kept, so each get()
 * repeats both steps.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGalleryGetFactory implements Factory<UCGalleryGet> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGalleryGetFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGalleryGet get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGalleryGet provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGalleryGet(module, depsProvider.get());
  }

  public static LogicModule_UcGalleryGetFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGalleryGetFactory(module, depsProvider);
  }

  public static UCGalleryGet proxyUcGalleryGet(LogicModule instance, UseCaseDependencies deps) {
    // The module method may not return null; a null result becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.ucGalleryGet(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
