/*
 * Saves a new Square card for a store with two chained calls. It first fetches a nonce from a
 * separate endpoint, writes it into the caller's Request, and only then posts that request. The
 * reply gets the same version check and session token update as the other square use cases, and it
 * lists cards as JSquareCard records.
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

public class UCSquareAddCard extends UseCase<UCSquareAddCard.Request, UCSquareAddCard.Response> {

    @Inject
    StoreCache storeCache;

    public UCSquareAddCard(UseCaseDependencies dependencies) {
        super(dependencies, "squareAddCard.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request r) {

        // The caller's Request is changed in place; createRequest leaves sessionToken and nonce
        // empty for this method to fill.
        r.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(r);

        return api.getNonce(nonceUrl())
                .flatMap(nonceResponse -> {
                    // The nonce is set inside flatMap, before squareAddCard, because the request
                    // is sent only after the nonce reply arrives, so the earlier debugRequest logs
                    // it without a nonce.
                    r.nonce = nonceResponse.result.nonce;
                    return api.squareAddCard(runtimeUrl(), r);
                })
                .map(response -> {
                    debugResponse(response);
                    if (weNeedNewerVersion(response)) return null;
                    updateSessionToken(response);
                    return response;
                });
    }

    public static Request createRequest(int storeId, String cardNonce) {
        Request gr = new Request();
        gr.storeId = storeId;
        gr.cardNonce = cardNonce;
        return gr;
    }

    public final static class Request {
        public String cardNonce;
        public int storeId;
        public String sessionToken;
        public String nonce;
    }

    public final static class Result extends BaseResult {
        public UCGetSquareCards.JSquareCard[] cards;
    }

    public final static class Response extends BaseResponse {
        public Result result;
    }
}
