/*
 * Asks the server whether to show the arrival prompt for a collection order and returns the
 * server's Result. requestRaw puts the current session token on the caller's Request, logs it and
 * sends it through api.checkShowCollectionArrivalPrompt to runtimeUrl(). It then logs the
 * response, refreshes the stored session token from it and unwraps result.
 */
package com.garrevio.whitelabel.logic.usecases.arrival;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public final class UCCheckShowCollectionArrivalPrompt extends UseCase<UCCheckShowCollectionArrivalPrompt.Request, UCCheckShowCollectionArrivalPrompt.Result> {

    public UCCheckShowCollectionArrivalPrompt(UseCaseDependencies dependencies) {
        super(dependencies, "checkShowCollectionArrivalPrompt.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Result> requestRaw(Request request) {
        // Overwrites any token the caller set, so callers only fill in the order, business and
        // location fields.
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.checkShowCollectionArrivalPrompt(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            // When weNeedNewerVersion reports true, the map yields null instead of a Result and
            // leaves the stored session token untouched.
            if(weNeedNewerVersion(response)) {
                return null;
            }

            updateSessionToken(response);

            return response.result;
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
        public Boolean showArrivalPrompt;
        public String collectionStatus;
        public String collectionMessage;
    }
}
