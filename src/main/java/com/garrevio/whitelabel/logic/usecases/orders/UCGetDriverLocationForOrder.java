/*
 * Asks the server for a delivery order's tracking details, stores them in the delivery location
 * cache and reports success as a Boolean. Callers build a Request with createRequestForStart or
 * createRequestForRenew, each of which sets one order id and leaves the other null. requestRaw
 * then fills in the session token and business id, posts the request and, on a successful result,
 * hands the whole Result to the cache. Result fields take their JSON keys, such as
 * driver_latitude, from their SerializedName annotations rather than from the Java names.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.orders.OrdersCache;

import javax.inject.Inject;

import rx.Single;

/**
 * The first call for an order uses its business order id, all subsequent calls use the order id.
 */
public final class UCGetDriverLocationForOrder extends UseCase<UCGetDriverLocationForOrder.Request, Boolean> {

    /**
     * The boxed Integer ids let the id that does not apply stay null rather than default to zero.
     */
    public static final class Request {
        public String sessionToken;
        public Integer businessOrderId;
        public Integer orderId;
        public Integer businessId;
    }

    public static final class Result extends BaseResult {

        @SerializedName("order_id")
        public int orderId;

        @SerializedName("delivery_status")
        public int deliveryStatus;

        @SerializedName("pusher_app_key")
        public String pusherAppKey;

        @SerializedName("pusher_cluster_server")
        public String pusherClusterServer;

        /**
         * The coordinates are boxed Doubles, so a key missing from the JSON leaves the field null
         * rather than 0.0.
         */
        @SerializedName("store_latitude")
        public Double storeLat;

        @SerializedName("store_longitude")
        public Double storeLng;

        @SerializedName("delivery_latitude")
        public Double deliveryLat;

        @SerializedName("delivery_longitude")
        public Double deliveryLng;

        @SerializedName("driver_latitude")
        public Double driverLat;

        @SerializedName("driver_longitude")
        public Double driverLng;

        @SerializedName("driver_first_name")
        public String driverFirstName;

    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    @Inject
    OrdersCache ordersCache;

    @Inject
    DeliveryLocationCache deliveryLocationCache;

    public UCGetDriverLocationForOrder(UseCaseDependencies dependencies) {
        super(dependencies, "getDriverLocationForOrder.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * Overwrites any session token and business id already in the request, so callers need only
     * set the order ids. If weNeedNewerVersion reports true, it emits false before
     * updateSessionToken runs. If result.status is false, it emits false and leaves
     * deliveryLocationCache unchanged.
     */
    @Override
    public Single<Boolean> requestRaw(Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = constants.BUSINESS_ID;

        debugRequest(request);

        return api.getDriverLocationForOrder(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    if (weNeedNewerVersion(response))
                        return false;
                    updateSessionToken(response);

                    if (response.result.status) {
                        deliveryLocationCache.setFromJson(response.result);
                        return true;
                    }
                    return false;
                });
    }

    public static Request createRequestForStart(int businessOrderId) {
        final Request request = new Request();
        request.businessOrderId = businessOrderId;
        request.orderId = null;
        return request;
    }

    public static Request createRequestForRenew(int orderId) {
        final Request request = new Request();
        request.businessOrderId = null;
        request.orderId = orderId;
        return request;
    }

}
