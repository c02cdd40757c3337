/*
 * Loads one past order by id and order token and returns the server's Response as it is, without
 * caching it. createRequest sets the id and token, and requestRaw adds the white-label profile id
 * from the injected business profile before the call. Unlike the other order requests here, no
 * session token is set on this Request.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

import rx.Single;

public final class UCGetPastOrder extends UseCase<UCGetPastOrder.Request, UCGetPastOrder.Response> {

    public static final class Request {
        public int appWhiteLabelProfileId;
        public int orderId;
        public String orderToken;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public UCMyOrdersGet.JPastOrder order;
        }
    }

    @Inject
    BusinessProfile businessProfile;

    public UCGetPastOrder(UseCaseDependencies dependencies) {
        super(dependencies, "getPastOrder.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * When weNeedNewerVersion reports true, the Single emits null instead of a Response, so
     * subscribers must handle a null value. Otherwise updateSessionToken runs and the response
     * passes through even when result.status is false.
     */
    @Override
    public Single<Response> requestRaw(Request request) {
        debugRequest(request);
        request.appWhiteLabelProfileId = businessProfile.appWhiteLabelProfileId;
        return api.getPastOrder(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    if (weNeedNewerVersion(response))
                        return null;
                    updateSessionToken(response);
                    return response;
                });
    }

    public static Request createRequest(int orderId, String orderToken) {
        final Request request = new Request();
        request.orderId = orderId;
        request.orderToken = orderToken;
        return request;
    }

}
