/*
 * Supplies UCGetBusinessProfile to the Dagger graph by passing LogicModule.ucGetBusinessProfile
 * the UseCaseDependencies that depsProvider returns. get hands off to provideInstance, which
 * resolves the dependencies and calls proxyUcGetBusinessProfile. No value is cached, so repeated
 * get() calls resolve and build again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetBusinessProfileFactory implements Factory<UCGetBusinessProfile> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetBusinessProfileFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetBusinessProfile get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetBusinessProfile provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcGetBusinessProfile(module, depsProvider.get());
  }

  /**
   * A static alternative to the constructor; it stores the two arguments and does no resolution
   * until get() is called.
   */
  public static LogicModule_UcGetBusinessProfileFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetBusinessProfileFactory(module, depsProvider);
  }

  public static UCGetBusinessProfile proxyUcGetBusinessProfile(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ucGetBusinessProfile(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
