/*
 * Submits a code for the forget-member step and reports whether the server accepted it. requestRaw
 * stamps the current session token onto the request, logs it and posts it. It then maps the reply:
 * when weNeedNewerVersion reports a mismatch the Single emits null, otherwise the session token is
 * refreshed and result.status is emitted.
 */
package com.garrevio.whitelabel.logic.usecases.accountdeletion;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public class UCSubmitForgetMemberCode extends UseCase<UCSubmitForgetMemberCode.Request, Boolean> {

    public static final class Request {
        public String code;
        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result extends BaseResult {
        public String iterableUserId;
    }

    public UCSubmitForgetMemberCode(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "submitForgetMemberCode.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {
        // Writes into the caller's own Request object and replaces any token already set there.
        request.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(request);
        return api.submitForgetMemberCode(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            if (weNeedNewerVersion(response)) {
                // Returns before updateSessionToken, so a version mismatch triggers no token
                // update and emits null rather than false.
                return null;
            }

            updateSessionToken(response);

            return response.result.status;
        });
    }

}
