/*
 * Asks the backend, via api.createStripeSetupIntent, to create a Stripe setup intent for a store
 * and payment method, and returns the deserialized Response. The caller supplies storeId and
 * paymentMethod through createRequest. requestRaw adds the session token, the configured return
 * URL and a fixed usage value before sending. It yields null when weNeedNewerVersion reports true;
 * otherwise it updates the session token and passes the whole Response through without checking
 * the result's status.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCCreateStripeSetupIntent extends UseCase<UCCreateStripeSetupIntent.Request, UCCreateStripeSetupIntent.Response> {

    @Inject
    StoreCache storeCache;

    @Inject
    Constants constants;

    @Inject
    PaymentsMethodsCache paymentsMethodsCache;

    public UCCreateStripeSetupIntent(UseCaseDependencies deps) {
        super(deps, "createStripeSetupIntent.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request req) {
        req.sessionToken = sessionLazy.get().getSessionToken();
        // Return URL and usage are set on every call, so any values the caller put in these fields
        // are replaced.
        req.stripeReturnURL = constants.STRIPE_RETURN_URL;
        req.usage = "on_session";
        debugRequest(req);
        return api.createStripeSetupIntent(runtimeUrl(), req).map(res -> {
            debugResponse(res);
            if (weNeedNewerVersion(res)) {
                // Null is emitted instead of an error, so subscribers must null-check the value.
                return null;
            } else {
                updateSessionToken(res);
                return res;
            }
        });
    }

    public static final class Request {
        public int storeId;
        public String paymentMethod;
        public String usage; // like "on_session"

        public String sessionToken;
        public String stripeReturnURL;
    }

    public static final class JMetaData {
    }

    public static final class JPaymentMethodOptionsCard {
    }

    public static final class JPaymentMethodOptions {
    }

    public static final class JNextActionRedirectToURL {
    }

    public static final class JNextAction {
    }

    /**
     * Only status and client_secret are read from the setup intent; the J-prefixed classes above
     * declare no fields.
     */
    public static final class JSetupIntent {
        public String status;
        public String client_secret;
    }

    public static final class Result extends BaseResult {
        public JSetupIntent setupIntent;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final String NEXT_ACTION_REDIRECT_TO_URL = "redirect_to_url";

    /**
     * Leaves usage, stripeReturnURL and sessionToken null; requestRaw fills them before sending.
     */
    public static Request createRequest(int storeId, String paymentMethod) {
        Request req = new Request();
        req.storeId = storeId;
        req.paymentMethod = paymentMethod;
        return req;
    }
}
