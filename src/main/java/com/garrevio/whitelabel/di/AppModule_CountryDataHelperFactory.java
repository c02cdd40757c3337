/*
 * Supplies CountryDataHelper objects from AppModule.countryDataHelper(); get() passes the stored
 * module through provideInstance to proxyCountryDataHelper.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_CountryDataHelperFactory implements Factory<CountryDataHelper> {
  private final AppModule module;

  public AppModule_CountryDataHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CountryDataHelper get() {
    return provideInstance(module);
  }

  public static CountryDataHelper provideInstance(AppModule module) {
    return proxyCountryDataHelper(module);
  }

  public static AppModule_CountryDataHelperFactory create(AppModule module) {
    return new AppModule_CountryDataHelperFactory(module);
  }

  /**
   * Each call reaches the module method anew, since no helper is kept here; a null result is
   * stopped with a NullPointerException carrying the message below.
   */
  public static CountryDataHelper proxyCountryDataHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.countryDataHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
