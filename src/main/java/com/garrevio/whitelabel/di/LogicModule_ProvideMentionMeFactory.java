/*
 * Supplies the UCMentionMe use case. get() runs provideInstance, which resolves
 * UseCaseDependencies from depsProvider and then calls the LogicModule's provideMentionMe with it
 * through proxyProvideMentionMe. There is no caching here, so each get() asks for a new bundle and
 * a new use case from the module.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideMentionMeFactory implements Factory<UCMentionMe> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_ProvideMentionMeFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCMentionMe get() {
    return provideInstance(module, depsProvider);
  }

  public static UCMentionMe provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The bundle is resolved before the module is called. A failure in depsProvider means
    // provideMentionMe never runs.
    return proxyProvideMentionMe(module, depsProvider.get());
  }

  public static LogicModule_ProvideMentionMeFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_ProvideMentionMeFactory(module, depsProvider);
  }

  public static UCMentionMe proxyProvideMentionMe(LogicModule instance, UseCaseDependencies deps) {
    // A null use case is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMentionMe(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
