/*
 * Ends the driver's shift on the server. requestRaw needs no input, sends only the current session
 * token to the endDriverShift endpoint, and maps the reply to true only when the result status is
 * set.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

/**
 * The input type is Void, so callers pass null; the Request is built inside requestRaw.
 */
public final class UCEndDriverShift extends UseCase<Void, Boolean>  {

    public static final class Request {
        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public BaseResult result;
    }

    public UCEndDriverShift(UseCaseDependencies dependencies) {
        super(dependencies, "endDriverShift.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void v) {
        // A new Request is made on every call, so the current session token is always used.
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.endDriverShift(runtimeUrl(), request).map(
                response -> {
                    debugResponse(response);

                    // false comes both from a failed version check and from a false status;
                    // callers cannot tell these two cases apart.
                    if (weNeedNewerVersion(response)) {
                        return false;
                    }
                    updateSessionToken(response);

                    // Reached only after updateSessionToken, so even a reply with a false status
                    // refreshes the stored token.
                    if (response.result.status) {
                        return true;
                    } else {
                        return false;
                    }
        });
    }
}
