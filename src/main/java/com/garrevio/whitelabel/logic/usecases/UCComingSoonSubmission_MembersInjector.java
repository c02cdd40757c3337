/*
 * Sets the app field of a UCComingSoonSubmission to the WhitelabelApp from its provider.
 * injectMembers asks the provider on each call and writes through injectApp, which also accepts a
 * value directly.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCComingSoonSubmission_MembersInjector implements MembersInjector<UCComingSoonSubmission> {
  private final Provider<WhitelabelApp> appProvider;

  public UCComingSoonSubmission_MembersInjector(Provider<WhitelabelApp> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<UCComingSoonSubmission> create(Provider<WhitelabelApp> appProvider) {
    return new UCComingSoonSubmission_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(UCComingSoonSubmission instance) {
    injectApp(instance, appProvider.get());
  }

  public static void injectApp(UCComingSoonSubmission instance, WhitelabelApp app) {
    // Direct field write; a null instance throws NullPointerException here.
    instance.app = app;
  }
}
