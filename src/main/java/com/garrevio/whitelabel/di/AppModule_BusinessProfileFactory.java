/*
 * Hands out BusinessProfile objects obtained from AppModule.businessProfile(); get() and
 * provideInstance only pass the module along to proxyBusinessProfile.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_BusinessProfileFactory implements Factory<BusinessProfile> {
  private final AppModule module;

  public AppModule_BusinessProfileFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BusinessProfile get() {
    return provideInstance(module);
  }

  public static BusinessProfile provideInstance(AppModule module) {
    return proxyBusinessProfile(module);
  }

  public static AppModule_BusinessProfileFactory create(AppModule module) {
    return new AppModule_BusinessProfileFactory(module);
  }

  /**
   * Holds no cached profile, so each request invokes the module method again; a null return is
   * rejected with a NullPointerException.
   */
  public static BusinessProfile proxyBusinessProfile(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.businessProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
