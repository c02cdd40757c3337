/*
 * Dagger MembersInjector for SearchResultsAdapter. It holds one provider each for the image loader
 * and style constants. injectMembers takes a fresh value from each provider per call and writes it
 * straight into the adapter's package-visible fields, so those fields must stay non-private.
 */
package com.garrevio.whitelabel.fragments.menu.search.global;

import coil.ImageLoader;

import com.garrevio.whitelabel.StyleConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsAdapter_MembersInjector implements MembersInjector<SearchResultsAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public SearchResultsAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  /**
   * Factory that wraps the two providers in a new injector.
   */
  public static MembersInjector<SearchResultsAdapter> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<StyleConstants> styleConstantsProvider) {
    return new SearchResultsAdapter_MembersInjector(imageLoaderProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(SearchResultsAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * Static setters let an injector fill an adapter field directly without going through
   * injectMembers.
   */
  public static void injectImageLoader(SearchResultsAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStyleConstants(SearchResultsAdapter instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
