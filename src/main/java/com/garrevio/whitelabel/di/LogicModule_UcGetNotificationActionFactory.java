/*
 * Supplies UCGetNotificationAction to the Dagger graph by handing
 * LogicModule.ucGetNotificationAction a UseCaseDependencies taken from depsProvider. The path runs
 * from get through provideInstance to proxyUcGetNotificationAction. No value is stored, so each
 * get() resolves the dependencies again and calls the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetNotificationActionFactory implements Factory<UCGetNotificationAction> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetNotificationActionFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetNotificationAction get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetNotificationAction provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetNotificationAction(module, depsProvider.get());
  }

  public static LogicModule_UcGetNotificationActionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetNotificationActionFactory(module, depsProvider);
  }

  public static UCGetNotificationAction proxyUcGetNotificationAction(LogicModule instance, UseCaseDependencies deps) {
    // A null from ucGetNotificationAction raises a NullPointerException with this message and is
    // never passed on.
    return Preconditions.checkNotNull(instance.ucGetNotificationAction(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
