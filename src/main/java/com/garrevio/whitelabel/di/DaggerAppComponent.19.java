package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.fragments.basket.BasketItemVH;
import com.garrevio.whitelabel.fragments.basket.BasketItemVH_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketMissedDiscountVH;
import com.garrevio.whitelabel.fragments.basket.BasketMissedDiscountVH_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketMissedMultiSectionDiscountVH;
import com.garrevio.whitelabel.fragments.basket.BasketMissedMultiSectionDiscountVH_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.GridAddersHolder;
import com.garrevio.whitelabel.fragments.complexitem.GridAddersHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.GridCheckboxHolder;
import com.garrevio.whitelabel.fragments.complexitem.GridCheckboxHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsInstanceViewHolder;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsInstanceViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.DiscountMissedMultiSectionVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.DiscountMissedMultiSectionVH_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderLineViewHolder;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderLineViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderViewHolder;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderViewHolder_MembersInjector;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary_MembersInjector;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Provider;

/**
 * Supplies app-wide dependencies to objects built with plain constructors, such as view holders
 * and use cases. Each private inject method takes an existing instance, sets its members in place
 * and returns the same reference, so a caller can chain the call or ignore the result.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every dependency is reached through a Provider rather than held directly. get() is called at
   * each injection, so whether two injected objects share one cache or basket depends on how that
   * provider is bound, not on this class.
   */
  private Provider<WhitelabelApp> appProvider;

  private Provider<Basket> basketProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<Constants> constantsProvider;

  private Provider<DismissedCampaignProvider> dismissedCampaignProvider;

  private Provider<ItemCache> itemCacheProvider;

  private Provider<IterableManager> iterableManagerProvider;

  private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;

  private Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private Provider<NotificationActionCache> notificationActionCacheProvider;

  private Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

  private Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  /**
   * The field is named userDetailsProvider, but the members it fills are called userDetailsCache.
   * Both refer to the same UserDetailsCache type.
   */
  private Provider<UserDetailsCache> userDetailsProvider;

  /**
   * Members are set one after another in the order written. If any get() throws, the instance
   * keeps the members set before it and lacks the rest, so it should not be used.
   */
  private UCGetNotificationAction injectUCGetNotificationAction(UCGetNotificationAction instance) {
    UCGetNotificationAction_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCGetNotificationAction_MembersInjector.injectBasket(instance, basketProvider.get());
    UCGetNotificationAction_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCGetNotificationAction_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    UCGetNotificationAction_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    return instance;
  }

  private UCRecordPopupDisplay injectUCRecordPopupDisplay(UCRecordPopupDisplay instance) {
    UCRecordPopupDisplay_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * This method pulls from eight providers, more than any other here. A failure to provide the app
   * object or the DismissedCampaignProvider breaks this use case, even though
   * UCGetNotificationAction, which shares most of its other members, never asks for those two.
   */
  private UCGetLocationMatchingCampaign injectUCGetLocationMatchingCampaign(UCGetLocationMatchingCampaign instance) {
    UCGetLocationMatchingCampaign_MembersInjector.injectApp(instance, appProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectBasket(instance, basketProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
    return instance;
  }

  /**
   * Besides the two caches it shares with UCUpdateRetailerMemberAnswers, this use case also
   * receives the business profile and the IterableManager. A member added to one of the two
   * methods does not carry over to the other.
   */
  private UCCheckRetailerMembership injectUCCheckRetailerMembership(
      UCCheckRetailerMembership instance) {
    UCCheckRetailerMembership_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    UCCheckRetailerMembership_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCCheckRetailerMembership_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCCheckRetailerMembership_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    return instance;
  }

  private UCUpdateRetailerMemberAnswers injectUCUpdateRetailerMemberAnswers(
      UCUpdateRetailerMemberAnswers instance) {
    UCUpdateRetailerMemberAnswers_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    UCUpdateRetailerMemberAnswers_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * The holder already exists when it is passed in, so members injected here are still unset while
   * its constructor runs. Nothing in a constructor can rely on them.
   */
  private GridAddersHolder injectGridAddersHolder(GridAddersHolder instance) {
    GridAddersHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    GridAddersHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private SteppedOptionsInstanceViewHolder injectSteppedOptionsInstanceViewHolder(
      SteppedOptionsInstanceViewHolder instance) {
    SteppedOptionsInstanceViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  private GridCheckboxHolder injectGridCheckboxHolder(GridCheckboxHolder instance) {
    // StyleConstants goes only to view holders. No use case in this component receives it.
    GridCheckboxHolder_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * This is the only view holder here that receives the Basket. It also gets the same business
   * profile, store cache and style constants that the other holders use.
   */
  private BasketItemVH injectBasketItemVH(BasketItemVH instance) {
    BasketItemVH_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    BasketItemVH_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    BasketItemVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    BasketItemVH_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  private BasketMissedMultiSectionDiscountVH injectBasketMissedMultiSectionDiscountVH(
      BasketMissedMultiSectionDiscountVH instance) {
    BasketMissedMultiSectionDiscountVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  private BasketMissedDiscountVH injectBasketMissedDiscountVH(BasketMissedDiscountVH instance) {
    BasketMissedDiscountVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  private PastOrderLineViewHolder injectPastOrderLineViewHolder(PastOrderLineViewHolder instance) {
    PastOrderLineViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PastOrderLineViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private PastOrderViewHolder injectPastOrderViewHolder(PastOrderViewHolder instance) {
    PastOrderViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PastOrderViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private DiscountMissedMultiSectionVH injectDiscountMissedMultiSectionVH(
      DiscountMissedMultiSectionVH instance) {
    DiscountMissedMultiSectionVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * The member is named addressesCache, although its type is MemberDeliveryAddressesCache. The
   * lookup, update and delete address use cases receive only the business profile, so none of them
   * gets this cache through injection.
   */
  private UCGetMemberDeliveryAddresses injectUCGetMemberDeliveryAddresses(
      UCGetMemberDeliveryAddresses instance) {
    UCGetMemberDeliveryAddresses_MembersInjector.injectAddressesCache(instance, memberDeliveryAddressesCacheProvider.get());
    UCGetMemberDeliveryAddresses_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  private UCAddressLookUp injectUCAddressLookUp(UCAddressLookUp instance) {
    UCAddressLookUp_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  private UCUpdateUserAddress injectUCUpdateUserAddress(UCUpdateUserAddress instance) {
    UCUpdateUserAddress_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  private UCDeleteUserAddress injectUCDeleteUserAddress(UCDeleteUserAddress instance) {
    UCDeleteUserAddress_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * This is the only consumer of MemberSummaryCache here, and it is one of the few use cases that
   * needs all three of business profile, store cache and user details.
   */
  private UCUserGetMemberSummary injectUCUserGetMemberSummary(UCUserGetMemberSummary instance) {
    UCUserGetMemberSummary_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    return instance;
  }

  private UCUserGetMemberLoyalty injectUCUserGetMemberLoyalty(UCUserGetMemberLoyalty instance) {
    UCUserGetMemberLoyalty_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCGetStoreTimeSlots injectUCGetStoreTimeSlots(UCGetStoreTimeSlots instance) {
    UCGetStoreTimeSlots_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetStoreTimeSlots_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCGetStoreTables injectUCGetStoreTables(UCGetStoreTables instance) {
    UCGetStoreTables_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetStoreTables_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * The three subscription-holiday use cases each receive only SubscriptionHolidaysCache. A change
   * to how that cache is provided reaches all three at once.
   */
  private UCGetSubscriptionHolidays injectUCGetSubscriptionHolidays(
      UCGetSubscriptionHolidays instance) {
    UCGetSubscriptionHolidays_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
    return instance;
  }

  private UCAddSubscriptionHoliday injectUCAddSubscriptionHoliday(UCAddSubscriptionHoliday instance) {
    UCAddSubscriptionHoliday_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
    return instance;
  }

  private UCDeleteSubscriptionHoliday injectUCDeleteSubscriptionHoliday(
      UCDeleteSubscriptionHoliday instance) {
    UCDeleteSubscriptionHoliday_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
    return instance;
  }

  /**
   * Every Stripe, Realex and Square card use case depends on StoreCache. Only the Stripe source,
   * payment method and setup intent ones also receive PaymentsMethodsCache.
   */
  private UCGetStripeCustomer injectUCGetStripeCustomer(UCGetStripeCustomer instance) {
    UCGetStripeCustomer_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCUpdateStripeSource injectUCUpdateStripeSource(UCUpdateStripeSource instance) {
    UCUpdateStripeSource_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUpdateStripeSource_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
    return instance;
  }

  private UCUpdateStripePaymentMethod injectUCUpdateStripePaymentMethod(
      UCUpdateStripePaymentMethod instance) {
    UCUpdateStripePaymentMethod_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUpdateStripePaymentMethod_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
    return instance;
  }

  /**
   * This is the only use case in this component that receives Constants. Dropping that call leaves
   * the member unset, and no other method here would fill it.
   */
  private UCCreateStripeSetupIntent injectUCCreateStripeSetupIntent(
      UCCreateStripeSetupIntent instance) {
    UCCreateStripeSetupIntent_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCCreateStripeSetupIntent_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
    UCCreateStripeSetupIntent_MembersInjector.injectConstants(instance, constantsProvider.get());
    return instance;
  }

  private UCGetRealexCards injectUCGetRealexCards(UCGetRealexCards instance) {
    UCGetRealexCards_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCRealexDeleteCard injectUCRealexDeleteCard(UCRealexDeleteCard instance) {
    UCRealexDeleteCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCRealexAddCard injectUCRealexAddCard(UCRealexAddCard instance) {
    UCRealexAddCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCUpdateSubscriptionPaymentCard injectUCUpdateSubscriptionPaymentCard(
      UCUpdateSubscriptionPaymentCard instance) {
    UCUpdateSubscriptionPaymentCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCGetSquareCards injectUCGetSquareCards(UCGetSquareCards instance) {
    UCGetSquareCards_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCSquareDeleteCard injectUCSquareDeleteCard(UCSquareDeleteCard instance) {
    UCSquareDeleteCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCSquareAddCard injectUCSquareAddCard(UCSquareAddCard instance) {
    UCSquareAddCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }
}
