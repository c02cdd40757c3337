/*
 * Sends an order-creation call to the server and turns its reply into a success flag, updating the
 * shared basket, order and user caches on the way. requestRaw fills an ApiRequest from the
 * selected store, session, device id and push token, copies the caller's Request fields onto it,
 * then maps the API reply. An accepted reply records the payment gateway and its surcharge, then
 * either completes the order, when a business order id comes back, or keeps only a provisional
 * order id. A rejected reply clears that state, or reloads the local basket when the server sends
 * one back. The result is false whenever the order was not accepted, including when a newer app
 * version is required.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCOrderCreate extends UseCase<UCOrderCreate.Request, Boolean> {
    public UCOrderCreate(UseCaseDependencies dependencies) {
        super(dependencies, "createOrder.json");
        // Runs after the base constructor has received the endpoint name, so the injected fields
        // below are set before requestRaw can be called.
        DI.getAppComponent().inject(this);
    }
    
    @Inject
    Basket basket;
    @Inject
    OrdersCache ordersCache;
    @Inject
    StoreCache storeCache;
    @Inject
    UserDetailsCache userDetailsCache;
    
    @Override
    public Single<Boolean> requestRaw(final Request request) {
        final ApiRequest apiRequest = new ApiRequest();
        // With no selected store the request goes out with storeId 0 instead of failing; the cache
        // is read twice here.
        apiRequest.storeId = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().storeId : 0;
        apiRequest.sessionToken = sessionLazy.get().getSessionToken();
        apiRequest.deviceIdentifier = constants.DEVICE_ID;
        apiRequest.registerId = userDetailsCache.getFcmToken();
        
        apiRequest.orderMessage = request.orderMessage;
        apiRequest.orderTime = request.orderTime;
        apiRequest.orderDate = request.orderDate;
        apiRequest.customerContactableTimes = request.customerContactableTimes;
        apiRequest.customerDeliveryAvailability = request.customerDeliveryAvailability;
        apiRequest.prescriptionRequestTime = request.prescriptionRequestTime;
        // The caller must set paymentGateway: a null gateway throws NullPointerException here,
        // before any network call.
        apiRequest.paymentGateway = request.paymentGateway.plainStringForm;
        // only send this property when substitutions are allowed
        if(request.allowSubstitutions) {
            apiRequest.substitutionsAllowed = true;
        }
    
        debugRequest(apiRequest);
    
        return api.orderCreate(runtimeUrl(), apiRequest).map(response -> {
            debugResponse(response);
            // An outdated app returns false before the session token is updated or any cache is
            // touched.
            if(weNeedNewerVersion(response)) {
                return false;
            }
            // Refreshed before branching, so both accepted and rejected replies update the session
            // token.
            updateSessionToken(response);
            
            // Accepted replies and rejected replies without a basket take this branch; a rejection
            // that carries a basket goes to the else branch.
            if (response.result.status || response.result.basket == null) {
                //check the ordered message from the api.. if it's the POS error we should show a dialog
                if (response.result.status) {
                    // save what the surcharge was, so we can put it into the basket if that surcharge exist
                    ordersCache.lastOrderPaymentGatewaySurcharge = basket.getSurchargeForGateway(apiRequest.paymentGateway);
                    
                    // Runs after the surcharge lookup above, which reads the same gateway string
                    // from apiRequest.
                    basket.setBasketPaymentMethod(apiRequest.paymentGateway);
                    
                    // A business order id means the order is already final: the user is marked as
                    // having ordered, the id is stored and the earned points are credited. Without
                    // one, only orderId is kept as freshOrderId, the provisional order that
                    // UCOrderVerifyPayment clears once payment is confirmed.
                    if (response.result.businessOrderId != null) {
                        userDetailsCache.setPreviouslyOrdered(true);
                        userDetailsCache.setBusinessOrderID(response.result.businessOrderId);
                        ordersCache.freshOrderComplete(response.result.pointsEarned);
                    } else {
                        ordersCache.freshOrderId = response.result.orderId;
                    }
                    return true;
                }

                // The dialog appears only for this exact message; any other rejection fails
                // silently apart from the clearing below.
                if ("POS_PRINTER_FAULT".equals(response.result.message)) {
                    contextStack.submitDialog(DialogAction.getInstance(com.garrevio.whitelabel.R.string.pos_printer_error_title, com.garrevio.whitelabel.R.string.pos_printer_error_body));
                }
                
                // Both values are cleared so a rejected order leaves no stale surcharge or
                // provisional id for the next attempt.
                ordersCache.lastOrderPaymentGatewaySurcharge = null;
                ordersCache.freshOrderId = null;
            } else {
                // the basket is already in an erroneous state, update the basket and fail this request
                basket.setFromJson(response.result.basket);
            }
            
            // Reached by both rejection paths.
            return false;
        });
    }
    
    /**
     * Reply body; businessOrderId is a boxed Integer so that its absence reads as null, which
     * requestRaw checks.
     */
    public static final class Response extends BaseResponse {
        public Result result;
        
        public static final class Result extends BaseResult {
            public int orderId;
            public int pointsEarned;
            public Integer businessOrderId;
            public JBasket basket;
        }
    }
    
    /**
     * Caller-supplied order details; requestRaw copies every field onto ApiRequest and requires
     * paymentGateway to be non-null.
     */
    public static final class Request {
        public boolean allowSubstitutions;
        public String orderMessage;
        public String orderTime;
        public String orderDate;
        public String customerContactableTimes;
        public String customerDeliveryAvailability;
        public String prescriptionRequestTime;
        
        public PaymentGateway paymentGateway;
    }
    
    /**
     * Body posted to the server; the package-private fields are set only by requestRaw, while
     * orderChannel and appVersion carry the same fixed values on every request.
     */
    public static final class ApiRequest {
        int storeId;
        String sessionToken, deviceIdentifier, registerId;
        public String orderChannel = "android";
        public int appVersion = 3000603;
        
        String orderMessage;
        String orderTime;
        String orderDate;
        String customerContactableTimes;
        String customerDeliveryAvailability;
        String prescriptionRequestTime;
        Boolean substitutionsAllowed;
        String paymentGateway;
    }
}
