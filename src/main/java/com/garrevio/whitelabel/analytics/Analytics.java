/*
 * Sends app events to the injected analytics event objects, which are grouped as Facebook,
 * Firebase, Iterable and AppsFlyer. Each public method takes app models (Basket, Store, Item,
 * Category) or plain values, works out shared fields such as store id, currency code, coupon code
 * and item price, and then calls logEvent on one or more of those objects in a fixed order. The
 * constructor fills every dependency through DI, and nothing else assigns them. UserDetailsCache
 * is the shared state: it remembers the last purchase order id logged and a checkout flag, and it
 * supplies a UUID and the current category name. Most Store-taking methods log with store id 0 and
 * currency GBP when data is missing, but logPurchaseEvent returns early instead.
 */
package com.garrevio.whitelabel.analytics;

import android.os.Bundle;

import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerAddToCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerAddedBillingInfo;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerApplyCouponEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCallPastOrderStoreEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCompleteRegistrationEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCouponRejectEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerDeepLinkEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFirstOpenEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFirstPurchaseEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFutureContactEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInitiatedCheckOutEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerLoginEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeDashboardEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeOfferEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeRefereeEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPEmailEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPLoginEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPResetEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPResetFailedEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPSmsEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPaymentFailureEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessCreditErrorEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessCreditEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessRefundErrorEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessRefundEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPromoterLinkFollowed;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPurchaseEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerReferrerPromptEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerRemoveFromCartEvent;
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
import com.garrevio.whitelabel.analytics.firebase.FirebaseContinueAsGuestEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponAppliedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponRejectedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseDeliveryAddressEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseFacebookPromotion;
import com.garrevio.whitelabel.analytics.firebase.FirebaseInterestFormSubmittedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithFacebookEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithGoogleEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginUserNamePasswordFailedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeDashboardEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeOfferEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeRefereeEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMinimumSpendWarningEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordEmailSentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordPresentedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSignedInEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSmsSentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordWrongEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetSuccessEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessCreditErrorEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessCreditEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessRefundErrorEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessRefundEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProductFilterEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePurchaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseRemoveFromCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseRepeatOrderEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchResultClickedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSelectStoreEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseStartViewStoreSearch;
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
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewProductListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewPromotionEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseYourDetailsScreenEvent;
import com.garrevio.whitelabel.analytics.firebase.params.LoginMethod;
import com.garrevio.whitelabel.analytics.firebase.params.PromotionType;
import com.garrevio.whitelabel.analytics.firebase.params.StoreSearchResult;
import com.garrevio.whitelabel.analytics.iterable.IterableStoreSearchEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewCartEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuCategoryEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuItemEvent;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketCoupon;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.search.SearchResult;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A facade with one public entry point per tracked user action. Callers never touch the event
 * objects directly, so which services receive an action, and with which derived arguments, is
 * decided only here.
 */
public final class Analytics {

    private static final boolean DEBUG = false;

    /**
     * Store id passed downstream whenever a Store or an Integer store id is null, so receivers see
     * 0 rather than a missing value. Methods that take a plain int storeId pass the caller's value
     * through unchanged and never substitute this.
     */
    private static final int NO_STORE_SELECTED_ID = 0;
    /**
     * Currency used when the Store is null or its currencyCode is null; a non-null store currency
     * always wins.
     */
    private static final String DEFAULT_CURRENCY = "GBP";

    /**
     * The only mutable state this class reads or writes. Purchase logging stores the last logged
     * order id here so that order is not logged twice. Checkout logging sets a checkout flag here.
     * The registration and view-item events read values back from it.
     */
    @Inject
    UserDetailsCache userDetailsCache;

    // Facebook

    @Inject
    FacebookAddToCartEvent facebookAddToCartEvent;

    @Inject
    FacebookPurchaseEvent facebookPurchaseEvent;

    // Firebase

    @Inject
    FirebaseAddToCartEvent firebaseAddToCartEvent;

    /**
     * Used on two paths: for negative quantity changes, and alongside the add-to-cart event when a
     * positive change is flagged as a removal.
     */
    @Inject
    FirebaseRemoveFromCartEvent firebaseRemoveFromCartEvent;

    @Inject
    FirebaseLoginEvent firebaseLoginEvent;

    @Inject
    FirebaseLoggedInWithFacebookEvent firebaseLoggedInWithFacebookEvent;

    /**
     * Reached through logFirebaseCredentialsFailedEvent; the method name and the field name
     * differ.
     */
    @Inject
    FirebaseLoginUserNamePasswordFailedEvent firebaseLoginUserNamePasswordFailedEvent;

    @Inject
    FirebaseLoggedInWithGoogleEvent firebaseLoggedInWithGoogleEvent;

    @Inject
    FirebasePasswordResetEvent firebasePasswordResetEvent;

    @Inject
    FirebasePasswordResetSuccessEvent firebasePasswordResetSuccessEvent;

    @Inject
    FirebaseBeginCheckoutEvent firebaseBeginCheckoutEvent;

    @Inject
    FirebaseCardPaymentFailedEvent firebaseCardPaymentFailedEvent;

    @Inject
    FirebaseViewCartEvent firebaseViewCartEvent;

    @Inject
    FirebaseViewItemEvent firebaseViewItemEvent;

    @Inject
    FirebaseViewItemListEvent firebaseViewItemListEvent;

    @Inject
    FirebaseViewPromotionEvent firebaseViewPromotionEvent;

    @Inject
    FirebaseSearchEvent firebaseSearchEvent;

    @Inject
    FirebaseSelectStoreEvent firebaseSelectStoreEvent;

    @Inject
    FirebasePurchaseEvent firebasePurchaseEvent;

    @Inject
    FirebaseAddShippingInfoEvent firebaseAddShippingInfoEvent;

    @Inject
    FirebaseStoreSearchEvent firebaseStoreSearchEvent;

    @Inject
    FirebaseRepeatOrderEvent firebaseRepeatOrderEvent;

    @Inject
    FirebaseVerifyForCouponNotApplicableEvent firebaseVerifyForCouponNotApplicableEvent;

    @Inject
    FirebaseVerifyForCouponPromptEvent firebaseVerifyForCouponPromptEvent;

