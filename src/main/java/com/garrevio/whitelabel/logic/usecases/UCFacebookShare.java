/*
 * Builds a request from the platform tag, session token, business id and device identifier, and
 * posts it to the endpoint named in the constructor. The returned Single carries no value, so
 * callers learn only success or failure.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;

import rx.Single;

public final class UCFacebookShare extends UseCase<Void, Void> {

    public UCFacebookShare(UseCaseDependencies di) {
        super(di, "facebookShare.json");
    }


    //region - request and response
    public static final class Request {
        String platform = "android";
        String sessionToken;
        int businessId;
        String deviceIdentifier;
    }

    public static final class Response extends BaseResponse {
        public BaseResult result;
    }
    //endregion


    //region - request block
    @Override
    public Single<Void> requestRaw(Void rawRequest) {

        // No input is taken; every field comes from the session and app constants at call time.
        final Request r = new Request();

        r.sessionToken = sessionLazy.get().getSessionToken();
        r.businessId = constants.BUSINESS_ID;
        r.deviceIdentifier = constants.DEVICE_ID;
        debugRequest(r);

        return api.facebookShare(runtimeUrl(), r);
    }
    //endregion

}
