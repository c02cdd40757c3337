/*
 * Implements Dagger's MembersInjector for TintableImageView: injectMembers asks the stored
 * provider for an AppStyleProvider on every call and assigns it to the view's package-private
 * field. The view's obtainStyleColor reads that field during init.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TintableImageView_MembersInjector implements MembersInjector<TintableImageView> {
  private final Provider<AppStyleProvider> appStyleProvider;

  public TintableImageView_MembersInjector(Provider<AppStyleProvider> appStyleProvider) {
    this.appStyleProvider = appStyleProvider;
  }

  public static MembersInjector<TintableImageView> create(
      Provider<AppStyleProvider> appStyleProvider) {
    return new TintableImageView_MembersInjector(appStyleProvider);
  }

  @Override
  public void injectMembers(TintableImageView instance) {
    injectAppStyleProvider(instance, appStyleProvider.get());
  }

  public static void injectAppStyleProvider(TintableImageView instance,
      AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }
}
