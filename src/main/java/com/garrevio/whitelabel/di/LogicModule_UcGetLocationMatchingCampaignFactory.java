/*
 * Supplies UCGetLocationMatchingCampaign to the Dagger graph by passing
 * LogicModule.ucGetLocationMatchingCampaign a UseCaseDependencies from depsProvider. Control moves
 * from get to provideInstance to proxyUcGetLocationMatchingCampaign. Nothing is cached, so each
 * get() resolves the dependencies again and calls the module method again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcGetLocationMatchingCampaignFactory implements Factory<UCGetLocationMatchingCampaign> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetLocationMatchingCampaignFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetLocationMatchingCampaign get() {
    return provideInstance(module, depsProvider);
  }

  public static UCGetLocationMatchingCampaign provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // The Provider is asked here, not in the constructor, so dependencies are resolved only when
    // an instance is requested.
    return proxyUcGetLocationMatchingCampaign(module, depsProvider.get());
  }

  public static LogicModule_UcGetLocationMatchingCampaignFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetLocationMatchingCampaignFactory(module, depsProvider);
  }

  public static UCGetLocationMatchingCampaign proxyUcGetLocationMatchingCampaign(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method ends in a NullPointerException with this text.
    return Preconditions.checkNotNull(instance.ucGetLocationMatchingCampaign(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
