/*
 * Dagger members injector for EditMemberProfileFragment. It holds one Provider for each
 * dependency. injectMembers calls get on each provider and writes each result straight into a
 * fragment field: first the view model factory through the FragmentBase injector, then the
 * fragment's own fields in a fixed order. Each static helper assigns exactly one field, so it can
 * also be called on its own. Providers are resolved only when injectMembers runs, not when the
 * injector is built.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCSubmitForgetMemberCode;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCTriggerForgetMemberEmail;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMemberProfileFragment_MembersInjector implements MembersInjector<EditMemberProfileFragment> {
  /**
   * Each provider is kept until injectMembers calls get on it; whether get returns a new or a
   * shared instance depends on how that type is bound.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<UCUpdateProfile> ucUpdateProfileProvider;

  private final Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private final Provider<UCFreeDeliveryRegistration> ucFreeDeliveryRegistrationProvider;

  private final Provider<UCTriggerForgetMemberEmail> triggerForgetMemberEmailProvider;

  private final Provider<UCSubmitForgetMemberCode> submitForgetMemberCodeProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<CountryDataHelper> countryDataHelperProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<PromoterManager> promoterManagerProvider;

  /**
   * Every parameter has a distinct Provider type, so the compiler rejects passing arguments in the
   * wrong order.
   */
  public EditMemberProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCUpdateProfile> ucUpdateProfileProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<UCFreeDeliveryRegistration> ucFreeDeliveryRegistrationProvider,
      Provider<UCTriggerForgetMemberEmail> triggerForgetMemberEmailProvider,
      Provider<UCSubmitForgetMemberCode> submitForgetMemberCodeProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.ucUpdateProfileProvider = ucUpdateProfileProvider;
    this.ucBasketSetAddressProvider = ucBasketSetAddressProvider;
    this.ucFreeDeliveryRegistrationProvider = ucFreeDeliveryRegistrationProvider;
    this.triggerForgetMemberEmailProvider = triggerForgetMemberEmailProvider;
    this.submitForgetMemberCodeProvider = submitForgetMemberCodeProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.countryDataHelperProvider = countryDataHelperProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.promoterManagerProvider = promoterManagerProvider;
  }

  /**
   * Static factory that forwards all sixteen providers, in the same order, to the constructor.
   */
  public static MembersInjector<EditMemberProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCUpdateProfile> ucUpdateProfileProvider,
      Provider<UCBasketSetAddress> ucBasketSetAddressProvider,
      Provider<UCFreeDeliveryRegistration> ucFreeDeliveryRegistrationProvider,
      Provider<UCTriggerForgetMemberEmail> triggerForgetMemberEmailProvider,
      Provider<UCSubmitForgetMemberCode> submitForgetMemberCodeProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<PromoterManager> promoterManagerProvider) {
    return new EditMemberProfileFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider, progressStackProvider, styleConstantsProvider, userDetailsCacheProvider, businessProfileProvider, ucUserLogoutProvider, ucUpdateProfileProvider, ucBasketSetAddressProvider, ucFreeDeliveryRegistrationProvider, triggerForgetMemberEmailProvider, submitForgetMemberCodeProvider, storeCacheProvider, countryDataHelperProvider, iterableManagerProvider, promoterManagerProvider);
  }

  /**
   * Calling this again overwrites every field with fresh results from the providers.
   */
  @Override
  public void injectMembers(EditMemberProfileFragment instance) {
    // The base-class field is set through FragmentBase's injector, so FragmentBase's own injection
    // rules also apply to this fragment.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own fields follow the base-class field, in the order the helpers are listed
    // below.
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    injectUcUpdateProfile(instance, ucUpdateProfileProvider.get());
    injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    injectUcFreeDeliveryRegistration(instance, ucFreeDeliveryRegistrationProvider.get());
    injectTriggerForgetMemberEmail(instance, triggerForgetMemberEmailProvider.get());
    injectSubmitForgetMemberCode(instance, submitForgetMemberCodeProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectCountryDataHelper(instance, countryDataHelperProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
    injectPromoterManager(instance, promoterManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the fragment's
   * analytics field null.
   */
  public static void injectAnalytics(EditMemberProfileFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writing the field directly only compiles if the fragment's field is not private.
   */
  public static void injectProgressStack(EditMemberProfileFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  /**
   * Replaces any existing styleConstants value on the fragment.
   */
  public static void injectStyleConstants(EditMemberProfileFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * Whether this cache instance is shared with other screens depends on its binding, not on this
   * class.
   */
  public static void injectUserDetailsCache(EditMemberProfileFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * The fragment gets its own reference here; DateOfBirthStrategy gets businessProfile through a
   * separate injection call.
   */
  public static void injectBusinessProfile(EditMemberProfileFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Only assigns the logout use case; nothing in this class calls it.
   */
  public static void injectUcUserLogout(EditMemberProfileFragment instance,
      UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  /**
   * Sets the profile-update use case field directly on the fragment.
   */
  public static void injectUcUpdateProfile(EditMemberProfileFragment instance,
      UCUpdateProfile ucUpdateProfile) {
    instance.ucUpdateProfile = ucUpdateProfile;
  }

  /**
   * Sets the basket address use case field on the fragment.
   */
  public static void injectUcBasketSetAddress(EditMemberProfileFragment instance,
      UCBasketSetAddress ucBasketSetAddress) {
    instance.ucBasketSetAddress = ucBasketSetAddress;
  }

  /**
   * Sets the free delivery registration use case field on the fragment.
   */
  public static void injectUcFreeDeliveryRegistration(EditMemberProfileFragment instance,
      UCFreeDeliveryRegistration ucFreeDeliveryRegistration) {
    instance.ucFreeDeliveryRegistration = ucFreeDeliveryRegistration;
  }

  /**
   * The fragment field drops the uc prefix that the type name has; this line has to change along
   * with any rename of that field.
   */
  public static void injectTriggerForgetMemberEmail(EditMemberProfileFragment instance,
      UCTriggerForgetMemberEmail triggerForgetMemberEmail) {
    instance.triggerForgetMemberEmail = triggerForgetMemberEmail;
  }

  /**
   * Same naming pattern as the line above: the field is submitForgetMemberCode, not a uc-prefixed
   * name.
   */
  public static void injectSubmitForgetMemberCode(EditMemberProfileFragment instance,
      UCSubmitForgetMemberCode submitForgetMemberCode) {
    instance.submitForgetMemberCode = submitForgetMemberCode;
  }

  /**
   * The value passed in comes from storeCacheProvider.get() inside injectMembers, resolved at that
   * moment.
   */
  public static void injectStoreCache(EditMemberProfileFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Assigns the country data helper used by the fragment.
   */
  public static void injectCountryDataHelper(EditMemberProfileFragment instance,
      CountryDataHelper countryDataHelper) {
    instance.countryDataHelper = countryDataHelper;
  }

  /**
   * Assigns the iterableManager field directly on the fragment.
   */
  public static void injectIterableManager(EditMemberProfileFragment instance,
      IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }

  /**
   * Last of the assignments that injectMembers makes.
   */
  public static void injectPromoterManager(EditMemberProfileFragment instance,
      PromoterManager promoterManager) {
    instance.promoterManager = promoterManager;
  }
}
