/*
 * Supplies an ErrorHandler to Dagger by calling AppModule.errorHandler with a ContextStack of
 * ActivityBase values. The stack comes from a Provider that is read on every get(), inside
 * provideInstance, so each request sees whatever that provider returns at that moment.
 * proxyErrorHandler then rejects a null handler, and no handler is kept here between calls.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.kotlin.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ErrorHandlerFactory implements Factory<ErrorHandler> {
  private final AppModule module;

  /**
   * Stored unresolved; only get() or provideInstance call contextStackProvider.get(), never the
   * constructor.
   */
  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  public AppModule_ErrorHandlerFactory(AppModule module,
      Provider<ContextStack<ActivityBase>> contextStackProvider) {
    this.module = module;
    this.contextStackProvider = contextStackProvider;
  }

  @Override
  public ErrorHandler get() {
    return provideInstance(module, contextStackProvider);
  }

  public static ErrorHandler provideInstance(AppModule module,
      Provider<ContextStack<ActivityBase>> contextStackProvider) {
    return proxyErrorHandler(module, contextStackProvider.get());
  }

  public static AppModule_ErrorHandlerFactory create(AppModule module,
      Provider<ContextStack<ActivityBase>> contextStackProvider) {
    return new AppModule_ErrorHandlerFactory(module, contextStackProvider);
  }

  public static ErrorHandler proxyErrorHandler(AppModule instance,
      ContextStack<ActivityBase> contextStack) {
    // A null handler from the module raises NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.errorHandler(contextStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
