/*
 * Fills the progressStack field of a LocationHelper. injectMembers asks its provider for a
 * ProgressStack on each call and passes it to injectProgressStack, which assigns it.
 */
package com.garrevio.whitelabel.util.gps;

import com.garrevio.whitelabel.contextstack.ProgressStack;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationHelper_MembersInjector implements MembersInjector<LocationHelper> {
  private final Provider<ProgressStack> progressStackProvider;

  public LocationHelper_MembersInjector(Provider<ProgressStack> progressStackProvider) {
    this.progressStackProvider = progressStackProvider;
  }

  public static MembersInjector<LocationHelper> create(Provider<ProgressStack> progressStackProvider) {
    return new LocationHelper_MembersInjector(progressStackProvider);
  }

  @Override
  public void injectMembers(LocationHelper instance) {
    injectProgressStack(instance, progressStackProvider.get());
  }

  public static void injectProgressStack(LocationHelper instance, ProgressStack progressStack) {
    // A direct field write, so the field must stay non-private; a null from the provider is stored
    // as is.
    instance.progressStack = progressStack;
  }
}
