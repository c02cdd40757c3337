/*
 * Declares the Retrofit HTTP contract that the use-case classes call to reach the server. Each
 * method turns one use case's request object into a POST and resolves to that use case's response
 * type as an RxJava 1 Single, which delivers one parsed value or one error. All methods but the
 * version lookup take their target address per call through @Url, so the caller picks the host and
 * endpoint for each request. Several basket, subscription and driver-tip calls share one basket
 * response type, so the server is expected to return the same basket shape for all of them.
 */
package com.garrevio.whitelabel.logic;

import com.google.protobuf.Any;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration;
import com.garrevio.whitelabel.kotlin.promotions.UCStorePromotionsCheck;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate;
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
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCSubmitForgetMemberCode;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCTriggerForgetMemberEmail;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetNotificationColor;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
import com.garrevio.whitelabel.logic.usecases.basket.SimpleBasketResponse;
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
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.iterable.UCFetchIterableUserId;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetIterableJWTToken;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPEmail;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPSMS;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCProcessCreditDecision;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileValidationState;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Single;

public interface Api {

	/**
	 * This is the one endpoint with a fixed relative path, so it resolves against the base URL set
	 * on the Retrofit instance, not against a per-call address. Its result can therefore be
	 * fetched before any other endpoint address is known.
	 */
	@POST("mobile_api/getVersionURL.json")
	Single<UCGetVersionUrl.Response> getVersionUrl (@Body UCGetVersionUrl.Request request);

	@POST
	Single<NonceResponse> getNonce (@Url String url);

	/**
	 * From here on the request target comes from the url argument. Retrofit uses an absolute value
	 * as given and resolves a relative one against the base URL. A null url is rejected by
	 * Retrofit when the call is built, so callers must supply a resolved address.
	 */
	@POST
	Single<UCAppStyleCheckUpdate.Response> appStyleCheckUpdate (@Url String url, @Body UCAppStyleCheckUpdate.Request request);

	@POST
	Single<UCGetAppStyle.Response> getAppStyle (@Url String url, @Body UCGetAppStyle.Request request);

	@POST
	Single<UCRestoreSession.Response> restoreSession (@Url String url, @Body UCRestoreSession.Request request);

	@POST
	Single<UCUserLogin.Response> userLogin (@Url String url, @Body UCUserLogin.Request request);

	@POST
	Single<UCUserLogout.Response> userLogout (@Url String url, @Body UCUserLogout.Request request);

	@POST
	Single<UCUserGetMemberLoyalty.Response> userGetMemberLoyalty (@Url String url, @Body UCUserGetMemberLoyalty.Request request);

	@POST
	Single<UCUserGetMemberSummary.Response> userGetMemberSummary (@Url String url, @Body UCUserGetMemberSummary.Request request);

	@POST
	Single<UCGetNotificationColor.Response> getNotificationColor (@Url String url, @Body UCGetNotificationColor.Request request);

	@POST
	Single<UCUserSetLocation.Response> userSetLocation (@Url String url, @Body UCUserSetLocation.Request request);

	@POST
	Single<UCUserChangeSelectedStore.Response> userChangeSelectedStore (@Url String url, @Body UCUserChangeSelectedStore.Request request);

	/**
	 * Setting the basket address returns the shared basket response, not a type of its own, so the
	 * caller gets the whole recalculated basket back. Any change to SimpleBasketResponse affects
	 * this call and every other basket-returning call below.
	 */
	@POST
	Single<SimpleBasketResponse> basketSetAddress (@Url String url, @Body UCBasketSetAddress.Request request);

	@POST
	Single<UCUserSendPasswordResetCode.Response> userSendPasswordResetCode (@Url String url, @Body UCUserSendPasswordResetCode.Request request);

	@POST
	Single<UCUserPasswordReset.Response> userPasswordReset (@Url String url, @Body UCUserPasswordReset.Request request);

	@POST
	Single<UCUserRegisterFCM.Response> userRegisterFCM (@Url String url, @Body UCUserRegisterFCM.Request request);

	@POST
	Single<UCGetHelpSlides.Response> getHelpSlides (@Url String url, @Body UCGetHelpSlides.Request request);

	@POST
	Single<UCGalleryGet.Response> galleryGet (@Url String url, @Body UCGalleryGet.Request request);

	@POST
	Single<UCGetCategoriesAndItems.Response> itemGetCategories (@Url String url, @Body UCGetCategoriesAndItems.Request request);

	@POST
	Single<UCItemGetItem.Response> itemGetItem (@Url String url, @Body UCItemGetItem.Request request);

