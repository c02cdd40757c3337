/*
 * Builds BaseViewModel objects for any type argument T, using the ErrorHandler taken from the
 * stored Provider, or a ready handler through newBaseViewModel.
 */
package com.garrevio.whitelabel.kotlin.base;

import com.garrevio.whitelabel.kotlin.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * T appears only in the result type; the same ErrorHandler Provider serves every T, so one factory
 * per T differs only in the type the compiler checks.
 */
public final class BaseViewModel_Factory<T> implements Factory<BaseViewModel<T>> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public BaseViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BaseViewModel<T> get() {
    return provideInstance(errorHandlerProvider);
  }

  public static <T> BaseViewModel<T> provideInstance(Provider<ErrorHandler> errorHandlerProvider) {
    return new BaseViewModel<T>(errorHandlerProvider.get());
  }

  public static <T> BaseViewModel_Factory<T> create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BaseViewModel_Factory<T>(errorHandlerProvider);
  }

  public static <T> BaseViewModel<T> newBaseViewModel(ErrorHandler errorHandler) {
    return new BaseViewModel<T>(errorHandler);
  }
}
