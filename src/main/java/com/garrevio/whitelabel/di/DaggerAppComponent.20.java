package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.Analytics_MembersInjector;
import com.garrevio.whitelabel.analytics.facebook.FacebookAddToCartEvent;
import com.garrevio.whitelabel.analytics.facebook.FacebookPurchaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseAddShippingInfoEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseAddToCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseApplyCouponEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseBeginCheckoutEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseBillingDetailsEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCannotDeliverToThisLocationEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCardPaymentClickEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCardPaymentFailedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCashPaymentClickEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseChooseTimePaymentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponAppliedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponRejectedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseFacebookPromotion;
import com.garrevio.whitelabel.analytics.firebase.FirebaseInterestFormSubmittedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithFacebookEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithGoogleEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginUserNamePasswordFailedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMinimumSpendWarningEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordEmailSentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordPresentedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSignedInEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSmsSentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordWrongEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetSuccessEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePurchaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseRemoveFromCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseRepeatOrderEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchResultClickedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSelectStoreEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseStoreClosedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseStoreSearchEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSuccessCampaignClickedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyForCouponNotApplicableEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyForCouponPromptEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyPromptEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewCategoryListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewItemEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewItemListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewPromotionEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableStoreSearchEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewCartEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuCategoryEvent;

import javax.inject.Provider;

