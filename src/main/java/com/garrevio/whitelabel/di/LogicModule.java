/*
 * Binds each use case class to a constructor call that takes a UseCaseDependencies, so anything
 * injected by the component can ask for a use case by type alone. Dagger keys every method on its
 * return type and reaches it through a per-method factory, such as
 * LogicModule_UcBasketApplyCouponFactory, which fetches the dependencies, calls the method and
 * rejects a null. Every method is @Singleton, so the component builds each use case at most once,
 * on its first request, and hands that same object to every later request. The module keeps no
 * state of its own.
 */
package com.garrevio.whitelabel.di;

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
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCSubmitForgetMemberCode;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCTriggerForgetMemberEmail;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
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
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;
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
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * With no fields and only the implicit public no-argument constructor, Dagger can create this
 * module itself when a component builder is not given one. Adding a constructor parameter would
 * make the caller supply an instance.
 */
@dagger.Module
public final class LogicModule {

    @Singleton
    @Provides
    UCMentionMe provideMentionMe(UseCaseDependencies deps) {
        // The constructor receives only deps. A use case that needs a new collaborator therefore
        // changes either UseCaseDependencies or this method's parameter list, and Dagger then
        // checks at build time that every parameter has a binding.
        return new UCMentionMe(deps);
    }

    @Singleton
    @Provides
    UCMentionMeConsumerOrder provideMentionMeConsumerOrder(UseCaseDependencies deps) {
        // new never yields null, which matters because Dagger's factory wraps this call in a null
        // check that throws for any non-@Nullable provider.
        return new UCMentionMeConsumerOrder(deps);
    }

    @Singleton
    @Provides
    UCMentionMeNotLoggedIn provideMentionMeNotLoggedIn(UseCaseDependencies deps) {
        // Scoped creation is lazy: if nothing ever asks for UCMentionMeNotLoggedIn, this method
        // never runs and no instance exists.
        return new UCMentionMeNotLoggedIn(deps);
    }

    @Singleton
    @Provides
    UCAddSubscriptionHoliday ucAddSubscriptionHoliday(UseCaseDependencies deps) {
        // Each return type may appear in only one unqualified @Provides method across the
        // component. A second method returning UCAddSubscriptionHoliday would be reported as a
        // duplicate binding and stop the build.
        return new UCAddSubscriptionHoliday(deps);
    }

    @Singleton
    @Provides
    UCAddressLookUp ucAddressLookUp(UseCaseDependencies deps) {
        // Because one object is shared by every injection site, a field UCAddressLookUp sets
        // during one caller's request stays visible to the next caller.
        return new UCAddressLookUp(deps);
    }

    @Singleton
    @Provides
    UCAppStyleCheckUpdate ucAppStyleCheckUpdate(UseCaseDependencies deps) {
        // Method order carries no meaning to Dagger. The first request for any of these types
        // triggers only that method, not the ones before it.
        return new UCAppStyleCheckUpdate(deps);
    }

    @Singleton
    @Provides
    UCBasketApplyCoupon ucBasketApplyCoupon(UseCaseDependencies deps) {
        // Scoped bindings are guarded by double-checked locking. Two threads asking for
        // UCBasketApplyCoupon at once still receive one shared instance, and this method runs once
        // per component.
        return new UCBasketApplyCoupon(deps);
    }

    @Singleton
    @Provides
    UCBasketChangeItemQuantity ucBasketChangeItemQuantity(UseCaseDependencies deps) {
        return new UCBasketChangeItemQuantity(deps);
    }

    @Singleton
    @Provides
    UCBasketChangeLineQuantity ucBasketChangeLineQuantity(UseCaseDependencies deps) {
        // UCBasketChangeLineQuantity and UCBasketChangeItemQuantity are separate types with
        // separate instances; sharing deps is the only link between them visible here.
        return new UCBasketChangeLineQuantity(deps);
    }

    @Singleton
    @Provides
    UCBasketClear ucBasketClear(UseCaseDependencies deps) {
        return new UCBasketClear(deps);
    }

