/*
 * Builds a NotificationHelper for dependency injection: get() takes one value from each of six
 * providers and passes them, with the AppModule, to AppModule.notificationHelper. The factory
 * keeps no built instance. Every get() call asks each provider again and runs the module method
 * again, so any reuse has to come from the providers or from whatever wraps this factory. The
 * constructor and create only store their arguments. The static methods run the same build without
 * needing a factory object.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import coil.ImageLoader;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.iterable.NotificationHelper;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NotificationHelperFactory implements Factory<NotificationHelper> {
  /**
   * Module whose notificationHelper method does the construction; the same reference is passed on
   * every build.
   */
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<DeliveryLocationCache> cacheProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<UCGetDriverLocationForOrder> ucProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores each argument as given, with no null checks, so a null provider fails only later, when
   * get() calls it.
   */
  public AppModule_NotificationHelperFactory(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<SharedPreferences> prefsProvider,
      Provider<DeliveryLocationCache> cacheProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<UCGetDriverLocationForOrder> ucProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.prefsProvider = prefsProvider;
    this.cacheProvider = cacheProvider;
    this.contextStackProvider = contextStackProvider;
    this.ucProvider = ucProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public NotificationHelper get() {
    // Goes through the static path so that instance callers and static callers build the helper
    // the same way.
    return provideInstance(module, appProvider, prefsProvider, cacheProvider, contextStackProvider, ucProvider, imageLoaderProvider);
  }

  public static NotificationHelper provideInstance(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<SharedPreferences> prefsProvider,
      Provider<DeliveryLocationCache> cacheProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<UCGetDriverLocationForOrder> ucProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Resolves the providers left to right, app first and image loader last. If one of them
    // throws, the later providers are not asked and no helper is built.
    return proxyNotificationHelper(module, appProvider.get(), prefsProvider.get(), cacheProvider.get(), contextStackProvider.get(), ucProvider.get(), imageLoaderProvider.get());
  }

  public static AppModule_NotificationHelperFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<SharedPreferences> prefsProvider,
      Provider<DeliveryLocationCache> cacheProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<UCGetDriverLocationForOrder> ucProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Resolves nothing, so none of the providers is touched until get() runs.
    return new AppModule_NotificationHelperFactory(module, appProvider, prefsProvider, cacheProvider, contextStackProvider, ucProvider, imageLoaderProvider);
  }

  public static NotificationHelper proxyNotificationHelper(AppModule instance,
      WhitelabelApp app, SharedPreferences prefs, DeliveryLocationCache cache,
      ContextStack<ActivityBase> contextStack, UCGetDriverLocationForOrder ucGetDriverLocation,
      ImageLoader imageLoader) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message, so consumers never receive a null helper.
    return Preconditions.checkNotNull(instance.notificationHelper(app, prefs, cache, contextStack, ucGetDriverLocation, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
