/*
 * Builds a StoreTypePickerViewModel from an error handler, a store cache and a store helper. get()
 * delegates to provideInstance, which reads all three providers at call time, so every get()
 * constructs a new view model. create wraps providers into a factory for later use.
 * newStoreTypePickerViewModel skips providers and takes ready-made values.
 */
package com.garrevio.whitelabel.fragments.store.picker.type;

import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.kotlin.ErrorHandler;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreTypePickerViewModel_Factory implements Factory<StoreTypePickerViewModel> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  public StoreTypePickerViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StoreHelper> storeHelperProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  @Override
  public StoreTypePickerViewModel get() {
    // No instance is cached here, so two get() calls yield two separate view models.
    return provideInstance(errorHandlerProvider, storeCacheProvider, storeHelperProvider);
  }

  public static StoreTypePickerViewModel provideInstance(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider) {
    // The arguments must match the constructor's parameter order: error handler, store cache,
    // store helper.
    return new StoreTypePickerViewModel(errorHandlerProvider.get(), storeCacheProvider.get(), storeHelperProvider.get());
  }

  public static StoreTypePickerViewModel_Factory create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider) {
    return new StoreTypePickerViewModel_Factory(errorHandlerProvider, storeCacheProvider, storeHelperProvider);
  }

  /**
   * For callers that already hold the three dependencies; the result is the same as
   * provideInstance's.
   */
  public static StoreTypePickerViewModel newStoreTypePickerViewModel(ErrorHandler errorHandler,
      StoreCache storeCache, StoreHelper storeHelper) {
    return new StoreTypePickerViewModel(errorHandler, storeCache, storeHelper);
  }
}
