/*
 * Builds UCFetchIterableUserId objects for Dagger from one Provider of UseCaseDependencies: create
 * wraps that provider in a factory, and get defers to provideInstance, which reads the provider
 * and calls the one-argument constructor.
 */
package com.garrevio.whitelabel.logic.usecases.iterable;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCFetchIterableUserId_Factory implements Factory<UCFetchIterableUserId> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  public UCFetchIterableUserId_Factory(Provider<UseCaseDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public UCFetchIterableUserId get() {
    // Every call reads the provider again, so whether callers share one UseCaseDependencies
    // depends on how that provider is bound.
    return provideInstance(dependenciesProvider);
  }

  public static UCFetchIterableUserId provideInstance(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCFetchIterableUserId(dependenciesProvider.get());
  }

  public static UCFetchIterableUserId_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCFetchIterableUserId_Factory(dependenciesProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the dependencies object.
   */
  public static UCFetchIterableUserId newUCFetchIterableUserId(UseCaseDependencies dependencies) {
    return new UCFetchIterableUserId(dependencies);
  }
}
