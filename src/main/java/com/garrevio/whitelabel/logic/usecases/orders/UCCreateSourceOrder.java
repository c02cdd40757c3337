/*
 * Places an order for the currently selected store. requestRaw completes the caller's Request with
 * store, session, device and push-registration data, posts it to the order creation endpoint, then
 * applies the reply to the shared basket, order, user, delivery-tracking and collection caches. A
 * successful reply with a businessOrderId finishes the order much as payment confirmation does,
 * while a successful reply without one keeps only the orderId in ordersCache.freshOrderId. A
 * failed reply restores the server's basket, logs failure analytics, shows store-specific dialogs
 * through the context stack and clears the pending-order state. With no selected store, the call
 * fails at once and sends no request.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public final class UCCreateSourceOrder extends UseCase<UCCreateSourceOrder.Request, UCCreateSourceOrder.Response> {

    public static final String MESSAGE_ORDER_GENERATED = "Order generated";
    /**
     * Compared with result.message on a failed reply to choose the printer-fault dialog.
     */
    public static final String POS_PRINTER_FAULT = "POS_PRINTER_FAULT";
    public static final String DIGITAL_WALLET_GOOGLE_PAY = "google_pay";

    @Inject WhitelabelApp app;

    @Inject OrdersCache ordersCache;
    @Inject Basket basket;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;
    @Inject DeliveryLocationCache deliveryLocationCache;
    @Inject Analytics analytics;
    @Inject CollectionOrderCache collectionOrderCache;
    @Inject BasketUserDetailsCache basketUserDetailsCache;

    public UCCreateSourceOrder(UseCaseDependencies dependencies) {
        super(dependencies, "createSourceOrder.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Response> requestRaw(final Request request) {
        final Store store = storeCache.getSelectedStore();
        // Returning Single.error rather than throwing delivers the failure to onError. Nothing
        // below runs, so basket.checkedOutSinceLastCreateOrder keeps its previous value.
        if (store == null) { return Single.error(new NullPointerException("no store selected")); }

        request.storeId = store.storeId;
        request.appWhiteLabelProfileId = 0;
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        request.registerId = userDetailsCache.getFcmToken();
        request.orderChannel = "android";
        request.orderCompleteCheck = true;
        // Reset before sending and set back to true only when a reply carries a businessOrderId,
        // here or in UCConfirmPayment. A failed reply, or a successful one without that id, leaves
        // it false.
        basket.checkedOutSinceLastCreateOrder = false;
        debugRequest(request);
        return api.createSourceOrder(runtimeUrl(), request).map(new Func1<Response, Response>() {
            @Override public Response call(Response response) {
                debugResponse(response);
                if (weNeedNewerVersion(response)) {
                    return null;
                }
                updateSessionToken(response);
                if (response.result.status) {
                    // The surcharge is looked up for the gateway named in the request before that
                    // gateway becomes the basket's payment method. The failure branch sets it back
                    // to null.
                    ordersCache.lastOrderPaymentGatewaySurcharge = basket.getSurchargeForGateway(request.paymentGateway);
                    basket.setBasketPaymentMethod(request.paymentGateway);
                    ordersCache.setPromotion(response.result.facebookPromotion);
                    if (response.result.businessOrderId != null) {
                        userDetailsCache.setPreviouslyOrdered(true);
                        userDetailsCache.setBusinessOrderID(response.result.businessOrderId);
                        analytics.logPurchaseEvent(response.result.businessOrderId, basket, storeCache.getSelectedStore());
                        ordersCache.freshOrderComplete(response.result.pointsEarned, response.result.facebookPromotion);
                        // After a completed order, only subscription businesses take the server's
                        // basket: the local basket is cleared, then filled from the reply.
                        if (response.result.basket != null && businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                            basket.clear(false);
                            basket.setFromJson(response.result.basket);
                        }
                        // Cleared first so the tracked order id and phone number set next survive.
                        // Unlike UCConfirmPayment, store here is non-null because of the early
                        // return, and its phone number is copied even when that number is null.
                        deliveryLocationCache.clear();
                        deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(response.result.businessOrderId);
                        deliveryLocationCache.setStoreContactPhoneNumber(store.contactPhoneNumber);
                        if (!basket.deliveryInformation.isForDelivery) {
                            collectionOrderCache.clear();
                            collectionOrderCache.setCollectionOrder(businessProfile.businessId, response.result.businessOrderId);
                        }
                        basketUserDetailsCache.setSaveMemberDeliveryAddressRequested(false);
                        basket.checkedOutSinceLastCreateOrder = true;
                    } else {
                        ordersCache.freshOrderId = response.result.orderId;
                    }
                } else {
                    // The server's basket, when sent, replaces the local one before the analytics
                    // call, so the logged quantity and total describe that basket.
                    if (response.result.basket != null) {
                        basket.setFromJson(response.result.basket);
                    }
                    analytics.logAppsFlyerPaymentFailureEvent(request.paymentGateway, basket.computeTotalQuantity(), Util.getTotalCost(basket.getTotalCost()), userDetailsCache.getUUID());
                    logCardPaymentFailureEvent(request.paymentGateway, response);
                    // This dialog does not depend on the checks below, so one reply can raise both
                    // it and a blocked-user or printer-fault dialog.
                    if (response.result.store_time_slot_full) {
                        contextStack.submitDialog(DialogAction.getInstance(R.string.select_time_fragment_time_slot_no_longer_available_dialog_title, R.string.select_time_fragment_time_slot_no_longer_available_dialog_content));
                    }
                    // getStoreNamePerNameModel gives a string resource id. It is resolved here to
                    // text used by both dialogs below.
                    final String storeName = app.getString(businessProfile.getStoreNamePerNameModel(false));
                    final String telephoneNumber = store.contactPhoneNumber;
                    String message = response.result.message;
                    // blockedUser is checked before POS_PRINTER_FAULT. A reply matching neither
                    // shows no dialog from this block.
                    if (response.result.blockedUser) {
                        final String title = app.getString(R.string.create_order_technical_store_error_dialog_title);
                        final String dialogMessage = app.getString(R.string.create_order_technical_store_error_dialog_message, storeName, telephoneNumber);
                        // The positive button shows the store's number when that number is
                        // non-empty, and the generic call label otherwise. Tapping it passes
                        // telephoneNumber to Util.dialNumber in both cases.
                        final String positiveButton = telephoneNumber != null && !telephoneNumber.isEmpty() ? telephoneNumber : app.getString(R.string.call);
                        final String cancelText = app.getString(R.string.cancel);
                        // The lambda receives an activity from the context stack queue and uses it
                        // both to show the dialog and to dial.
                        contextStack.queue().submit(activityBase -> DialogHelper.showInfoDialogWithTwoButtons(activityBase, title, dialogMessage, positiveButton, cancelText, new MaterialDialog.ButtonCallback() {
                            @Override public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);
                                Util.dialNumber(activityBase, telephoneNumber);
                            }
                        }));
                    } else if (POS_PRINTER_FAULT.equals(message)) {
                        String title = app.getString(R.string.pos_printer_error_title);
                        String body;
                        // Table orders get a body without a phone number. Otherwise the number is
                        // included only when it is non-empty; for example, a null selectedTable
                        // and an empty contactPhoneNumber pick pos_printer_error_no_phone_body.
                        if (request.selectedTable != null) {
                            body = app.getString(R.string.pos_printer_error_table_body, storeName);
                        } else {
                            if (telephoneNumber != null && !telephoneNumber.isEmpty()) {
                                body = app.getString(R.string.pos_printer_error_body, storeName, telephoneNumber);
                            } else {
                                body = app.getString(R.string.pos_printer_error_no_phone_body, storeName);
                            }
                        }
                        contextStack.submitDialog(DialogAction.getInstance(title, body));
                    }
                    // Reached for every failed reply, after any dialogs, so no surcharge, fresh
                    // order id or tracking state outlives a failure.
                    ordersCache.lastOrderPaymentGatewaySurcharge = null;
                    ordersCache.freshOrderId = null;
                    deliveryLocationCache.clear();
                }
                return response;
            }
        });
    }

    /**
     * Skips the event when fromString yields null or a cash or loyalty gateway. Only other
     * gateways log the order id and server message.
     */
    private void logCardPaymentFailureEvent(String paymentGateway, Response response) {
        PaymentGateway pg = PaymentGateway.fromString(paymentGateway);
        if (pg != null && !pg.isCashOrLoyalty()) {
            analytics.logFirebaseCardPaymentFailedEvent(response.result.orderId, response.result.message, paymentGateway);
        }
    }

    public static final class Request {
        public String source;
        public boolean useHppCheckoutCom = false;
        public String paymentGateway;
        public Integer orderLeadChannel;
        public int storeId;
        public String orderTime;
        public String orderDate;
        public String orderMessage;
        public int appVersion = 3000603;
        /**
         * This field is final, so every request sends this build number, while appVersion starts
         * equal to it and can be changed per request.
         */
        public final int orderClientBuild = 3000603;
        public String registerId;
        public String jsonDescription;
        public String orderChannel;
        public boolean orderCompleteCheck;
        public boolean returnSources;
        public String stripeReturnURL;
        public String sessionToken;
        public String deviceIdentifier;
        /**
         * These boxed fields stay null unless set, and Gson omits nulls by default. Primitive
         * fields always send a value.
         */
        public Boolean asap;
        public String customerDeliveryAvailability;
        public String customerContactableTimes;
        public Boolean gift;
        public Boolean saveDeliveryAddress;
        public Boolean substitutionsAllowed;
        public String prescriptionRequestTime;
        public int appWhiteLabelProfileId;
        /**
         * A non-null selectedTable also switches the printer-fault dialog to its table wording.
         */
        public String selectedTable;
        public String digitalWallet;
        public boolean client3DSecure2Enabled;
    }

    /**
     * Holds one href, nested under the checkoutcom result's links.
     */
    public static class Link {
        public String href;
    }

    public static class Links {
        public Link self;
        public Link redirect;
    }

    public static class FacebookPromotion {
        public String imageURL;
        public Double heightImageRatio;
        @SerializedName("tapEventName") public String tapEventName;
        public String shareURL;
    }

    public static final class Result extends BaseResult {
        public Integer businessOrderId;
        /**
         * Read only on failed replies, where true raises the time-slot-no-longer-available dialog.
         */
        public boolean store_time_slot_full;
        @SerializedName("blocked_user") public boolean blockedUser;
        public int orderId;
        public int pointsEarned;
        public UCGetRealexCards.JRealexCard[] realexCards;
        public UCGetSquareCards.JSquareCard[] squareCards;
        public UCGetStripeCustomer.Result stripeCustomer;
        public UCGetStripeCustomer.JStripePaymentMethod[] stripePaymentMethods;
        /**
         * The server's copy of the basket. It is applied on failure whenever present, and on
         * completed orders only for subscription businesses.
         */
        public JBasket basket;
        @SerializedName("checkoutcom") public Checkoutcom checkoutcom;
        @SerializedName("facebookPromotion") public FacebookPromotion facebookPromotion;
    }

    /**
     * Extending BaseResult gives this nested result the same base fields as the outer Result,
     * alongside its reference, paymentId and links.
     */
    public static class Checkoutcom extends BaseResult {
        public String reference;
        public String paymentId;
        public Links links;
    }

    public static final class Response extends BaseResponse{
        public Result result;
    }
}
