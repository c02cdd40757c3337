/*
 * Dagger members injector for ForgetPasswordFragment that holds one Provider for each injected
 * dependency, including the base class's view model factory. injectMembers calls get on each
 * provider and writes the results into the fragment's fields. It starts with
 * FragmentBase_MembersInjector for the factory, then the fragment's own five fields. The static
 * inject methods assign fields directly, so the fragment's injected fields must not be private.
 */
package com.garrevio.whitelabel.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  /**
   * Supplies the FragmentBase view model factory, which is set through the base class's injector
   * rather than by this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UCUserPasswordReset> ucUserPasswordResetProvider;

  public ForgetPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UCUserPasswordReset> ucUserPasswordResetProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.ucUserPasswordResetProvider = ucUserPasswordResetProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor from the six providers.
   */
  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UCUserPasswordReset> ucUserPasswordResetProvider) {
    return new ForgetPasswordFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider, progressStackProvider, userDetailsCacheProvider, storeCacheProvider, ucUserPasswordResetProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    // Base class field first, then this class's fields; each provider's get is called once per
    // injection, and whether that gives a new or shared instance depends on the binding.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUcUserPasswordReset(instance, ucUserPasswordResetProvider.get());
  }

  /**
   * Static setters assign a single field without needing an instance of this injector.
   */
  public static void injectAnalytics(ForgetPasswordFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(ForgetPasswordFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUserDetailsCache(ForgetPasswordFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(ForgetPasswordFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUcUserPasswordReset(ForgetPasswordFragment instance,
      UCUserPasswordReset ucUserPasswordReset) {
    instance.ucUserPasswordReset = ucUserPasswordReset;
  }
}
