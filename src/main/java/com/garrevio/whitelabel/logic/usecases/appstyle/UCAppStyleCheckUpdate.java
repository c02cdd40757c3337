/*
 * Asks the server when the app style for this build's business was last updated; no session token
 * is sent. requestRaw takes no input and builds its Request from constants.BUSINESS_ID. It returns
 * the whole Response so the caller can read result.lastUpdated. A version mismatch emits null, and
 * otherwise the session token is refreshed before the Response is emitted.
 */
package com.garrevio.whitelabel.logic.usecases.appstyle;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public final class UCAppStyleCheckUpdate
        extends UseCase<Void, UCAppStyleCheckUpdate.Response> {

    public static final class Request {
        public int businessId;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public String lastUpdated;
        }
    }

    public UCAppStyleCheckUpdate(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "checkAppStyleUpdate.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Void aVoid) {
        Request request = new Request();
        // The business id comes from constants, not from the caller, so every call asks about the
        // same business.
        request.businessId = constants.BUSINESS_ID;

        debugRequest(request);
        return api.appStyleCheckUpdate(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            if (weNeedNewerVersion(response)) {
                return null;
            }

            updateSessionToken(response);

            return response;
        });
    }
}
