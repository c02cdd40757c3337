/*
 * Fills the five dependency fields of a StorePickerAdapter.StoreHolderWithLogo row holder from
 * Dagger providers: image loader, business profile, app, constants and store helper. create wraps
 * one provider per dependency in a new injector. injectMembers reads each provider once per call,
 * in that order, and hands the value to a static setter that writes the holder's field directly. A
 * holder is only fully usable after injectMembers has run on it.
 */
package com.garrevio.whitelabel.fragments.store.picker.store;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePickerAdapter_StoreHolderWithLogo_MembersInjector implements MembersInjector<StorePickerAdapter.StoreHolderWithLogo> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  /**
   * Keeps the providers as given; none is checked, so a null provider surfaces as an exception
   * inside injectMembers.
   */
  public StorePickerAdapter_StoreHolderWithLogo_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<WhitelabelApp> appProvider,
      Provider<Constants> constantsProvider, Provider<StoreHelper> storeHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.appProvider = appProvider;
    this.constantsProvider = constantsProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same five
   * providers.
   */
  public static MembersInjector<StorePickerAdapter.StoreHolderWithLogo> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<WhitelabelApp> appProvider,
      Provider<Constants> constantsProvider, Provider<StoreHelper> storeHelperProvider) {
    return new StorePickerAdapter_StoreHolderWithLogo_MembersInjector(imageLoaderProvider, businessProfileProvider, appProvider, constantsProvider, storeHelperProvider);
  }

  /**
   * Every call pulls fresh values, so injecting several holders shares instances only where the
   * provider itself is scoped.
   */
  @Override
  public void injectMembers(StorePickerAdapter.StoreHolderWithLogo instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectApp(instance, appProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no check; passing null leaves that field null on
   * the holder.
   */
  public static void injectImageLoader(StorePickerAdapter.StoreHolderWithLogo instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBusinessProfile(StorePickerAdapter.StoreHolderWithLogo instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectApp(StorePickerAdapter.StoreHolderWithLogo instance,
      WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectConstants(StorePickerAdapter.StoreHolderWithLogo instance,
      Constants constants) {
    instance.constants = constants;
  }

  public static void injectStoreHelper(StorePickerAdapter.StoreHolderWithLogo instance,
      StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