/**
 * Component that fills an Analytics object with one event object per tracked action, for each
 * analytics backend.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds the binding for one event type. Every one must be set before injectAnalytics
   * runs: a field left null makes its get() throw NullPointerException partway through injection.
   */
  private Provider<FacebookPurchaseEvent> facebookPurchaseEventProvider;

  private Provider<FacebookAddToCartEvent> facebookAddToCartEventProvider;

  private Provider<FirebasePurchaseEvent> firebasePurchaseEventProvider;

  private Provider<FirebaseAddToCartEvent> firebaseAddToCartEventProvider;

  private Provider<FirebaseRemoveFromCartEvent> firebaseRemoveFromCartEventProvider;

  private Provider<FirebaseLoginEvent> firebaseLoginEventProvider;

  private Provider<FirebaseBeginCheckoutEvent> firebaseBeginCheckoutEventProvider;

  private Provider<FirebaseViewCartEvent> firebaseViewCartEventProvider;

  private Provider<FirebaseViewItemEvent> firebaseViewItemEventProvider;

  private Provider<FirebaseViewItemListEvent> firebaseViewItemListEventProvider;

  private Provider<FirebaseViewPromotionEvent> firebaseViewPromotionEventProvider;

  private Provider<FirebaseSearchEvent> firebaseSearchEventProvider;

  private Provider<FirebaseSelectStoreEvent> firebaseSelectStoreEventProvider;

  private Provider<FirebaseAddShippingInfoEvent> firebaseAddShippingInfoEventProvider;

  private Provider<FirebaseStoreSearchEvent> firebaseStoreSearchEventProvider;

  private Provider<FirebaseRepeatOrderEvent> firebaseRepeatOrderEventProvider;

  private Provider<FirebaseVerifyForCouponNotApplicableEvent> firebaseVerifyForCouponNotApplicableEventProvider;

  private Provider<FirebaseVerifyForCouponPromptEvent> firebaseVerifyForCouponPromptEventProvider;

  private Provider<FirebaseVerifyPromptEvent> firebaseVerifyPromptEventProvider;

  private Provider<FirebaseOneTimePasswordEmailSentEvent> firebaseOneTimeEmailSentEventProvider;

  private Provider<FirebaseOneTimePasswordPresentedEvent> firebaseOneTimePasswordPresentedEventProvider;

  private Provider<FirebaseOneTimePasswordSmsSentEvent> firebaseOneTimePasswordSentEventProvider;

  private Provider<FirebaseOneTimePasswordSignedInEvent> firebaseOneTimePasswordSignedInEventProvider;

  private Provider<FirebaseOneTimePasswordWrongEvent> firebaseOneTimePasswordWrongEventProvider;

  private Provider<FirebaseFacebookPromotion> firebaseFacebookPromotionProvider;

  /**
   * The shorter field name stands for the cannot-deliver-to-this-location event type, which feeds
   * injectFirebaseCannotDeliverEvent.
   */
  private Provider<FirebaseCannotDeliverToThisLocationEvent> firebaseCannotDeliverEventProvider;

  private Provider<FirebaseChooseTimePaymentEvent> firebaseChooseTimePaymentEventProvider;

  private Provider<FirebaseStoreClosedEvent> firebaseStoreClosedEventProvider;

  private Provider<FirebaseCardPaymentClickEvent> firebaseCardPaymentClickEventProvider;

  private Provider<FirebaseCashPaymentClickEvent> firebaseCashPaymentClickEventProvider;

  private Provider<FirebaseBillingDetailsEvent> firebaseBillingDetailsEventProvider;

  private Provider<FirebaseInterestFormSubmittedEvent> firebaseInterestFormSubmittedEventProvider;

  private Provider<FirebaseViewCategoryListEvent> firebaseViewCategoryListEventProvider;

  private Provider<FirebaseSearchResultClickedEvent> firebaseSearchResultClickedEventProvider;

  private Provider<FirebaseMinimumSpendWarningEvent> firebaseMinimumSpendWarningEventProvider;

  private Provider<FirebaseApplyCouponEvent> firebaseApplyCouponEventProvider;

  private Provider<FirebaseCouponAppliedEvent> firebaseCouponAppliedEventProvider;

  private Provider<FirebaseCouponRejectedEvent> firebaseCouponRejectedEventProvider;

  private Provider<FirebaseLoginUserNamePasswordFailedEvent> firebaseLoginUserNamePasswordFailedEventProvider;

  private Provider<FirebaseLoggedInWithFacebookEvent> firebaseLoggedInWithFacebookEventProvider;

  private Provider<FirebaseLoggedInWithGoogleEvent> firebaseLoggedInWithGoogleEventProvider;

  private Provider<FirebasePasswordResetEvent> firebasePasswordResetEventProvider;

  private Provider<FirebaseSuccessCampaignClickedEvent> firebaseSuccessCampaignClickedEventProvider;

  private Provider<FirebasePasswordResetSuccessEvent> firebasePasswordUpdatedEventProvider;

  private Provider<FirebaseCardPaymentFailedEvent> firebaseCardPaymentFailedEventProvider;

  private Provider<IterableViewCartEvent> iterableViewCartEventProvider;

  private Provider<IterableStoreSearchEvent> iterableStoreSearchEventProvider;

  private Provider<IterableViewMenuCategoryEvent> iterableViewMenuCategoryEventProvider;

  /**
   * Sets each event member of the given Analytics in turn, taking every value from its provider's
   * get() at call time. If any get() or injector call throws, the members before it stay set and
   * the ones after it stay as they were. An event member with no line here is left untouched by
   * this method.
   */
  private Analytics injectAnalytics(Analytics instance) {
    // The user-details binding goes into the member the injector calls UserDetailsCache. It comes
    // first, ahead of every event member.
    Analytics_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    Analytics_MembersInjector.injectFacebookPurchaseEvent(instance, facebookPurchaseEventProvider.get());
    Analytics_MembersInjector.injectFacebookAddToCartEvent(instance, facebookAddToCartEventProvider.get());
    Analytics_MembersInjector.injectFirebasePurchaseEvent(instance, firebasePurchaseEventProvider.get());
    Analytics_MembersInjector.injectFirebaseAddToCartEvent(instance, firebaseAddToCartEventProvider.get());
    Analytics_MembersInjector.injectFirebaseRemoveFromCartEvent(instance, firebaseRemoveFromCartEventProvider.get());
    Analytics_MembersInjector.injectFirebaseLoginEvent(instance, firebaseLoginEventProvider.get());
    Analytics_MembersInjector.injectFirebaseBeginCheckoutEvent(instance, firebaseBeginCheckoutEventProvider.get());
    Analytics_MembersInjector.injectFirebaseViewCartEvent(instance, firebaseViewCartEventProvider.get());
    Analytics_MembersInjector.injectFirebaseViewItemEvent(instance, firebaseViewItemEventProvider.get());
    Analytics_MembersInjector.injectFirebaseViewItemListEvent(instance, firebaseViewItemListEventProvider.get());
    Analytics_MembersInjector.injectFirebaseViewPromotionEvent(instance, firebaseViewPromotionEventProvider.get());
    Analytics_MembersInjector.injectFirebaseSearchEvent(instance, firebaseSearchEventProvider.get());
    Analytics_MembersInjector.injectFirebaseSelectStoreEvent(instance, firebaseSelectStoreEventProvider.get());
    Analytics_MembersInjector.injectFirebaseAddShippingInfoEvent(instance, firebaseAddShippingInfoEventProvider.get());
    Analytics_MembersInjector.injectFirebaseStoreSearchEvent(instance, firebaseStoreSearchEventProvider.get());
    Analytics_MembersInjector.injectFirebaseRepeatOrderEvent(instance, firebaseRepeatOrderEventProvider.get());
    Analytics_MembersInjector.injectFirebaseVerifyForCouponNotApplicableEvent(instance, firebaseVerifyForCouponNotApplicableEventProvider.get());
    Analytics_MembersInjector.injectFirebaseVerifyForCouponPromptEvent(instance, firebaseVerifyForCouponPromptEventProvider.get());
    Analytics_MembersInjector.injectFirebaseVerifyPromptEvent(instance, firebaseVerifyPromptEventProvider.get());
    Analytics_MembersInjector.injectFirebaseOneTimePasswordEmailSentEvent(instance, firebaseOneTimeEmailSentEventProvider.get());
    Analytics_MembersInjector.injectFirebaseOneTimePasswordPresentedEvent(instance, firebaseOneTimePasswordPresentedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseOneTimePasswordSmsSentEvent(instance, firebaseOneTimePasswordSentEventProvider.get());
    Analytics_MembersInjector.injectFirebaseOneTimePasswordSignedInEvent(instance, firebaseOneTimePasswordSignedInEventProvider.get());
    Analytics_MembersInjector.injectFirebaseOneTimePasswordWrongEvent(instance, firebaseOneTimePasswordWrongEventProvider.get());
    Analytics_MembersInjector.injectFirebaseFacebookPromotion(instance, firebaseFacebookPromotionProvider.get());
    Analytics_MembersInjector.injectFirebaseCannotDeliverEvent(instance, firebaseCannotDeliverEventProvider.get());
    Analytics_MembersInjector.injectFirebaseChooseTimePaymentEvent(instance, firebaseChooseTimePaymentEventProvider.get());
    Analytics_MembersInjector.injectFirebaseStoreClosedEvent(instance, firebaseStoreClosedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseCardPaymentClickEvent(instance, firebaseCardPaymentClickEventProvider.get());
    Analytics_MembersInjector.injectFirebaseCashPaymentClickEvent(instance, firebaseCashPaymentClickEventProvider.get());
    Analytics_MembersInjector.injectFirebaseBillingDetailsEvent(instance, firebaseBillingDetailsEventProvider.get());
    Analytics_MembersInjector.injectFirebaseInterestFormSubmittedEvent(instance, firebaseInterestFormSubmittedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseViewCategoryListEvent(instance, firebaseViewCategoryListEventProvider.get());
    // The provider is named for a product list event, and it feeds the member the injector calls
    // ViewProductListEvent.
    Analytics_MembersInjector.injectFirebaseViewProductListEvent(instance, providesFirebaseProductListEventProvider.get());
    Analytics_MembersInjector.injectFirebaseSearchResultClickedEvent(instance, firebaseSearchResultClickedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseMinimumSpendWarningEvent(instance, firebaseMinimumSpendWarningEventProvider.get());
    Analytics_MembersInjector.injectFirebaseApplyCouponEvent(instance, firebaseApplyCouponEventProvider.get());
    Analytics_MembersInjector.injectFirebaseCouponAppliedEvent(instance, firebaseCouponAppliedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseCouponRejectedEvent(instance, firebaseCouponRejectedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseLoginUserNamePasswordFailedEvent(instance, firebaseLoginUserNamePasswordFailedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseLoggedInWithFacebookEvent(instance, firebaseLoggedInWithFacebookEventProvider.get());
    Analytics_MembersInjector.injectFirebaseLoggedInWithGoogleEvent(instance, firebaseLoggedInWithGoogleEventProvider.get());
    Analytics_MembersInjector.injectFirebasePasswordResetEvent(instance, firebasePasswordResetEventProvider.get());
    Analytics_MembersInjector.injectFirebaseSuccessCampaignClickedEvent(instance, firebaseSuccessCampaignClickedEventProvider.get());
    Analytics_MembersInjector.injectFirebasePasswordResetSuccessEvent(instance, firebasePasswordUpdatedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseCardPaymentFailedEvent(instance, firebaseCardPaymentFailedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseContinueAsGuestEvent(instance, providesFirebaseContinueAsGuestEventProvider.get());
    Analytics_MembersInjector.injectFirebaseStartViewStoreSearch(instance, providesStartViewStoreSearchEventProvider.get());
    // The customer-details provider feeds the member the injector calls YourDetailsScreenEvent.
    Analytics_MembersInjector.injectFirebaseYourDetailsScreenEvent(instance, providesCustomerDetailsEventProvider.get());
    Analytics_MembersInjector.injectFirebaseDeliveryAddressEvent(instance, providesFirebaseDeliveryAddressEventProvider.get());
    Analytics_MembersInjector.injectFirebaseMentionMeEvent(instance, providesFirebaseMentionMeEventProvider.get());
    Analytics_MembersInjector.injectFirebaseMentionMeOfferEvent(instance, providesFirebaseMentionOfferEventProvider.get());
    Analytics_MembersInjector.injectFirebaseMentionMeDashboardEvent(instance, providesFirebaseDashboardEventProvider.get());
    Analytics_MembersInjector.injectFirebaseMentionMeRefereeEvent(instance, providesFirebaseMentionMeRefereeEventProvider.get());
    // Iterable events follow. Each needs its own binding, separate from any Firebase or AppsFlyer
    // event of a similar name.
    Analytics_MembersInjector.injectIterableViewCartEvent(instance, iterableViewCartEventProvider.get());
    Analytics_MembersInjector.injectIterableStoreSearchEvent(instance, iterableStoreSearchEventProvider.get());
    Analytics_MembersInjector.injectIterableViewMenuCategoryEvent(instance, iterableViewMenuCategoryEventProvider.get());
    Analytics_MembersInjector.injectIterableViewMenuItemEvent(instance, iterableViewMenuItemEventProvider.get());
    // AppsFlyer events follow. Several share a name with a Firebase event, such as add to cart,
    // view cart and apply coupon. Each still takes its own provider and fills its own member.
    Analytics_MembersInjector.injectAppsFlyerAddToCartEvent(instance, providesAppsFlyerAddToCartEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerPurchaseEvent(instance, providesAppsFlyerPurchaseEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerFirstPurchaseEvent(instance, providesAppsFlyerFirstPurchaseEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerFirstOpenEvent(instance, providesAppsFlyerFirstOpenEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerStoreSearchEvent(instance, providesAppsFlyerStoreSearchEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerInitiatedCheckOutEvent(instance, providesAppsFlyerCheckOutEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerSuccessCampaignClickedEvent(instance, providesAppsFlyerSuccessCampaignClickedEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerCompleteRegistrationEvent(instance, providesAppsFlyerCompleteRegistrationEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerStoreSelectEvent(instance, providesAppsFlyerStoreSelectEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerApplyCouponEvent(instance, providesAppsFlyerApplyCouponEventProvider.get());
    // The provider name has no AppsFlyer prefix, but it feeds the AppsFlyer future-contact member.
    Analytics_MembersInjector.injectAppsFlyerFutureContactEvent(instance, providesFutureContactEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerSearchEvent(instance, providesAppsFlyerSearchEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerViewContentListEvent(instance, providesAppsFlyerViewContentListEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerViewItemContentEvent(instance, providesAppsFlyerViewItemContentEvenProvider.get());
    Analytics_MembersInjector.injectAppsFlyerPaymentFailureEvent(instance, providesAppsFlyerPaymentFailureEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerShareEvent(instance, providesAppsFlyerShareEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerCouponRejectEvent(instance, providesAppsFlyerCouponRejectEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerViewCartEvent(instance, providesAppsFlyerViewCartEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerRemoveFromCartEvent(instance, provideAppsFlyRemoveFromCartEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerUpdateCartEvent(instance, providesAppsFlyerUpdateCartEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerLoginEvent(instance, providesAppsFlyerLoginEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerOTPEmailEvent(instance, providesAppsFlyerOneTimePasswordEmailEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerOTPResetEvent(instance, providesAppsFlyerOneTimePasswordResetEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerOTPLoginEvent(instance, providesAppsFlyerOneTimePasswordLoginEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerOTPSmsEvent(instance, providesAppsFlyerOneTimeSmsEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerOTPResetFailedEvent(instance, providesAppsFlyerOneTimePasswordResetFailedEventProvider.get());
    // The referrer provider feeds the member the injector calls ReferrerPromptEvent.
    Analytics_MembersInjector.injectAppsFlyerReferrerPromptEvent(instance, provideAppsFlyerReferrerEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerDeepLinkEvent(instance, providesAppsFlyerDeepLinkEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerViewPromotionEvent(instance, providesAppsFlyerViewPromotionEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerViewScreenEvent(instance, providesAppsFlyerViewScreenEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerSessionStartEvent(instance, providesAppsFlyerSessionStartEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerMentionMeEvent(instance, providesAppsFlyerMentionMeEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerMentionMeOfferEvent(instance, providesAppsFlyerMentionMeOfferEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerMentionMeDashboardEvent(instance, providesAppsFlyerDashboardEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerMentionMeRefereeEvent(instance, providesAppsFlyerRefereeEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerPromoterLinkFollowed(instance, providesAppsFlyerPromoterLinkFollowedProvider.get());
    Analytics_MembersInjector.injectAppsFlyerCallPastOrderStoreEvent(instance, providesAppsFlyerCallPastOrderEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerAddedBillingInfo(instance, providesAppsFlyerAddedBillingInfoProvider.get());
    // This Firebase call sits among the AppsFlyer ones, so the sequence is not grouped strictly by
    // backend. Search by injector name, not by position, when adding or removing an event.
    Analytics_MembersInjector.injectFirebaseProductFilterEvent(instance, providesFirebaseProductFilterEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerProcessCreditEvent(instance, providesAppsFlyerProcessCreditEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerProcessRefundEvent(instance, providesAppsFlyerProcessRefundEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerProcessCreditErrorEvent(instance, providesAppsFlyerProcessCreditErrorEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerProcessRefundErrorEvent(instance, providesAppsFlyerProcessRefundErrorEventProvider.get());
    // The Firebase credit and refund events mirror the four AppsFlyer ones just above. Each has
    // its own provider, so both backends can report the same outcome.
    Analytics_MembersInjector.injectFirebaseProcessCreditEvent(instance, providesFirebaseProcessCreditEventProvider.get());
    Analytics_MembersInjector.injectFirebaseProcessRefundEvent(instance, providesFirebaseProcessRefundEventProvider.get());
    Analytics_MembersInjector.injectFirebaseProcessCreditErrorEvent(instance, providesFirebaseProcessCreditErrorEventProvider.get());
    Analytics_MembersInjector.injectFirebaseProcessRefundErrorEvent(instance, providesFirebaseProcessRefundErrorEventProvider.get());
    // Returns the same object it was given, so a caller can inject and use it in one expression.
    return instance;
  }
}
