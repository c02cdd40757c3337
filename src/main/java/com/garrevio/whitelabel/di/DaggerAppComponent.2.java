package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFutureContactEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeRefereeEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPSmsEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPaymentFailureEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessCreditErrorEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessCreditEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessRefundErrorEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessRefundEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPromoterLinkFollowed;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPurchaseEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSearchEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSessionStartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerShareEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerStoreSelectEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSuccessCampaignClickedEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerUpdateCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewItemContentEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewPromotionEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewScreenEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsflyerStoreSearchEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsflyerViewContentListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseContinueAsGuestEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseDeliveryAddressEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeDashboardEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeOfferEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeRefereeEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessCreditErrorEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessCreditEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessRefundErrorEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessRefundEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProductFilterEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseStartViewStoreSearch;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewProductListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseYourDetailsScreenEvent;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.deeplink.State;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerViewModel_Factory;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration;
import com.garrevio.whitelabel.kotlin.promotions.UCStorePromotionsCheck;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.UCFacebookShare;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.UCSearchGeneralPractitionerPractices;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCSubmitForgetMemberCode;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCTriggerForgetMemberEmail;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.iterable.UCFetchIterableUserId_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetIterableJWTToken_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPEmail_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPSMS_Factory;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileValidationState;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.models.SearchedItemStateCache;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Provider;

// Provider fields for analytics events, context and progress stacks, caches, and the
// use-case factories that the component wires together.
public final class DaggerAppComponent implements AppComponent {
  private Provider<Session> sessionProvider;

  private Provider<ContextStack<ActivityBase>> providesContextStackProvider;

  private Provider<ProgressStack> providesProgressStackProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<State> stateProvider;

  private Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  private Provider<SearchedItemStateCache> providesSearchedItemStateCacheProvider;

  private Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private Provider<SearchResultsCache> searchResultsCacheProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<StoreHelper> storeHelperProvider;

  private Provider<AppsFlyerMentionMeRefereeEvent> providesAppsFlyerRefereeEventProvider;

  private Provider<AppsFlyerPurchaseEvent> providesAppsFlyerPurchaseEventProvider;

  private Provider<AppsFlyerSessionStartEvent> providesAppsFlyerSessionStartEventProvider;

  private Provider<AppsFlyerUpdateCartEvent> providesAppsFlyerUpdateCartEventProvider;

  private Provider<AppsFlyerViewCartEvent> providesAppsFlyerViewCartEventProvider;

  private Provider<AppsFlyerViewScreenEvent> providesAppsFlyerViewScreenEventProvider;

  private Provider<AppsFlyerSuccessCampaignClickedEvent> providesAppsFlyerSuccessCampaignClickedEventProvider;

  private Provider<AppsFlyerOTPSmsEvent> providesAppsFlyerOneTimeSmsEventProvider;

  private Provider<AppsFlyerPromoterLinkFollowed> providesAppsFlyerPromoterLinkFollowedProvider;

  private Provider<AppsFlyerSearchEvent> providesAppsFlyerSearchEventProvider;

  private Provider<AppsflyerViewContentListEvent> providesAppsFlyerViewContentListEventProvider;

  private Provider<AppsFlyerViewItemContentEvent> providesAppsFlyerViewItemContentEvenProvider;

  private Provider<AppsFlyerViewPromotionEvent> providesAppsFlyerViewPromotionEventProvider;

  private Provider<AppsFlyerShareEvent> providesAppsFlyerShareEventProvider;

  private Provider<AppsFlyerPaymentFailureEvent> providesAppsFlyerPaymentFailureEventProvider;

  private Provider<AppsFlyerFutureContactEvent> providesFutureContactEventProvider;

  private Provider<AppsflyerStoreSearchEvent> providesAppsFlyerStoreSearchEventProvider;

  private Provider<AppsFlyerStoreSelectEvent> providesAppsFlyerStoreSelectEventProvider;

  private Provider<AppsFlyerProcessCreditEvent> providesAppsFlyerProcessCreditEventProvider;

  private Provider<AppsFlyerProcessCreditErrorEvent> providesAppsFlyerProcessCreditErrorEventProvider;

  private Provider<AppsFlyerProcessRefundEvent> providesAppsFlyerProcessRefundEventProvider;

  private Provider<AppsFlyerProcessRefundErrorEvent> providesAppsFlyerProcessRefundErrorEventProvider;

  private Provider<FirebaseMentionMeEvent> providesFirebaseMentionMeEventProvider;

  private Provider<FirebaseYourDetailsScreenEvent> providesCustomerDetailsEventProvider;

  private Provider<FirebaseDeliveryAddressEvent> providesFirebaseDeliveryAddressEventProvider;

  private Provider<FirebaseContinueAsGuestEvent> providesFirebaseContinueAsGuestEventProvider;

