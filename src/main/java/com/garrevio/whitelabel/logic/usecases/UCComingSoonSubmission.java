/*
 * Submits an email and postcode for the coming-soon form. Callers build the payload with
 * createRequest, and requestRaw then fills in the session token, business id and profile id before
 * sending. The mapped Single emits the parsed response, or null when weNeedNewerVersion reports
 * true; in that case updateSessionToken is skipped.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;

import javax.inject.Inject;

import rx.Single;

public final class UCComingSoonSubmission extends UseCase<UCComingSoonSubmission.Request, UCComingSoonSubmission.Response> {

    //region - injection
    @Inject WhitelabelApp app;
    //endregion

    public UCComingSoonSubmission(UseCaseDependencies di) {
        super(di, "comingSoonSubmission.json");
        DI.getAppComponent().inject(this);
    }


    //region - request and response
    public static final class Request {
        public String sessionToken;
        public int businessId;
        public int appWhiteLabelProfileId;
        // request specific parameters (not included in all requests)
        public String email;
        public String postcode;
    }

    /**
     * Holds per-field error text from the result; only an email entry is mapped.
     */
    public static final class JError {
        public String email;
    }

    public static final class Result extends BaseResult {
        public JError errors;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }
    //endregion

    //region - request block
    @Override
    public Single<Response> requestRaw(Request rawRequest) {
        // The caller's request object is changed in place, so a reused instance picks up the
        // current token on each call.
        rawRequest.sessionToken = sessionLazy.get().getSessionToken();
        rawRequest.businessId = constants.BUSINESS_ID;
        rawRequest.appWhiteLabelProfileId = 0;

        debugRequest(rawRequest);
        return api.comingSoonSubmission(runtimeUrl(), rawRequest).map(response -> {
            debugResponse(response);

            // Callers must handle a null emission, which marks the outdated-version case and not a
            // failed submission.
            if (weNeedNewerVersion(response)) {
                return null;
            } else {
                updateSessionToken(response);
                return response;
            }
        });
    }
    //endregion

    //region - methods

    public static Request createRequest(String email, String postcode) {
        final Request r = new Request();
        r.email = email;
        r.postcode = postcode;

        return r;
    }
    //endregion



}
