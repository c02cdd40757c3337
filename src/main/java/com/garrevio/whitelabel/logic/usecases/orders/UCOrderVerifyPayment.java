/*
 * Confirms payment for an order that was already created, fetching a fresh nonce first, and on
 * success turns the provisional order into a placed one. requestRaw fails at once when no store is
 * selected, stamps the session token and profile id onto the caller's Request, gets a nonce, then
 * posts the request and maps the reply. An accepted reply with a positive business order id
 * updates user details, may reload a subscription basket, logs the purchase, completes the order,
 * starts delivery tracking and, for collection orders, records the order for later lookup. A
 * rejected reply only clears delivery tracking. The reply is returned in every case, so callers
 * can read its code, links or client secret.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.NonceResponse;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCOrderVerifyPayment extends UseCase<UCOrderVerifyPayment.Request, UCOrderVerifyPayment.Response> {
    
    
    public UCOrderVerifyPayment(UseCaseDependencies dependencies) {
        super(dependencies, "verifyPayment.json");
        DI.getAppComponent().inject(this);
    }
    
    @Inject
    OrdersCache ordersCache;
    @Inject
    DeliveryLocationCache deliveryLocationCache;
    @Inject
    CollectionOrderCache collectionOrderCache;
    @Inject
    WhitelabelApp app;
    @Inject
    Basket basket;
    @Inject
    Analytics analytics;
    @Inject
    StoreCache storeCache;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    Constants constants;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    BasketUserDetailsCache basketUserDetailsCache;
    
    @Override
    public Single<Response> requestRaw(Request request) {
        // Read once and reused in the mapping for the contact phone number; the analytics call
        // further down reads the cache again.
        Store selectedStore = storeCache.getSelectedStore();
        if (selectedStore == null) {
            // Returned as an error Single rather than thrown, so subscribers receive the failure
            // through onError.
            return Single.error(new NullPointerException("no store selected"));
        }
        
        // lift session token
        request.sessionToken = sessionLazy.get().getSessionToken();
        // The caller's Request is changed in place: sessionToken, appWhiteLabelProfileId and later
        // nonce overwrite any values the caller set.
        request.appWhiteLabelProfileId = businessProfile.appWhiteLabelProfileId;
        
        // Logged before the nonce is fetched, so the logged request has no nonce yet.
        debugRequest(request);
        
        // The verify call is sent only after the nonce call succeeds; if the nonce call fails, its
        // error ends the chain and no verification is posted.
        return api.getNonce(nonceUrl()).flatMap((NonceResponse nonceResponse) -> {
            request.nonce = nonceResponse.result.nonce;
            return api.orderVerifyPayment(runtimeUrl(), request);
        }).map(response -> {
            debugResponse(response);
            
            updateSessionToken(response);
            // An accepted reply whose businessOrderId is 0 or less falls through and returns the
            // reply without touching any cache.
            if (response.result.status) {
                if (response.result.businessOrderId > 0) {
                    userDetailsCache.setPreviouslyOrdered(true);
                    userDetailsCache.setBusinessOrderID(response.result.businessOrderId);
                    if (response.result.basket != null) {
                        // The basket is replaced only under the subscription order model and only
                        // when the reply carries a basket; it is cleared first so no old items
                        // stay.
                        if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                            basket.clear(false);
                            basket.setFromJson(response.result.basket);
                        }
                    }
                    
                    // post purchase event to analytics only once the order has been accepted by the server
                    analytics.logPurchaseEvent(response.result.businessOrderId, basket, storeCache.getSelectedStore());
                    // Credits the points earned to the orders cache.
                    ordersCache.freshOrderComplete(response.result.pointsEarned);
                    
                    // start tracking the delivery for this order
                    deliveryLocationCache.clear();
                    // Tracking state is cleared first, so the business order id and store phone
                    // number below start from an empty cache.
                    deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(response.result.businessOrderId);
                    deliveryLocationCache.setStoreContactPhoneNumber(selectedStore.contactPhoneNumber);
                    
                    // cache information about collection orders for order details page access
                    if (!basket.deliveryInformation.isForDelivery) {
                        collectionOrderCache.clear();
                        collectionOrderCache.setCollectionOrder(businessProfile.businessId, response.result.businessOrderId);
                    }
                    
                    // after a order is placed, set this to false
                    basketUserDetailsCache.setSaveMemberDeliveryAddressRequested(false);
                    
                    // order is no longer provisional
                    ordersCache.freshOrderId = null;
                    return response;
                }
                
            } else {
                // A rejected verification drops any delivery tracking state.
                deliveryLocationCache.clear();
            }
            
            return response;
        });
    }
    
    /**
     * Payment details filled by the caller and posted as the request body; requestRaw sets
     * sessionToken, appWhiteLabelProfileId and nonce itself.
     */
    public static final class Request {
        public String sessionToken;
        public int orderId;
        public String nonce;
        public String type;
        public String paymentGatewayRef, paymentGatewaySourceRef;
        public int appWhiteLabelProfileId;
        public String stripePaymentIntentId;
        public double paymentGatewaySurcharge;
        public String stripeReturnURL;
        public JCardForm form;
        public Boolean savePaymentMethod;
        public Boolean useStripeSDK;
        public String googlePayToken;
        public boolean client3DSecure2Enabled;
        public boolean checkStripeSource;
        
        public String CVC;
    }
    
    public static final class Response extends BaseResponse {
        public Result result;
        
        /**
         * businessOrderId is a primitive int, so a reply without one reads as 0, which is why
         * requestRaw tests for greater than 0.
         */
        public static final class Result extends BaseResult {
            public int orderId;
            
            public int pointsEarned;
            public int businessOrderId;
            
            public Links links;
            public JBasket basket;
            public String stripePaymentIntentClientSecret;
            public boolean card_deleted;
        
            public String code;
        }
        public static class Links {
            /**
             * Binds the JSON key "redirect" to this field.
             */
            @SerializedName(value = "redirect")
            public LinkObject redirect;
        }
        
        public static class LinkObject {
            public String href;
        }
        
        /**
         * Valid only when the reply carries a redirect link; a missing result, links or redirect
         * throws NullPointerException.
         */
        public String getRedirectLink() {
            return result.links.redirect.href;
        }
    }
    
    /**
     * Raw card entry sent as Request.form, with month and year kept as separate strings.
     */
    public static final class JCardForm {
        public String cardnumber;
        public String expirydate_mm;
        public String expirydate_yy;
        public String cvc;
    }
}
