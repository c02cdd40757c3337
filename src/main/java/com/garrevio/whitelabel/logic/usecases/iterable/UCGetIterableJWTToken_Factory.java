/*
 * Builds UCGetIterableJWTToken objects for Dagger from one Provider of UseCaseDependencies: create
 * wraps that provider in a factory, and get defers to provideInstance, which reads the provider
 * and calls the one-argument constructor.
 */
package com.garrevio.whitelabel.logic.usecases.iterable;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetIterableJWTToken_Factory implements Factory<UCGetIterableJWTToken> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  public UCGetIterableJWTToken_Factory(Provider<UseCaseDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public UCGetIterableJWTToken get() {
    // Every call reads the provider again, so whether callers share one UseCaseDependencies
    // depends on how that provider is bound.
    return provideInstance(dependenciesProvider);
  }

  public static UCGetIterableJWTToken provideInstance(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCGetIterableJWTToken(dependenciesProvider.get());
  }

  public static UCGetIterableJWTToken_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCGetIterableJWTToken_Factory(dependenciesProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the dependencies object.
   */
  public static UCGetIterableJWTToken newUCGetIterableJWTToken(UseCaseDependencies dependencies) {
    return new UCGetIterableJWTToken(dependencies);
  }
}
