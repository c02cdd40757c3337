/*
 * Fills the two injected fields of PatientPracticeDialog, imageLoader and gpSearch, from the
 * Providers given at construction. injectMembers asks each provider for a value at call time and
 * assigns it straight to the field, which is why those fields are package-visible rather than
 * private.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.prescription;

import coil.ImageLoader;

import com.garrevio.whitelabel.logic.usecases.UCSearchGeneralPractitionerPractices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientPracticeDialog_MembersInjector implements MembersInjector<PatientPracticeDialog> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UCSearchGeneralPractitionerPractices> gpSearchProvider;

  public PatientPracticeDialog_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UCSearchGeneralPractitionerPractices> gpSearchProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.gpSearchProvider = gpSearchProvider;
  }

  public static MembersInjector<PatientPracticeDialog> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UCSearchGeneralPractitionerPractices> gpSearchProvider) {
    return new PatientPracticeDialog_MembersInjector(imageLoaderProvider, gpSearchProvider);
  }

  @Override
  public void injectMembers(PatientPracticeDialog instance) {
    // Each call fetches values from the providers again, so injecting the same dialog twice
    // replaces both fields.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGpSearch(instance, gpSearchProvider.get());
  }

  public static void injectImageLoader(PatientPracticeDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGpSearch(PatientPracticeDialog instance,
      UCSearchGeneralPractitionerPractices gpSearch) {
    instance.gpSearch = gpSearch;
  }
}
