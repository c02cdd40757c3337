/*
 * Fetches the saved Realex cards for a store from the "realexListCards.json" endpoint and turns
 * the raw JSON cards into RealexCard models. A caller builds a Request with createRequest and
 * passes it to requestRaw, which writes the current session token onto it before sending. The
 * caller can then pass Result.cards to convertResult. The response is emitted unchanged unless
 * weNeedNewerVersion flags it; in that case the Single emits null and updateSessionToken is not
 * called.
 */
package com.garrevio.whitelabel.logic.usecases.realex;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.payments.RealexCard;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCGetRealexCards extends UseCase<UCGetRealexCards.Request, UCGetRealexCards.Response> {

    @Inject StoreCache storeCache;

    public UCGetRealexCards(UseCaseDependencies dependencies) {
        super(dependencies, "realexListCards.json");
        // Injection runs after the base constructor returns, so the injected fields are still
        // unset while super(...) executes.
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {

        // This overwrites any token already on the caller's Request, so the caller's object is
        // changed rather than copied.
        request.sessionToken = this.sessionLazy.get().getSessionToken();

        debugRequest(request);

        return this.api.getRealexCards(runtimeUrl(), request)
                .map(response -> {

                    debugResponse(response);

                    // A response flagged as outdated maps to null, so subscribers must handle a
                    // null Response; the session token is also left unchanged.
                    if(weNeedNewerVersion(response)){
                        return null;
                    }

                    updateSessionToken(response);

                    return response;
                });
    }


    /**
     * @return null if cards == null or empty array, otherwise array of non-null domain model cards corresponding to cards
     */
    public static RealexCard[] convertResult(JRealexCard[] cards) {
        // Both null and a zero-length array give null, never an empty array. For example, three
        // JSON cards give a three-element RealexCard array in the same order.
        if (cards == null || cards.length <= 0) {
            return null;
        }

        int length = cards.length;
        RealexCard[] converted = new RealexCard[length];

        for (int i = 0; i < length; i++) {
            converted[i] = new RealexCard(cards[i]);
        }


        return converted;
    }

    /**
     * storeId is unboxed into the int field, so a null storeId throws a NullPointerException.
     */
    public static Request createRequest(Integer storeId) {
        return createRequest(storeId, false);
    }

    public static Request createRequest(Integer storeId, boolean returnSelectedSource) {
        Request request = new Request();

        request.storeId = storeId;

        // When false is passed, returnSelectedSource stays null rather than being set to false.
        if (returnSelectedSource) {
            request.returnSelectedSource = true;
        }

        return request;
    }


    // JSON MODELS

    @SuppressWarnings("unused") /* published fields */
    public static final class Request {
        public int storeId;
        public Boolean returnSelectedSource;
        public String sessionToken;
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class JRealexCard {
        public int id, member_id;
        public String merchant_id, realex_merchant_id, account, card_ref, last_digits;
        public String expiry_date, brand;
        public String address1, postcode, country_code;
        public String created_at, updated_at;
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class Result extends BaseResult {
        public JRealexCard[] cards;
        public String selectedSource;
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class Response extends BaseResponse {
        public Result result;
    }
}
