/*
 * Fills the dependency fields of an existing MenuControllerImpl from twelve javax.inject
 * providers. The constructor and create only store the providers. injectMembers calls get() on
 * each provider and hands each result to a matching static setter that assigns the controller's
 * field directly. Fields are set in a fixed order, session first and userDetailsCache last, so a
 * provider that throws leaves the fields after it unset. The static setters can also be called on
 * their own to set a single field.
 */
package com.garrevio.whitelabel.fragments.menu.controller;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuControllerImpl_MembersInjector implements MembersInjector<MenuControllerImpl> {
  /**
   * Each provider is final and assigned once in the constructor, and is read only in
   * injectMembers.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

  private final Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;

  private final Provider<UCItemGetItem> ucItemGetItemProvider;

  private final Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs,
   * and no null check is made here.
   */
  public MenuControllerImpl_MembersInjector(Provider<Session> sessionProvider,
      Provider<Analytics> analyticsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<Basket> basketProvider, Provider<ItemCache> itemCacheProvider,
      Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider,
      Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.basketProvider = basketProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.ucBasketChangeItemQuantityProvider = ucBasketChangeItemQuantityProvider;
    this.ucBasketChangeLineQuantityProvider = ucBasketChangeLineQuantityProvider;
    this.ucItemGetItemProvider = ucItemGetItemProvider;
    this.ucBasketApplyCouponProvider = ucBasketApplyCouponProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor. Every parameter has a different
   * generic type, so passing providers in the wrong order fails to compile rather than mixing up
   * fields.
   */
  public static MembersInjector<MenuControllerImpl> create(
      Provider<Session> sessionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider,
      Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new MenuControllerImpl_MembersInjector(sessionProvider, analyticsProvider, storeCacheProvider, progressStackProvider, storeHelperProvider, basketProvider, itemCacheProvider, ucBasketChangeItemQuantityProvider, ucBasketChangeLineQuantityProvider, ucItemGetItemProvider, ucBasketApplyCouponProvider, userDetailsCacheProvider);
  }

  /**
   * Resolves every provider again on each call. Calling it twice on the same controller calls
   * get() twice and overwrites the fields, and whether the new values are the same objects depends
   * on how each binding is scoped.
   */
  @Override
  public void injectMembers(MenuControllerImpl instance) {
    // Order is session, analytics, storeCache, progressStack, storeHelper, basket, itemCache, the
    // three basket and item use cases, coupon and finally userDetailsCache. Nothing here depends
    // on that order beyond which fields are already set if a get() throws.
    injectSession(instance, sessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectBasket(instance, basketProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
    injectUcBasketChangeLineQuantity(instance, ucBasketChangeLineQuantityProvider.get());
    injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Writes the controller's field directly with no null check. This injector lives in the
   * controller's package, so these fields must stay at least package-visible or this assignment
   * stops compiling.
   */
  public static void injectSession(MenuControllerImpl instance, Session session) {
    instance.session = session;
  }

  public static void injectAnalytics(MenuControllerImpl instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStoreCache(MenuControllerImpl instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectProgressStack(MenuControllerImpl instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectStoreHelper(MenuControllerImpl instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectBasket(MenuControllerImpl instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectItemCache(MenuControllerImpl instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  /**
   * Item-quantity and line-quantity use cases are separate fields with separate providers, so each
   * can be bound or replaced independently.
   */
  public static void injectUcBasketChangeItemQuantity(MenuControllerImpl instance,
      UCBasketChangeItemQuantity ucBasketChangeItemQuantity) {
    instance.ucBasketChangeItemQuantity = ucBasketChangeItemQuantity;
  }

  public static void injectUcBasketChangeLineQuantity(MenuControllerImpl instance,
      UCBasketChangeLineQuantity ucBasketChangeLineQuantity) {
    instance.ucBasketChangeLineQuantity = ucBasketChangeLineQuantity;
  }

  public static void injectUcItemGetItem(MenuControllerImpl instance, UCItemGetItem ucItemGetItem) {
    instance.ucItemGetItem = ucItemGetItem;
  }

  public static void injectUcBasketApplyCoupon(MenuControllerImpl instance,
      UCBasketApplyCoupon ucBasketApplyCoupon) {
    instance.ucBasketApplyCoupon = ucBasketApplyCoupon;
  }

  /**
   * Last field assigned by injectMembers. A controller that finds it null has either not been
   * injected or had an earlier provider fail.
   */
  public static void injectUserDetailsCache(MenuControllerImpl instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
