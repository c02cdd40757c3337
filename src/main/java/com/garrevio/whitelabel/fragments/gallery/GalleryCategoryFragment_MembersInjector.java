/*
 * Fills the injectable fields of GalleryCategoryFragment from five providers. injectMembers first
 * sets the view model factory through FragmentBase_MembersInjector and then sets this class's four
 * fields, calling get() on each provider once per call. The static inject methods assign a single
 * field directly, so other code can set one dependency without building the whole injector.
 * GalleryCategoryFragment calls inject on the app component from onCreateView, before it reads any
 * of these fields.
 */
package com.garrevio.whitelabel.fragments.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.models.gallery.GalleryData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryCategoryFragment_MembersInjector implements MembersInjector<GalleryCategoryFragment> {
  /**
   * Used only for the field declared on FragmentBase, so the base class's own injector assigns it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GalleryData> galleryDataProvider;

  private final Provider<UCGalleryGet> ucGalleryGetProvider;

  public GalleryCategoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Analytics> analyticsProvider,
      Provider<GalleryData> galleryDataProvider, Provider<UCGalleryGet> ucGalleryGetProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.analyticsProvider = analyticsProvider;
    this.galleryDataProvider = galleryDataProvider;
    this.ucGalleryGetProvider = ucGalleryGetProvider;
  }

  /**
   * Static factory that takes the same five providers and returns a new injector over them.
   */
  public static MembersInjector<GalleryCategoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Analytics> analyticsProvider,
      Provider<GalleryData> galleryDataProvider, Provider<UCGalleryGet> ucGalleryGetProvider) {
    return new GalleryCategoryFragment_MembersInjector(viewModelFactoryProvider, styleConstantsProvider, analyticsProvider, galleryDataProvider, ucGalleryGetProvider);
  }

  @Override
  public void injectMembers(GalleryCategoryFragment instance) {
    // The base-class field is set before the subclass fields, so all of FragmentBase's
    // dependencies are in place together.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGalleryData(instance, galleryDataProvider.get());
    injectUcGalleryGet(instance, ucGalleryGetProvider.get());
  }

  public static void injectStyleConstants(GalleryCategoryFragment instance,
      StyleConstants styleConstants) {
    // Assigns the field directly, so the field has to stay at least package-visible in
    // GalleryCategoryFragment.
    instance.styleConstants = styleConstants;
  }

  public static void injectAnalytics(GalleryCategoryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGalleryData(GalleryCategoryFragment instance, GalleryData galleryData) {
    instance.galleryData = galleryData;
  }

  public static void injectUcGalleryGet(GalleryCategoryFragment instance, UCGalleryGet ucGalleryGet) {
    instance.ucGalleryGet = ucGalleryGet;
  }
}
