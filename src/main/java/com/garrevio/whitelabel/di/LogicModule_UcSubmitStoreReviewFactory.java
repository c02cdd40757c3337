/*
 * Provides UCSubmitStoreReview through LogicModule.ucSubmitStoreReview. It resolves
 * UseCaseDependencies from its provider on every get and fails with an exception if the module
 * yields null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcSubmitStoreReviewFactory implements Factory<UCSubmitStoreReview> {
  /**
   * This is the LogicModule whose ucSubmitStoreReview method builds the object; it is passed to
   * the static helpers on each call.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcSubmitStoreReviewFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCSubmitStoreReview get() {
    return provideInstance(module, depsProvider);
  }

  public static UCSubmitStoreReview provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcSubmitStoreReview(module, depsProvider.get());
  }

  /**
   * Calling this is equivalent to calling the constructor with the same two arguments.
   */
  public static LogicModule_UcSubmitStoreReviewFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcSubmitStoreReviewFactory(module, depsProvider);
  }

  /**
   * checkNotNull returns its argument when it is non-null, so the caller receives the module's own
   * object.
   */
  public static UCSubmitStoreReview proxyUcSubmitStoreReview(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucSubmitStoreReview(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
