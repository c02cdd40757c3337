/*
 * Fetches the checkout status of one order by its business order id, records it in the order
 * status cache and emits true when the server reports success. requestRaw builds the Request
 * itself from the session token, the injected business profile's id and the given id, so callers
 * pass only the Integer. The JCheckOutStatus result carries the status text and any rejection
 * reason.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import javax.inject.Inject;

import rx.Single;

public final class UCGetOrderCheckoutStatus extends UseCase<Integer, Boolean> {

    public static final class Request {
        public String sessionToken;
        int businessId;
        int businessOrderId;
    }

    public static final class Response extends BaseResponse {
        public JCheckOutStatus result;
    }

    public static final class JCheckOutStatus extends BaseResult{
        public String checkOutStatus;
        public String rejectionReason;
    }

    @Inject
    OrderStatusCache orderStatusCache;

    @Inject
    BusinessProfile businessProfile;

    public UCGetOrderCheckoutStatus(UseCaseDependencies dependencies) {
        super(dependencies, "getOrderCheckoutStatus.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Integer businessOrderId) {
        final Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = businessProfile.businessId;
        request.businessOrderId = businessOrderId;

        debugRequest(request);

        return api.getOrderCheckoutStatus(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    if (weNeedNewerVersion(response))
                        return false;
                    updateSessionToken(response);
                    if (response.result.status) {
                        orderStatusCache.updateOrderStatus(businessOrderId, response.result);
                        return true;
                    }
                    return false;
                });
    }
}
