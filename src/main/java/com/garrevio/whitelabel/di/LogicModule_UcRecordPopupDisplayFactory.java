/*
 * Hands out UCRecordPopupDisplay objects for injection. Each get resolves a UseCaseDependencies
 * from the stored provider and passes it, with the stored LogicModule, to the module's
 * ucRecordPopupDisplay method, whose result must not be null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcRecordPopupDisplayFactory implements Factory<UCRecordPopupDisplay> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcRecordPopupDisplayFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Nothing is cached here, so every call reaches the module method again. Whether the same object
   * comes back is up to LogicModule.
   */
  @Override
  public UCRecordPopupDisplay get() {
    return provideInstance(module, depsProvider);
  }

  public static UCRecordPopupDisplay provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcRecordPopupDisplay(module, depsProvider.get());
  }

  public static LogicModule_UcRecordPopupDisplayFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcRecordPopupDisplayFactory(module, depsProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException that carries the message
   * below.
   */
  public static UCRecordPopupDisplay proxyUcRecordPopupDisplay(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucRecordPopupDisplay(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