    @Inject
    FirebaseVerifyPromptEvent firebaseVerifyPromptEvent;

    @Inject
    FirebaseOneTimePasswordPresentedEvent firebaseOneTimePasswordPresentedEvent;

    @Inject
    FirebaseOneTimePasswordEmailSentEvent firebaseOneTimePasswordEmailSentEvent;

    @Inject
    FirebaseOneTimePasswordSmsSentEvent firebaseOneTimePasswordSmsSentEvent;

    @Inject
    FirebaseOneTimePasswordSignedInEvent firebaseOneTimePasswordSignedInEvent;

    @Inject
    FirebaseOneTimePasswordWrongEvent firebaseOneTimePasswordWrongEvent;

    @Inject
    FirebaseFacebookPromotion firebaseFacebookPromotion;

    @Inject
    FirebaseProductFilterEvent firebaseProductFilterEvent;

    @Inject
    FirebaseInterestFormSubmittedEvent firebaseInterestFormSubmittedEvent;

    @Inject
    FirebaseViewCategoryListEvent firebaseViewCategoryListEvent;

    @Inject
    FirebaseSearchResultClickedEvent firebaseSearchResultClickedEvent;

    @Inject
    FirebaseMinimumSpendWarningEvent firebaseMinimumSpendWarningEvent;

    @Inject
    FirebaseApplyCouponEvent firebaseApplyCouponEvent;

    @Inject
    FirebaseCouponRejectedEvent firebaseCouponRejectedEvent;

    @Inject
    FirebaseCouponAppliedEvent firebaseCouponAppliedEvent;

    @Inject
    FirebaseDeliveryAddressEvent firebaseDeliveryAddressEvent;

    @Inject
    FirebaseYourDetailsScreenEvent firebaseYourDetailsScreenEvent;

    @Inject
    FirebaseContinueAsGuestEvent firebaseContinueAsGuestEvent;

    @Inject
    FirebaseStartViewStoreSearch firebaseStartViewStoreSearch;

    @Inject
    FirebaseCardPaymentClickEvent firebaseCardPaymentClickEvent;

    @Inject
    FirebaseCashPaymentClickEvent firebaseCashPaymentClickEvent;

    @Inject
    FirebaseBillingDetailsEvent firebaseBillingDetailsEvent;

    @Inject
    FirebaseStoreClosedEvent firebaseStoreClosedEvent;

    @Inject
    FirebaseChooseTimePaymentEvent firebaseChooseTimePaymentEvent;

    /**
     * The field name is shorter than its type; logCannotDeliverEvent is the only method that calls
     * it.
     */
    @Inject
    FirebaseCannotDeliverToThisLocationEvent firebaseCannotDeliverEvent;

    @Inject
    FirebaseProcessCreditEvent firebaseProcessCreditEvent;

    @Inject
    FirebaseProcessRefundEvent firebaseProcessRefundEvent;

    @Inject
    FirebaseProcessCreditErrorEvent firebaseProcessCreditErrorEvent;

    @Inject
    FirebaseProcessRefundErrorEvent firebaseProcessRefundErrorEvent;

    @Inject
    FirebaseViewProductListEvent firebaseViewProductListEvent;

    @Inject
    FirebaseSuccessCampaignClickedEvent firebaseSuccessCampaignClickedEvent;

    @Inject
    FirebaseMentionMeEvent firebaseMentionMeEvent;

    @Inject
    FirebaseMentionMeDashboardEvent firebaseMentionMeDashboardEvent;

    @Inject
    FirebaseMentionMeOfferEvent firebaseMentionMeOfferEvent;

    @Inject
    FirebaseMentionMeRefereeEvent firebaseMentionMeRefereeEvent;

    // Iterable

    @Inject
    IterableViewCartEvent iterableViewCartEvent;

    @Inject
    IterableViewMenuItemEvent iterableViewMenuItemEvent;

    @Inject
    IterableViewMenuCategoryEvent iterableViewMenuCategoryEvent;

    @Inject
    IterableStoreSearchEvent iterableStoreSearchEvent;


    // AppsFlyer

    @Inject
    AppsFlyerAddToCartEvent appsFlyerAddToCartEvent;

    @Inject
    AppsFlyerPurchaseEvent appsFlyerPurchaseEvent;

    @Inject
    AppsFlyerFirstPurchaseEvent appsFlyerFirstPurchaseEvent;

    @Inject
    AppsFlyerFirstOpenEvent appsFlyerFirstOpenEvent;

    @Inject
    AppsFlyerCompleteRegistrationEvent appsFlyerCompleteRegistrationEvent;

    /**
     * The type is spelled with a lower-case f, unlike most AppsFlyer types here, so autocomplete
     * on the usual spelling will not find it.
     */
    @Inject
    AppsflyerViewContentListEvent appsFlyerViewContentListEvent;

    @Inject
    AppsflyerStoreSearchEvent appsFlyerStoreSearchEvent;

    @Inject
    AppsFlyerViewItemContentEvent appsFlyerViewItemContentEvent;

    @Inject
    AppsFlyerInitiatedCheckOutEvent appsFlyerInitiatedCheckOutEvent;

    @Inject
    AppsFlyerViewCartEvent appsFlyerViewCartEvent;

    @Inject
    AppsFlyerViewPromotionEvent appsFlyerViewPromotionEvent;

    @Inject
    AppsFlyerStoreSelectEvent appsFlyerStoreSelectEvent;

    @Inject
    AppsFlyerCouponRejectEvent appsFlyerCouponRejectEvent;

    @Inject
    AppsFlyerShareEvent appsFlyerShareEvent;

    @Inject
    AppsFlyerDeepLinkEvent appsFlyerDeepLinkEvent;

    @Inject
    AppsFlyerOTPEmailEvent appsFlyerOTPEmailEvent;

    @Inject
    AppsFlyerOTPSmsEvent appsFlyerOTPSmsEvent;

    @Inject
    AppsFlyerOTPResetFailedEvent appsFlyerOTPResetFailedEvent;

    @Inject
    AppsFlyerOTPResetEvent appsFlyerOTPResetEvent;

    @Inject
    AppsFlyerOTPLoginEvent appsFlyerOTPLoginEvent;

    @Inject
    AppsFlyerLoginEvent appsFlyerLoginEvent;

