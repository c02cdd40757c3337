/*
 * Supplies the UCAddressLookUp use case. get() → provideInstance resolves UseCaseDependencies from
 * depsProvider, and proxyUcAddressLookUp then calls the LogicModule's ucAddressLookUp with it. The
 * factory keeps no instance, so each get() repeats both steps.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcAddressLookUpFactory implements Factory<UCAddressLookUp> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcAddressLookUpFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCAddressLookUp get() {
    return provideInstance(module, depsProvider);
  }

  public static UCAddressLookUp provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // A new dependency lookup happens on every call. Whether that returns the same bundle is up to
    // depsProvider.
    return proxyUcAddressLookUp(module, depsProvider.get());
  }

  public static LogicModule_UcAddressLookUpFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcAddressLookUpFactory(module, depsProvider);
  }

  public static UCAddressLookUp proxyUcAddressLookUp(LogicModule instance, UseCaseDependencies deps) {
    // checkNotNull lets a non-null UCAddressLookUp through and throws a NullPointerException with
    // this message otherwise.
    return Preconditions.checkNotNull(instance.ucAddressLookUp(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
