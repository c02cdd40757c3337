/*
 * Sends an orderId to the payment confirmation endpoint and applies the reply to the shared order,
 * user, basket, delivery-tracking and collection caches. A successful reply with a businessOrderId
 * marks the order as placed: it records the purchase, starts tracking that order and, for
 * collection orders, stores it as the current collection order. A successful reply without one
 * only keeps the returned orderId in ordersCache.freshOrderId. A failed reply drops the stored
 * surcharge, the fresh order id and delivery tracking. The caller must set orderId, the only
 * request field.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public final class UCConfirmPayment extends UseCase<UCConfirmPayment.Request, UCConfirmPayment.Response> {

    @Inject OrdersCache ordersCache;
    @Inject Basket basket;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;
    @Inject Analytics analytics;
    @Inject DeliveryLocationCache deliveryLocationCache;
    @Inject CollectionOrderCache collectionOrderCache;
    @Inject BasketUserDetailsCache basketUserDetailsCache;

    public UCConfirmPayment(UseCaseDependencies dependencies) {
        super(dependencies, "confirmPayment.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Response> requestRaw(final Request request) {
        // The store is read when the request is built, not when the reply arrives, and may be
        // null. It is used only for its phone number below, while the analytics call reads the
        // selected store again at reply time.
        final Store store = storeCache.getSelectedStore();
        debugRequest(request);
        return api.confirmPayment(runtimeUrl(), request).map(new Func1<Response, Response>() {
            @Override public Response call(Response response) {
                debugResponse(response);
                if (weNeedNewerVersion(response)) {
                    return null;
                }
                updateSessionToken(response);
                // status is declared in BaseResult. The three branches below are chosen by it and
                // by whether businessOrderId is null.
                if (response.result.status) {
                    if (response.result.businessOrderId != null) {
                        userDetailsCache.setPreviouslyOrdered(true);
                        userDetailsCache.setBusinessOrderID(response.result.businessOrderId);
                        analytics.logPurchaseEvent(response.result.businessOrderId, basket, storeCache.getSelectedStore());
                        ordersCache.freshOrderComplete(response.result.pointsEarned);
                        // Clearing comes first so that the new tracked order id and store phone
                        // number set next are not wiped.
                        deliveryLocationCache.clear();
                        deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(response.result.businessOrderId);
                        if (store != null && store.contactPhoneNumber != null) {
                            deliveryLocationCache.setStoreContactPhoneNumber(store.contactPhoneNumber);
                        }
                        // Only collection orders, where isForDelivery is false, replace the stored
                        // collection order, keyed by business id and business order id.
                        if (!basket.deliveryInformation.isForDelivery) {
                            collectionOrderCache.clear();
                            collectionOrderCache.setCollectionOrder(businessProfile.businessId, response.result.businessOrderId);
                        }
                        basketUserDetailsCache.setSaveMemberDeliveryAddressRequested(false);
                        // This flag is shared with UCCreateSourceOrder, which resets it to false
                        // before each order request.
                        basket.checkedOutSinceLastCreateOrder = true;
                    } else {
                        ordersCache.freshOrderId = response.result.orderId;
                    }
                } else {
                    ordersCache.lastOrderPaymentGatewaySurcharge = null;
                    ordersCache.freshOrderId = null;
                    deliveryLocationCache.clear();
                }
                return response;
            }
        });
    }

    public static final class Request {
        public int orderId;
    }

    public static final class Result extends BaseResult {
        public int orderId;
        public String code;
        public Integer businessOrderId;
        public int pointsEarned;
    }

    public static final class Response extends BaseResponse{
        public Result result;
    }
}
