/*
 * Switches the user's selected store and applies everything the server returns for it. Callers
 * build a RequestWrapper with a factory method, either for table service or for delivery or
 * collection with an optional address and postcode. requestRaw turns that wrapper into a wire
 * Request, adding the session token, device id, business ids and past-order flag. On a successful
 * reply it updates UserDetailsCache, StoreCache and the Basket in sequence, then logs the
 * selection to analytics. Wrapper flags such as modifyDeliveryDetails and usedForTableService are
 * used locally and never sent.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.logic.usecases.store.JStoreUserLocationData;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Change the selected store for which subsequent products will be added to the basket.
 */
public final class UCUserChangeSelectedStore extends UseCase<UCUserChangeSelectedStore.RequestWrapper, Boolean> {

    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    Basket basket;

    @Inject
    Analytics analytics;

    @Inject
    StoreCache storeCache;

    public UCUserChangeSelectedStore(UseCaseDependencies dependencies) {
        super(dependencies, "changeSelectedStore.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * @return boolean to indicate failure or success
     */
    @Override
    public Single<Boolean> requestRaw(RequestWrapper requestData) {
        // A new wire Request is built on each call, so wrapper-only flags stay on the client.
        final Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        request.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
        request.businessId = businessProfile.businessId;
        request.appWhiteLabelProfileId = businessProfile.appWhiteLabelProfileId;
        request.storeId = requestData.storeId;
        request.method = requestData.method;
        request.subscriptionType = requestData.subscriptionType;
        // The radius flag and the known store ids are sent only with a delivery address; without
        // one they stay false and null.
        if (requestData.deliveryAddressId != null) {
            request.deliveryAddressId = requestData.deliveryAddressId;
            request.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();
            request.knownStoreIds = storeCache.getKnownStoreIds(true);
        }
        // With no postcode the request field stays null, which also skips both postcode caching
        // steps after a successful reply.
        if (requestData.postcode != null) {
            request.postcode = requestData.postcode;
        }

        debugRequest(request);
        return api.userChangeSelectedStore(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);

                    final boolean returnValue;
                    if (weNeedNewerVersion(response)) {
                        returnValue = false;
                    } else {
                        updateSessionToken(response);
                        if (response.result.status) {
                            // copy over the deliveryAddressId
                            userDetailsCache.setDeliveryAddressId(request.deliveryAddressId);

                            // clear any previous table order
                            storeCache.selectedTable = null;

                            // set the user location returned by this endpoint
                            if (response.result.location != null) {
                                // The coordinates are overwritten only when the reply has a
                                // location; otherwise the previous values are kept.
                                userDetailsCache.latitude = response.result.location.lat;
                                userDetailsCache.longitude = response.result.location.lng;
                            }

                            // caching for later use
                            if (request.postcode != null) {
                                // The same postcode is stored twice: as the search postcode and as
                                // the last searched postcode.
                                userDetailsCache.postcodeForSearching = request.postcode;
                            }

                            // bit hacky but if this response is from a postcode we use it for searching for stores
                            if (request.postcode != null) {
                                userDetailsCache.setLastSearchedPostCode(request.postcode);
                            }

                            // these are the sorted store infos that reflects whether user address is within
                            // store's delivery area
                            storeCache.update(response.result.storeDeliveryInfos, response.result.storeProfiles);


                            // update the basket
                            basket.setFromJson(response.result.basket, requestData.modifyDeliveryDetails);

                            // inform the cached store this selected store has changed
                            storeCache.selectStore(request.storeId, requestData.usedForTableService);

                            // analytics
                            analytics.logSelectStore(request.method, request.storeId);

                            // The basket and the store selection get their flags from the wrapper,
                            // because the wire Request does not carry modifyDeliveryDetails or
                            // usedForTableService.
                            returnValue = true;
                        } else {
                            // A failure changes no cache, shows no dialog and simply yields false.
                            returnValue = false;
                        }
                    }
                    return returnValue;
                });
    }

    /**
     * Creates a request object for table service.
     */
    public static RequestWrapper createRequestForTableService(int storeId) {
        final RequestWrapper requestWrapper = new RequestWrapper();
        requestWrapper.storeId = storeId;
        // For example, createRequestForTableService(12) gives store 12 with the TABLE method, no
        // subscription type, no address or postcode, and forDelivery left false; because
        // usedForTableService is true, selectStore later receives true.
        requestWrapper.method = OrderMethod.stringValue(OrderMethod.TABLE);
        requestWrapper.usedForTableService = true;
        requestWrapper.subscriptionType = null; // never subscriptions for table service
        requestWrapper.modifyDeliveryDetails = false;
        return requestWrapper;
    }

    /**
     * Creates a request object for delivery or collection services
     */
    public static RequestWrapper createRequest(int storeId, boolean forDelivery, String subscriptionType) {
        // A shorthand with no address, no postcode and modifyDeliveryDetails false; for example
        // createRequest(7, true, null) asks for delivery from store 7 and sends none of the radius
        // fields.
        return createRequest(storeId, forDelivery, subscriptionType, null, null, false);
    }

    /**
     * Creates a request object for delivery or collection services
     */
    public static RequestWrapper createRequest(int storeId, boolean forDelivery, String subscriptionType, Integer deliveryAddressId, String postcode, boolean modifyDeliveryDetails) {
        final RequestWrapper requestWrapper = new RequestWrapper();
        requestWrapper.storeId = storeId;
        // forDelivery chooses DELIVERY, otherwise COLLECTION; the TABLE method comes only from
        // createRequestForTableService.
        requestWrapper.method = OrderMethod.stringValue(forDelivery ? OrderMethod.DELIVERY : OrderMethod.COLLECTION);
        requestWrapper.usedForTableService = false;
        requestWrapper.subscriptionType = subscriptionType;
        requestWrapper.deliveryAddressId = deliveryAddressId;
        requestWrapper.postcode = postcode;
        requestWrapper.modifyDeliveryDetails = modifyDeliveryDetails;
        requestWrapper.forDelivery = forDelivery;
        return requestWrapper;
    }

    public static final class RequestWrapper {

        /**
         * The private fields are set by the factory methods of the enclosing class; only storeId
         * and forDelivery can be read from outside through getters.
         */
        private int storeId;
        private boolean forDelivery;
        String method;
        private boolean usedForTableService;
        private String subscriptionType;
        private Integer deliveryAddressId;
        private String postcode;
        private boolean modifyDeliveryDetails = false;

        public boolean daysAheadCompatible = true;

        public int getStoreId() {
            return storeId;
        }

        public boolean isForDelivery() {
            return forDelivery;
        }
    }

    /*-------------------------------------------

    REQUEST / RESPONSE

    -------------------------------------------*/

    public static final class Request {

        String sessionToken;

        String deviceIdentifier;
        int businessId;
        int appWhiteLabelProfileId;

        /**
         * Sent under the JSON key store_id.
         */
        @SerializedName("store_id")
        public int storeId;

        String method;
        boolean orderPlacedPreviously;
        String subscriptionType;

        public boolean radiusBasedCompatible;

        private Integer deliveryAddressId;
        /**
         * Filled only when a delivery address id is supplied.
         */
        public Integer[] knownStoreIds;

        private String postcode;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {

            /**
             * Read from the JSON key stores, and passed together with storeProfiles to
             * storeCache.update.
             */
            @SerializedName("stores")
            public JStoreUserLocationData[] storeDeliveryInfos;

            public JStoreProfile[] storeProfiles;

            public JBasket basket;

            public JLocation location;
        }
    }

}
