/*
 * Fills the injectable fields of GalleryImagesFragment from three providers. injectMembers sets
 * the base-class view model factory first, then the gallery data and the image loader, calling
 * get() on each provider once per call. The static methods assign a single field each and rely on
 * the fields being package-visible. GalleryImagesFragment calls inject from onCreate, before it
 * reads galleryData.
 */
package com.garrevio.whitelabel.fragments.gallery;

import androidx.lifecycle.ViewModelProvider;

import coil.ImageLoader;

import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.gallery.GalleryData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryImagesFragment_MembersInjector implements MembersInjector<GalleryImagesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalleryData> galleryDataProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GalleryImagesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryData> galleryDataProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.galleryDataProvider = galleryDataProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that wraps the three providers in a new injector.
   */
  public static MembersInjector<GalleryImagesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryData> galleryDataProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new GalleryImagesFragment_MembersInjector(viewModelFactoryProvider, galleryDataProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GalleryImagesFragment instance) {
    // Delegates to the base-class injector because the view model factory field belongs to
    // FragmentBase.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGalleryData(instance, galleryDataProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectGalleryData(GalleryImagesFragment instance, GalleryData galleryData) {
    instance.galleryData = galleryData;
  }

  public static void injectImageLoader(GalleryImagesFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
