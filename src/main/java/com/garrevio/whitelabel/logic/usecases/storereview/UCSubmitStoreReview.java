/*
 * Sends a review (order id, hash, star rating, comment) through api.submitStoreReview and reduces
 * the reply to a Boolean. createRequest fills the caller's fields. requestRaw then stamps the
 * current session token and logs the request and response with the debug helpers. After the call
 * it returns false when weNeedNewerVersion reports true; otherwise it refreshes the session token
 * and returns the result's status.
 */
package com.garrevio.whitelabel.logic.usecases.storereview;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public final class UCSubmitStoreReview extends UseCase<UCSubmitStoreReview.Request, Boolean> {

    public UCSubmitStoreReview(UseCaseDependencies deps) {
        super(deps, "submitStoreReview.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request req) {
        // The token is read at send time rather than in createRequest, and it overwrites any token
        // already on the request.
        req.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(req);
        return api.submitStoreReview(runtimeUrl(), req).map(res -> {
            debugResponse(res);
            if (weNeedNewerVersion(res)) {
                // This false looks the same as a false server status, so callers get one Boolean
                // for both cases.
                return false;
            }
            updateSessionToken(res);
            return res.result.status;
        });
    }

    public static final class Request {
        public int orderId;
        public String hash;
        public int starRating;
        public String comment;

        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result extends BaseResult {
    }

    public static Request createRequest(int orderId, String hash, int starRating, String comment) {
        Request req = new Request();
        req.orderId = orderId;
        req.hash = hash;
        req.starRating = starRating;
        req.comment = comment;
        return req;
    }
}
