/*
 * Adds, replaces or removes a saved Stripe payment method for a store through
 * api.updateStripePaymentMethod. The three factories differ only in which identifiers they set:
 * add sets paymentMethodIdentifier, delete sets detachPaymentMethodIdentifier, and update sets
 * both. Any identifier a factory does not set stays null. requestRaw adds the session token and
 * yields null when weNeedNewerVersion reports true; otherwise it updates the session token and
 * returns the Response without checking its status. getErrorMessage turns a card error code into
 * user-facing text.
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

public class UCUpdateStripePaymentMethod extends UseCase<UCUpdateStripePaymentMethod.Request, UCUpdateStripePaymentMethod.Response> {

    @Inject
    StoreCache storeCache;

    @Inject
    PaymentsMethodsCache paymentsMethodsCache;

    public UCUpdateStripePaymentMethod(UseCaseDependencies deps) {
        super(deps, "updateStripePaymentMethod.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request req) {
        req.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(req);
        return api.updateStripePaymentMethod(runtimeUrl(), req).map(res -> {
            debugResponse(res);
            if (weNeedNewerVersion(res)) {
                // Callers must handle a null emission separately from a Response whose result
                // reports failure.
                return null;
            } else {
                updateSessionToken(res);
                return res;
            }
        });
    }

    public static final class Request {
        public int storeId;
        public String paymentMethodIdentifier;
        public String detachPaymentMethodIdentifier;

        public String sessionToken;
    }

    /**
     * Declares no fields beyond those inherited from BaseResult.
     */
    public static final class Result extends BaseResult {
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static Request createAddCardRequest(int storeId, String paymentMethodIdentifier) {
        Request req = new Request();
        req.storeId = storeId;
        req.paymentMethodIdentifier = paymentMethodIdentifier;
        return req;
    }

    /**
     * Attaches the new method and detaches the old one in a single request.
     */
    public static Request createUpdateCardRequest(int storeId, String paymentMethodIdentifier, String detachPaymentMethodIdentifier) {
        Request req = new Request();
        req.storeId = storeId;
        req.paymentMethodIdentifier = paymentMethodIdentifier;
        req.detachPaymentMethodIdentifier = detachPaymentMethodIdentifier;
        return req;
    }

    public static Request createDeleteCardRequest(int storeId, String detachPaymentMethodIdentifier) {
        Request req = new Request();
        req.storeId = storeId;
        req.detachPaymentMethodIdentifier = detachPaymentMethodIdentifier;
        return req;
    }

    /**
     * Codes are compared case-sensitively, paired codes share a message, and a null or unlisted
     * code falls through to the generic sentence. Example: "invalid_expiry_year" returns the
     * expiry message, while "expired_card" returns the generic one.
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
