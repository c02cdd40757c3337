/*
 * Supplies UCFreeDeliveryRegistration to the Dagger graph by handing
 * LogicModule.ucFreeDeliveryRegistration a UseCaseDependencies taken from depsProvider. A call to
 * get goes through provideInstance and then proxyUcFreeDeliveryRegistration. The factory keeps no
 * result, so every get() asks the provider again and runs the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcFreeDeliveryRegistrationFactory implements Factory<UCFreeDeliveryRegistration> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcFreeDeliveryRegistrationFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCFreeDeliveryRegistration get() {
    return provideInstance(module, depsProvider);
  }

  public static UCFreeDeliveryRegistration provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // depsProvider.get() is called on every invocation, so any scoping of UseCaseDependencies is
    // decided by that provider and not by this class.
    return proxyUcFreeDeliveryRegistration(module, depsProvider.get());
  }

  public static LogicModule_UcFreeDeliveryRegistrationFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcFreeDeliveryRegistrationFactory(module, depsProvider);
  }

  public static UCFreeDeliveryRegistration proxyUcFreeDeliveryRegistration(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method raises a NullPointerException with this text.
    return Preconditions.checkNotNull(instance.ucFreeDeliveryRegistration(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
