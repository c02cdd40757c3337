/*
 * Produces UCDeleteUserAddress objects by handing the provider's current UseCaseDependencies to
 * LogicModule.ucDeleteUserAddress and throwing if that returns null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcDeleteUserAddressFactory implements Factory<UCDeleteUserAddress> {
  /**
   * Module instance holding the ucDeleteUserAddress method that builds the object.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  /**
   * Neither argument is checked here; a null one fails only once get is called.
   */
  public LogicModule_UcDeleteUserAddressFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCDeleteUserAddress get() {
    return provideInstance(module, depsProvider);
  }

  public static UCDeleteUserAddress provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcDeleteUserAddress(module, depsProvider.get());
  }

  public static LogicModule_UcDeleteUserAddressFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcDeleteUserAddressFactory(module, depsProvider);
  }

  /**
   * Can be called directly with existing dependencies, which bypasses the provider but keeps the
   * null check.
   */
  public static UCDeleteUserAddress proxyUcDeleteUserAddress(LogicModule instance, UseCaseDependencies deps) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucDeleteUserAddress(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
