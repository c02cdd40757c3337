/*
 * Sends a mobile verification code entered by the member to the "checkMobileVerificationCode.json"
 * endpoint. It returns the server's verification message and refer-a-friend balance. createRequest
 * wraps the code, and requestRaw adds the current session token and makes one call. The response
 * is emitted as received; when weNeedNewerVersion flags it, the Single emits null and the session
 * token is not updated.
 */
package com.garrevio.whitelabel.logic.usecases.refer;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCCheckMobileVerificationCode extends UseCase<UCCheckMobileVerificationCode.Request, UCCheckMobileVerificationCode.Response> {

    @Inject BusinessProfile businessProfile;
    @Inject MemberSummaryCache summaryCache;
    @Inject UserDetailsCache userDetailsCache;

    public UCCheckMobileVerificationCode(UseCaseDependencies dependencies) {
        super(dependencies, "checkMobileVerificationCode.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {

        request.sessionToken = this.sessionLazy.get().getSessionToken();

        debugRequest(request);

        return this.api.checkMobileVerificationCode(this.runtimeUrl(), request)
                .map(response -> {

                    debugResponse(response);

                    if(weNeedNewerVersion(response)){
                        return null;
                    }

                    updateSessionToken(response);

                    return response;
                });
    }

    /**
     * The code is passed through untouched, so any trimming or format check must happen before
     * this call.
     */
    public static Request createRequest(String verificationCode) {
        Request request = new Request();

        request.verificationCode = verificationCode;

        return request;
    }

    // JSON MODELS

    @SuppressWarnings("unused") /* published fields */
    public static final class Request {
        public String verificationCode;
        public String sessionToken;
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class Response extends BaseResponse {
        public Result result;

        /**
         * Here Result is nested inside Response, while the realex use cases declare it as a
         * sibling class.
         */
        public static final class Result extends BaseResult {
            public String verificationMessage;
            /**
             * This is a boxed Double, so it can be null when absent, and unboxing a null would
             * throw.
             */
            public Double referFriendBalance;
        }
    }
}