    @Singleton
    @Provides
    UCBasketGet ucBasketGet(UseCaseDependencies deps) {
        // These methods are package-private, which works because Dagger places each method's
        // factory in com.garrevio.whitelabel.di beside this module. Moving the module to another
        // package moves those factories with it.
        return new UCBasketGet(deps);
    }

    @Singleton
    @Provides
    UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints(UseCaseDependencies deps) {
        return new UCBasketRedeemLoyaltyPoints(deps);
    }

    @Singleton
    @Provides
    UCBasketRemoveCoupon ucBasketRemoveCoupon(UseCaseDependencies deps) {
        // A class that injects Provider<UCBasketRemoveCoupon> or Lazy<UCBasketRemoveCoupon> still
        // receives the one scoped instance on every get, because the scope is applied before the
        // provider is handed out.
        return new UCBasketRemoveCoupon(deps);
    }

    @Singleton
    @Provides
    UCBasketRemoveLine ucBasketRemoveLine(UseCaseDependencies deps) {
        return new UCBasketRemoveLine(deps);
    }

    @Singleton
    @Provides
    UCBasketRemoveLoyaltyPoints ucBasketRemoveLoyaltyPoints(UseCaseDependencies deps) {
        return new UCBasketRemoveLoyaltyPoints(deps);
    }

    @Singleton
    @Provides
    UCBasketRemoveRestrictedItems ucBasketRemoveRestrictedItems(UseCaseDependencies deps) {
        return new UCBasketRemoveRestrictedItems(deps);
    }

    @Singleton
    @Provides
    UCBasketSetAddress ucBasketSetAddress(UseCaseDependencies deps) {
        return new UCBasketSetAddress(deps);
    }

    @Singleton
    @Provides
    UCBasketToggleSurcharge ucBasketToggleSurcharge(UseCaseDependencies deps) {
        return new UCBasketToggleSurcharge(deps);
    }

    @Singleton
    @Provides
    UCCancelSubscription ucCancelSubscription(UseCaseDependencies deps) {
        // Removing a method here while some class still injects its type makes the component fail
        // to build with a missing-binding error. A use case is therefore retired by deleting its
        // injection points first.
        return new UCCancelSubscription(deps);
    }

    @Singleton
    @Provides
    UCCheckMobileValidationState ucCheckMobileValidationState(UseCaseDependencies deps) {
        return new UCCheckMobileValidationState(deps);
    }

    @Singleton
    @Provides
    UCCheckMobileVerificationCode ucCheckMobileVerificationCode(UseCaseDependencies deps) {
        return new UCCheckMobileVerificationCode(deps);
    }

    @Singleton
    @Provides
    UCCheckRetailerMembership ucCheckRetailerMembership(UseCaseDependencies deps) {
        return new UCCheckRetailerMembership(deps);
    }

    @Singleton
    @Provides
    UCCheckShowCollectionArrivalPrompt ucCheckShowCollectionArrivalPrompt(UseCaseDependencies deps) {
        return new UCCheckShowCollectionArrivalPrompt(deps);
    }

    @Singleton
    @Provides
    UCComingSoonSubmission ucComingSoonSubmission(UseCaseDependencies deps) {
        return new UCComingSoonSubmission(deps);
    }

    @Singleton
    @Provides
    UCConfirmPayment ucConfirmPayment(UseCaseDependencies deps) {
        // Because these are instance methods, not static ones, Dagger must hold a LogicModule
        // object. Every factory receives it through create and keeps it in its module field.
        return new UCConfirmPayment(deps);
    }

    @Singleton
    @Provides
    UCCreateSourceOrder ucCreateSourceOrder(UseCaseDependencies deps) {
        return new UCCreateSourceOrder(deps);
    }

    @Singleton
    @Provides
    UCDeleteSubscriptionHoliday ucDeleteSubscriptionHoliday(UseCaseDependencies deps) {
        return new UCDeleteSubscriptionHoliday(deps);
    }

