/*
 * Sets the dependency fields of an AccountFragment from eighteen Dagger providers. The constructor
 * or create only stores the providers; nothing is obtained until injectMembers runs. That call
 * asks each provider once, in a fixed order, and passes the result to a static inject method that
 * assigns one field of the fragment. The view model factory is the one exception: it goes through
 * FragmentBase_MembersInjector because that field belongs to the base fragment. All other fields
 * are written directly, so the fragment must keep them visible to this package.
 */
package com.garrevio.whitelabel.fragments.account;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can fill any number of AccountFragment
 * instances, and each call fills every field again.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Each Provider field pairs with one field of the fragment and is read only inside
   * injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

  private final Provider<UCCancelSubscription> ucCancelSubscriptionProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<UCCheckRetailerMembership> ucCheckRetailerMembershipProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<UCMentionMe> mentionMeProvider;

  /**
   * Every parameter has a different generic type, so putting two arguments in the wrong order
   * fails to compile instead of silently filling the wrong field.
   */
  public AccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Constants> constantsProvider,
      Provider<ProgressStack> progressStackProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<UCCancelSubscription> ucCancelSubscriptionProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCCheckRetailerMembership> ucCheckRetailerMembershipProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<IterableManager> iterableManagerProvider,
      Provider<UCMentionMe> mentionMeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.constantsProvider = constantsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ucUserGetMemberSummaryProvider = ucUserGetMemberSummaryProvider;
    this.ucCancelSubscriptionProvider = ucCancelSubscriptionProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.ucCheckRetailerMembershipProvider = ucCheckRetailerMembershipProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.mentionMeProvider = mentionMeProvider;
  }

  /**
   * Factory used by the Dagger component. It forwards its arguments unchanged, in the same order,
   * so its parameter list has to follow the constructor's.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Constants> constantsProvider,
      Provider<ProgressStack> progressStackProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<UCCancelSubscription> ucCancelSubscriptionProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCCheckRetailerMembership> ucCheckRetailerMembershipProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<IterableManager> iterableManagerProvider,
      Provider<UCMentionMe> mentionMeProvider) {
    return new AccountFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider, constantsProvider, progressStackProvider, ordersCacheProvider, styleConstantsProvider, userDetailsCacheProvider, memberSummaryCacheProvider, ucMyOrdersGetProvider, ucUserGetMemberSummaryProvider, ucCancelSubscriptionProvider, ucUserLogoutProvider, ucCheckRetailerMembershipProvider, businessProfileProvider, storeCacheProvider, basketProvider, iterableManagerProvider, mentionMeProvider);
  }

  /**
   * Whether two calls give the same object or a fresh one depends on how each type is bound in the
   * component, not on this class. Here get() is called exactly once per field for each call.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    // The base-class field is set first, through the base injector's static method, so that
    // injector stays the single place that knows how FragmentBase stores its factory.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The remaining providers are asked in declaration order, so any provider whose get() builds
    // an object or has side effects does that work in this sequence.
    injectAnalytics(instance, analyticsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    injectUcCancelSubscription(instance, ucCancelSubscriptionProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    injectUcCheckRetailerMembership(instance, ucCheckRetailerMembershipProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
    // After this line every injectable field of the fragment has been assigned. A field only stays
    // null if its provider returned null.
    injectMentionMe(instance, mentionMeProvider.get());
  }

  /**
   * Each static inject method does one plain assignment with no null check, and can be called by
   * itself to set one field without building the injector.
   */
  public static void injectAnalytics(AccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConstants(AccountFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectProgressStack(AccountFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  /**
   * The fragment gets whatever object the provider returned, so if the binding is shared, every
   * holder sees the same cache.
   */
  public static void injectOrdersCache(AccountFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(AccountFragment instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(AccountFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectMemberSummaryCache(AccountFragment instance,
      MemberSummaryCache memberSummaryCache) {
    instance.memberSummaryCache = memberSummaryCache;
  }

  public static void injectUcMyOrdersGet(AccountFragment instance, UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  public static void injectUcUserGetMemberSummary(AccountFragment instance,
      UCUserGetMemberSummary ucUserGetMemberSummary) {
    instance.ucUserGetMemberSummary = ucUserGetMemberSummary;
  }

  public static void injectUcCancelSubscription(AccountFragment instance,
      UCCancelSubscription ucCancelSubscription) {
    instance.ucCancelSubscription = ucCancelSubscription;
  }

  public static void injectUcUserLogout(AccountFragment instance, UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  /**
   * The parameter name matches the fragment field it writes. Renaming that field means changing
   * the assignment here too.
   */
  public static void injectUcCheckRetailerMembership(AccountFragment instance,
      UCCheckRetailerMembership ucCheckRetailerMembership) {
    instance.ucCheckRetailerMembership = ucCheckRetailerMembership;
  }

  public static void injectBusinessProfile(AccountFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(AccountFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(AccountFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectIterableManager(AccountFragment instance,
      IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }

  /**
   * The parameter is called mentionMe, not ucMentionMe, because it writes the fragment's mentionMe
   * field. The UCMentionMe type is the same.
   */
  public static void injectMentionMe(AccountFragment instance, UCMentionMe mentionMe) {
    instance.mentionMe = mentionMe;
  }
}
