/*
 * Deletes one saved Realex card, named by card_id within a store, through the
 * "realexDeleteCard.json" endpoint. createRequest fills storeId and card_id, and requestRaw adds
 * the current session token before making a single call. Result adds no fields to BaseResult. A
 * response flagged by weNeedNewerVersion is emitted as null without updating the session token.
 */
package com.garrevio.whitelabel.logic.usecases.realex;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCRealexDeleteCard extends UseCase<UCRealexDeleteCard.Request, UCRealexDeleteCard.Response> {

    @Inject StoreCache storeCache;

    public UCRealexDeleteCard(UseCaseDependencies dependencies) {
        super(dependencies, "realexDeleteCard.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {

        request.sessionToken = this.sessionLazy.get().getSessionToken();

        debugRequest(request);

        // This is one call with no nonce step, unlike adding a card.
        return this.api.realexDeleteCard(runtimeUrl(), request)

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
     * Both ids are plain ints with no range check, so a 0 is sent as is.
     */
    public static Request createRequest(int storeId, int card_id) {
        Request request = new Request();

        request.storeId = storeId;
        request.card_id = card_id;

        return request;
    }

    // JSON MODELS

    @SuppressWarnings("unused") /* published fields */
    public static final class Request {
        public int storeId;
        public int card_id;
        public String sessionToken;
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class Result extends BaseResult {
        // no vars
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class Response extends BaseResponse {
        public Result result;
    }
}
