/*
 * Fills ReferFriendInfoFragment's @Inject fields through the Dagger MembersInjector contract. The
 * constructor or create() stores one Provider per dependency. Each injectMembers call takes a
 * fresh value from every provider. It first sets the FragmentBase view-model factory, then assigns
 * the six fragment fields through the static inject methods.
 */
package com.garrevio.whitelabel.fragments.refer;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferFriendInfoFragment_MembersInjector implements MembersInjector<ReferFriendInfoFragment> {
  /**
   * Each Provider is asked once per injectMembers call; whether it returns a shared or new
   * instance depends on how the component binds that type.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The order of these parameters must match the call in create() and any component code that
   * builds this injector.
   */
  public ReferFriendInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.ucUserGetMemberSummaryProvider = ucUserGetMemberSummaryProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<ReferFriendInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<Analytics> analyticsProvider) {
    return new ReferFriendInfoFragment_MembersInjector(viewModelFactoryProvider, businessProfileProvider, userDetailsCacheProvider, ordersCacheProvider, ucUserGetMemberSummaryProvider, memberSummaryCacheProvider, analyticsProvider);
  }

  /**
   * The superclass field is filled first, then the fragment's own fields in declaration order.
   * After this returns, every injected field of the instance has been assigned.
   */
  @Override
  public void injectMembers(ReferFriendInfoFragment instance) {
    // FragmentBase's view-model factory is set through its own injector helper, so the base field
    // is not reached directly from here.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static setters write the package-private fields directly, which is why the fragment must keep
   * them non-private and in this package. Other injection code can call them for a single field.
   */
  public static void injectBusinessProfile(ReferFriendInfoFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(ReferFriendInfoFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectOrdersCache(ReferFriendInfoFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectUcUserGetMemberSummary(ReferFriendInfoFragment instance,
      UCUserGetMemberSummary ucUserGetMemberSummary) {
    instance.ucUserGetMemberSummary = ucUserGetMemberSummary;
  }

  public static void injectMemberSummaryCache(ReferFriendInfoFragment instance,
      MemberSummaryCache memberSummaryCache) {
    instance.memberSummaryCache = memberSummaryCache;
  }

  public static void injectAnalytics(ReferFriendInfoFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
