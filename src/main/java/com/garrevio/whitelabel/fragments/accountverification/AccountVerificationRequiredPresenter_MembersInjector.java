/*
 * Sets the seven dependency fields of an AccountVerificationRequiredPresenter from Dagger
 * providers. Construction only stores the providers. injectMembers then asks each provider once
 * and passes the result to a static method that assigns one presenter field directly. No
 * base-class injector is called here, so only fields declared on the presenter itself are filled,
 * and they must stay visible to this package.
 */
package com.garrevio.whitelabel.fragments.accountverification;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileValidationState;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps nothing but the providers, so one injector can fill many presenters, and calling it again
 * on the same presenter overwrites all seven fields.
 */
public final class AccountVerificationRequiredPresenter_MembersInjector implements MembersInjector<AccountVerificationRequiredPresenter> {
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider;

  private final Provider<UCCheckMobileValidationState> ucCheckMobileValidationStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Each provider has its own generic type, so a swapped argument order fails to compile rather
   * than feeding the wrong field.
   */
  public AccountVerificationRequiredPresenter_MembersInjector(
      Provider<ProgressStack> progressStackProvider, Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider,
      Provider<UCCheckMobileValidationState> ucCheckMobileValidationStateProvider,
      Provider<Analytics> analyticsProvider, Provider<StoreCache> storeCacheProvider) {
    this.progressStackProvider = progressStackProvider;
    this.basketProvider = basketProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.ucRequestVerificationCodeProvider = ucRequestVerificationCodeProvider;
    this.ucCheckMobileValidationStateProvider = ucCheckMobileValidationStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. The component uses it to get a
   * MembersInjector typed to the presenter.
   */
  public static MembersInjector<AccountVerificationRequiredPresenter> create(
      Provider<ProgressStack> progressStackProvider, Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider,
      Provider<UCCheckMobileValidationState> ucCheckMobileValidationStateProvider,
      Provider<Analytics> analyticsProvider, Provider<StoreCache> storeCacheProvider) {
    return new AccountVerificationRequiredPresenter_MembersInjector(progressStackProvider, basketProvider, userDetailsCacheProvider, ucRequestVerificationCodeProvider, ucCheckMobileValidationStateProvider, analyticsProvider, storeCacheProvider);
  }

  /**
   * Each get() runs once per call, in declaration order. Whether the presenter shares an object
   * with other holders depends on the component's binding for that type.
   */
  @Override
  public void injectMembers(AccountVerificationRequiredPresenter instance) {
    // progressStack is set first, but the assignments do not depend on each other, so only the
    // order of the get() calls is observable.
    injectProgressStack(instance, progressStackProvider.get());
    injectBasket(instance, basketProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectUcRequestVerificationCode(instance, ucRequestVerificationCodeProvider.get());
    injectUcCheckMobileValidationState(instance, ucCheckMobileValidationStateProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * The static setters assign with no null check, and can set a single field without building the
   * injector.
   */
  public static void injectProgressStack(AccountVerificationRequiredPresenter instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBasket(AccountVerificationRequiredPresenter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUserDetailsCache(AccountVerificationRequiredPresenter instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectUcRequestVerificationCode(
      AccountVerificationRequiredPresenter instance,
      UCRequestVerificationCode ucRequestVerificationCode) {
    instance.ucRequestVerificationCode = ucRequestVerificationCode;
  }

  public static void injectUcCheckMobileValidationState(
      AccountVerificationRequiredPresenter instance,
      UCCheckMobileValidationState ucCheckMobileValidationState) {
    instance.ucCheckMobileValidationState = ucCheckMobileValidationState;
  }

  public static void injectAnalytics(AccountVerificationRequiredPresenter instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Last assignment. After it, every field this injector knows about holds whatever its provider
   * returned.
   */
  public static void injectStoreCache(AccountVerificationRequiredPresenter instance,
      StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
