/*
 * Sets the view model factory of a BaseFragment twice over. One provider's value goes in through
 * FragmentBase_MembersInjector.injectViewModelFactory, and the other goes into BaseFragment's own
 * viewModelFactory field. Both providers have the same type, so their position in the constructor
 * and in create is the only thing telling them apart.
 */
package com.garrevio.whitelabel.kotlin.base;

import androidx.lifecycle.ViewModelProvider;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  public static MembersInjector<BaseFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider, viewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Runs first, so the field handled by FragmentBase_MembersInjector is set before this class's
    // own field. The two get calls are separate and may return different factories.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