	/**
	 * Applying a coupon is the basket call with its own response type, while removing a coupon on
	 * the next call returns the shared basket response. Code that handles both results must not
	 * assume they parse to the same class.
	 */
	@POST
	Single<UCBasketApplyCoupon.Response> basketApplyCoupon(@Url String url, @Body UCBasketApplyCoupon.Request request);

	@POST
	Single<SimpleBasketResponse> basketRemoveCoupon(@Url String url, @Body UCBasketRemoveCoupon.Request request);

	@POST
	Single<SimpleBasketResponse> basketToggleSurcharge(@Url String url, @Body UCBasketToggleSurcharge.Request request);

	/**
	 * Reads the current basket and parses it into the same SimpleBasketResponse that the basket
	 * changes return, so one handler can refresh the view from a read or from any change.
	 */
	@POST
	Single<SimpleBasketResponse> basketGet(@Url String url, @Body UCBasketGet.Request request);

	/**
	 * The body type is ApiRequest, not the Request type most use cases send. The use case keeps a
	 * separate object for the wire format, so fields added to its other request class are not sent
	 * unless they are also put on ApiRequest.
	 */
	@POST
	Single<SimpleBasketResponse> basketChangeItemQuantity(
			@Url String url, @Body UCBasketChangeItemQuantity.ApiRequest request);

	@POST
	Single<SimpleBasketResponse> basketChangeLineQuantity(@Url String url, @Body UCBasketChangeLineQuantity.Request request);

	@POST
	Single<SimpleBasketResponse> basketClear(@Url String url, @Body UCBasketClear.Request request);

	@POST
	Single<SimpleBasketResponse> basketRemoveLine(@Url String url, @Body UCBasketRemoveLine.Request request);

	@POST
	Single<SimpleBasketResponse> basketRemoveRestrictedItems(@Url String url, @Body UCBasketRemoveRestrictedItems.Request request);

	@POST
	Single<UCMyOrdersGet.Response> myOrdersGet (@Url String url, @Body UCMyOrdersGet.Request request);

	/**
	 * Repeating a past order also sends an ApiRequest body, so the same split between the use
	 * case's own request and the wire request holds here.
	 */
	@POST
	Single<UCMyOrdersRepeatOrder.Response> myOrdersRepeatResponse (@Url String url, @Body UCMyOrdersRepeatOrder.ApiRequest request);

	/**
	 * Redeeming and removing loyalty points both return the shared basket, so the result already
	 * carries the recalculated totals and needs no separate basket read.
	 */
	@POST
	Single<SimpleBasketResponse> basketRedeemLoyaltyPoints (@Url String url, @Body UCBasketRedeemLoyaltyPoints.Request request);

	@POST
	Single<SimpleBasketResponse> basketRemoveLoyaltyPoints (@Url String url, @Body UCBasketRemoveLoyaltyPoints.Request request);

	@POST
	Single<UCGetBusinessProfile.Response> getBusinessProfile (@Url String url, @Body UCGetBusinessProfile.Request request);

	/**
	 * Each card provider has its own family of add, delete and list calls with its own request and
	 * response types. Card data cannot be passed from one provider's calls to another's without
	 * conversion in the use cases.
	 */
	@POST
	Single<UCRealexAddCard.Response> realexAddCard (@Url String url, @Body UCRealexAddCard.Request request);

	@POST
	Single<UCRealexDeleteCard.Response> realexDeleteCard (@Url String url, @Body UCRealexDeleteCard.Request request);

	@POST
	Single<UCGetRealexCards.Response> getRealexCards (@Url String url, @Body UCGetRealexCards.Request request);

	@POST
	Single<UCSquareAddCard.Response> squareAddCard (@Url String url, @Body UCSquareAddCard.Request request);

	@POST
	Single<UCSquareDeleteCard.Response> squareDeleteCard (@Url String url, @Body UCSquareDeleteCard.Request request);

	@POST
	Single<UCGetSquareCards.Response> getSquareCards (@Url String url, @Body UCGetSquareCards.Request request);

	/**
	 * The payment-provider calls differ only in their request and response types. Retrofit treats
	 * each as a separate endpoint, so each must get its own url from the caller.
	 */
	@POST
	Single<UCCreateStripeSetupIntent.Response> createStripeSetupIntent (@Url String url, @Body UCCreateStripeSetupIntent.Request request);

	@POST
	Single<UCUpdateStripePaymentMethod.Response> updateStripePaymentMethod (@Url String url, @Body UCUpdateStripePaymentMethod.Request request);

