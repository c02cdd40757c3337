/*
 * Produces UCGetMemberDeliveryAddresses for injection by invoking
 * LogicModule.ucGetMemberDeliveryAddresses with the UseCaseDependencies that depsProvider yields.
 * get calls provideInstance, which resolves the dependencies and passes them to
 * proxyUcGetMemberDeliveryAddresses. The factory keeps no result, so every get() asks the provider
 * and the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetMemberDeliveryAddressesFactory implements Factory<UCGetMemberDeliveryAddresses> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetMemberDeliveryAddressesFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetMemberDeliveryAddresses get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetMemberDeliveryAddresses provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetMemberDeliveryAddresses(module, depsProvider.get());
  }

  public static LogicModule_UcGetMemberDeliveryAddressesFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetMemberDeliveryAddressesFactory(module, depsProvider);
  }

  public static UCGetMemberDeliveryAddresses proxyUcGetMemberDeliveryAddresses(LogicModule instance, UseCaseDependencies deps) {
    // The module method is not allowed to return null; a null becomes a NullPointerException
    // carrying this message, so get() never returns null.
    return Preconditions.checkNotNull(instance.ucGetMemberDeliveryAddresses(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
