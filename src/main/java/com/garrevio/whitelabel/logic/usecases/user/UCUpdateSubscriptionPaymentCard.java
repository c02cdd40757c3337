/*
 * Chooses the stored payment card that the subscription renews with, identified either by a Stripe
 * id or by a Realex reference. Each of the two factory methods sets only its own field and leaves
 * the other null. requestRaw then adds the session token and posts the request. A success returns
 * true without changing any cache, and a failure shows a fixed error dialog and returns false.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Select a subscription payment card for automatic renewal
 */
public class UCUpdateSubscriptionPaymentCard extends UseCase<UCUpdateSubscriptionPaymentCard.Request, Boolean> {

    @Inject
    StoreCache storeCache;

    public UCUpdateSubscriptionPaymentCard(UseCaseDependencies dependencies) {
        super(dependencies, "updateSubscriptionPaymentCard.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request requestData) {
        // The caller's Request is changed in place with the current session token.
        requestData.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(requestData);
        return api.updateSubscriptionPaymentCard(runtimeUrl(), requestData)
                .map(response -> {
                    debugResponse(response);

                    final boolean returnValue;
                    // A newer-version reply returns false without showing the card error dialog.
                    if (weNeedNewerVersion(response)) {
                        returnValue = false;
                    } else {
                        updateSessionToken(response);
                        if (response.result.status) {
                            returnValue = true;
                        } else {
                            // The dialog takes resource ids as Integer objects rather than
                            // resolved strings, and its text is the same whatever the server sent.
                            contextStack.submitDialog(DialogAction.getInstance(Integer.valueOf(R.string.subscription_payment_card_selection_error_dialog_title),
                                    Integer.valueOf(R.string.subscription_payment_card_selection_error_dialog_body)));
                            returnValue = false;
                        }
                    }
                    return returnValue;
                });
    }

    /**
     * Creates a request object for selecting a Stripe card.
     */
    public static Request createSelectStripeCardRequest(String stripeId) {
        Request request = new Request();
        // realexReference stays null, so only the Stripe identifier is sent.
        request.stripeId = stripeId;
        return request;
    }

    /**
     * Creates a request object for selecting a Realex card.
     */
    public static Request createSelectRealexCardRequest(String realexReference) {
        Request request = new Request();
        // stripeId stays null, so only the Realex reference is sent.
        request.realexReference = realexReference;
        return request;
    }


    /*-------------------------------------------

    REQUEST / RESPONSE

    -------------------------------------------*/

    public static final class Request {

        public String sessionToken;
        public String stripeId;
        public String realexReference;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    /**
     * Adds no fields; only the base status is read from the reply.
     */
    public static final class Result extends BaseResult {

    }
}
