/*
 * Sets the image loader on an AdvertsViewPagerAdapter for Dagger: create wraps a provider, and
 * injectMembers takes one ImageLoader from it and writes it straight into the adapter's field
 * through injectImageLoader.
 */
package com.garrevio.whitelabel.fragments.menu;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertsViewPagerAdapter_MembersInjector implements MembersInjector<AdvertsViewPagerAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public AdvertsViewPagerAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AdvertsViewPagerAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new AdvertsViewPagerAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AdvertsViewPagerAdapter instance) {
    // Calls the provider on every injection, so each adapter gets whatever ImageLoader that
    // binding hands out at that moment.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(AdvertsViewPagerAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
