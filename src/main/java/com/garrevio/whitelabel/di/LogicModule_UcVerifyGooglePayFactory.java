/*
 * Supplies a UCVerifyCheckoutCom to Dagger by calling LogicModule.ucVerifyGooglePay with a
 * UseCaseDependencies taken from its provider. Each get() runs the module method anew, passing
 * through provideInstance and the null-checking proxy, with nothing cached in between.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcVerifyGooglePayFactory implements Factory<UCVerifyCheckoutCom> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> dependenciesProvider;

  public LogicModule_UcVerifyGooglePayFactory(LogicModule module,
      Provider<UseCaseDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public UCVerifyCheckoutCom get() {
    return provideInstance(module, dependenciesProvider);
  }

  public static UCVerifyCheckoutCom provideInstance(LogicModule module,
      Provider<UseCaseDependencies> dependenciesProvider) {
    // Dependencies come from the provider at this point, with one provider call per use case
    // built.
    return proxyUcVerifyGooglePay(module, dependenciesProvider.get());
  }

  public static LogicModule_UcVerifyGooglePayFactory create(LogicModule module,
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new LogicModule_UcVerifyGooglePayFactory(module, dependenciesProvider);
  }

  public static UCVerifyCheckoutCom proxyUcVerifyGooglePay(LogicModule instance,
      UseCaseDependencies dependencies) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucVerifyGooglePay(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
