/*
 * Sets the single @Inject field of ImageViewStyled. injectMembers takes a value from the provider
 * given at construction and assigns it through the static setter, which reaches the
 * package-private field directly. create is a static factory that builds the same injector as the
 * constructor.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewStyled_MembersInjector implements MembersInjector<ImageViewStyled> {
  private final Provider<AppStyleProvider> appStyleProvider;

  public ImageViewStyled_MembersInjector(Provider<AppStyleProvider> appStyleProvider) {
    this.appStyleProvider = appStyleProvider;
  }

  public static MembersInjector<ImageViewStyled> create(
      Provider<AppStyleProvider> appStyleProvider) {
    return new ImageViewStyled_MembersInjector(appStyleProvider);
  }

  /**
   * Calls get on the provider each time, so each injected view receives whatever that provider
   * hands out.
   */
  @Override
  public void injectMembers(ImageViewStyled instance) {
    injectAppStyleProvider(instance, appStyleProvider.get());
  }

  public static void injectAppStyleProvider(
      ImageViewStyled instance, AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }
}
