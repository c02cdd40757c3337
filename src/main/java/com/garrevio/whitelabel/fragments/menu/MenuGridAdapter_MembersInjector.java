/*
 * Fills the four dependency fields of a MenuGridAdapter (image loader, basket, style constants and
 * search results cache) from providers held since construction. create or the constructor only
 * captures the providers. injectMembers then calls get on each provider once, in that order, and
 * hands the value to the matching static setter. Each setter writes straight into the adapter's
 * package-visible field.
 */
package com.garrevio.whitelabel.fragments.menu;

import coil.ImageLoader;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.search.SearchResultsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuGridAdapter_MembersInjector implements MembersInjector<MenuGridAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<SearchResultsCache> searchResultsCacheProvider;

  public MenuGridAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Basket> basketProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.basketProvider = basketProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.searchResultsCacheProvider = searchResultsCacheProvider;
  }

  public static MembersInjector<MenuGridAdapter> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Basket> basketProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider) {
    return new MenuGridAdapter_MembersInjector(imageLoaderProvider, basketProvider, styleConstantsProvider, searchResultsCacheProvider);
  }

  /**
   * Each call asks every provider afresh, so whether two adapters share the same Basket or cache
   * depends on how those providers were built, not on this class.
   */
  @Override
  public void injectMembers(MenuGridAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectSearchResultsCache(instance, searchResultsCacheProvider.get());
  }

  /**
   * The static setters can also be called alone to set one field; they write the field directly,
   * so that field must stay visible within this package.
   */
  public static void injectImageLoader(MenuGridAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBasket(MenuGridAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStyleConstants(MenuGridAdapter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectSearchResultsCache(MenuGridAdapter instance,
      SearchResultsCache searchResultsCache) {
    instance.searchResultsCache = searchResultsCache;
  }
}
