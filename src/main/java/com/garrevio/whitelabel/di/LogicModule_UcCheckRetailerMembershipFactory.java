/*
 * Builds UCCheckRetailerMembership for the dependency graph from the UseCaseDependencies that
 * depsProvider returns, via LogicModule.ucCheckRetailerMembership, and never hands back null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcCheckRetailerMembershipFactory implements Factory<UCCheckRetailerMembership> {
  private final LogicModule module;

  /**
   * Queried on each get; the factory keeps no copy of the dependencies.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcCheckRetailerMembershipFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCCheckRetailerMembership get() {
    // No caching: every call invokes the module method again with freshly fetched dependencies.
    return provideInstance(module, depsProvider);
  }

  public static UCCheckRetailerMembership provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcCheckRetailerMembership(module, depsProvider.get());
  }

  public static LogicModule_UcCheckRetailerMembershipFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Static alternative to the constructor; it builds only the factory, not a
    // UCCheckRetailerMembership.
    return new LogicModule_UcCheckRetailerMembershipFactory(module, depsProvider);
  }

  public static UCCheckRetailerMembership proxyUcCheckRetailerMembership(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucCheckRetailerMembership(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
