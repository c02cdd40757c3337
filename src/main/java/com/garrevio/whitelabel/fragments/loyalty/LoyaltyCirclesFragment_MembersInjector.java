/*
 * Sets the seven injected fields of a LoyaltyCirclesFragment from Dagger providers: the
 * ViewModelProvider.Factory that belongs to FragmentBase, plus six fields declared on the fragment
 * itself. The constructor, or create, keeps each Provider in a final field. injectMembers pulls
 * one value from each provider and passes it to a static setter. LoyaltyCirclesFragment calls
 * DI.getAppComponent().inject(this) at the start of onViewCreated and reads basket, storeCache and
 * businessProfile right after, so they must be set by then.
 */
package com.garrevio.whitelabel.fragments.loyalty;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyCirclesFragment_MembersInjector implements MembersInjector<LoyaltyCirclesFragment> {
  /**
   * This provider feeds the base-class field through FragmentBase_MembersInjector, so that
   * superclass field is written by its own setter rather than by one in this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public LoyaltyCirclesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucBasketRedeemLoyaltyPointsProvider = ucBasketRedeemLoyaltyPointsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Builds the same object as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<LoyaltyCirclesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new LoyaltyCirclesFragment_MembersInjector(viewModelFactoryProvider, basketProvider, businessProfileProvider, progressStackProvider, ucBasketRedeemLoyaltyPointsProvider, storeCacheProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(LoyaltyCirclesFragment instance) {
    // The base-class field is set first, then the fragment's own fields. Every injection calls
    // get() on all seven providers again, so injecting twice replaces each field with a freshly
    // provided value.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcBasketRedeemLoyaltyPoints(instance, ucBasketRedeemLoyaltyPointsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectBasket(LoyaltyCirclesFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(LoyaltyCirclesFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(LoyaltyCirclesFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcBasketRedeemLoyaltyPoints(LoyaltyCirclesFragment instance,
      UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints) {
    instance.ucBasketRedeemLoyaltyPoints = ucBasketRedeemLoyaltyPoints;
  }

  public static void injectStoreCache(LoyaltyCirclesFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUserDetailsCache(LoyaltyCirclesFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
