/*
 * Adds a card to a store's Realex card list in two network steps. It first fetches a nonce from
 * nonceUrl() and writes it into the Request, then posts the Request to the "realexAddCard.json"
 * endpoint. createRequest packs the raw card fields into a JCardForm nested under the Request, and
 * requestRaw writes the current session token before either call. The final response is emitted
 * unless weNeedNewerVersion flags it; then the Single emits null and the session token is left as
 * is.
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

public class UCRealexAddCard extends UseCase<UCRealexAddCard.Request, UCRealexAddCard.Response> {

    @Inject StoreCache storeCache;

    public UCRealexAddCard(UseCaseDependencies dependencies) {
        super(dependencies, "realexAddCard.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {

        request.sessionToken = this.sessionLazy.get().getSessionToken();

        debugRequest(request);

        // The add-card call is built inside flatMap, so it is made only after the nonce response
        // arrives. A failed nonce fetch fails the whole Single without posting the card.
        return this.api.getNonce(nonceUrl())
                .flatMap(nonceResponse -> {

                    // This changes the caller's Request, so a reused object keeps this nonce until
                    // the next call replaces it.
                    request.nonce = nonceResponse.result.nonce;

                    return this.api.realexAddCard(runtimeUrl(), request);
                })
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
     * All card fields are copied as given, with no checks. The expiry month and year travel as
     * separate strings.
     */
    public static Request createRequest(int storeId, String cardnumber, String cardholder, String expirydate_mm,
                                        String expirydate_yy, String address1, String postcode, String country_code) {
        JCardForm form = new JCardForm();

        form.cardnumber = cardnumber;
        form.cardholder = cardholder;
        form.expirydate_mm = expirydate_mm;
        form.expirydate_yy = expirydate_yy;
        form.address1 = address1;
        form.postcode = postcode;
        form.country_code = country_code;

        Request request = new Request();

        request.storeId = storeId;
        request.form = form;

        return request;
    }

    // JSON MODELS

    @SuppressWarnings("unused") /* published fields */
    public static final class Request {
        public int storeId;
        public String nonce;
        public JCardForm form;
        public String sessionToken;
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class JCardForm {
        public String cardnumber, cardholder, expirydate_mm, expirydate_yy;
        public String address1, postcode, country_code;
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class Result extends BaseResult {
        public String error;
        public String[] errors;
        public int card_id;
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class Response extends BaseResponse {
        public Result result;
    }
}
