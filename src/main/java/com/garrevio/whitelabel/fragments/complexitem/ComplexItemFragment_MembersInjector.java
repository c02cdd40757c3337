/*
 * Copies the fifteen dependencies of a ComplexItemFragment from javax.inject Provider objects into
 * the fragment's fields. The constructor, or the static create factory, stores one provider per
 * dependency. injectMembers then calls get() on each provider, in a fixed order, and passes each
 * result to a static setter that assigns the matching field directly. The view-model factory is
 * set through FragmentBase_MembersInjector; every other field is set by this class's own static
 * inject methods. Whether get() returns a shared instance or a new one depends on how each
 * provider is bound, not on this class.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import androidx.lifecycle.ViewModelProvider;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A Dagger MembersInjector for fields, not a factory: the fragment must already exist, and
 * injectMembers fills it in after construction.
 */
public final class ComplexItemFragment_MembersInjector implements MembersInjector<ComplexItemFragment> {
  /**
   * The fifteen provider fields are final and set once in the constructor; each is read only
   * inside injectMembers, one get() per injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<UCItemGetItem> ucItemGetItemProvider;

  private final Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider;

  private final Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

  /**
   * Parameter order matters because create and the constructor take fifteen providers
   * positionally, and several share no type-level guard against swapping (e.g. two use-case
   * providers); a swap would compile only where the generic types match, so keep the order aligned
   * with the field list.
   */
  public ComplexItemFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressStack> progressStackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Analytics> analyticsProvider, Provider<ItemCache> itemCacheProvider,
      Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider,
      Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.progressStackProvider = progressStackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.ucItemGetItemProvider = ucItemGetItemProvider;
    this.ucBasketRemoveLineProvider = ucBasketRemoveLineProvider;
    this.ucBasketChangeItemQuantityProvider = ucBasketChangeItemQuantityProvider;
  }

  /**
   * Static factory that forwards all fifteen providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<ComplexItemFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressStack> progressStackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Analytics> analyticsProvider, Provider<ItemCache> itemCacheProvider,
      Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider,
      Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider) {
    return new ComplexItemFragment_MembersInjector(viewModelFactoryProvider, progressStackProvider, imageLoaderProvider, analyticsProvider, itemCacheProvider, basketProvider, storeCacheProvider, businessProfileProvider, userDetailsCacheProvider, styleConstantsProvider, constantsProvider, storeHelperProvider, ucItemGetItemProvider, ucBasketRemoveLineProvider, ucBasketChangeItemQuantityProvider);
  }

  /**
   * Each call resolves every provider again, so injecting two fragments asks each provider twice;
   * unscoped bindings would then give each fragment its own objects.
   */
  @Override
  public void injectMembers(ComplexItemFragment instance) {
    // The view-model factory is assigned by the base-fragment injector's static method instead of
    // a local one, so the base part of the fragment is wired by the same code path its own
    // injector uses.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The remaining fourteen assignments run after the base field and in field-declaration order;
    // none reads another, so their relative order only matters if a setter is later changed to use
    // an earlier field.
    injectProgressStack(instance, progressStackProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    injectUcBasketRemoveLine(instance, ucBasketRemoveLineProvider.get());
    injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
  }

  /**
   * Plain field assignment with no null check; the fragment field must be reachable from this
   * package (not private) for this to compile.
   */
  public static void injectProgressStack(ComplexItemFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectImageLoader(ComplexItemFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalytics(ComplexItemFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectItemCache(ComplexItemFragment instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectBasket(ComplexItemFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(ComplexItemFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(ComplexItemFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(ComplexItemFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStyleConstants(ComplexItemFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(ComplexItemFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStoreHelper(ComplexItemFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  /**
   * The three use-case setters work like the others: they overwrite the field each time they are
   * called, so a second injection replaces earlier instances.
   */
  public static void injectUcItemGetItem(ComplexItemFragment instance,
      UCItemGetItem ucItemGetItem) {
    instance.ucItemGetItem = ucItemGetItem;
  }

  public static void injectUcBasketRemoveLine(ComplexItemFragment instance,
      UCBasketRemoveLine ucBasketRemoveLine) {
    instance.ucBasketRemoveLine = ucBasketRemoveLine;
  }

  public static void injectUcBasketChangeItemQuantity(ComplexItemFragment instance,
      UCBasketChangeItemQuantity ucBasketChangeItemQuantity) {
    instance.ucBasketChangeItemQuantity = ucBasketChangeItemQuantity;
  }
}
