/*
 * Sets the dependency fields of a StoreTypePickerFragment from four providers. The constructor
 * stores the providers, and each injectMembers call reads one value from every provider and
 * assigns it. The view-model factory goes through BaseDialogFragment_MembersInjector, and the
 * other three fields go through the static helpers here. Those helpers write the fragment's fields
 * directly, so the fields must stay visible to this package.
 */
package com.garrevio.whitelabel.fragments.store.picker.type;

import androidx.lifecycle.ViewModelProvider;

import coil.ImageLoader;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.kotlin.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTypePickerFragment_MembersInjector implements MembersInjector<StoreTypePickerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Analytics> analytcsProvider;

  /**
   * Providers are stored without being called, so nothing is created until injectMembers runs.
   */
  public StoreTypePickerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Analytics> analytcsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.analytcsProvider = analytcsProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface; the arguments must
   * keep this order.
   */
  public static MembersInjector<StoreTypePickerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Analytics> analytcsProvider) {
    return new StoreTypePickerFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, styleConstantsProvider, analytcsProvider);
  }

  @Override
  public void injectMembers(StoreTypePickerFragment instance) {
    // The view-model factory is assigned by the base dialog's injector helper, not by a method in
    // this class.
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    // Every call asks each provider afresh, so whether two fragments share an object depends on
    // the provider's scope.
    injectAnalytcs(instance, analytcsProvider.get());
  }

  public static void injectImageLoader(StoreTypePickerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStyleConstants(StoreTypePickerFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * The misspelt analytcs is the fragment's real field name; renaming one side alone breaks this
   * assignment.
   */
  public static void injectAnalytcs(StoreTypePickerFragment instance, Analytics analytcs) {
    instance.analytcs = analytcs;
  }
}
