/*
 * Builds UCGetHelpSlides for the Dagger graph by calling LogicModule.ucGetHelpSlides with the
 * UseCaseDependencies that depsProvider returns. get delegates through provideInstance to
 * proxyUcGetHelpSlides. No instance is kept, so each get() call repeats the provider lookup and
 * the module call.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetHelpSlidesFactory implements Factory<UCGetHelpSlides> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetHelpSlidesFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetHelpSlides get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetHelpSlides provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetHelpSlides(module, depsProvider.get());
  }

  public static LogicModule_UcGetHelpSlidesFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetHelpSlidesFactory(module, depsProvider);
  }

  public static UCGetHelpSlides proxyUcGetHelpSlides(LogicModule instance, UseCaseDependencies deps) {
    // A null result from ucGetHelpSlides becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucGetHelpSlides(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