    @Inject
    AppsFlyerReferrerPromptEvent appsFlyerReferrerPromptEvent;

    @Inject
    AppsFlyerViewScreenEvent appsFlyerViewScreenEvent;

    @Inject
    AppsFlyerSearchEvent appsFlyerSearchEvent;

    @Inject
    AppsFlyerSessionStartEvent appsFlyerSessionStartEvent;

    @Inject
    AppsFlyerUpdateCartEvent appsFlyerUpdateCartEvent;

    @Inject
    AppsFlyerRemoveFromCartEvent appsFlyerRemoveFromCartEvent;

    @Inject
    AppsFlyerApplyCouponEvent appsFlyerApplyCouponEvent;

    @Inject
    AppsFlyerFutureContactEvent appsFlyerFutureContactEvent;

    @Inject
    AppsFlyerPaymentFailureEvent appsFlyerPaymentFailureEvent;

    @Inject
    AppsFlyerAddedBillingInfo appsFlyerAddedBillingInfo;

    @Inject
    AppsFlyerCallPastOrderStoreEvent appsFlyerCallPastOrderStoreEvent;

    @Inject
    AppsFlyerMentionMeRefereeEvent appsFlyerMentionMeRefereeEvent;

    @Inject
    AppsFlyerMentionMeEvent appsFlyerMentionMeEvent;

    @Inject
    AppsFlyerMentionMeDashboardEvent appsFlyerMentionMeDashboardEvent;

    @Inject
    AppsFlyerMentionMeOfferEvent appsFlyerMentionMeOfferEvent;

    @Inject
    AppsFlyerPromoterLinkFollowed appsFlyerPromoterLinkFollowed;

    @Inject
    AppsFlyerProcessCreditEvent appsFlyerProcessCreditEvent;

    @Inject
    AppsFlyerProcessRefundEvent appsFlyerProcessRefundEvent;

    @Inject
    AppsFlyerProcessCreditErrorEvent appsFlyerProcessCreditErrorEvent;

    @Inject
    AppsFlyerProcessRefundErrorEvent appsFlyerProcessRefundErrorEvent;

    @Inject
    AppsFlyerSuccessCampaignClickedEvent appsFlyerSuccessCampaignClickedEvent;

    public Analytics() {
        DI.getAppComponent().inject(this);
    }

    public void screenHit(String screenName) {
    }

    /**
     * The one-argument form sends no store id; it delegates with a null value.
     */
    public void actionHit(String eventAction) {
        actionHit(eventAction, null);
    }

    public void actionHit(String eventAction, Integer storeId) {
        // Fills in the fixed category "ui_action" and action "button_press", and passes the
        // caller's action as the label and the store id as the value.
        actionHit("ui_action", "button_press", eventAction, storeId);
    }

    public void actionHit(String category, String action, String label, Integer value) {
    }

    /**
     * Logs a completed order to Facebook and Firebase at most once per order id, using the cache
     * as the memory of what was already sent.
     */
    public void logPurchaseEvent(int orderId, Basket basket, Store store) {

        // Worked out before the guard, but because a null store returns early, every path that
        // reaches the events has store.storeId here.
        int storeId = store != null ? store.storeId : NO_STORE_SELECTED_ID;

        // Returns without logging anything when the order id is 0, when the basket or store is
        // missing, or when the basket reports itself empty. Nothing is written to the cache in
        // that case, so a later call with valid data still logs.
        if (orderId == 0 || basket == null || store == null || !basket.isNotEmpty()) {
            return;
        }

        // Sum of line quantities rather than the number of lines. For example, lines with
        // quantities 2 and 3 give 5.
        int quantity = 0;

        // The loop below does not null-check this array; it relies on isNotEmpty having passed.
        BasketItem[] itemsOrdered = basket.basketItemsArray;

        // Built by hand as a JSON-like string for the Facebook event. It stays "" if the array has
        // no elements, and then no order wrapper is added.
        String productIds = "";
        // Each line adds its quantity to the total and appends one object holding id, quantity and
        // unit price.
        for (BasketItem basketItem : itemsOrdered) {
            quantity += basketItem.quantity;
            if (!productIds.isEmpty()) {
                // The separator goes between objects only, never before the first one, because it
                // is added only once productIds is non-empty.
                productIds += " ,";
            }
            // The item id is quoted as a string, the quantity is a bare number, and the unit price
            // has two decimal places. For example, itemId 5, quantity 2, unitPrice 1.5 gives
            // {"id": "5", "quantity": 2, "item_price": 1.50}.
            productIds += "{\"id\": \"" + basketItem.itemId + "\", \"quantity\": " + basketItem.quantity + ", \"item_price\": " + String.format(Locale.getDefault(), "%.2f", basketItem.unitPrice) + "}";
        }

        // Wraps the item objects in an array whose first element holds the order id. For example,
        // order 42 gives [{"order_id": "42"}, {"id": "5", ...} ,{"id": "7", ...}].
        if (!productIds.isEmpty()) {
            productIds = "[{\"order_id\": \"" + orderId + "\"}, " + productIds + "]";
        }

        // Make certain to only log this event once
        if (orderId != userDetailsCache.getLastLoggedBusinessOrderId()) {

            // Only reached when orderId differs from the cached last-logged id. The total cost is
            // read once and shared by both events so they report the same amount.
            double totalCost = basket.getTotalCost();
            // Unlike the other methods, the store cannot be null here because of the early return,
            // so only the currency code needs the GBP fallback.
            String currencyCode = store.currencyCode != null ? store.currencyCode : DEFAULT_CURRENCY;

            //Facebook
            facebookPurchaseEvent.logEvent(orderId, productIds, quantity, totalCost, currencyCode);

            // Null when the basket has no coupon; the Firebase event receives null rather than an
            // empty string.
            String couponCode = basket.getBasketCoupon() != null ? basket.getBasketCoupon().code : null;

            // Firebase
            firebasePurchaseEvent.logEvent(Arrays.asList(basket.basketItemsArray),
                    currencyCode, storeId, store.name, couponCode, orderId, basket.deliveryInformation.deliveryCost, totalCost);

            // The order id is stored only after both events have been called. A repeat call with
            // the same orderId then skips logging, while a different order id logs again. If
            // either logEvent call throws, the id is not stored.
            userDetailsCache.setLastLoggedBusinessOrderId(orderId);
        }

    }

