/*
 * Builds UCTriggerOTPSMS objects for Dagger from one Provider of UseCaseDependencies: create wraps
 * that provider in a factory, and get defers to provideInstance, which reads the provider and
 * calls the one-argument constructor.
 */
package com.garrevio.whitelabel.logic.usecases.iterable;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCTriggerOTPSMS_Factory implements Factory<UCTriggerOTPSMS> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  public UCTriggerOTPSMS_Factory(Provider<UseCaseDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public UCTriggerOTPSMS get() {
    // Every call reads the provider again, so whether callers share one UseCaseDependencies
    // depends on how that provider is bound.
    return provideInstance(dependenciesProvider);
  }

  public static UCTriggerOTPSMS provideInstance(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCTriggerOTPSMS(dependenciesProvider.get());
  }

  public static UCTriggerOTPSMS_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCTriggerOTPSMS_Factory(dependenciesProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the dependencies object.
   */
  public static UCTriggerOTPSMS newUCTriggerOTPSMS(UseCaseDependencies dependencies) {
    return new UCTriggerOTPSMS(dependencies);
  }
}
