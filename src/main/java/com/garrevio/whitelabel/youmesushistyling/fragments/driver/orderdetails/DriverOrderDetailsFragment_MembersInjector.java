/*
 * Lets a dependency-injection graph fill the fields of a DriverOrderDetailsFragment from eight
 * Dagger Provider objects. The providers are kept when the injector is built, and each provider's
 * get() is called only inside injectMembers. Each value is then handed either to the base-class
 * injector helper or to one of the static inject methods here, which write straight into the
 * fragment's fields. The static setters can also be called alone to set a single field, for
 * example in tests.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverOrderDetailsFragment_MembersInjector implements MembersInjector<DriverOrderDetailsFragment> {
  /**
   * One provider is held for each dependency, and none is resolved until injectMembers runs, so
   * building the injector never creates any of these objects.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<AgeProofCache> ageProofCacheProvider;

  private final Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * The constructor only stores the providers; the argument order must match create and the
   * component code that calls it.
   */
  public DriverOrderDetailsFragment_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<AgeProofCache> ageProofCacheProvider,
      Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ageProofCacheProvider = ageProofCacheProvider;
    this.driverOrderNotesCacheProvider = driverOrderNotesCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returned as the
   * MembersInjector interface so callers do not depend on this concrete class.
   */
  public static MembersInjector<DriverOrderDetailsFragment> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<AgeProofCache> ageProofCacheProvider,
      Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new DriverOrderDetailsFragment_MembersInjector(
        mDriverOrderUpdatePresenterProvider,
        driverOrdersCacheProvider,
        driverAppSettingsCacheProvider,
        userDetailsProvider,
        progressStackProvider,
        ageProofCacheProvider,
        driverOrderNotesCacheProvider,
        businessProfileProvider);
  }

  /**
   * Calls get() on every provider again on each call, so whether a fragment receives a shared or a
   * new instance depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(DriverOrderDetailsFragment instance) {
    // The presenter field belongs to the fragment's base class, so it is set through that base
    // class's injector helper rather than a setter in this class.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAgeProofCache(instance, ageProofCacheProvider.get());
    injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Each static setter assigns the given value directly, with no null check, so the target field
   * must be visible from this package.
   */
  public static void injectDriverOrdersCache(DriverOrderDetailsFragment instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverAppSettingsCache(DriverOrderDetailsFragment instance,
      DriverAppSettingsCache driverAppSettingsCache) {
    instance.driverAppSettingsCache = driverAppSettingsCache;
  }

  public static void injectUserDetails(DriverOrderDetailsFragment instance,
      UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectProgressStack(DriverOrderDetailsFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAgeProofCache(DriverOrderDetailsFragment instance,
      AgeProofCache ageProofCache) {
    instance.ageProofCache = ageProofCache;
  }

  public static void injectDriverOrderNotesCache(DriverOrderDetailsFragment instance,
      DriverOrderNotesCache driverOrderNotesCache) {
    instance.driverOrderNotesCache = driverOrderNotesCache;
  }

  public static void injectBusinessProfile(DriverOrderDetailsFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
