/*
 * Dagger members injector for DriverLocationDialog: it holds one provider per injected field and,
 * when asked, writes each provided value straight into the dialog's package-private fields.
 * DriverLocationDialog relies on this running, through DI.getAppComponent().inject, before it
 * reads any of those fields.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverLocationDialog_MembersInjector implements MembersInjector<DriverLocationDialog> {
  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private final Provider<AppStyleProvider> appStyleProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<Analytics> analyticsProvider;

  // Keeps the providers unchanged; no values are fetched until injectMembers runs.
  public DriverLocationDialog_MembersInjector(Provider<StyleConstants> styleConstantsProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<AppStyleProvider> appStyleProvider, Provider<Constants> constantsProvider,
      Provider<Analytics> analyticsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.appStyleProvider = appStyleProvider;
    this.constantsProvider = constantsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Static factory that wraps the seven providers in a new injector; it is equivalent to calling
  // the constructor.
  public static MembersInjector<DriverLocationDialog> create(
      Provider<StyleConstants> styleConstantsProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<AppStyleProvider> appStyleProvider, Provider<Constants> constantsProvider,
      Provider<Analytics> analyticsProvider) {
    return new DriverLocationDialog_MembersInjector(styleConstantsProvider, deliveryLocationCacheProvider, imageLoaderProvider, ucGetDriverLocationForOrderProvider, appStyleProvider, constantsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DriverLocationDialog instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    injectAppStyleProvider(instance, appStyleProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Each static setter assigns a single field and can be called on its own, without building an
  // injector.
  public static void injectStyleConstants(DriverLocationDialog instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectDeliveryLocationCache(DriverLocationDialog instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectImageLoader(DriverLocationDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectUcGetDriverLocationForOrder(DriverLocationDialog instance,
      UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
  }

  public static void injectAppStyleProvider(DriverLocationDialog instance,
      AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }

  public static void injectConstants(DriverLocationDialog instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectAnalytics(DriverLocationDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
