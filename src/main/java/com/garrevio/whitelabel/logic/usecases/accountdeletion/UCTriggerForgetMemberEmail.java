/*
 * Asks the server to start the forget-member email step; the only data sent is the current session
 * token. It follows the same order as UCSubmitForgetMemberCode: fill in the token, log, post, then
 * emit null on a version mismatch, or refresh the token and emit result.status.
 */
package com.garrevio.whitelabel.logic.usecases.accountdeletion;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public final class UCTriggerForgetMemberEmail extends UseCase<UCTriggerForgetMemberEmail.Request, Boolean>{

    public static final class Request {
        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public BaseResult result;
    }

    public UCTriggerForgetMemberEmail(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "triggerForgetMemberEmail.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {
        // The caller must still pass a Request instance, because this line fills it in place; a
        // null request throws NullPointerException here.
        request.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(request);
        return api.triggerForgetMemberEmail(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            if (weNeedNewerVersion(response)) {
                return null;
            }

            updateSessionToken(response);

            return response.result.status;
        });
    }
}
