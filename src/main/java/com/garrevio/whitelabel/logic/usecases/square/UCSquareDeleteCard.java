/*
 * Deletes one saved Square card for a store. createRequest builds the request from the store id
 * and card id, and requestRaw adds the session token, posts the request, and applies the shared
 * version check and token update to the reply.
 */
package com.garrevio.whitelabel.logic.usecases.square;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCSquareDeleteCard extends UseCase<UCSquareDeleteCard.Request, UCSquareDeleteCard.Response> {

    @Inject
    StoreCache storeCache;

    public UCSquareDeleteCard(UseCaseDependencies dependencies) {
        super(dependencies, "squareDeleteCard.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {

        request.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(request);

        return api.squareDeleteCard(runtimeUrl(), request)
                .map(r -> {
                    debugResponse(r);
                    // When the version check fails the reply becomes null and the token update is
                    // skipped.
                    if (weNeedNewerVersion(r)) return null;
                    updateSessionToken(r);
                    return r;
                });
    }

    public static Request createRequest(int storeId, String card_id) {
        Request gr = new Request();
        gr.storeId = storeId;
        gr.card_id = card_id;
        return gr;
    }

    public final static class Request {
        public String card_id;
        public int storeId;
        public String sessionToken;
    }

    /**
     * Empty, so a successful reply carries nothing beyond what BaseResult and BaseResponse hold.
     */
    public final static class Result extends BaseResult {
    }

    public final static class Response extends BaseResponse {
        public Result result;
    }
}
