/*
 * Fills the five injected fields of RecommendedItemsPresenter from providers. create only wraps
 * the providers in a new injector. injectMembers takes one instance from each provider and hands
 * it to a static setter, in the order the setters are declared. The setters assign the
 * package-visible fields directly and can also be used on their own.
 */
package com.garrevio.whitelabel.fragments.basket;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedItemsPresenter_MembersInjector implements MembersInjector<RecommendedItemsPresenter> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  public RecommendedItemsPresenter_MembersInjector(Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<RecommendedItemsPresenter> create(
      Provider<StoreCache> storeCacheProvider, Provider<Basket> basketProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider) {
    return new RecommendedItemsPresenter_MembersInjector(storeCacheProvider, basketProvider, imageLoaderProvider, styleConstantsProvider, constantsProvider);
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on the providers'
   * bindings.
   */
  @Override
  public void injectMembers(RecommendedItemsPresenter instance) {
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  /**
   * Direct field assignment with no checks; a null value is stored unchanged.
   */
  public static void injectStoreCache(RecommendedItemsPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(RecommendedItemsPresenter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectImageLoader(RecommendedItemsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStyleConstants(RecommendedItemsPresenter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(RecommendedItemsPresenter instance, Constants constants) {
    instance.constants = constants;
  }
}
