/*
 * Fills the mDriverOrderUpdatePresenter field of a YMSFragmentBase or any subclass passed to it.
 * injectMembers asks the provider for one DriverOrderUpdatePresenter and assigns it through the
 * static injectMDriverOrderUpdatePresenter.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YMSFragmentBase_MembersInjector implements MembersInjector<YMSFragmentBase> {
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  public YMSFragmentBase_MembersInjector(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
  }

  public static MembersInjector<YMSFragmentBase> create(Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider) {
    return new YMSFragmentBase_MembersInjector(mDriverOrderUpdatePresenterProvider);
  }

  @Override
  public void injectMembers(YMSFragmentBase instance) {
    // One provider call per injection, so each injected fragment gets whatever the provider
    // returns at that moment.
    injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
  }

  public static void injectMDriverOrderUpdatePresenter(YMSFragmentBase instance, DriverOrderUpdatePresenter mDriverOrderUpdatePresenter) {
    // A direct field write; the field has to stay non-private.
    instance.mDriverOrderUpdatePresenter = mDriverOrderUpdatePresenter;
  }
}
