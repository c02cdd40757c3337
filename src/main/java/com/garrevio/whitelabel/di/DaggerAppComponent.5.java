package com.garrevio.whitelabel.di;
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
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component that wires the app's bindings. Every provider assigned in initialize2 is wrapped in
 * DoubleCheck, so each binding yields one instance per component, created on first get() and
 * returned on every later call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned from the builder in initialize2, so it is null until that method runs. It is the same
   * module object that the AppModule factories receive.
   */
  private AppModule appModule;

  /**
   * Cached by DoubleCheck, so every injection of CountryDataHelper from this component gets the
   * same object.
   */
  private Provider<CountryDataHelper> countryDataHelperProvider;

  private Provider<PaymentNavigationHelper> paymentNavigationHelperProvider;

  /**
   * One presenter instance per component. Any state it keeps is shared by every screen that
   * injects it.
   */
  private Provider<AccountVerificationRequiredPresenter> accountVerificationRequiredPresenterProvider;

  /**
   * The analytics event providers below are all per-component singletons. An event object is
   * reused for every injection, so any fields it sets stay set between logs.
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

  private Provider<FirebaseVerifyForCouponNotApplicableEvent>
      firebaseVerifyForCouponNotApplicableEventProvider;

  private Provider<FirebaseVerifyForCouponPromptEvent> firebaseVerifyForCouponPromptEventProvider;

  private Provider<FirebaseVerifyPromptEvent> firebaseVerifyPromptEventProvider;

  /**
   * The field name says "OneTimeEmailSent", but the type is FirebaseOneTimePasswordEmailSentEvent.
   * It is filled from AppModule_FirebaseOneTimeEmailSentEventFactory, so search by the field name,
   * not the type.
   */
  private Provider<FirebaseOneTimePasswordEmailSentEvent> firebaseOneTimeEmailSentEventProvider;

  private Provider<FirebaseOneTimePasswordPresentedEvent>
      firebaseOneTimePasswordPresentedEventProvider;

  /**
   * The type is the SMS event, although the name says only "Sent". The email event lives in
   * firebaseOneTimeEmailSentEventProvider.
   */
  private Provider<FirebaseOneTimePasswordSmsSentEvent> firebaseOneTimePasswordSentEventProvider;

  private Provider<FirebaseOneTimePasswordSignedInEvent> firebaseOneTimePasswordSignedInEventProvider;

  private Provider<FirebaseOneTimePasswordWrongEvent> firebaseOneTimePasswordWrongEventProvider;

  private Provider<FirebaseFacebookPromotion> firebaseFacebookPromotionProvider;

  /**
   * Holds FirebaseCannotDeliverToThisLocationEvent under a shorter name that matches its factory,
   * AppModule_FirebaseCannotDeliverEventFactory.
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

  private Provider<FirebaseLoginUserNamePasswordFailedEvent>
      firebaseLoginUserNamePasswordFailedEventProvider;

  private Provider<FirebaseLoggedInWithFacebookEvent> firebaseLoggedInWithFacebookEventProvider;

  private Provider<FirebaseLoggedInWithGoogleEvent> firebaseLoggedInWithGoogleEventProvider;

  private Provider<FirebasePasswordResetEvent> firebasePasswordResetEventProvider;

  private Provider<FirebaseSuccessCampaignClickedEvent>
      firebaseSuccessCampaignClickedEventProvider;

  /**
   * Holds FirebasePasswordResetSuccessEvent, but the field and its factory use "PasswordUpdated".
   * FirebasePasswordResetEvent has its own provider above.
   */
  private Provider<FirebasePasswordResetSuccessEvent> firebasePasswordUpdatedEventProvider;

  private Provider<FirebaseCardPaymentFailedEvent> firebaseCardPaymentFailedEventProvider;

  /**
   * Fills the providers from the builder's logicModule and appModule. Nothing is constructed here:
   * DoubleCheck.provider only wraps a factory, and the first get() creates the object. So the
   * order of these lines only matters where one provider is passed into another factory's create
   * call. In this method the only such value is useCaseDependenciesProvider.
   */
  private void initialize2(final Builder builder) {
    // useCaseDependenciesProvider is read, not assigned, in this method, so it must already hold
    // its provider before initialize2 runs. Each LogicModule factory gets whatever reference the
    // field holds at this moment, and a later reassignment does not reach them.
    this.ucGetGlobalSearchDetailsProvider = DoubleCheck.provider(LogicModule_UcGetGlobalSearchDetailsFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucItemGetItemProvider = DoubleCheck.provider(LogicModule_UcItemGetItemFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // AppModule caches such as this one, the member delivery addresses, retailer membership,
    // subscription holidays and payment methods caches, are single instances per component. Two
    // screens injecting the same cache see each other's writes. For example, an entry stored after
    // a search is still there when another screen reads the cache.
    this.providesSearchedItemStateCacheProvider = DoubleCheck.provider(AppModule_ProvidesSearchedItemStateCacheFactory.create(builder.appModule));
    // The basket use cases are separate singletons that share the same
    // useCaseDependenciesProvider. Any coordination between them has to go through those shared
    // dependencies, not through each other.
    this.ucBasketChangeItemQuantityProvider = DoubleCheck.provider(LogicModule_UcBasketChangeItemQuantityFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketChangeLineQuantityProvider = DoubleCheck.provider(LogicModule_UcBasketChangeLineQuantityFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketToggleSurchargeProvider = DoubleCheck.provider(LogicModule_UcBasketToggleSurchargeFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketRemoveRestrictedItemsProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveRestrictedItemsFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketRedeemLoyaltyPointsProvider = DoubleCheck.provider(LogicModule_UcBasketRedeemLoyaltyPointsFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketRemoveLoyaltyPointsProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveLoyaltyPointsFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUserGetMemberSummaryProvider = DoubleCheck.provider(LogicModule_UcUserGetMemberSummaryFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUserGetMemberLoyaltyProvider = DoubleCheck.provider(LogicModule_UcUserGetMemberLoyaltyFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucGetStoreTablesProvider = DoubleCheck.provider(LogicModule_UcGetStoreTablesFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucRevertToCurrentSubscriptionProvider = DoubleCheck.provider(LogicModule_UcRevertToCurrentSubscriptionFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUpdateSubscriptionProvider = DoubleCheck.provider(LogicModule_UcUpdateSubscriptionFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucCheckRetailerMembershipProvider = DoubleCheck.provider(LogicModule_UcCheckRetailerMembershipFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // The two MentionMe providers come from different LogicModule methods, one for the signed-in
    // case and one for the not-logged-in case. They are distinct bindings, so each caches its own
    // instance.
    this.provideMentionMeProvider = DoubleCheck.provider(LogicModule_ProvideMentionMeFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.provideMentionMeNotLoggedInProvider = DoubleCheck.provider(LogicModule_ProvideMentionMeNotLoggedInFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucCancelSubscriptionProvider = DoubleCheck.provider(LogicModule_UcCancelSubscriptionFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUpdateProfileProvider = DoubleCheck.provider(LogicModule_UcUpdateProfileFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketSetAddressProvider = DoubleCheck.provider(LogicModule_UcBasketSetAddressFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucFreeDeliveryRegistrationProvider = DoubleCheck.provider(LogicModule_UcFreeDeliveryRegistrationFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucTriggerForgetMemberEmailProvider = DoubleCheck.provider(LogicModule_UcTriggerForgetMemberEmailFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucSubmitForgetMemberCodeProvider = DoubleCheck.provider(LogicModule_UcSubmitForgetMemberCodeFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // This replaces any earlier value of countryDataHelperProvider. Only calls to get() made after
    // this point return the cached CountryDataHelper.
    this.countryDataHelperProvider = DoubleCheck.provider(AppModule_CountryDataHelperFactory.create(builder.appModule));
    this.ucGetMemberDeliveryAddressesProvider = DoubleCheck.provider(LogicModule_UcGetMemberDeliveryAddressesFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.memberDeliveryAddressesCacheProvider = DoubleCheck.provider(AppModule_MemberDeliveryAddressesCacheFactory.create(builder.appModule));
    this.ucAddressLookUpProvider = DoubleCheck.provider(LogicModule_UcAddressLookUpFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucDeleteUserAddressProvider = DoubleCheck.provider(LogicModule_UcDeleteUserAddressFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.retailerMembershipCacheProvider = DoubleCheck.provider(AppModule_RetailerMembershipCacheFactory.create(builder.appModule));
    this.ucUpdateRetailerMemberAnswersProvider = DoubleCheck.provider(LogicModule_UcUpdateRetailerMemberAnswersFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUpdateUserAddressProvider = DoubleCheck.provider(LogicModule_UcUpdateUserAddressFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucCreateSourceOrderProvider = DoubleCheck.provider(LogicModule_UcCreateSourceOrderFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUpdatePrescriptionPatientProvider = DoubleCheck.provider(LogicModule_UcUpdatePrescriptionPatientFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // One PaymentNavigationHelper per component. The payment confirm and verify use cases that
    // follow are separate bindings and do not receive it through these create calls.
    this.paymentNavigationHelperProvider = DoubleCheck.provider(AppModule_PaymentNavigationHelperFactory.create(builder.appModule));
    this.ucConfirmPaymentProvider = DoubleCheck.provider(LogicModule_UcConfirmPaymentFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucOrderVerifyPaymentProvider = DoubleCheck.provider(LogicModule_UcOrderVerifyPaymentFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucVerifyGooglePayProvider = DoubleCheck.provider(LogicModule_UcVerifyGooglePayFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucGetStoreTimeSlotsProvider = DoubleCheck.provider(LogicModule_UcGetStoreTimeSlotsFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucStorePromotionsCheckProvider = DoubleCheck.provider(LogicModule_UcStorePromotionsCheckFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // The module is stored on the component midway through this method. Reads of appModule by code
    // that runs before initialize2 reaches this line would see null. The AppModule factories above
    // are unaffected, because they take builder.appModule directly.
    this.appModule = builder.appModule;
    this.ucUserPasswordResetProvider = DoubleCheck.provider(LogicModule_UcUserPasswordResetFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // Built from appModule alone, with no use-case dependency. Its single instance is shared like
    // the caches.
    this.accountVerificationRequiredPresenterProvider = DoubleCheck.provider(AppModule_AccountVerificationRequiredPresenterFactory.create(builder.appModule));
    this.ucBasketRemoveLineProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveLineFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // A third MentionMe binding, for consumer orders. It has its own cached instance, separate
    // from the two above.
    this.provideMentionMeConsumerOrderProvider = DoubleCheck.provider(LogicModule_ProvideMentionMeConsumerOrderFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucGetPastOrderProvider = DoubleCheck.provider(LogicModule_UcGetPastOrderFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucMyOrdersRepeatOrderProvider = DoubleCheck.provider(LogicModule_UcMyOrdersRepeatOrderFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.subscriptionHolidaysCacheProvider = DoubleCheck.provider(AppModule_SubscriptionHolidaysCacheFactory.create(builder.appModule));
    this.ucGetSubscriptionHolidaysProvider = DoubleCheck.provider(LogicModule_UcGetSubscriptionHolidaysFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucAddSubscriptionHolidayProvider = DoubleCheck.provider(LogicModule_UcAddSubscriptionHolidayFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucDeleteSubscriptionHolidayProvider = DoubleCheck.provider(LogicModule_UcDeleteSubscriptionHolidayFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucSearchGeneralPractitionerPracticesProvider = DoubleCheck.provider(LogicModule_UcSearchGeneralPractitionerPracticesFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUserSendPasswordResetCodeProvider = DoubleCheck.provider(LogicModule_UcUserSendPasswordResetCodeFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucFacebookShareProvider = DoubleCheck.provider(LogicModule_UcFacebookShareFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // Per-component cache of payment methods. Every injector shares its contents for as long as
    // the component lives.
    this.paymentsMethodsCacheProvider = DoubleCheck.provider(AppModule_PaymentsMethodsCacheFactory.create(builder.appModule));
    // From here on, every provider comes from an AppModule analytics factory that takes only the
    // module. Adding a new event means declaring a field above and assigning it here from
    // builder.appModule.
    this.facebookPurchaseEventProvider = DoubleCheck.provider(AppModule_FacebookPurchaseEventFactory.create(builder.appModule));
    this.facebookAddToCartEventProvider = DoubleCheck.provider(AppModule_FacebookAddToCartEventFactory.create(builder.appModule));
    this.firebasePurchaseEventProvider = DoubleCheck.provider(AppModule_FirebasePurchaseEventFactory.create(builder.appModule));
    this.firebaseAddToCartEventProvider = DoubleCheck.provider(AppModule_FirebaseAddToCartEventFactory.create(builder.appModule));
    this.firebaseRemoveFromCartEventProvider = DoubleCheck.provider(AppModule_FirebaseRemoveFromCartEventFactory.create(builder.appModule));
    this.firebaseLoginEventProvider = DoubleCheck.provider(AppModule_FirebaseLoginEventFactory.create(builder.appModule));
    this.firebaseBeginCheckoutEventProvider = DoubleCheck.provider(AppModule_FirebaseBeginCheckoutEventFactory.create(builder.appModule));
    this.firebaseViewCartEventProvider = DoubleCheck.provider(AppModule_FirebaseViewCartEventFactory.create(builder.appModule));
    this.firebaseViewItemEventProvider = DoubleCheck.provider(AppModule_FirebaseViewItemEventFactory.create(builder.appModule));
    this.firebaseViewItemListEventProvider = DoubleCheck.provider(AppModule_FirebaseViewItemListEventFactory.create(builder.appModule));
    this.firebaseViewPromotionEventProvider = DoubleCheck.provider(AppModule_FirebaseViewPromotionEventFactory.create(builder.appModule));
    this.firebaseSearchEventProvider = DoubleCheck.provider(AppModule_FirebaseSearchEventFactory.create(builder.appModule));
    this.firebaseSelectStoreEventProvider = DoubleCheck.provider(AppModule_FirebaseSelectStoreEventFactory.create(builder.appModule));
    this.firebaseAddShippingInfoEventProvider = DoubleCheck.provider(AppModule_FirebaseAddShippingInfoEventFactory.create(builder.appModule));
    this.firebaseStoreSearchEventProvider = DoubleCheck.provider(AppModule_FirebaseStoreSearchEventFactory.create(builder.appModule));
    this.firebaseRepeatOrderEventProvider = DoubleCheck.provider(AppModule_FirebaseRepeatOrderEventFactory.create(builder.appModule));
    // Coupon verification has two separate event bindings: the not-applicable case and the prompt
    // case. Neither is derived from the other.
    this.firebaseVerifyForCouponNotApplicableEventProvider = DoubleCheck.provider(AppModule_FirebaseVerifyForCouponNotApplicableEventFactory.create(builder.appModule));
    this.firebaseVerifyForCouponPromptEventProvider = DoubleCheck.provider(AppModule_FirebaseVerifyForCouponPromptEventFactory.create(builder.appModule));
    this.firebaseVerifyPromptEventProvider = DoubleCheck.provider(AppModule_FirebaseVerifyPromptEventFactory.create(builder.appModule));
    // Fills the field declared for the email one-time-password event. See its declaration for how
    // the names line up.
    this.firebaseOneTimeEmailSentEventProvider = DoubleCheck.provider(AppModule_FirebaseOneTimeEmailSentEventFactory.create(builder.appModule));
    this.firebaseOneTimePasswordPresentedEventProvider = DoubleCheck.provider(AppModule_FirebaseOneTimePasswordPresentedEventFactory.create(builder.appModule));
    // Fills the SMS one-time-password event, despite the shorter factory name.
    this.firebaseOneTimePasswordSentEventProvider = DoubleCheck.provider(AppModule_FirebaseOneTimePasswordSentEventFactory.create(builder.appModule));
    this.firebaseOneTimePasswordSignedInEventProvider = DoubleCheck.provider(AppModule_FirebaseOneTimePasswordSignedInEventFactory.create(builder.appModule));
    this.firebaseOneTimePasswordWrongEventProvider = DoubleCheck.provider(AppModule_FirebaseOneTimePasswordWrongEventFactory.create(builder.appModule));
    this.firebaseFacebookPromotionProvider = DoubleCheck.provider(AppModule_FirebaseFacebookPromotionFactory.create(builder.appModule));
    this.firebaseCannotDeliverEventProvider = DoubleCheck.provider(AppModule_FirebaseCannotDeliverEventFactory.create(builder.appModule));
    this.firebaseChooseTimePaymentEventProvider = DoubleCheck.provider(AppModule_FirebaseChooseTimePaymentEventFactory.create(builder.appModule));
    this.firebaseStoreClosedEventProvider = DoubleCheck.provider(AppModule_FirebaseStoreClosedEventFactory.create(builder.appModule));
    this.firebaseCardPaymentClickEventProvider = DoubleCheck.provider(AppModule_FirebaseCardPaymentClickEventFactory.create(builder.appModule));
    this.firebaseCashPaymentClickEventProvider = DoubleCheck.provider(AppModule_FirebaseCashPaymentClickEventFactory.create(builder.appModule));
    this.firebaseBillingDetailsEventProvider = DoubleCheck.provider(AppModule_FirebaseBillingDetailsEventFactory.create(builder.appModule));
    this.firebaseInterestFormSubmittedEventProvider = DoubleCheck.provider(AppModule_FirebaseInterestFormSubmittedEventFactory.create(builder.appModule));
    this.firebaseViewCategoryListEventProvider = DoubleCheck.provider(AppModule_FirebaseViewCategoryListEventFactory.create(builder.appModule));
    // This event provider keeps the "provides" prefix of its module method, unlike the other event
    // fields. Look it up under that name.
    this.providesFirebaseProductListEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseProductListEventFactory.create(builder.appModule));
    this.firebaseSearchResultClickedEventProvider = DoubleCheck.provider(AppModule_FirebaseSearchResultClickedEventFactory.create(builder.appModule));
    this.firebaseMinimumSpendWarningEventProvider = DoubleCheck.provider(AppModule_FirebaseMinimumSpendWarningEventFactory.create(builder.appModule));
    this.firebaseApplyCouponEventProvider = DoubleCheck.provider(AppModule_FirebaseApplyCouponEventFactory.create(builder.appModule));
    this.firebaseCouponAppliedEventProvider = DoubleCheck.provider(AppModule_FirebaseCouponAppliedEventFactory.create(builder.appModule));
    this.firebaseCouponRejectedEventProvider = DoubleCheck.provider(AppModule_FirebaseCouponRejectedEventFactory.create(builder.appModule));
    this.firebaseLoginUserNamePasswordFailedEventProvider = DoubleCheck.provider(AppModule_FirebaseLoginUserNamePasswordFailedEventFactory.create(builder.appModule));
    this.firebaseLoggedInWithFacebookEventProvider = DoubleCheck.provider(AppModule_FirebaseLoggedInWithFacebookEventFactory.create(builder.appModule));
    this.firebaseLoggedInWithGoogleEventProvider = DoubleCheck.provider(AppModule_FirebaseLoggedInWithGoogleEventFactory.create(builder.appModule));
    this.firebasePasswordResetEventProvider = DoubleCheck.provider(AppModule_FirebasePasswordResetEventFactory.create(builder.appModule));
    this.firebaseSuccessCampaignClickedEventProvider = DoubleCheck.provider(AppModule_FirebaseSuccessCampaignClickedEventFactory.create(builder.appModule));
    // The PasswordUpdated factory supplies FirebasePasswordResetSuccessEvent. See the field
    // declaration.
    this.firebasePasswordUpdatedEventProvider = DoubleCheck.provider(AppModule_FirebasePasswordUpdatedEventFactory.create(builder.appModule));
    this.firebaseCardPaymentFailedEventProvider = DoubleCheck.provider(AppModule_FirebaseCardPaymentFailedEventFactory.create(builder.appModule));
  }
}