    @Singleton
    @Provides
    UCDeleteUserAddress ucDeleteUserAddress(UseCaseDependencies deps) {
        return new UCDeleteUserAddress(deps);
    }

    @Singleton
    @Provides
    UCEndDriverShift ucEndDriverShift(UseCaseDependencies deps) {
        return new UCEndDriverShift(deps);
    }

    @Singleton
    @Provides
    UCFacebookShare ucFacebookShare(UseCaseDependencies deps) {
        return new UCFacebookShare(deps);
    }

    @Singleton
    @Provides
    UCFreeDeliveryCoupon ucFreeDeliveryCoupon(UseCaseDependencies deps) {
        // UCFreeDeliveryCoupon, UCFreeDeliveryRegistration and UCStorePromotionsCheck come from
        // the kotlin.promotions package yet are built the same way from deps. The constructor
        // shape, not the package, is what this module relies on.
        return new UCFreeDeliveryCoupon(deps);
    }

    @Singleton
    @Provides
    UCFreeDeliveryRegistration ucFreeDeliveryRegistration(UseCaseDependencies deps) {
        return new UCFreeDeliveryRegistration(deps);
    }

    @Singleton
    @Provides
    UCGalleryGet ucGalleryGet(UseCaseDependencies deps) {
        return new UCGalleryGet(deps);
    }

    @Singleton
    @Provides
    UCGetAppStyle ucGetAppStyle(UseCaseDependencies deps) {
        return new UCGetAppStyle(deps);
    }

    @Singleton
    @Provides
    UCGetBusinessProfile ucGetBusinessProfile(UseCaseDependencies deps) {
        return new UCGetBusinessProfile(deps);
    }

    @Singleton
    @Provides
    UCGetDriverLocationForOrder ucGetDriverLocationForOrder(UseCaseDependencies deps) {
        return new UCGetDriverLocationForOrder(deps);
    }

    @Singleton
    @Provides
    UCGetDriverOrders ucGetDriverOrders(UseCaseDependencies deps) {
        // deps arrives through a Provider in the factory. If UseCaseDependencies is unscoped, each
        // use case built here could receive a different deps object.
        return new UCGetDriverOrders(deps);
    }

    @Singleton
    @Provides
    UCGetGlobalSearchDetails ucGetGlobalSearchDetails(UseCaseDependencies deps) {
        return new UCGetGlobalSearchDetails(deps);
    }

    @Singleton
    @Provides
    UCGetHelpSlides ucGetHelpSlides(UseCaseDependencies deps) {
        return new UCGetHelpSlides(deps);
    }

    @Singleton
    @Provides
    UCGetLocationMatchingCampaign ucGetLocationMatchingCampaign(UseCaseDependencies deps) {
        return new UCGetLocationMatchingCampaign(deps);
    }

    @Singleton
    @Provides
    UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses(UseCaseDependencies deps) {
        return new UCGetMemberDeliveryAddresses(deps);
    }

    @Singleton
    @Provides
    UCGetNotificationAction ucGetNotificationAction(UseCaseDependencies deps) {
        return new UCGetNotificationAction(deps);
    }

    @Singleton
    @Provides
    UCGetPastOrder ucGetPastOrder(UseCaseDependencies deps) {
        return new UCGetPastOrder(deps);
    }

    @Singleton
    @Provides
    UCGetStoreTables ucGetStoreTables(UseCaseDependencies deps) {
        return new UCGetStoreTables(deps);
    }

    @Singleton
    @Provides
    UCGetStoreTimeSlots ucGetStoreTimeSlots(UseCaseDependencies deps) {
        // All these methods share one signature, so a new use case is added by copying the pattern
        // with a distinct return type. Dagger produces its factory and wires it without any other
        // registration here.
        return new UCGetStoreTimeSlots(deps);
    }

    @Singleton
    @Provides
    UCGetSubscriptionHolidays ucGetSubscriptionHolidays(UseCaseDependencies deps) {
        return new UCGetSubscriptionHolidays(deps);
    }