	@POST
	Single<UCGetStripeCustomer.Response> getStripeCustomer (@Url String url, @Body UCGetStripeCustomer.Request request);

	@POST
	Single<UCUpdateStripeSource.Response> updateStripeSource (@Url String url, @Body UCUpdateStripeSource.Request request);

	@POST
	Single<UCUpdateProfile.Response> updateProfile (@Url String url, @Body UCUpdateProfile.Request request);

	@POST
	Single<UCOrderVerifyPayment.Response> orderVerifyPayment(@Url String url, @Body UCOrderVerifyPayment.Request request);

	/**
	 * Order creation also sends an ApiRequest body, so the fields sent to the server are those of
	 * that type, not of any other request class of the use case.
	 */
	@POST
	Single<UCOrderCreate.Response> orderCreate (@Url String url, @Body UCOrderCreate.ApiRequest request);

	@POST
	Single<UCProcessCreditDecision.Response> processCreditDecision (@Url String url, @Body UCProcessCreditDecision.Request request);

	@POST
	Single<UCGlobalSearch.Response> globalSearch (@Url String url, @Body UCGlobalSearch.Request request);

	@POST
	Single<UCGetGlobalSearchDetails.Response> getGlobalSearchDetails (@Url String url, @Body UCGetGlobalSearchDetails.Request request);

	@POST
	Single<UCUpdatePrescriptionPatient.Response> updatePrescriptionPatient (@Url String url, @Body UCUpdatePrescriptionPatient.Request request);

	/**
	 * The method name and the use-case type differ here; callers reach the UCUpdateUserAddress
	 * types through updateMemberAddress.
	 */
	@POST
	Single<UCUpdateUserAddress.Response> updateMemberAddress (@Url String url, @Body UCUpdateUserAddress.Request request);

	@POST
	Single<UCDeleteUserAddress.Response> deleteUserAddress (@Url String url, @Body UCDeleteUserAddress.Request request);

	@POST
	Single<UCGetMemberDeliveryAddresses.Response> getMemberDeliveryAddresses (@Url String url, @Body UCGetMemberDeliveryAddresses.Request request);

	@POST
	Single<UCAddressLookUp.Response> addressLookup (@Url String url, @Body UCAddressLookUp.Request request);

	@POST
	Single<UCGetDriverOrders.Response> getDriverOrders(@Url String url, @Body UCGetDriverOrders.Request request);

	@POST
	Single<UCGetDriverLocationForOrder.Response> getDriverLocationForOrder(@Url String url, @Body UCGetDriverLocationForOrder.Request request);

	@POST
	Single<UCGetPastOrder.Response> getPastOrder(@Url String url, @Body UCGetPastOrder.Request request);

	@POST
	Single<UCGetNotificationAction.Response> getNotificationAction(@Url String url, @Body UCGetNotificationAction.Request request);

	/**
	 * The body is a plain string map, not a request class, so the converter writes whatever keys
	 * the caller adds, with no checking at compile time. The result parses into the same response
	 * type as getNotificationAction, so both paths can share one handler.
	 */
	@POST
	Single<UCGetNotificationAction.Response> getIterableDeepLinkAction(@Url String url, @Body Map<String, String> request);

	@POST
	Single<UCRecordPopupDisplay.Response> recordPopupDisplay(@Url String url, @Body UCRecordPopupDisplay.Request request);

	@POST
	Single<UCUpdateDriverLocation.Response> updateDriverLocation(@Url String url, @Body UCUpdateDriverLocation.Request request);

	@POST
	Single<UCConfirmPayment.Response> confirmPayment(@Url String url, @Body UCConfirmPayment.Request request);

	/**
	 * Updating a driver order returns UCGetDriverOrders.Response, the same type as
	 * getDriverOrders, so the caller gets the driver's order list back in the shape it already
	 * handles, not a result of its own.
	 */
	@POST
	Single<UCGetDriverOrders.Response> updateDriverOrder(@Url String url, @Body UCUpdateDriverOrder.Request request);

	@POST
	Single<UCEndDriverShift.Response> endDriverShift(@Url String url, @Body UCEndDriverShift.Request request);

	@POST
	Single<UCAssignDriverOrder.Response> assignDriverOrder(@Url String url, @Body UCAssignDriverOrder.Request request);

	/**
	 * Setting a driver tip returns the shared basket response, so the tip comes back as part of
	 * the recalculated basket.
	 */
	@POST
	Single<SimpleBasketResponse> setDriverTip(@Url String url, @Body UCSetDriverTip.Request request);

