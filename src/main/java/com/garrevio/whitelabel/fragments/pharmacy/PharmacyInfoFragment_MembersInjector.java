/*
 * A Dagger MembersInjector that fills the injectable fields of PharmacyInfoFragment. It holds one
 * Provider for each field. injectMembers takes a value from each Provider and assigns it: first
 * the view model factory declared in FragmentBase, then imageLoader, then storeCache. The static
 * inject methods set a single field each, by direct assignment.
 */
package com.garrevio.whitelabel.fragments.pharmacy;

import androidx.lifecycle.ViewModelProvider;

import coil.ImageLoader;

import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PharmacyInfoFragment_MembersInjector implements MembersInjector<PharmacyInfoFragment> {
  /**
   * Feeds the field declared in FragmentBase, which is set through FragmentBase_MembersInjector
   * rather than by this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public PharmacyInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Builds the same injector as the constructor, with the same arguments in the same order.
   */
  public static MembersInjector<PharmacyInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new PharmacyInfoFragment_MembersInjector(
        viewModelFactoryProvider, imageLoaderProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(PharmacyInfoFragment instance) {
    // The base class field is set first, then the fragment's own fields.
    FragmentBase_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * fragment's package.
   */
  public static void injectImageLoader(PharmacyInfoFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStoreCache(PharmacyInfoFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
