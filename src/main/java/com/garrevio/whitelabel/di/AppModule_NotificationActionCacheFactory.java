/*
 * Supplies a NotificationActionCache from AppModule.notificationActionCache. The module passes
 * from get through provideInstance to the proxy, which makes the call and checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_NotificationActionCacheFactory implements Factory<NotificationActionCache> {
  private final AppModule module;

  public AppModule_NotificationActionCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationActionCache get() {
    return provideInstance(module);
  }

  public static NotificationActionCache provideInstance(AppModule module) {
    return proxyNotificationActionCache(module);
  }

  /**
   * Static alternative to the constructor, used the same way; the module is not validated here.
   */
  public static AppModule_NotificationActionCacheFactory create(AppModule module) {
    return new AppModule_NotificationActionCacheFactory(module);
  }

  public static NotificationActionCache proxyNotificationActionCache(AppModule instance) {
    // A null from the module method throws NullPointerException here, so get never returns null.
    return Preconditions.checkNotNull(instance.notificationActionCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
