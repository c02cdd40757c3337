/*
 * Fills the five injected fields of a DriverTipPresenter: the driver-tip use case, the progress
 * stack, the business profile, the store cache and the basket. The constructor keeps the providers
 * unresolved. injectMembers resolves each one once per call and passes the result to a static
 * setter. Each setter assigns the presenter's field directly, which needs those fields to be
 * reachable from this package.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverTipPresenter_MembersInjector implements MembersInjector<DriverTipPresenter> {
  /**
   * Resolved only inside injectMembers; the constructor and create never call get.
   */
  private final Provider<UCSetDriverTip> ucSetDriverTipProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  /**
   * Keeps each provider in the field of the same name, in parameter order.
   */
  public DriverTipPresenter_MembersInjector(Provider<UCSetDriverTip> ucSetDriverTipProvider, Provider<ProgressStack> progressStackProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<Basket> basketProvider) {
    this.ucSetDriverTipProvider = ucSetDriverTipProvider;
    this.progressStackProvider = progressStackProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
  }

  /**
   * Factory that takes the same five providers in the same order as the constructor.
   */
  public static MembersInjector<DriverTipPresenter> create(Provider<UCSetDriverTip> ucSetDriverTipProvider, Provider<ProgressStack> progressStackProvider, Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<Basket> basketProvider) {
    return new DriverTipPresenter_MembersInjector(ucSetDriverTipProvider, progressStackProvider, businessProfileProvider, storeCacheProvider, basketProvider);
  }

  /**
   * Fields are set in declaration order, use case first and basket last. A repeat call replaces
   * every field.
   */
  @Override
  public void injectMembers(DriverTipPresenter instance) {
    injectUcSetDriverTip(instance, ucSetDriverTipProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Each setter writes one field with no check, so a null argument leaves that field null. Being
   * public and static, a setter can also set one field by itself, with no injector instance.
   */
  public static void injectUcSetDriverTip(DriverTipPresenter instance, UCSetDriverTip ucSetDriverTip) {
    instance.ucSetDriverTip = ucSetDriverTip;
  }

  public static void injectProgressStack(DriverTipPresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBusinessProfile(DriverTipPresenter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(DriverTipPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(DriverTipPresenter instance, Basket basket) {
    instance.basket = basket;
  }
}
