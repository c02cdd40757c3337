/*
 * Dagger members injector that fills the four injected fields of ToolbarForDialogHelper (app style
 * provider, image loader, style constants and constants) from the providers passed at creation.
 * injectMembers queries each provider once per call in that order and assigns the values through
 * the static inject methods, which can also be used directly with ready values. The helper reads
 * these fields only later, in initLayout, so the assignment order has no effect on it.
 */
package com.garrevio.whitelabel.fragments;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolbarForDialogHelper_MembersInjector implements MembersInjector<ToolbarForDialogHelper> {
  /**
   * Holds a Provider of AppStyleProvider, not the style provider itself, despite sharing its name
   * with the target field.
   */
  private final Provider<AppStyleProvider> appStyleProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  public ToolbarForDialogHelper_MembersInjector(Provider<AppStyleProvider> appStyleProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider) {
    this.appStyleProvider = appStyleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
  }

  /**
   * Same as calling the constructor; the providers are queried on each injection, not here.
   */
  public static MembersInjector<ToolbarForDialogHelper> create(
      Provider<AppStyleProvider> appStyleProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Constants> constantsProvider) {
    return new ToolbarForDialogHelper_MembersInjector(appStyleProvider, imageLoaderProvider, styleConstantsProvider, constantsProvider);
  }

  @Override
  public void injectMembers(ToolbarForDialogHelper instance) {
    injectAppStyleProvider(instance, appStyleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    // constants is assigned last, though it is declared first in the helper.
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectAppStyleProvider(ToolbarForDialogHelper instance,
      AppStyleProvider appStyleProvider) {
    instance.appStyleProvider = appStyleProvider;
  }

  public static void injectImageLoader(ToolbarForDialogHelper instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStyleConstants(ToolbarForDialogHelper instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(ToolbarForDialogHelper instance, Constants constants) {
    instance.constants = constants;
  }
}
