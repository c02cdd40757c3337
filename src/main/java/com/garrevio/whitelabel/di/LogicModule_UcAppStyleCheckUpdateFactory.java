/*
 * Supplies the UCAppStyleCheckUpdate use case from UseCaseDependencies. get() delegates to
 * provideInstance, which resolves the dependencies and calls the LogicModule's
 * ucAppStyleCheckUpdate through the proxy, rejecting null. Only the module and provider are
 * stored, so each get() resolves the dependencies and asks the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcAppStyleCheckUpdateFactory implements Factory<UCAppStyleCheckUpdate> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcAppStyleCheckUpdateFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCAppStyleCheckUpdate get() {
    return provideInstance(module, depsProvider);
  }

  public static UCAppStyleCheckUpdate provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // depsProvider.get() is called once per request, before the module method runs.
    return proxyUcAppStyleCheckUpdate(module, depsProvider.get());
  }

  public static LogicModule_UcAppStyleCheckUpdateFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcAppStyleCheckUpdateFactory(module, depsProvider);
  }

  public static UCAppStyleCheckUpdate proxyUcAppStyleCheckUpdate(LogicModule instance,
      UseCaseDependencies deps) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.ucAppStyleCheckUpdate(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
