/*
 * Gives Dagger a UCUserLogout by calling LogicModule.ucUserLogout with the UseCaseDependencies
 * that depsProvider returns. Each get() repeats both steps, since the factory keeps no instance of
 * its own.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserLogoutFactory implements Factory<UCUserLogout> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserLogoutFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserLogout get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUserLogout provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The dependencies are resolved first; if depsProvider fails, the module method is never
    // called.
    return proxyUcUserLogout(module, depsProvider.get());
  }

  public static LogicModule_UcUserLogoutFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserLogoutFactory(module, depsProvider);
  }

  public static UCUserLogout proxyUcUserLogout(LogicModule instance, UseCaseDependencies deps) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucUserLogout(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
