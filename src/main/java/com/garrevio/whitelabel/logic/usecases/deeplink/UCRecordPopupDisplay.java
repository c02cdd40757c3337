/*
 * Tells the server that the popup for a campaign was shown. createRequest sets only the campaign
 * id; requestRaw adds the business id, profile id and push token, sends the request to the
 * recordPopupDisplay endpoint and maps the reply to a Boolean.
 */
package com.garrevio.whitelabel.logic.usecases.deeplink;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCRecordPopupDisplay extends UseCase<UCRecordPopupDisplay.Request, Boolean> {

    public static final class Request {

        public int businessId;
        public int appVersion = 3000603;
        public int appWhiteLabelProfileId;
        public int campaignId;
        public String registerId;
    }

    /**
     * Result has no fields of its own, so the reply carries only what BaseResponse and BaseResult
     * define.
     */
    public static final class Response  extends BaseResponse {
        public Result result;
    }

    public static final class Result extends BaseResult {

    }

    @Inject UserDetailsCache userDetailsCache;

    public UCRecordPopupDisplay(UseCaseDependencies dependencies) {
        super(dependencies, "recordPopupDisplay.json");

        DI.getAppComponent().inject(this);

    }

    @Override
    public Single<Boolean> requestRaw(Request request) {

        // Business id, profile id and push token are set here on each call, so callers only need
        // createRequest.
        request.businessId = constants.BUSINESS_ID;
        request.appWhiteLabelProfileId = 0;

        request.registerId = userDetailsCache.getFcmToken();

        debugRequest(request);

        return
                api.recordPopupDisplay(
                        runtimeUrl(),
                        request)
                        .map(response -> {
                            debugResponse(response);

                            // false means the version check rejected the reply; in that case the
                            // session token is left as it was.
                            if (weNeedNewerVersion(response))
                                return false;

                            updateSessionToken(response);
                            // true is returned once the version check passes; no status field of
                            // the reply is read.
                            return true;
                        });
    }

    public static Request createRequest(int campaignId) {

        Request request = new Request();
        request.campaignId = campaignId;
        return request;
    }
}
