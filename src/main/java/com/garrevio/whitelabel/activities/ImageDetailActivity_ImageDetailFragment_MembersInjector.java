/*
 * Sets the ImageLoader field of an ImageDetailFragment from a provider. injectMembers calls get()
 * once per fragment and passes the result to injectImageLoader, which writes the package-access
 * field directly and can also be called on its own.
 */
package com.garrevio.whitelabel.activities;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDetailActivity_ImageDetailFragment_MembersInjector implements MembersInjector<ImageDetailActivity.ImageDetailFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ImageDetailActivity_ImageDetailFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageDetailActivity.ImageDetailFragment> create(Provider<ImageLoader> imageLoaderProvider) {
    return new ImageDetailActivity_ImageDetailFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageDetailActivity.ImageDetailFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ImageDetailActivity.ImageDetailFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
