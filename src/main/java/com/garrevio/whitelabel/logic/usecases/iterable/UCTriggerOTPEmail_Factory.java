/*
 * Builds UCTriggerOTPEmail objects for Dagger from one Provider of UseCaseDependencies: create
 * wraps that provider in a factory, and get defers to provideInstance, which reads the provider
 * and calls the one-argument constructor.
 */
package com.garrevio.whitelabel.logic.usecases.iterable;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCTriggerOTPEmail_Factory implements Factory<UCTriggerOTPEmail> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  public UCTriggerOTPEmail_Factory(Provider<UseCaseDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public UCTriggerOTPEmail get() {
    // Every call reads the provider again, so whether callers share one UseCaseDependencies
    // depends on how that provider is bound.
    return provideInstance(dependenciesProvider);
  }

  public static UCTriggerOTPEmail provideInstance(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCTriggerOTPEmail(dependenciesProvider.get());
  }

  public static UCTriggerOTPEmail_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCTriggerOTPEmail_Factory(dependenciesProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the dependencies object.
   */
  public static UCTriggerOTPEmail newUCTriggerOTPEmail(UseCaseDependencies dependencies) {
    return new UCTriggerOTPEmail(dependencies);
  }
}
