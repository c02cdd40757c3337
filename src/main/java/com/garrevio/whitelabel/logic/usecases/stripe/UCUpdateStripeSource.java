/*
 * Adds, replaces or removes a legacy Stripe source for a store through api.updateStripeSource,
 * using source identifiers in place of payment-method ones. createAddCardRequest sets only
 * sourceIdentifier, createDeleteCardRequest only detachSourceIdentifier, and
 * createUpdateCardRequest both. requestRaw attaches the session token and yields null when
 * weNeedNewerVersion reports true; otherwise it updates the session token and emits the Response.
 * getErrorMessage maps a card error code to a display sentence.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCUpdateStripeSource extends UseCase<UCUpdateStripeSource.Request, UCUpdateStripeSource.Response> {

    @Inject
    StoreCache storeCache;

    @Inject
    PaymentsMethodsCache paymentsMethodsCache;

    public UCUpdateStripeSource(UseCaseDependencies deps) {
        super(deps, "updateStripeSource.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request req) {
        req.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(req);
        return api.updateStripeSource(runtimeUrl(), req).map(res -> {
            debugResponse(res);
            if (weNeedNewerVersion(res)) {
                // Null is the only signal for this case; no exception reaches the subscriber.
                return null;
            } else {
                updateSessionToken(res);
                return res;
            }
        });
    }

    public static final class Request {
        public int storeId;
        public String sourceIdentifier;
        public String detachSourceIdentifier;

        public String sessionToken;
    }

    /**
     * Unlike the payment-method Result, this one carries an error with type and code strings.
     */
    public static final class Error {
        public String type;
        public String code;
    }

    public static final class Result extends BaseResult {
        public Error error;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static Request createAddCardRequest(int storeId, String sourceIdentifier) {
        Request req = new Request();
        req.storeId = storeId;
        req.sourceIdentifier = sourceIdentifier;
        return req;
    }

    /**
     * Both identifiers go in one request: the new source to attach and the old one to detach.
     */
    public static Request createUpdateCardRequest(int storeId, String sourceIdentifier, String detachSourceIdentifier) {
        Request req = new Request();
        req.storeId = storeId;
        req.sourceIdentifier = sourceIdentifier;
        req.detachSourceIdentifier = detachSourceIdentifier;
        return req;
    }

    public static Request createDeleteCardRequest(int storeId, String detachSourceIdentifier) {
        Request req = new Request();
        req.storeId = storeId;
        req.detachSourceIdentifier = detachSourceIdentifier;
        return req;
    }

    /**
     * Same mapping as the payment-method variant: an exact, case-sensitive match on the listed
     * codes, with paired codes sharing a sentence. A null or any other code gives the generic
     * sentence; for example "incorrect_zip" returns the billing-address message, while
     * "INVALID_CVC" returns the generic one.
     */
    public static String getErrorMessage(String code) {
        if (code != null) {
            switch (code) {
                case "incorrect_number":
                case "invalid_number":
                    return "The card number is invalid.";
                case "invalid_expiry_month":
                case "invalid_expiry_year":
                    return "The expiry date is invalid.";
                case "incorrect_zip":
                    return "The billing address is not compatible with this card. Please review address.";
                case "card_declined":
                    return "The card was declined.";
                case "invalid_cvc":
                    return "The security code is invalid.";
            }
        }
        return "An issue was detected whilst trying to associate your card details.";
    }
}