    /**
     * Adapts a basket line to logQuantityChangeEvent, using the line's stored unit price and short
     * description. A null basketItem logs nothing.
     */
    public void logChangeBasketLineQuantityEvent(BasketItem basketItem, int quantityChangedBy, Store store) {

        if (basketItem != null) {
            String currencyCode = store != null && store.currencyCode != null ? store.currencyCode : DEFAULT_CURRENCY;
            // Always false here, so a positive change sends only add events and a negative change
            // only the Firebase remove event.
            boolean removeFromCartEvent = false;
            logQuantityChangeEvent(basketItem.itemId, basketItem.shortDescription, basketItem.unitPrice,
                    quantityChangedBy, basketItem.sizeId, currencyCode, store != null ? store.storeId : NO_STORE_SELECTED_ID, removeFromCartEvent);
        }
    }

    /**
     * Logs a quantity change made from a menu Item. The reported unit price is worked out from the
     * current line state, because Item alone does not say which size or options were chosen. A
     * null item logs nothing.
     */
    public void logChangeItemQuantityEvent(Item item, int quantityChangedBy, Store store,
                                           int currentLineQuantity, int sizeId, double currentLineCost, boolean removeFromCartEvent) {

        if (item != null) {
            double itemPrice;

            // The line already had units: the price is the part of currentLineCost above
            // item.price. For example, a cost of 12.0 with item.price 4.0 gives 8.0. If the cost
            // is equal to or below item.price, the price is 0, so it never goes negative.
            if (currentLineQuantity > 0) {
                if (currentLineCost > item.price) {
                    itemPrice = (currentLineCost - item.price);
                } else {
                    itemPrice = 0;
                }
            } else {
                // The line is new: the line cost is split evenly over the units added. For
                // example, 9.0 over 3 gives 3.0. This branch also rules out division by zero.
                if (quantityChangedBy > 0) {
                    itemPrice = currentLineCost * 1.0 / quantityChangedBy;
                } else {
                    // No units on the line and no positive change, so there is nothing to divide
                    // by; falls back to the item's menu price.
                    itemPrice = item.menuPrice;
                }
            }

            // Same fallbacks as elsewhere: GBP when the store or its currency is missing, and
            // store id 0 when the store is missing.
            String currencyCode = store != null && store.currencyCode != null ? store.currencyCode : DEFAULT_CURRENCY;
            logQuantityChangeEvent(item.itemId, item.name, itemPrice,
                    quantityChangedBy, sizeId, currencyCode, store != null ? store.storeId : NO_STORE_SELECTED_ID, removeFromCartEvent);
        }
    }

    /**
     * Routes a signed quantity change to the add or remove events. A change of exactly 0 logs
     * nothing at all.
     */
    public void logQuantityChangeEvent(int itemId, String itemName, double itemPrice,
                                       int quantity, int sizeId, String currencyCode, int storeId, boolean removeFromCartEvent) {

        // Positive change: Facebook always gets an add-to-cart event. Firebase gets add-to-cart,
        // preceded by a remove-from-cart event with the same positive quantity when
        // removeFromCartEvent is set.
        if (quantity > 0) {
            //Facebook
            facebookAddToCartEvent.logEvent(itemId, itemName, itemPrice, quantity, currencyCode);
            //Firebase
            if (removeFromCartEvent) {
                // Runs before the add event, so when the flag is set Firebase receives remove then
                // add for the same item, size and quantity.
                firebaseRemoveFromCartEvent.logEvent(itemId, itemName, itemPrice, quantity, sizeId, currencyCode, storeId);
            }
            // Logged for every positive change, whatever the removeFromCartEvent flag says.
            firebaseAddToCartEvent.logEvent(itemId, itemName, itemPrice, quantity, sizeId, currencyCode, storeId);

        } else if (quantity < 0) {
            // Firebase
            firebaseRemoveFromCartEvent.logEvent(itemId, itemName, itemPrice, quantity, sizeId, currencyCode, storeId);
        }
    }

    /**
     * AppsFlyer is called with no arguments; only the Firebase event carries the login method and
     * store id, which is 0 when no store is given.
     */
    public void logLoginEvent(LoginMethod loginMethod, Store store) {
        // Appsflyer
        logAppsFlyerLoginEvent();
        // Firebase
        firebaseLoginEvent.logEvent(loginMethod, store != null ? store.storeId : NO_STORE_SELECTED_ID);
    }

    /**
     * The basket must not be null because isNotEmpty is called on it directly. Nothing is logged
     * for an empty basket, and no checkout flag is set.
     */
    public void logBeginCheckoutEvent(Basket basket, Store store) {

        if (basket.isNotEmpty()) {

            // Null coupon code when there is no coupon; the delivery cost is read from
            // deliveryInformation without a null check.
            String couponCode = basket.getBasketCoupon() != null ? basket.getBasketCoupon().code : null;
            String currencyCode = store != null && store.currencyCode != null ? store.currencyCode : DEFAULT_CURRENCY;
            // Firebase
            firebaseBeginCheckoutEvent.logEvent(Arrays.asList(basket.basketItemsArray), currencyCode,
                    (store != null ? store.storeId : NO_STORE_SELECTED_ID),
                    couponCode, basket.deliveryInformation.deliveryCost, basket.getTotalCost());
            // Appsflyer
            BasketItem[] basketItems = basket.basketItemsArray;
            // A second guard for the AppsFlyer half, so an empty or null item array skips
            // AppsFlyer and the checkout flag even though the Firebase event has already been
            // sent.
            if (basketItems != null && basketItems.length > 0) {

                // Converted through Util.getTotalCost before being sent to AppsFlyer, while
                // Firebase above receives the raw basket total.
                double totalCost = Util.getTotalCost(basket.getTotalCost());
                // Counts units, not lines. For example, lines with quantities 2 and 3 give 5.
                int contentLength = 0;
                // One entry per basket line, so the same item on two lines (say, in different
                // sizes) appears twice.
                ArrayList<Integer> basketItemsIds = new ArrayList<>();
                for (BasketItem basketItem : basketItems) {
                    contentLength += basketItem.quantity;
                    basketItemsIds.add(basketItem.itemId);
                }
                // Also sends the UUID from userDetailsCache, so that value must be set in the
                // cache beforehand for the event to carry it.
                appsFlyerInitiatedCheckOutEvent.logEvent(totalCost, contentLength, basketItemsIds, userDetailsCache.getUUID());
                // Set only after the AppsFlyer checkout event has been sent; it is never cleared
                // in this class.
                userDetailsCache.setCheckOut(true);
            }
        }
    }