    @Singleton
    @Provides
    UCGetVersionUrl ucGetVersionUrl(UseCaseDependencies deps) {
        return new UCGetVersionUrl(deps);
    }

    @Singleton
    @Provides
    UCGlobalSearch ucGlobalSearch(UseCaseDependencies deps) {
        return new UCGlobalSearch(deps);
    }

    @Singleton
    @Provides
    UCGetCategoriesAndItems ucItemGetCategories(UseCaseDependencies deps) {
        // Bound by the return type UCGetCategoriesAndItems. The method name ucItemGetCategories
        // only shapes the factory's class name, so code requesting UCGetCategoriesAndItems reaches
        // this method.
        return new UCGetCategoriesAndItems(deps);
    }

    @Singleton
    @Provides
    UCItemGetItem ucItemGetItem(UseCaseDependencies deps) {
        return new UCItemGetItem(deps);
    }

    @Singleton
    @Provides
    UCMyOrdersGet ucMyOrdersGet(UseCaseDependencies deps) {
        return new UCMyOrdersGet(deps);
    }

    @Singleton
    @Provides
    UCMyOrdersRepeatOrder ucMyOrdersRepeatOrder(UseCaseDependencies deps) {
        return new UCMyOrdersRepeatOrder(deps);
    }

    @Singleton
    @Provides
    UCOrderVerifyPayment ucOrderVerifyPayment(UseCaseDependencies deps) {
        return new UCOrderVerifyPayment(deps);
    }

    @Singleton
    @Provides
    UCRecordPopupDisplay ucRecordPopupDisplay(UseCaseDependencies deps) {
        return new UCRecordPopupDisplay(deps);
    }

    @Singleton
    @Provides
    UCRequestVerificationCode ucRequestVerificationCode(UseCaseDependencies deps) {
        return new UCRequestVerificationCode(deps);
    }

    @Singleton
    @Provides
    UCRestoreSession ucRestoreSession(UseCaseDependencies deps) {
        // Scope ties lifetime to the component, so this object lives as long as DI.appComponent
        // references that component. A new component made by DI.init starts with none of the old
        // cached instances.
        return new UCRestoreSession(deps);
    }

    @Singleton
    @Provides
    UCRevertToCurrentSubscription ucRevertToCurrentSubscription(UseCaseDependencies deps) {
        return new UCRevertToCurrentSubscription(deps);
    }

    @Singleton
    @Provides
    UCSearchGeneralPractitionerPractices ucSearchGeneralPractitionerPractices(UseCaseDependencies deps) {
        return new UCSearchGeneralPractitionerPractices(deps);
    }

    @Singleton
    @Provides
    UCSetCustomerArrival ucSetCustomerArrival(UseCaseDependencies deps) {
        return new UCSetCustomerArrival(deps);
    }

    @Singleton
    @Provides
    UCSetDriverTip ucSetDriverTip(UseCaseDependencies deps) {
        return new UCSetDriverTip(deps);
    }

    @Singleton
    @Provides
    UCStorePromotionsCheck ucStorePromotionsCheck(UseCaseDependencies deps) {
        return new UCStorePromotionsCheck(deps);
    }

    @Singleton
    @Provides
    UCSubmitForgetMemberCode ucSubmitForgetMemberCode(UseCaseDependencies deps) {
        return new UCSubmitForgetMemberCode(deps);
    }

    @Singleton
    @Provides
    UCSubmitStoreReview ucSubmitStoreReview(UseCaseDependencies deps) {
        return new UCSubmitStoreReview(deps);
    }

    @Singleton
    @Provides
    UCTriggerForgetMemberEmail ucTriggerForgetMemberEmail(UseCaseDependencies deps) {
        // Requests for a supertype or interface of UCTriggerForgetMemberEmail are not satisfied by
        // this method. Dagger matches the exact declared return type, so injecting a parent type
        // needs its own binding.
        return new UCTriggerForgetMemberEmail(deps);
    }

