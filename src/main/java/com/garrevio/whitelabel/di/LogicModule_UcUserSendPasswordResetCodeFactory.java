/*
 * Builds UCUserSendPasswordResetCode objects for Dagger by handing a UseCaseDependencies, fetched
 * from its provider when an instance is requested, to LogicModule.ucUserSendPasswordResetCode.
 * get() goes through provideInstance to the proxy method, which rejects a null result. Nothing is
 * cached, so each call asks the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserSendPasswordResetCodeFactory implements Factory<UCUserSendPasswordResetCode> {
  private final LogicModule module;

  /**
   * This provider is read only inside provideInstance, so the dependencies are resolved on every
   * get() and not when the factory is built.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserSendPasswordResetCodeFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserSendPasswordResetCode get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUserSendPasswordResetCode provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUserSendPasswordResetCode(module, depsProvider.get());
  }

  public static LogicModule_UcUserSendPasswordResetCodeFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserSendPasswordResetCodeFactory(module, depsProvider);
  }

  public static UCUserSendPasswordResetCode proxyUcUserSendPasswordResetCode(LogicModule instance,
      UseCaseDependencies dependencies) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.ucUserSendPasswordResetCode(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
