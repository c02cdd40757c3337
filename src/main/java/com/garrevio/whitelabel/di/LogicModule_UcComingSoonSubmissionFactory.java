/*
 * Produces UCComingSoonSubmission on demand by feeding the provider's current UseCaseDependencies
 * to LogicModule.ucComingSoonSubmission and refusing a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcComingSoonSubmissionFactory implements Factory<UCComingSoonSubmission> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  /**
   * Holds both arguments as given; nothing is fetched or built here.
   */
  public LogicModule_UcComingSoonSubmissionFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCComingSoonSubmission get() {
    // Every call repeats the full build through provideInstance, and no instance is kept.
    return provideInstance(module, depsProvider);
  }

  public static UCComingSoonSubmission provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcComingSoonSubmission(module, depsProvider.get());
  }

  public static LogicModule_UcComingSoonSubmissionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcComingSoonSubmissionFactory(module, depsProvider);
  }

  /**
   * Public static route for callers that already hold a UseCaseDependencies; it applies the same
   * null check as get.
   */
  public static UCComingSoonSubmission proxyUcComingSoonSubmission(LogicModule instance, UseCaseDependencies deps) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucComingSoonSubmission(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