	@POST
	Single<UCGetOrderCheckoutStatus.Response> getOrderCheckoutStatus(@Url String url, @Body UCGetOrderCheckoutStatus.Request request);

	@POST
	Single<UCVerifyCheckoutCom.Response> verifyCheckoutCom(@Header("Authorization") String authorization, @Url String url, @Body UCVerifyCheckoutCom.Request request);

	/**
	 * The result is a list of com.google.protobuf.Any, taken from the import, not a use-case
	 * response class. The converter on the Retrofit instance must be able to produce that type,
	 * and the caller has to unpack each element itself.
	 */
	@POST
	Single<ArrayList<Any>> postMentionMeConsumerOrder (@Url String fullUrl, @Body UCMentionMeConsumerOrder.MentionMeConsumerOrderURLRequest request);

	/**
	 * This is the first of three methods named fetchMentionMe. Java picks the overload from the
	 * static type of the request argument, and each overload resolves to a different response
	 * type, so the body's declared type decides how the reply is parsed.
	 */
	@POST
	Single<UCMentionMeConsumerOrder.MentionMeConfigResponse> fetchMentionMe (@Url String fullUrl, @Body UCMentionMeConsumerOrder.MentionMeConfigRequest request);

	@POST
	Single<UCMentionMe.MentionMeRequestURLResponse> fetchMentionMeCallToAction (@Url String fullUrl, @Body UCMentionMe.MentionMeURLRequest request);

	/**
	 * This overload is chosen when the body is declared as UCMentionMe.Request. Changing the
	 * argument's declared type at a call site silently switches the overload and the response
	 * type.
	 */
	@POST
	Single<UCMentionMe.Response> fetchMentionMe (@Url String fullUrl, @Body UCMentionMe.Request request);

	/**
	 * This overload is chosen for a UCMentionMeNotLoggedIn.Request body. It sits beside the other
	 * two only because each takes a distinct body type, so two overloads with the same body type
	 * would not compile.
	 */
	@POST
	Single<UCMentionMeNotLoggedIn.Response> fetchMentionMe (@Url String fullUrl, @Body UCMentionMeNotLoggedIn.Request request);

	@POST
	Single<UCMentionMeNotLoggedIn.MentionMeRequestURLResponse> fetchMentionMeRefereeCallToAction (@Url String fullUrl, @Body UCMentionMeNotLoggedIn.MentionMeRefereeURLRequest request);

	@POST
	Single<UCSearchGeneralPractitionerPractices.Response> searchGeneralPractitionerPractices (@Url String fullUrl, @Body UCSearchGeneralPractitionerPractices.Request request);

	@POST
	Single<UCCreateSourceOrder.Response> createSourceOrder (@Url String fullUrl, @Body UCCreateSourceOrder.Request request);

	@POST
	Single<UCGetSubscriptionHolidays.Response> getSubscriptionHolidays (@Url String fullUrl, @Body UCGetSubscriptionHolidays.Request request);

	@POST
	Single<UCAddSubscriptionHoliday.Response> addSubscriptionHoliday (@Url String fullUrl, @Body UCAddSubscriptionHoliday.Request request);

	@POST
	Single<UCDeleteSubscriptionHoliday.Response> deleteSubscriptionHoliday (@Url String fullUrl, @Body UCDeleteSubscriptionHoliday.Request request);

	/**
	 * Updating, cancelling and reverting a subscription all return the shared basket response, so
	 * a subscription change reaches the caller as a recalculated basket.
	 */
	@POST
	Single<SimpleBasketResponse> updateSubscription (@Url String fullUrl, @Body UCUpdateSubscription.Request request);

	@POST
	Single<SimpleBasketResponse> cancelSubscription (@Url String fullUrl, @Body UCCancelSubscription.Request request);

	@POST
	Single<SimpleBasketResponse> revertToCurrentSubscription (@Url String fullUrl, @Body UCRevertToCurrentSubscription.Request request);

	@POST
	Single<UCUpdateRetailerMemberAnswers.Response> updateRetailerMemberAnswers (@Url String fullUrl, @Body UCUpdateRetailerMemberAnswers.Request request);

	@POST
	Single<UCCheckRetailerMembership.Response> checkRetailerMembership (@Url String fullUrl, @Body UCCheckRetailerMembership.Request request);

	@POST
	Single<UCStorePromotionsCheck.Response> storePromotionsCheck (@Url String fullUrl, @Body UCStorePromotionsCheck.Request request);

	@POST
	Single<UCCheckMobileVerificationCode.Response> checkMobileVerificationCode (@Url String fullUrl, @Body UCCheckMobileVerificationCode.Request request);

