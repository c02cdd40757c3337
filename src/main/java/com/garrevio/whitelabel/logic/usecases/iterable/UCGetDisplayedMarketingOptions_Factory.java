/*
 * Builds UCGetDisplayedMarketingOptions objects for Dagger from two providers, one for
 * UseCaseDependencies and one for BusinessProfile. create stores both in a factory, and get passes
 * them to provideInstance, which reads each provider once and hands the two values to the
 * two-argument constructor.
 */
package com.garrevio.whitelabel.logic.usecases.iterable;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetDisplayedMarketingOptions_Factory implements Factory<UCGetDisplayedMarketingOptions> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  /**
   * Read again on every get, so each new use case receives whatever BusinessProfile this provider
   * returns at that moment.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  public UCGetDisplayedMarketingOptions_Factory(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  @Override
  public UCGetDisplayedMarketingOptions get() {
    return provideInstance(dependenciesProvider, businessProfileProvider);
  }

  public static UCGetDisplayedMarketingOptions provideInstance(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    // The argument order must match the constructor's parameter order: dependencies first, then
    // the business profile.
    return new UCGetDisplayedMarketingOptions(dependenciesProvider.get(), 
        businessProfileProvider.get());
  }

  public static UCGetDisplayedMarketingOptions_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new UCGetDisplayedMarketingOptions_Factory(dependenciesProvider, businessProfileProvider);
  }

  /**
   * Constructs directly from ready values, bypassing both providers.
   */
  public static UCGetDisplayedMarketingOptions newUCGetDisplayedMarketingOptions(
      UseCaseDependencies dependencies, BusinessProfile businessProfile) {
    return new UCGetDisplayedMarketingOptions(dependencies, businessProfile);
  }
}
