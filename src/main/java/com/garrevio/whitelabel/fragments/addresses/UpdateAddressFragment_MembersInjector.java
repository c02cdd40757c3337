/*
 * Fills the four injected fields of an UpdateAddressFragment, plus its base-class view-model
 * factory, from providers stored at construction. injectMembers calls get() on each provider once
 * per call and assigns the results through static setters.
 */
package com.garrevio.whitelabel.fragments.addresses;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only the five providers, so one instance can inject any number of fragments.
 */
public final class UpdateAddressFragment_MembersInjector
    implements MembersInjector<UpdateAddressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without resolving them; nothing is created until injectMembers is called.
   */
  public UpdateAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ucUpdateUserAddressProvider = ucUpdateUserAddressProvider;
    this.progressStackProvider = progressStackProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order, which must match the order of the
   * parameters.
   */
  public static MembersInjector<UpdateAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<Analytics> analyticsProvider) {
    return new UpdateAddressFragment_MembersInjector(viewModelFactoryProvider, ucUpdateUserAddressProvider, progressStackProvider, businessProfileProvider, analyticsProvider);
  }

  /**
   * Assignment runs in a fixed order; if a provider throws, the fields that follow it in this
   * sequence stay unset.
   */
  @Override
  public void injectMembers(UpdateAddressFragment instance) {
    // The view-model factory is set through FragmentBase_MembersInjector, since this class has no
    // setter for it.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUcUpdateUserAddress(instance, ucUpdateUserAddressProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static setter is a direct field assignment with no null check, and can be called alone to
   * set one field.
   */
  public static void injectUcUpdateUserAddress(UpdateAddressFragment instance,
      UCUpdateUserAddress ucUpdateUserAddress) {
    instance.ucUpdateUserAddress = ucUpdateUserAddress;
  }

  public static void injectProgressStack(UpdateAddressFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBusinessProfile(UpdateAddressFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Sets the analytics field that onViewCreated uses for the screen hit.
   */
  public static void injectAnalytics(UpdateAddressFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
