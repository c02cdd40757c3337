/*
 * Creates UCUpdateUserAddress for injection through LogicModule.ucUpdateUserAddress. Each get
 * resolves UseCaseDependencies from the stored provider and hands it on. The module's answer must
 * not be null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateUserAddressFactory implements Factory<UCUpdateUserAddress> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateUserAddressFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * This satisfies Factory, and therefore Provider, by forwarding to provideInstance with the
   * stored fields.
   */
  @Override
  public UCUpdateUserAddress get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUpdateUserAddress provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The provider is called before the module, once per request.
    return proxyUcUpdateUserAddress(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateUserAddressFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateUserAddressFactory(module, depsProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message.
   */
  public static UCUpdateUserAddress proxyUcUpdateUserAddress(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUpdateUserAddress(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
