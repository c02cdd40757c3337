/*
 * Fills the injected fields of an AppUpdateFragment. Each injectMembers call takes one value from
 * each provider, setting the FragmentBase view-model factory first and then businessProfile.
 */
package com.garrevio.whitelabel.fragments.appupdate;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateFragment_MembersInjector implements MembersInjector<AppUpdateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public AppUpdateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<AppUpdateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new AppUpdateFragment_MembersInjector(viewModelFactoryProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(AppUpdateFragment instance) {
    // The superclass field is set through FragmentBase's own injector rather than by assigning it
    // here.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * This is static, so callers can set the field directly without the providers. It writes the
   * package-visible field with no null check, which works only because this class shares the
   * fragment's package.
   */
  public static void injectBusinessProfile(AppUpdateFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
