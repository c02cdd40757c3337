/*
 * Dagger MembersInjector that fills the @Inject fields of SubscriptionHolidaysFragment. It keeps
 * one Provider per dependency, and injectMembers asks each provider for a value and assigns it.
 * The view model factory goes to the base class field through FragmentBase_MembersInjector, and
 * the rest go through the static inject methods here, which write the fragment's package-private
 * fields directly. Those static methods can also set a single field on its own without building
 * the whole injector.
 */
package com.garrevio.whitelabel.fragments.subscription;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Instances come from create, which forwards its arguments to the constructor unchanged.
 */
public final class SubscriptionHolidaysFragment_MembersInjector implements MembersInjector<SubscriptionHolidaysFragment> {
  /**
   * Supplies the value for the base class's view model factory field; the fragment itself declares
   * no field of this type.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  private final Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider;

  private final Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider;

  private final Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until injectMembers runs.
   */
  public SubscriptionHolidaysFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider,
      Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider,
      Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider,
      Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.subscriptionHolidaysCacheProvider = subscriptionHolidaysCacheProvider;
    this.ucGetSubscriptionHolidaysProvider = ucGetSubscriptionHolidaysProvider;
    this.ucAddSubscriptionHolidayProvider = ucAddSubscriptionHolidayProvider;
    this.ucDeleteSubscriptionHolidayProvider = ucDeleteSubscriptionHolidayProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, so a caller can build the
   * injector without naming the class's constructor.
   */
  public static MembersInjector<SubscriptionHolidaysFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider,
      Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider,
      Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider,
      Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider) {
    return new SubscriptionHolidaysFragment_MembersInjector(viewModelFactoryProvider, businessProfileProvider, analyticsProvider, progressStackProvider, ordersCacheProvider, styleConstantsProvider, userDetailsCacheProvider, subscriptionHolidaysCacheProvider, ucGetSubscriptionHolidaysProvider, ucAddSubscriptionHolidayProvider, ucDeleteSubscriptionHolidayProvider);
  }

  @Override
  public void injectMembers(SubscriptionHolidaysFragment instance) {
    // The base class field is filled first, then the fragment's own fields in the order the
    // providers were passed. Each line calls get() at this moment, and the fragment keeps whatever
    // that call returns.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
    injectUcGetSubscriptionHolidays(instance, ucGetSubscriptionHolidaysProvider.get());
    injectUcAddSubscriptionHoliday(instance, ucAddSubscriptionHolidayProvider.get());
    injectUcDeleteSubscriptionHoliday(instance, ucDeleteSubscriptionHolidayProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null until the
   * next injection.
   */
  public static void injectBusinessProfile(SubscriptionHolidaysFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * The fragment uses this for the screen hit it logs in onViewCreated.
   */
  public static void injectAnalytics(SubscriptionHolidaysFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The fragment pushes and removes its add and delete progress entries on this stack.
   */
  public static void injectProgressStack(SubscriptionHolidaysFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectOrdersCache(SubscriptionHolidaysFragment instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(SubscriptionHolidaysFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(SubscriptionHolidaysFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * The fragment and its list adapter both read this cache, so the instance set here is the one
   * whose array drives the list.
   */
  public static void injectSubscriptionHolidaysCache(SubscriptionHolidaysFragment instance,
      SubscriptionHolidaysCache subscriptionHolidaysCache) {
    instance.subscriptionHolidaysCache = subscriptionHolidaysCache;
  }

  /**
   * Backs both the fetch started in onResume and pull-to-refresh.
   */
  public static void injectUcGetSubscriptionHolidays(SubscriptionHolidaysFragment instance,
      UCGetSubscriptionHolidays ucGetSubscriptionHolidays) {
    instance.ucGetSubscriptionHolidays = ucGetSubscriptionHolidays;
  }

  /**
   * Called from onDateRangeSelected once a valid range is picked.
   */
  public static void injectUcAddSubscriptionHoliday(SubscriptionHolidaysFragment instance,
      UCAddSubscriptionHoliday ucAddSubscriptionHoliday) {
    instance.ucAddSubscriptionHoliday = ucAddSubscriptionHoliday;
  }

  /**
   * Called only after the long-press confirmation's positive button.
   */
  public static void injectUcDeleteSubscriptionHoliday(SubscriptionHolidaysFragment instance,
      UCDeleteSubscriptionHoliday ucDeleteSubscriptionHoliday) {
    instance.ucDeleteSubscriptionHoliday = ucDeleteSubscriptionHoliday;
  }
}
