/*
 * Asks the "checkMobileValidationState.json" endpoint for the member's mobile validation state and
 * any coupon requirement message. The request holds only the session token, which requestRaw fills
 * in from the current session, so createRequest just returns an empty Request. The response is
 * passed through unless weNeedNewerVersion flags it; then the Single emits null and
 * updateSessionToken is skipped.
 */
package com.garrevio.whitelabel.logic.usecases.refer;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCCheckMobileValidationState extends UseCase<UCCheckMobileValidationState.Request, UCCheckMobileValidationState.Response> {

    public static final String TAG = "UCCheckMobileValidationState";

    public UCCheckMobileValidationState(UseCaseDependencies dependencies) {
        super(dependencies, "checkMobileValidationState.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {

        // Any token the caller set is replaced here, so callers need not fill it in.
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.checkMobileValidationState(runtimeUrl(), request)
                .map(response -> {

                    debugResponse(response);

                    if(weNeedNewerVersion(response)){
                        return null;
                    }

                    updateSessionToken(response);

                    return response;
                });
    }

    public static Request createRequest() {
        return new Request();
    }

    // JSON MODELS

    @SuppressWarnings("unused") /* published fields */
    public static final class Request {
        public String sessionToken;
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class Response extends BaseResponse {
        public Result result;

        /**
         * Both values arrive as raw strings; nothing here parses or checks them.
         */
        public static final class Result extends BaseResult {
            public String validationState;
            public String couponRequirementMessage;
        }
    }
}
