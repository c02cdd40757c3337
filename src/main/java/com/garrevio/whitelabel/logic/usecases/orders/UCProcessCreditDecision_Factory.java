/*
 * Builds UCProcessCreditDecision instances for Dagger from a UseCaseDependencies provider and an
 * Analytics provider. get() resolves both providers on every call and constructs a new instance,
 * so this factory caches nothing itself. create wraps the providers in a factory, while
 * newUCProcessCreditDecision builds directly from values already resolved.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCProcessCreditDecision_Factory implements Factory<UCProcessCreditDecision> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  private final Provider<Analytics> analyticsProvider;

  public UCProcessCreditDecision_Factory(Provider<UseCaseDependencies> dependenciesProvider,
      Provider<Analytics> analyticsProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UCProcessCreditDecision get() {
    return provideInstance(dependenciesProvider, analyticsProvider);
  }

  public static UCProcessCreditDecision provideInstance(
      Provider<UseCaseDependencies> dependenciesProvider, Provider<Analytics> analyticsProvider) {
    // Java evaluates arguments left to right, so the dependencies provider is resolved before the
    // analytics provider.
    return new UCProcessCreditDecision(dependenciesProvider.get(), analyticsProvider.get());
  }

  public static UCProcessCreditDecision_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider, Provider<Analytics> analyticsProvider) {
    return new UCProcessCreditDecision_Factory(dependenciesProvider, analyticsProvider);
  }

  public static UCProcessCreditDecision newUCProcessCreditDecision(UseCaseDependencies dependencies,
      Analytics analytics) {
    return new UCProcessCreditDecision(dependencies, analytics);
  }
}
