/*
 * Fetches the saved Square cards for a store and converts the wire records into SquareCard models.
 * requestRaw builds a Request from the store id and the current session token and sends it. The
 * reply then goes through the shared version check and session token update before it is passed
 * on. convertResult is a separate static step that the caller applies to Result.cards.
 */
package com.garrevio.whitelabel.logic.usecases.square;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.payments.SquareCard;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCGetSquareCards extends UseCase<Integer, UCGetSquareCards.Response> {

    @Inject
    StoreCache storeCache;

    public UCGetSquareCards(UseCaseDependencies dependencies) {
        super(dependencies, "squareListCards.json");
        // Fills the injected storeCache field here in the constructor, so it is set before any
        // request runs.
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Integer storeId) {

        Request gr = new Request();
        gr.sessionToken = sessionLazy.get().getSessionToken();
        gr.storeId = storeId;


        debugRequest(gr);

        return api.getSquareCards(runtimeUrl(), gr)
                .map(r -> {
                    debugResponse(r);
                    // A reply that fails the version check is emitted as null, and the session
                    // token is not updated from it.
                    if (weNeedNewerVersion(r)) return null;
                    updateSessionToken(r);
                    return r;
                });
    }

    public static SquareCard[] convertResult(JSquareCard[] cards) {
        // Null or empty input gives null rather than an empty array; two cards give a two-element
        // array in the same order.
        if (cards == null || cards.length <= 0) {
            return null;
        }
        SquareCard[] scards = new SquareCard[cards.length];
        for (int i = 0; i < scards.length; i++) {
            scards[i] = new SquareCard(cards[i]);
        }
        return scards;
    }

    public final static class Request {

        public String sessionToken;

        public int storeId;
    }

    public final static class JSquareCard {
        public String last_digits;
        public String expiry_date;
        public String id;
        public String brand;
    }

    public final static class Result extends BaseResult {
        /**
         * This is also the card type of UCSquareAddCard's Result, so changing it changes both
         * replies.
         */
        public JSquareCard[] cards;
    }

    public final static class Response extends BaseResponse {
        public Result result;
    }
}
