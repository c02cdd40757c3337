/*
 * Supplies GalleryData from AppModule.galleryData through get, provideInstance and
 * proxyGalleryData, and holds only the module reference.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.gallery.GalleryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GalleryDataFactory implements Factory<GalleryData> {
  private final AppModule module;

  public AppModule_GalleryDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GalleryData get() {
    // There is no stored result, so each call asks the module afresh.
    return provideInstance(module);
  }

  public static GalleryData provideInstance(AppModule module) {
    return proxyGalleryData(module);
  }

  public static AppModule_GalleryDataFactory create(AppModule module) {
    return new AppModule_GalleryDataFactory(module);
  }

  public static GalleryData proxyGalleryData(AppModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when galleryData
    // returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.galleryData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