    @Singleton
    @Provides
    UCUpdateDriverLocation ucUpdateDriverLocation(UseCaseDependencies deps) {
        return new UCUpdateDriverLocation(deps);
    }

    @Singleton
    @Provides
    UCUpdateDriverOrder ucUpdateDriverOrder(UseCaseDependencies deps) {
        return new UCUpdateDriverOrder(deps);
    }

    @Singleton
    @Provides
    UCUpdatePrescriptionPatient ucUpdatePrescriptionPatient(UseCaseDependencies deps) {
        return new UCUpdatePrescriptionPatient(deps);
    }

    @Singleton
    @Provides
    UCUpdateProfile ucUpdateProfile(UseCaseDependencies deps) {
        return new UCUpdateProfile(deps);
    }

    @Singleton
    @Provides
    UCUpdateRetailerMemberAnswers ucUpdateRetailerMemberAnswers(UseCaseDependencies deps) {
        return new UCUpdateRetailerMemberAnswers(deps);
    }

    @Singleton
    @Provides
    UCUpdateSubscription ucUpdateSubscription(UseCaseDependencies deps) {
        return new UCUpdateSubscription(deps);
    }

    @Singleton
    @Provides
    UCUpdateUserAddress ucUpdateUserAddress(UseCaseDependencies deps) {
        // An exception thrown while building the object surfaces at the injection site that first
        // requests the type. Nothing is cached on failure, so the next request calls this method
        // again.
        return new UCUpdateUserAddress(deps);
    }

    @Singleton
    @Provides
    UCUserChangeSelectedStore ucUserChangeSelectedStore(UseCaseDependencies deps) {
        return new UCUserChangeSelectedStore(deps);
    }

    @Singleton
    @Provides
    UCUserGetMemberLoyalty ucUserGetMemberLoyalty(UseCaseDependencies deps) {
        return new UCUserGetMemberLoyalty(deps);
    }

    @Singleton
    @Provides
    UCUserGetMemberSummary ucUserGetMemberSummary(UseCaseDependencies deps) {
        return new UCUserGetMemberSummary(deps);
    }

    @Singleton
    @Provides
    UCUserLogin ucUserLogin(UseCaseDependencies deps) {
        // Login and logout are separate singletons, and nothing in this module resets either when
        // the user changes. Any state they hold persists across sessions for the component's
        // lifetime.
        return new UCUserLogin(deps);
    }

    @Singleton
    @Provides
    UCUserLogout ucUserLogout(UseCaseDependencies deps) {
        return new UCUserLogout(deps);
    }

    @Singleton
    @Provides
    UCUserPasswordReset ucUserPasswordReset(UseCaseDependencies deps) {
        return new UCUserPasswordReset(deps);
    }

    @Singleton
    @Provides
    UCUserPickBestStore ucUserPickBestStore(UseCaseDependencies deps) {
        return new UCUserPickBestStore(deps);
    }

    @Singleton
    @Provides
    UCUserRegisterFCM ucUserRegisterFCM(UseCaseDependencies deps) {
        return new UCUserRegisterFCM(deps);
    }

    @Singleton
    @Provides
    UCUserSendPasswordResetCode ucUserSendPasswordResetCode(UseCaseDependencies deps) {
        // A field typed as one of these use cases in a class Dagger builds, or a parameter of an
        // @Inject constructor, is what triggers the call. Objects created with new get nothing
        // from this module.
        return new UCUserSendPasswordResetCode(deps);
    }

    @Singleton
    @Provides
    UCUserSetLocation ucUserSetLocation(UseCaseDependencies deps) {
        return new UCUserSetLocation(deps);
    }

    @Singleton
    @Provides
    UCVerifyCheckoutCom ucVerifyGooglePay(UseCaseDependencies deps) {
        // Bound by the return type UCVerifyCheckoutCom. The name ucVerifyGooglePay is only the
        // method's own label and the prefix of its factory's class name.
        return new UCVerifyCheckoutCom(deps);
    }
}
