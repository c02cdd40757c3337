/*
 * Fills HelperPresenter's five Lazy fields from Dagger providers. Each injectMembers call wraps
 * every provider in a fresh DoubleCheck Lazy, so nothing is built during injection and each object
 * is made on the first get in that presenter. The static setters each assign one field and are
 * what injectMembers calls.
 */
package com.garrevio.whitelabel.activities.startactivity;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HelperPresenter_MembersInjector implements MembersInjector<HelperPresenter> {
  private final Provider<ImageLoader> imageLoaderLazyProvider;

  private final Provider<BusinessProfile> businessProfileLazyProvider;

  private final Provider<AppStyleProvider> appStyleLazyProvider;

  private final Provider<StyleConstants> styleConstantsLazyProvider;

  private final Provider<Constants> constantsLazyProvider;

  /**
   * Parameter order here starts with the image loader, not the order the fields are declared in
   * HelperPresenter; create must pass them in this same order.
   */
  public HelperPresenter_MembersInjector(
      Provider<ImageLoader> imageLoaderLazyProvider,
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<AppStyleProvider> appStyleLazyProvider,
      Provider<StyleConstants> styleConstantsLazyProvider,
      Provider<Constants> constantsLazyProvider) {
    this.imageLoaderLazyProvider = imageLoaderLazyProvider;
    this.businessProfileLazyProvider = businessProfileLazyProvider;
    this.appStyleLazyProvider = appStyleLazyProvider;
    this.styleConstantsLazyProvider = styleConstantsLazyProvider;
    this.constantsLazyProvider = constantsLazyProvider;
  }

  public static MembersInjector<HelperPresenter> create(
      Provider<ImageLoader> imageLoaderLazyProvider,
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<AppStyleProvider> appStyleLazyProvider,
      Provider<StyleConstants> styleConstantsLazyProvider,
      Provider<Constants> constantsLazyProvider) {
    return new HelperPresenter_MembersInjector(imageLoaderLazyProvider, businessProfileLazyProvider, appStyleLazyProvider, styleConstantsLazyProvider, constantsLazyProvider);
  }

  /**
   * Since only wrappers are stored, a provider that fails throws on the presenter's first get
   * call, not during injection.
   */
  @Override
  public void injectMembers(HelperPresenter instance) {
    // Each wrapper caches its first result, so repeated get calls in initViews, such as the two
    // styleConstantsLazy reads, return the same object.
    injectImageLoaderLazy(instance, DoubleCheck.lazy(imageLoaderLazyProvider));
    injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileLazyProvider));
    injectAppStyleLazy(instance, DoubleCheck.lazy(appStyleLazyProvider));
    injectStyleConstantsLazy(instance, DoubleCheck.lazy(styleConstantsLazyProvider));
    injectConstantsLazy(instance, DoubleCheck.lazy(constantsLazyProvider));
  }

  /**
   * Assigns the field directly with no null check; a later call replaces the wrapper already
   * there.
   */
  public static void injectImageLoaderLazy(HelperPresenter instance,
      Lazy<ImageLoader> imageLoaderLazy) {
    instance.imageLoaderLazy = imageLoaderLazy;
  }

  public static void injectBusinessProfileLazy(HelperPresenter instance,
      Lazy<BusinessProfile> businessProfileLazy) {
    instance.businessProfileLazy = businessProfileLazy;
  }

  public static void injectAppStyleLazy(HelperPresenter instance,
      Lazy<AppStyleProvider> appStyleLazy) {
    instance.appStyleLazy = appStyleLazy;
  }

  public static void injectStyleConstantsLazy(HelperPresenter instance,
      Lazy<StyleConstants> styleConstantsLazy) {
    instance.styleConstantsLazy = styleConstantsLazy;
  }

  /**
   * Last setter; all five are independent and may run in any order.
   */
  public static void injectConstantsLazy(HelperPresenter instance,
      Lazy<Constants> constantsLazy) {
    instance.constantsLazy = constantsLazy;
  }
}
