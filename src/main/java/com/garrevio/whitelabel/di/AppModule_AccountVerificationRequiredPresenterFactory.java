/*
 * Supplies AccountVerificationRequiredPresenter objects by asking AppModule for one on each
 * request. get() passes the stored module to provideInstance, which hands it on to
 * proxyAccountVerificationRequiredPresenter, the one method that calls the module. The factory
 * keeps no instance of its own, so each get() reaches the module again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AccountVerificationRequiredPresenterFactory
    implements Factory<AccountVerificationRequiredPresenter> {
  /**
   * Module fixed at construction; its accountVerificationRequiredPresenter() supplies every result
   * this factory returns.
   */
  private final AppModule module;

  public AppModule_AccountVerificationRequiredPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountVerificationRequiredPresenter get() {
    return provideInstance(module);
  }

  public static AccountVerificationRequiredPresenter provideInstance(AppModule module) {
    return proxyAccountVerificationRequiredPresenter(module);
  }

  public static AppModule_AccountVerificationRequiredPresenterFactory create(AppModule module) {
    return new AppModule_AccountVerificationRequiredPresenterFactory(module);
  }

  public static AccountVerificationRequiredPresenter proxyAccountVerificationRequiredPresenter(
      AppModule instance) {
    // A null from the module is stopped here with a NullPointerException carrying this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        instance.accountVerificationRequiredPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
