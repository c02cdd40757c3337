/*
 * Supplies the UCMentionMeNotLoggedIn use case from UseCaseDependencies. The path is get() →
 * provideInstance, which resolves the dependencies, → proxyProvideMentionMeNotLoggedIn, which
 * calls the LogicModule and checks the result. The factory holds only the module and the provider,
 * so every get() repeats the whole chain.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideMentionMeNotLoggedInFactory implements Factory<UCMentionMeNotLoggedIn> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_ProvideMentionMeNotLoggedInFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCMentionMeNotLoggedIn get() {
    return provideInstance(module, depsProvider);
  }

  public static UCMentionMeNotLoggedIn provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // depsProvider is asked for the bundle on each call. Sharing of that bundle is decided by the
    // provider handed to create.
    return proxyProvideMentionMeNotLoggedIn(module, depsProvider.get());
  }

  public static LogicModule_ProvideMentionMeNotLoggedInFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_ProvideMentionMeNotLoggedInFactory(module, depsProvider);
  }

  public static UCMentionMeNotLoggedIn proxyProvideMentionMeNotLoggedIn(LogicModule instance,
      UseCaseDependencies deps) {
    // If provideMentionMeNotLoggedIn returns null, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideMentionMeNotLoggedIn(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
