/*
 * Fills the injected fields of a SteppedOptionsFragment from Dagger Providers. injectMembers first
 * sets the view model factory of the base class through FragmentBase_MembersInjector and then sets
 * the fragment's own five fields. Each provider's get() is called once per injection, so whether
 * instances are shared depends on how the providers are bound.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SteppedOptionsFragment_MembersInjector implements MembersInjector<SteppedOptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<UCItemGetItem> ucItemGetItemProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SteppedOptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.basketProvider = basketProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.ucItemGetItemProvider = ucItemGetItemProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<SteppedOptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<Basket> basketProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider) {
    return new SteppedOptionsFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider, itemCacheProvider, basketProvider, userDetailsCacheProvider, ucItemGetItemProvider);
  }

  @Override
  public void injectMembers(SteppedOptionsFragment instance) {
    // The base-class field is filled first, then the fields declared by the fragment.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectUcItemGetItem(instance, ucItemGetItemProvider.get());
  }

  /**
   * The static injectors assign the fields directly, which requires those fragment fields to be
   * non-private.
   */
  public static void injectAnalytics(SteppedOptionsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectItemCache(SteppedOptionsFragment instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectBasket(SteppedOptionsFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUserDetailsCache(SteppedOptionsFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectUcItemGetItem(SteppedOptionsFragment instance,
      UCItemGetItem ucItemGetItem) {
    instance.ucItemGetItem = ucItemGetItem;
  }
}