  private Provider<FirebaseMentionMeOfferEvent> providesFirebaseMentionOfferEventProvider;

  private Provider<FirebaseMentionMeDashboardEvent> providesFirebaseDashboardEventProvider;

  private Provider<FirebaseMentionMeRefereeEvent> providesFirebaseMentionMeRefereeEventProvider;

  private Provider<FirebaseProcessCreditEvent> providesFirebaseProcessCreditEventProvider;

  private Provider<FirebaseProcessCreditErrorEvent> providesFirebaseProcessCreditErrorEventProvider;

  private Provider<FirebaseProcessRefundEvent> providesFirebaseProcessRefundEventProvider;

  private Provider<FirebaseProcessRefundErrorEvent> providesFirebaseProcessRefundErrorEventProvider;

  private Provider<FirebaseViewProductListEvent> providesFirebaseProductListEventProvider;

  private Provider<FirebaseProductFilterEvent> providesFirebaseProductFilterEventProvider;

  private Provider<FirebaseStartViewStoreSearch> providesStartViewStoreSearchEventProvider;

  private Provider<RefreshContentPresenter> refreshContentPresenterProvider;

  private StoreTypePickerViewModel_Factory storeTypePickerViewModelProvider;

  private UCGetIterableJWTToken_Factory uCGetIterableJWTTokenProvider;

  private UCFetchIterableUserId_Factory uCFetchIterableUserIdProvider;

  private UCTriggerOTPEmail_Factory uCTriggerOTPEmailProvider;

  private UCTriggerOTPSMS_Factory uCTriggerOTPSMSProvider;

  private UCIterableDeepLinkAction_Factory uCIterableDeepLinkActionProvider;

  private UCGetDisplayedMarketingOptions_Factory uCGetDisplayedMarketingOptionsProvider;

  private Provider<UCRestoreSession> ucRestoreSessionProvider;

  private Provider<UCBasketClear> ucBasketClearProvider;

  private Provider<UCStorePromotionsCheck> ucStorePromotionsCheckProvider;

  private Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider;

  private Provider<UCBasketGet> ucBasketGetProvider;

  private Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider;

  private Provider<UCFreeDeliveryRegistration> ucFreeDeliveryRegistrationProvider;

  private Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider;

  private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  private Provider<StorePromotionPresenter> storePromotionPresenterProvider;

  private Provider<UCFreeDeliveryCoupon> ucFreeDeliveryCouponProvider;

  private Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalPromptProvider;

  private Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider;

  private Provider<UCAddressLookUp> ucAddressLookUpProvider;

  private Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;

  private Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;

  private Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateProvider;

  private Provider<UCGetAppStyle> ucGetAppStyleProvider;

  private Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;

  private Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider;

  private Provider<UCConfirmPayment> ucConfirmPaymentProvider;

  private Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

  private Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider;

  private Provider<UCGetPastOrder> ucGetPastOrderProvider;

  private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider;

  private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private Provider<UCCheckMobileValidationState> ucCheckMobileValidationStateProvider;

  private Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider;

  private Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider;

  private Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider;

  private Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider;

  private Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider;

  private Provider<UCCancelSubscription> ucCancelSubscriptionProvider;

  private Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider;

  private Provider<UCGlobalSearch> ucGlobalSearchProvider;

  private Provider<UCGetCategoriesAndItems> ucItemGetCategoriesProvider;

  private Provider<UCItemGetItem> ucItemGetItemProvider;

  private Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

  private Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;

  private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private Provider<UCSetDriverTip> ucSetDriverTipProvider;

  private Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider;

  private Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider;

  private Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;

  private Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider;

  private Provider<UCGetStoreTables> ucGetStoreTablesProvider;

  private Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider;

  private Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider;

  private Provider<UCSearchGeneralPractitionerPractices> ucSearchGeneralPractitionerPracticesProvider;

  private Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider;

  private Provider<UCEndDriverShift> ucEndDriverShiftProvider;

  private Provider<UCGetDriverOrders> ucGetDriverOrdersProvider;

  private Provider<UCGetHelpSlides> ucGetHelpSlidesProvider;

  private Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider;

  private Provider<UCGalleryGet> ucGalleryGetProvider;

  private Provider<UCGetVersionUrl> ucGetVersionUrlProvider;

  private Provider<UCComingSoonSubmission> ucComingSoonSubmissionProvider;

  private Provider<UCFacebookShare> ucFacebookShareProvider;

  private Provider<UCCheckRetailerMembership> ucCheckRetailerMembershipProvider;

  private Provider<UCGetNotificationAction> ucGetNotificationActionProvider;

  private Provider<UCTriggerForgetMemberEmail> ucTriggerForgetMemberEmailProvider;

  private Provider<UCSubmitForgetMemberCode> ucSubmitForgetMemberCodeProvider;
}