    /**
     * No emptiness guard: an empty basket still logs to all three services, with an empty item
     * list for Firebase. The basket must not be null.
     */
    public void logViewCartEvent(Basket basket, Store store) {

        // Null when the basket has no coupon.
        String couponCode = basket.getBasketCoupon() != null ? basket.getBasketCoupon().code : null;
        // Firebase
        firebaseViewCartEvent.logEvent(basket.isNotEmpty() ? Arrays.asList(basket.basketItemsArray) : new ArrayList<>(),
                store != null && store.currencyCode != null ? store.currencyCode : DEFAULT_CURRENCY,
                (store != null ? store.storeId : NO_STORE_SELECTED_ID), couponCode, basket.deliveryInformation.deliveryCost, basket.getTotalCost());

        // Iterable
        iterableViewCartEvent.logEvent(basket.getTotalCost());

        // AppsFlyer
        appsFlyerViewCartEvent.logEvent(basket);
    }

    /**
     * The Firebase event always gets quantity 1, size 0 and the item's menu price, since no size
     * has been chosen when an item is only viewed. The item must not be null.
     */
    public void logViewItemEvent(Item item, Store store) {

        // Firebase
        firebaseViewItemEvent.logEvent(item.itemId, item.name, item.menuPrice, 1, 0,
                store != null && store.currencyCode != null ? store.currencyCode : DEFAULT_CURRENCY,
                (store != null ? store.storeId : NO_STORE_SELECTED_ID));

        // Iterable
        iterableViewMenuItemEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID, item.itemId, item.name);
        // AppsFlyer
        appsFlyerViewItemContentEvent.logEvent(item.itemId, userDetailsCache.getCategoryName(), item.name);
    }

    /**
     * The category is dereferenced for Iterable, so it must not be null; the items list goes only
     * to Firebase.
     */
    public void logViewItemListEvent(Category category, List<Item> items, Store store) {

        // Firebase
        firebaseViewItemListEvent.logEvent(category, items, store != null ? store.storeId : NO_STORE_SELECTED_ID);

        // Iterable
        iterableViewMenuCategoryEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID, category.id, category.name);
    }

    /**
     * AppsFlyer receives only the promotion id and the number of items, so the items list must not
     * be null.
     */
    public void logViewPromotionEvent(PromotionType promotionType, int promotionId, String promotionName, List<Item> items, Store store) {

        // Firebase
        firebaseViewPromotionEvent.logEvent(promotionType, promotionId, promotionName, items, store != null ? store.storeId : NO_STORE_SELECTED_ID);

        // AppsFlyer
        appsFlyerViewPromotionEvent.logEvent(promotionId, items.size());
    }

    /**
     * Firebase only; store id 0 when no store is given.
     */
    public void logSearchEvent(String query, Store store) {
        // Firebase
        firebaseSearchEvent.logEvent(query, (store != null ? store.storeId : NO_STORE_SELECTED_ID));
    }

    /**
     * The store id is an Integer so callers can pass null; that becomes 0 before it reaches
     * Firebase. AppsFlyer gets only the name.
     */
    public void logSelectStore(String storeName, Integer storeId) {

        // Unboxing happens only when the value is non-null, so a null id cannot throw here.
        int selectedStoreId = (storeId != null ? storeId : NO_STORE_SELECTED_ID);

        // Firebase
        firebaseSelectStoreEvent.logEvent(storeName, selectedStoreId);

        // Appsflyer
        appsFlyerStoreSelectEvent.logEvent(storeName);
    }

    /**
     * Firebase only, and only for a non-empty basket; the basket itself must not be null.
     */
    public void logAddShippingInfoEvent(Basket basket, Store store) {

        // An empty basket logs nothing.
        if (basket.isNotEmpty()) {

            String couponCode = basket.getBasketCoupon() != null ? basket.getBasketCoupon().code : null;

            // Firebase
            firebaseAddShippingInfoEvent.logEvent(Arrays.asList(basket.basketItemsArray),
                    store != null && store.currencyCode != null ? store.currencyCode : DEFAULT_CURRENCY,
                    store != null ? store.storeId : NO_STORE_SELECTED_ID,
                    couponCode, basket.deliveryInformation.deliveryCost, basket.getTotalCost());
        }
    }

    /**
     * The caller builds StoreSearchResult; this method adds no store id or currency.
     */
    public void logStoreSearchEvent(StoreSearchResult storeSearchResult) {
        // Firebase
        firebaseStoreSearchEvent.logEvent(storeSearchResult);
    }

    /**
     * This and the three verify methods below each send only the store id, which is 0 when no
     * store is given.
     */
    public void logRepeatOrderEvent(Store store) {
        // Firebase
        firebaseRepeatOrderEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID);
    }

    /**
     * Firebase only; it receives the store id or 0.
     */
    public void logVerifyForCouponNotApplicableEvent(Store store) {
        // Firebase
        firebaseVerifyForCouponNotApplicableEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID);
    }

    public void logVerifyForCouponPromptEvent(Store store) {
        // Firebase
        firebaseVerifyForCouponPromptEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID);
    }

    public void logVerifyPromptEvent(Store store) {
        // Firebase
        firebaseVerifyPromptEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID);
    }

    /**
     * Splits the search results into deliverable and collectable store ids for Iterable and
     * AppsFlyer. The stores list must not be null.
     */
    public void logSearchForStores(String postcode, Float latitude, Float longitude, List<Store> stores) {

        // Iterable
        List<Integer> storesDeliverable = new ArrayList<>();
        // The two checks are independent: a store with both flags appears in both lists, and a
        // store with neither appears in none. For example, store 1 (delivers and collects) and
        // store 2 (collects only) give deliverable [1] and collectable [1, 2].
        List<Integer> storesCollectable = new ArrayList<>();
        for (Store store : stores) {
            if (store.hasDeliveries) {
                storesDeliverable.add(store.storeId);
            }
            if (store.hasCollections) {
                storesCollectable.add(store.storeId);
            }
        }
        // Iterable takes arrays, so each list is copied with toArray. An empty input gives two
        // empty arrays rather than null.
        iterableStoreSearchEvent.logEvent(postcode, latitude, longitude,
                storesDeliverable.toArray(new Integer[]{}), storesCollectable.toArray(new Integer[]{}));

        // AppsFlyer
        appsFlyerStoreSearchEvent.logEvent(postcode, latitude, longitude, storesDeliverable, storesDeliverable.size(),
                storesCollectable, storesCollectable.size());
    }

    /**
     * The fallback flag is passed through unchanged; the store id is 0 when no store is given.
     */
    public void logOneTimePasswordPresented(Store store, boolean fallback) {
        // Firebase
        firebaseOneTimePasswordPresentedEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID, fallback);
    }

    public void logOneTimePasswordSmsSent(Store store) {
        // Firebase
        firebaseOneTimePasswordSmsSentEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID);
    }

    public void logOneTimePasswordEmailSent(Store store) {
        // Firebase
        firebaseOneTimePasswordEmailSentEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID);
    }

    public void logOneTimePasswordSignedIn(Store store) {
        // Firebase
        firebaseOneTimePasswordSignedInEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID);
    }

    public void logOneTimePasswordWrong(Store store) {
        // Firebase
        firebaseOneTimePasswordWrongEvent.logEvent(store != null ? store.storeId : NO_STORE_SELECTED_ID);
    }

    /**
     * Firebase only; both strings are forwarded as-is, including nulls.
     */
    public void logFacebookPromotion(String error, String type) {
        // Firebase
        firebaseFacebookPromotion.logEvent(error, type);
    }

    //Appsflyer
    public void logAppsFlyerAddToCartEvent(double price, int currency, String action, ArrayList<String> content, ArrayList<Integer> storedId, ArrayList<String> contentID) {
        //AppsFlyer
        appsFlyerAddToCartEvent.logEvent(price, currency, action, content, storedId, contentID);
    }

    /**
     * Forwards every argument unchanged to the AppsFlyer purchase event. Unlike logPurchaseEvent,
     * it has no once-per-order check, so repeated calls log repeatedly.
     */
    public void logAppsFlyerPurchaseEvent(String storeName, double additionalCharge, ArrayList<Integer> quantity, ArrayList<Double> inferredPrices, ArrayList<Integer> storedId, ArrayList<String> itemNames,
                                          int totalItemsCount, int totalItems, String paypal, double taxfees, String time, boolean device, String cnt, Double wifi, Double checkin, Double ckin, Integer smokingFree) {
        appsFlyerPurchaseEvent.logEvent(storeName, additionalCharge, quantity, inferredPrices, storedId, itemNames, totalItemsCount, totalItems, paypal, taxfees, time, device, cnt, wifi, checkin, ckin, smokingFree);
    }

    /**
     * Same parameter list as logAppsFlyerPurchaseEvent, but sent to the first-purchase event
     * object; this method does not check whether it is the first purchase.
     */
    public void logAppsFlyerFirstPurchase(String storeName, double additionalCharge, ArrayList<Integer> quantity, ArrayList<Double> inferredPrices, ArrayList<Integer> storedId, ArrayList<String> itemNames,
                                          int totalItemsCount, int totalItems, String paypal, double taxfees, String time, boolean device, String cnt, Double wifi, Double checkin, Double ckin, Integer smokingFree) {
        appsFlyerFirstPurchaseEvent.logEvent(storeName, additionalCharge, quantity, inferredPrices, storedId, itemNames, totalItemsCount, totalItems, paypal, taxfees, time, device, cnt, wifi, checkin, ckin, smokingFree);
    }

    /**
     * Takes no arguments; the event object supplies whatever it logs.
     */
    public void logAppsFlyerFirstOpenEvent() {
        appsFlyerFirstOpenEvent.logEvent();
    }

    /**
     * Adds the cache's isCheckOutPressed value to the caller's action, so the result depends on
     * what earlier calls stored in userDetailsCache.
     */
    public void logAppsFlyerCompleteRegistrationEvent(String action) {
        appsFlyerCompleteRegistrationEvent.logEvent(userDetailsCache.isCheckOutPressed(), action);
    }

    /**
     * From here on, most methods forward plain arguments unchanged to a single event object, with
     * no store fallback or currency logic.
     */
    public void logFirebaseSubmitInterestForm(String transaction) {
        // Firebase
        firebaseInterestFormSubmittedEvent.logEvent(transaction);
    }

    public void logFirebaseViewCategoryListEvent(String listName, int categoryId) {
        // Firebase
        firebaseViewCategoryListEvent.logEvent(listName, categoryId);
    }

    /**
     * The store id and category id are Integers passed through as given, so null reaches Firebase
     * as null rather than 0.
     */
    public void logFirebaseSearchResultClickedEvent(String criteria, String listName, int position, Integer storeId, Integer categoryId) {
        // Firebase
        firebaseSearchResultClickedEvent.logEvent(criteria, listName, position, storeId, categoryId);
    }

    /**
     * Takes a plain int store id; no substitution of 0 happens here, so the caller decides what to
     * send.
     */
    public void logFirebaseMinimumSpendWarningEvent(int storeId) {
        // Firebase
        firebaseMinimumSpendWarningEvent.logEvent(storeId);
    }

    public void logFirebaseApplyCouponEvent(String couponCode) {
        // Firebase
        firebaseApplyCouponEvent.logEvent(couponCode);
    }

    public void logFirebaseCouponAppliedSuccessfullyEvent(String reason, String couponCode) {
        // Firebase
        firebaseCouponAppliedEvent.logEvent(reason, couponCode);
    }

    public void logFirebaseCouponRejectedEvent(String reason, String couponCode) {
        // Firebase
        firebaseCouponRejectedEvent.logEvent(reason, couponCode);
    }

    /**
     * Firebase only; like the payment and store-closed methods below, it takes a raw int store id.
     */
    public void logCannotDeliverEvent(int storeId) {
        // Firebase
        firebaseCannotDeliverEvent.logEvent(storeId);
    }

    public void logChooseTimePaymentEvent(int storeId) {
        // Firebase
        firebaseChooseTimePaymentEvent.logEvent(storeId);
    }

    public void logStoreClosedEvent(int storeId) {
        // Firebase
        firebaseStoreClosedEvent.logEvent(storeId);
    }

    public void logCardPaymentClickedEvent(int storeId) {
        // Firebase
        firebaseCardPaymentClickEvent.logEvent(storeId);
    }

    public void logCashPaymentClickedEvent(int storeId) {
        // Firebase
        firebaseCashPaymentClickEvent.logEvent(storeId);
    }

    /**
     * The second argument is a free-form string forwarded unchanged.
     */
    public void logBillingDetailsEvent(int storeId, String guestOrSavedLogin) {
        //Firebase
        firebaseBillingDetailsEvent.logEvent(storeId, guestOrSavedLogin);
    }

    /**
     * Forwards the whole BasketCoupon object; which fields AppsFlyer gets is decided by the event
     * object.
     */
    public void logAppsFlyerApplyCouponEvent(BasketCoupon basketCoupon) {
        appsFlyerApplyCouponEvent.logEvent(basketCoupon);
    }

    /**
     * Latitude and longitude are boxed Doubles, so null values are forwarded as given.
     */
    public void logAppsFlyerFutureContactEvent(Double latitude, Double longitude, String action) {
        appsFlyerFutureContactEvent.logEvent(latitude, longitude, action);
    }

    /**
     * The results array is forwarded unchanged, including null.
     */
    public void logAppsFlyerSearchEvent(String query, SearchResult[] searchResults) {
        appsFlyerSearchEvent.logEvent(query, searchResults);
    }

    /**
     * All four values are forwarded unchanged to AppsFlyer.
     */
    public void logAppsFlyerPaymentFailureEvent(String description, int orderId, double total, String orderStatus) {
        appsFlyerPaymentFailureEvent.logEvent(description, orderId, total, orderStatus);
    }

    /**
     * Forwards the count, category name, count and flag exactly as the caller gives them.
     */
    public void logAppsFlyerViewContentListEvent(int items, String categoryName, int transactions, boolean included) {
        appsFlyerViewContentListEvent.logEvent(items, categoryName, transactions, included);
    }

    /**
     * This and the two logged-in methods below share the same parameter shape and differ only in
     * the Firebase event object they call.
     */
    public void logFirebaseCredentialsFailedEvent(int storeId, boolean noCredentialsToPassToCard) {
        firebaseLoginUserNamePasswordFailedEvent.logEvent(storeId, noCredentialsToPassToCard);
    }

    /**
     * Firebase only; the store id and flag are forwarded unchanged.
     */
    public void logFirebaseLoggedInFacebookEvent(int storeId, boolean noCredentialsToPassToCard) {
        firebaseLoggedInWithFacebookEvent.logEvent(storeId, noCredentialsToPassToCard);
    }

    public void logFirebaseLoggedInGoogleEvent(int storeId, boolean noCredentialsToPassToCard) {
        firebaseLoggedInWithGoogleEvent.logEvent(storeId, noCredentialsToPassToCard);
    }

    /**
     * This and the success variant below forward the same two arguments to different Firebase
     * event objects.
     */
    public void logFirebasePasswordResetEvent(int storeId, boolean guestOrSavedAccount) {
        firebasePasswordResetEvent.logEvent(storeId, guestOrSavedAccount);
    }

    public void logFirebasePasswordResetSuccessEvent(int storeId, boolean guestOrSavedAccount) {
        firebasePasswordResetSuccessEvent.logEvent(storeId, guestOrSavedAccount);
    }

    /**
     * The error code and message are forwarded as given, with no formatting or truncation.
     */
    public void logFirebaseCardPaymentFailedEvent(int storeId, String errorCode, String errorMsg) {
        firebaseCardPaymentFailedEvent.logEvent(storeId, errorCode, errorMsg);
    }

    /**
     * The location string and optional coordinates are passed straight to Firebase.
     */
    public void logFirebaseViewStoreSearchRequest(String location, Double lat, Double lon) {
        firebaseStartViewStoreSearch.logEvent(location, lat, lon);
    }

    /**
     * The checkoutFromMenu flag is forwarded unchanged with the store id.
     */
    public void logFirebaseContinueAsGuestEvent(int storeId, boolean checkoutFromMenu) {
        firebaseContinueAsGuestEvent.logEvent(storeId, checkoutFromMenu);
    }

    public void logFirebaseUserDetailsEvent(int storeId) {
        firebaseYourDetailsScreenEvent.logEvent(storeId);
    }

    public void logFirebaseDeliveryAddressEvent(int storeId) {
        firebaseDeliveryAddressEvent.logEvent(storeId);
    }

    /**
     * Arguments are forwarded in the declared order; the types (int price, double content) are
     * passed to the event object exactly as declared.
     */
    public void logAppsFlyerShareEvent(int price, double content, int contentId, String contentName) {
        appsFlyerShareEvent.logEvent(price, content, contentId, contentName);
    }

    public void logAppsFlyerCouponRejectEvent(String code, String reason, String orderId) {
        appsFlyerCouponRejectEvent.logEvent(code, reason, orderId);
    }

    /**
     * Forwards coupon id, coupon type, the outcome string and the order id unchanged.
     */
    public void logAppsFlyerRemoveFromCartEvent(int couponId, String couponType, String successful, String orderId) {
        appsFlyerRemoveFromCartEvent.logEvent(couponId, couponType, successful, orderId);
    }

    /**
     * All six values are forwarded unchanged; no currency fallback is applied here.
     */
    public void logAppsFlyerUpdateCartEvent(double total, int orderId, String currency, int items, String paymentMethod, String orderStatus) {
        appsFlyerUpdateCartEvent.logEvent(total, orderId, currency, items, paymentMethod, orderStatus);
    }

    /**
     * Also called from logLoginEvent, so a login logged through that method already includes this
     * AppsFlyer event.
     */
    public void logAppsFlyerLoginEvent() {
        appsFlyerLoginEvent.logEvent();
    }

    public void logAppsFlyerOTPEmailEvent(String emailAction) {
        appsFlyerOTPEmailEvent.logEvent(emailAction);
    }

    public void logAppsFlyerOTPResetEvent(String emailReset) {
        appsFlyerOTPResetEvent.logEvent(emailReset);
    }

    public void logAppsFlyerOTPLoginEvent(String emailReturn) {
        appsFlyerOTPLoginEvent.logEvent(emailReturn);
    }

    public void logAppsFlyerOTPSmsEvent(String smsAction) {
        appsFlyerOTPSmsEvent.logEvent(smsAction);
    }

    public void logAppsFlyerOTPResetFailedEvent(String failedReset) {
        appsFlyerOTPResetFailedEvent.logEvent(failedReset);
    }

    /**
     * Both referral strings are forwarded as given.
     */
    public void logAppsFlyerReferrerEvent(String referralCode, String referralLink) {
        appsFlyerReferrerPromptEvent.logEvent(referralCode, referralLink);
    }

    /**
     * AppsFlyer only; the id and the second string are forwarded unchanged.
     */
    public void logDeepLinkFollowingEvent(int id, String trademark) {
        appsFlyerDeepLinkEvent.logEvent(id, trademark);
    }

    /**
     * The screen string is forwarded unchanged to AppsFlyer.
     */
    public void logAppsFlyerViewScreenEvent(String screenString) {
        appsFlyerViewScreenEvent.logEvent(screenString);
    }

    public void logAppsFlyerSessionStartEvent() {
        appsFlyerSessionStartEvent.logEvent();
    }

    /**
     * The same event and trackingId are sent to both AppsFlyer and Firebase, AppsFlyer first.
     */
    public void logMentionMeErrorEvent(String mentionMeError, String event, String trackingId) {
        appsFlyerMentionMeEvent.logEvent(event, trackingId);
        firebaseMentionMeEvent.logEvent(event, trackingId);
    }

    /**
     * AppsFlyer gets only the event string, while Firebase also gets the id and tracking id.
     */
    public void logMentionMeDashboardEvent(String event, int id, String trackingId) {
        appsFlyerMentionMeDashboardEvent.logEvent(event);
        firebaseMentionMeDashboardEvent.logEvent(event, id, trackingId);
    }

    /**
     * Same split as the dashboard method: AppsFlyer gets just the event, and Firebase gets the
     * event, value and tracking id.
     */
    public void logMentionMeOfferEvent(String event, int eventValue, String trackingId) {
        appsFlyerMentionMeOfferEvent.logEvent(event);
        firebaseMentionMeOfferEvent.logEvent(event, eventValue, trackingId);
    }

    /**
     * Same split again: AppsFlyer gets just the event, and Firebase gets the event, value and
     * tracking id.
     */
    public void logMentionMeRefereeEvent(String event, int eventValue, String trackingId) {
        appsFlyerMentionMeRefereeEvent.logEvent(event);
        firebaseMentionMeRefereeEvent.logEvent(event, eventValue, trackingId);
    }

    /**
     * Firebase only; both arguments are forwarded unchanged.
     */
    public void logFirebaseViewProductListEvent(String event, int eventId) {
        firebaseViewProductListEvent.logEvent(event, eventId);
    }

    public void logAppsFlyerPromoterLinkFollowed(String event) {
        appsFlyerPromoterLinkFollowed.logEvent(event);
    }

    public void logAppsFlyerAddedBillingInfo() {
        appsFlyerAddedBillingInfo.logEvent();
    }

    /**
     * All four values go to AppsFlyer unchanged.
     */
    public void logAppsFlyerCallPastOrderStoreEvent(String type, int eventInt, String status, int businessId) {
        appsFlyerCallPastOrderStoreEvent.logEvent(type, eventInt, status, businessId);
    }

    /**
     * The Bundle is handed to Firebase as-is; this method neither copies it nor adds keys to it.
     */
    public void logProductFilterEvent(String type, Bundle extra) {
        // Firebase
        firebaseProductFilterEvent.logEvent(type, extra);
    }

    /**
     * AppsFlyer gets every argument except the store id; Firebase gets all four, and AppsFlyer is
     * called first.
     */
    public void logProcessCreditEvents(int storeId, String orderType, int total, double theTotal) {
        // Appsflyer
        appsFlyerProcessCreditEvent.logEvent(orderType, total, theTotal);
        // Firebase
        firebaseProcessCreditEvent.logEvent(storeId, orderType, total, theTotal);
    }

    /**
     * Same pattern as credit: the store id goes only to Firebase.
     */
    public void logProcessRefundEvents(int storeId, String currencyCodeDefault, int argTotal, double totalCost) {
        // Appsflyer
        appsFlyerProcessRefundEvent.logEvent(currencyCodeDefault, argTotal, totalCost);
        // Firebase
        firebaseProcessRefundEvent.logEvent(storeId, currencyCodeDefault, argTotal, totalCost);
    }

    /**
     * The error message goes to both services; the store id goes only to Firebase.
     */
    public void logProcessCreditErrorEvents(int storeId, String currencyCodeDefault, int argTotal, double totalCost, String message) {
        // AppsFlyer
        appsFlyerProcessCreditErrorEvent.logEvent(currencyCodeDefault, argTotal, totalCost, message);
        // Firebase
        firebaseProcessCreditErrorEvent.logEvent(storeId, currencyCodeDefault, argTotal, totalCost, message);
    }

    /**
     * Mirrors the credit error method with the refund event objects.
     */
    public void logProcessRefundErrorEvents(int storeId, String currencyCodeDefault, int argTotal, double totalCost, String message) {
        // AppsFlyer
        appsFlyerProcessRefundErrorEvent.logEvent(currencyCodeDefault, argTotal, totalCost, message);
        // Firebase
        firebaseProcessRefundErrorEvent.logEvent(storeId, currencyCodeDefault, argTotal, totalCost, message);
    }

    /**
     * The same id and campaign pair is sent to both services, AppsFlyer first.
     */
    public void logSuccessCampaignClicked(int id, String campaign) {
        // Appsflyer
        appsFlyerSuccessCampaignClickedEvent.logEvent(id, campaign);
        // Firebase
        firebaseSuccessCampaignClickedEvent.logEvent(id, campaign);
    }
}
