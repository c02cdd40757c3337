/*
 * Sets the businessProfile and galleryData fields of a UCGalleryGet. Both providers are fixed when
 * the injector is built. Each injectMembers call asks them in turn, business profile first, and
 * writes the results through the two static setters, which can also set a single field from a
 * value the caller holds.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.gallery.GalleryData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGalleryGet_MembersInjector implements MembersInjector<UCGalleryGet> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<GalleryData> galleryDataProvider;

  public UCGalleryGet_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<GalleryData> galleryDataProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.galleryDataProvider = galleryDataProvider;
  }

  public static MembersInjector<UCGalleryGet> create(Provider<BusinessProfile> businessProfileProvider, Provider<GalleryData> galleryDataProvider) {
    return new UCGalleryGet_MembersInjector(businessProfileProvider, galleryDataProvider);
  }

  @Override
  public void injectMembers(UCGalleryGet instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    // The gallery data is requested anew on every injectMembers call, so whether two injected
    // instances share it depends on the binding's scope.
    injectGalleryData(instance, galleryDataProvider.get());
  }

  public static void injectBusinessProfile(UCGalleryGet instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectGalleryData(UCGalleryGet instance, GalleryData galleryData) {
    instance.galleryData = galleryData;
  }
}
