/*
 * Builds BillingAddressViewModel objects from one ErrorHandler. get resolves the stored Provider
 * through provideInstance, and newBillingAddressViewModel takes a handler that has already been
 * resolved.
 */
package com.garrevio.whitelabel.kotlin.billing;

import com.garrevio.whitelabel.kotlin.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingAddressViewModel_Factory implements Factory<BillingAddressViewModel> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public BillingAddressViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BillingAddressViewModel get() {
    return provideInstance(errorHandlerProvider);
  }

  public static BillingAddressViewModel provideInstance(
      Provider<ErrorHandler> errorHandlerProvider) {
    // Each call resolves the Provider and creates a new view model; this factory keeps no
    // instance, so sharing one view model is left to whoever calls get.
    return new BillingAddressViewModel(errorHandlerProvider.get());
  }

  public static BillingAddressViewModel_Factory create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BillingAddressViewModel_Factory(errorHandlerProvider);
  }

  /**
   * This path takes a ready ErrorHandler, so a test can supply its own handler without building a
   * Provider.
   */
  public static BillingAddressViewModel newBillingAddressViewModel(
      ErrorHandler errorHandler) {
    return new BillingAddressViewModel(errorHandler);
  }
}