	@POST
	Single<UCRequestVerificationCode.Response> requestVerificationCode (@Url String fullUrl, @Body UCRequestVerificationCode.Request request);

	@POST
	Single<UCCheckMobileValidationState.Response> checkMobileValidationState (@Url String fullUrl, @Body UCCheckMobileValidationState.Request request);

	@POST
	Single<UCFetchIterableUserId.Response> fetchIterableUserId (@Url String fullUrl, @Body UCFetchIterableUserId.Request request);

	@POST
	Single<UCGetIterableJWTToken.Response> getIterableJWTToken (@Url String fullUrl, @Body UCGetIterableJWTToken.Request request);

	@POST
	Single<UCFreeDeliveryCoupon.Response> freeDeliveryCoupon (@Url String fullUrl, @Body UCFreeDeliveryCoupon.Request request);

	/**
	 * The body reuses UCBasketSetAddress.Request, the same type basketSetAddress sends, so a
	 * change to that class changes what both endpoints receive. The reply parses into a type from
	 * the free-delivery registration use case, not into the basket response.
	 */
	@POST
	Single<UCFreeDeliveryRegistration.FreeDeliveryResponse> freeDeliveryRegistration (@Url String fullUrl, @Body UCBasketSetAddress.Request request);

	/**
	 * The SMS and email one-time-code triggers are separate endpoints with separate request types.
	 * A caller wanting both channels has to make two calls and handle two results.
	 */
	@POST
	Single<UCTriggerOTPSMS.Response> sendOTPSMS (@Url String fullUrl, @Body UCTriggerOTPSMS.Request request);

	@POST
	Single<UCTriggerOTPEmail.Response> sendOTPEmail (@Url String fullUrl, @Body UCTriggerOTPEmail.Request request);
	
	@POST
	Single<UCGetDisplayedMarketingOptions.Response> getDisplayedMarketingOptions (@Url String fullUrl, @Body UCGetDisplayedMarketingOptions.Request request);

	/**
	 * Single<Void> tells Retrofit to throw the response body away, so the subscriber learns only
	 * that the request succeeded or why it failed, with no value to read.
	 */
	@POST
	Single<Void> facebookShare (@Url String fullUrl, @Body UCFacebookShare.Request fbShareRequest);

	@POST
	Single<UCGetLocationMatchingCampaign.Response> getLocationMatchingCampaign (@Url String fullUrl, @Body UCGetLocationMatchingCampaign.Request request);

	@POST
	Single<UCSetCustomerArrival.Response> setCustomerArrival (@Url String fullUrl, @Body UCSetCustomerArrival.Request request);

	@POST
	Single<UCGetStoreTimeSlots.Response> getStoreTimeSlots (@Url String fullUrl, @Body UCGetStoreTimeSlots.Request request);

	@POST
	Single<UCGetStoreTables.Response> getStoreTables (@Url String fullUrl, @Body UCGetStoreTables.Request request);

	@POST
	Single<UCCheckShowCollectionArrivalPrompt.Response> checkShowCollectionArrivalPrompt (@Url String fullUrl, @Body UCCheckShowCollectionArrivalPrompt.Request request);

	@POST
	Single<UCUpdateSubscriptionPaymentCard.Response> updateSubscriptionPaymentCard (@Url String fullUrl, @Body UCUpdateSubscriptionPaymentCard.Request request);

	@POST
	Single<UCSubmitForgetMemberCode.Response> submitForgetMemberCode (@Url String fullUrl, @Body UCSubmitForgetMemberCode.Request request);

	@POST
	Single<UCTriggerForgetMemberEmail.Response> triggerForgetMemberEmail (@Url String fullUrl, @Body UCTriggerForgetMemberEmail.Request request);

	/**
	 * This also resolves to Void, so a success carries no data. A failed status still reaches the
	 * subscriber as an error, and a caller that only cares about success must handle it.
	 */
	@POST
	Single<Void> beaconUpdate (@Url String fullUrl, @Body UCBeaconUpdate.Request request);

	@POST
	Single<UCSubmitStoreReview.Response> submitStoreReview (@Url String fullUrl, @Body UCSubmitStoreReview.Request request);

	/**
	 * Like the other dynamic-URL methods, this takes its full address from the caller and parses
	 * the reply into its use case's own response type.
	 */
	@POST
	Single<UCComingSoonSubmission.Response> comingSoonSubmission (@Url String fullUrl, @Body UCComingSoonSubmission.Request request);
}
