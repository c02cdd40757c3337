/*
 * Supplies the UCMentionMeConsumerOrder use case from a UseCaseDependencies bundle. get() passes
 * depsProvider to provideInstance, which resolves the bundle and calls the LogicModule's
 * provideMentionMeConsumerOrder through the proxy. The factory keeps nothing between calls, so
 * each get() resolves the dependencies again and asks the module for another instance.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideMentionMeConsumerOrderFactory implements Factory<UCMentionMeConsumerOrder> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_ProvideMentionMeConsumerOrderFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCMentionMeConsumerOrder get() {
    return provideInstance(module, depsProvider);
  }

  public static UCMentionMeConsumerOrder provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // depsProvider.get() is called here on every request. Whether use cases share one bundle
    // depends on the provider passed to create.
    return proxyProvideMentionMeConsumerOrder(module, depsProvider.get());
  }

  public static LogicModule_ProvideMentionMeConsumerOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_ProvideMentionMeConsumerOrderFactory(module, depsProvider);
  }

  public static UCMentionMeConsumerOrder proxyProvideMentionMeConsumerOrder(LogicModule instance,
      UseCaseDependencies deps) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMentionMeConsumerOrder(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
