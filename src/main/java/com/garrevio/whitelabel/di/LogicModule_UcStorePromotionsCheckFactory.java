/*
 * Makes UCStorePromotionsCheck available for injection. Each request flows from get through
 * provideInstance, which resolves the UseCaseDependencies provider, into
 * proxyUcStorePromotionsCheck, which calls LogicModule.ucStorePromotionsCheck and null-checks the
 * result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.kotlin.promotions.UCStorePromotionsCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class holds no mutable state: both fields are final, so they stay as the constructor set
 * them for the factory's whole life.
 */
public final class LogicModule_UcStorePromotionsCheckFactory implements Factory<UCStorePromotionsCheck> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcStorePromotionsCheckFactory(LogicModule module, Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCStorePromotionsCheck get() {
    return provideInstance(module, depsProvider);
  }

  public static UCStorePromotionsCheck provideInstance(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return proxyUcStorePromotionsCheck(module, depsProvider.get());
  }

  public static LogicModule_UcStorePromotionsCheckFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcStorePromotionsCheckFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException, with the message below, whenever the module method returns null;
   * otherwise the method passes its value through.
   */
  public static UCStorePromotionsCheck proxyUcStorePromotionsCheck(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNull(instance.ucStorePromotionsCheck(deps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
