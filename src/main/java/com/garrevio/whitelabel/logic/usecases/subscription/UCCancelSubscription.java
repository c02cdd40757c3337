/*
 * Sends the session token and device id to the cancel endpoint and turns the reply into a Boolean.
 * On success, the reply's basket replaces the injected Basket's contents and true is emitted. On a
 * server failure, a generic error dialog is raised and false is emitted. When the reply says a
 * newer app version is needed, false is emitted and nothing else changes.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

/**
 * Cancels the member's subscription. Emits true when the server cancelled it; the basket then
 * holds no subscription.
 */
public final class UCCancelSubscription extends UseCase<Void, Boolean> {

    @Inject Basket basket;

    public UCCancelSubscription(UseCaseDependencies deps) {
        super(deps, "cancelSubscription.json");
        // Must run here, before any requestRaw call, because the success branch writes to basket.
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void nothing) {
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        debugRequest(request);
        return api.cancelSubscription(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            if (weNeedNewerVersion(response)) return false;
            // Runs before the status check, so the token is refreshed when the cancel fails too.
            updateSessionToken(response);
            if (response.result.status) {
                basket.setFromJson(response.result.basket);
                return true;
            }
            contextStack.submitDialog(DialogAction.getInstance(
                    R.string.error_general_header, R.string.error_general_body));
            return false;
        });
    }

    public static final class Request {
        public String sessionToken;
        public String deviceIdentifier;
        String orderChannel = "android";
    }
}
