/*
 * Asks the server to rebuild a past order as a basket, then applies the returned store profile and
 * basket to the local store cache and basket. The caller's Request names the past order, chooses
 * delivery or collection and says whether to clear the basket. requestRaw turns it into an
 * ApiRequest that also carries the session token, the business id and the store cache's radius
 * flag and known store ids. The Boolean result reports whether the server accepted the repeat.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public final class UCMyOrdersRepeatOrder extends UseCase<UCMyOrdersRepeatOrder.Request, Boolean> {

    public static final class Request {
        public PastOrder pastOrder;
        public boolean delivery;
        public boolean clearBasket;

        public boolean daysAheadCompatible = true;

    }

    /**
     * keepSelectedStore starts as true and requestRaw never changes it, so every repeat request
     * sends true.
     */
    public static final class ApiRequest {
        public String sessionToken;
        public int businessId;
        public int businessOrderId;
        public String deliveryMethodType;
        public boolean clearBasket;

        //compatible with the multi-store way
        public boolean radiusBasedCompatible;
        public Integer[] knownStoreIds;
        public boolean keepSelectedStore = true;

    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public JStoreProfile storeProfile;
            public JBasket basket;
        }
    }

    @Inject
    BusinessProfile businessProfile;

    @Inject
    OrdersCache ordersCache;

    @Inject
    Basket basket;

    @Inject
    StoreCache storeCache;


    public UCMyOrdersRepeatOrder(UseCaseDependencies dependencies) {
        super(dependencies, "repeatPastOrder.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.sessionToken = sessionLazy.get().getSessionToken();
        apiRequest.businessId = businessProfile.businessId;
        apiRequest.clearBasket = request.clearBasket;
        // For example, a Request with delivery false is sent as "collection"; no third method type
        // can be produced.
        apiRequest.deliveryMethodType = request.delivery ? "delivery" : "collection";
        // request.pastOrder must be non-null, since a null one throws here before any call is
        // made.
        apiRequest.businessOrderId = request.pastOrder.businessOrderId;

        apiRequest.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();
        apiRequest.knownStoreIds = storeCache.getKnownStoreIds(true);

        debugRequest(apiRequest);

        return api.myOrdersRepeatResponse(runtimeUrl(), apiRequest)
                .map(response -> {
                    debugResponse(response);
                    if (weNeedNewerVersion(response))
                        return false;
                    updateSessionToken(response);
                    // The caches change only when status is true and a basket is returned, and the
                    // store profile is applied before the basket. A true status with a null basket
                    // still emits true and leaves both caches untouched.
                    if (response.result.status) {
                        if (response.result.basket != null) {
                            storeCache.update(response.result.storeProfile);
                            basket.setFromJson(response.result.basket);
                        }
                        return true;
                    }
                    return false;
                });
    }

}
