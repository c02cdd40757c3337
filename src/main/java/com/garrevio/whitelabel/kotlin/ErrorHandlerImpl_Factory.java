/*
 * Creates ErrorHandlerImpl objects, each built around the ContextStack of ActivityBase. get
 * resolves the stored Provider through provideInstance, and newErrorHandlerImpl takes a stack that
 * has already been resolved.
 */
package com.garrevio.whitelabel.kotlin;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  public ErrorHandlerImpl_Factory(Provider<ContextStack<ActivityBase>> contextStackProvider) {
    this.contextStackProvider = contextStackProvider;
  }

  @Override
  public ErrorHandlerImpl get() {
    return provideInstance(contextStackProvider);
  }

  public static ErrorHandlerImpl provideInstance(
      Provider<ContextStack<ActivityBase>> contextStackProvider) {
    // The stack Provider is resolved on every call, so two get calls give two separate
    // ErrorHandlerImpl objects, even when they wrap the same stack.
    return new ErrorHandlerImpl(contextStackProvider.get());
  }

  public static ErrorHandlerImpl_Factory create(
      Provider<ContextStack<ActivityBase>> contextStackProvider) {
    return new ErrorHandlerImpl_Factory(contextStackProvider);
  }

  public static ErrorHandlerImpl newErrorHandlerImpl(ContextStack<ActivityBase> contextStack) {
    return new ErrorHandlerImpl(contextStack);
  }
}
