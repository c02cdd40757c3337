/*
 * Makes UCUserRegisterFCM available to Dagger: the UseCaseDependencies from depsProvider go into
 * LogicModule.ucUserRegisterFCM and the non-null result is returned. No state is kept apart from
 * the module and the provider, so each get() runs the module method anew.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserRegisterFCMFactory implements Factory<UCUserRegisterFCM> {
  private final LogicModule module;

  /**
   * Queried once per get() and never stored, so the dependencies come from the provider at the
   * time of each call.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserRegisterFCMFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserRegisterFCM get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUserRegisterFCM provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUserRegisterFCM(module, depsProvider.get());
  }

  public static LogicModule_UcUserRegisterFCMFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserRegisterFCMFactory(module, depsProvider);
  }

  public static UCUserRegisterFCM proxyUcUserRegisterFCM(LogicModule instance, UseCaseDependencies deps) {
    // Null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucUserRegisterFCM(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
