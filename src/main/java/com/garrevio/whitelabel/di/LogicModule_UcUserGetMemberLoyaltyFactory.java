/*
 * Provides UCUserGetMemberLoyalty for a Dagger graph. get forwards the held LogicModule and
 * UseCaseDependencies provider to provideInstance, which resolves the provider and calls
 * LogicModule.ucUserGetMemberLoyalty through a proxy that rejects null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserGetMemberLoyaltyFactory implements Factory<UCUserGetMemberLoyalty> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserGetMemberLoyaltyFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * No instance is remembered, so each call returns whatever the module method produces at that
   * time.
   */
  @Override
  public UCUserGetMemberLoyalty get() {
    return provideInstance(module, depsProvider);
  }

  public static UCUserGetMemberLoyalty provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcUserGetMemberLoyalty(module, depsProvider.get());
  }

  public static LogicModule_UcUserGetMemberLoyaltyFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserGetMemberLoyaltyFactory(module, depsProvider);
  }

  /**
   * Callers that already have the dependencies can use this directly. The result is the module's
   * own object and is never null.
   */
  public static UCUserGetMemberLoyalty proxyUcUserGetMemberLoyalty(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucUserGetMemberLoyalty(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
