/*
 * Builds NotificationHelper instances from six dependencies: the Android Context,
 * SharedPreferences, a delivery location cache, the ContextStack of ActivityBase, the driver
 * location use case and a coil ImageLoader. get sends the stored Providers to provideInstance,
 * which resolves each one once and passes the six values to the NotificationHelper constructor in
 * the same positional order. newNotificationHelper skips Providers and takes ready values. create
 * is the static entry that stores the Providers without resolving any of them.
 */
package com.garrevio.whitelabel.iterable;

import android.content.Context;
import android.content.SharedPreferences;

import coil.ImageLoader;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  /**
   * The generic type ContextStack<ActivityBase> is part of the binding key, so the Provider
   * supplied here must be bound for exactly that type and not for a raw ContextStack.
   */
  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.contextStackProvider = contextStackProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public NotificationHelper get() {
    // Each call to get resolves all six Providers again and constructs a new NotificationHelper;
    // this factory does no caching, so any single instance must come from how the factory itself
    // is scoped.
    return provideInstance(contextProvider, preferencesProvider, deliveryLocationCacheProvider, contextStackProvider, ucGetDriverLocationForOrderProvider, imageLoaderProvider);
  }

  public static NotificationHelper provideInstance(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The arguments are evaluated left to right, so context is resolved first and imageLoader
    // last; if, for example, the fourth Provider throws, the first three have been resolved and no
    // helper is built.
    return new NotificationHelper(contextProvider.get(), preferencesProvider.get(), deliveryLocationCacheProvider.get(), contextStackProvider.get(), ucGetDriverLocationForOrderProvider.get(), imageLoaderProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NotificationHelper_Factory(contextProvider, preferencesProvider, deliveryLocationCacheProvider, contextStackProvider, ucGetDriverLocationForOrderProvider, imageLoaderProvider);
  }

  /**
   * This call takes already built values, so it is the way to make a NotificationHelper without a
   * Providers graph, for example in a test; the argument order must match the constructor exactly.
   */
  public static NotificationHelper newNotificationHelper(Context context,
      SharedPreferences preferences, DeliveryLocationCache deliveryLocationCache,
      ContextStack<ActivityBase> contextStack, UCGetDriverLocationForOrder ucGetDriverLocationForOrder,
      ImageLoader imageLoader) {
    return new NotificationHelper(context, preferences, deliveryLocationCache, contextStack, ucGetDriverLocationForOrder, imageLoader);
  }
}
