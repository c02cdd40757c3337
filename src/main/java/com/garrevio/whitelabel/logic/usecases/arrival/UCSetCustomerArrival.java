/*
 * Reports a customer's arrival for an order to the server and returns the outcome as a Boolean.
 * requestRaw puts the current session token on the Request, logs it and sends it via
 * api.setCustomerArrival to runtimeUrl(). It then logs the response, refreshes the stored session
 * token and unwraps the status.
 */
package com.garrevio.whitelabel.logic.usecases.arrival;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public final class UCSetCustomerArrival extends UseCase<UCSetCustomerArrival.Request, Boolean> {

    public UCSetCustomerArrival(UseCaseDependencies dependencies) {
        super(dependencies, "setCustomerArrival.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.setCustomerArrival(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            // A true weNeedNewerVersion check makes the map yield null and skips the session-token
            // update.
            if(weNeedNewerVersion(response)) {
                return null;
            }

            updateSessionToken(response);

            // Result declares no fields, so this Boolean comes from the status field it inherits
            // from BaseResult.
            return response.result.status;
        });
    }

    public static final class Request {
        public String sessionToken;
        public int businessOrderId;
        public int businessId;
        public Double latitude;
        public Double longitude;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result extends BaseResult {
    }
}
