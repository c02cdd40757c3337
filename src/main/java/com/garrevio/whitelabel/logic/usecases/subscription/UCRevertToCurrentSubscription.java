/*
 * Asks the server to revert the subscription, sending the session token and device id, and maps
 * the reply to a Boolean. A successful reply's basket is loaded into the injected Basket before
 * true is emitted. A failed status shows a generic error dialog and emits false. A reply that
 * needs a newer app version emits false before the session token or the basket is touched.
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
 * Drops the basket's unsaved subscription changes and restores the saved subscription into the
 * basket. Emits true when the server reverted it.
 */
public final class UCRevertToCurrentSubscription extends UseCase<Void, Boolean> {

    @Inject Basket basket;

    public UCRevertToCurrentSubscription(UseCaseDependencies deps) {
        super(deps, "revertToCurrentSubscription.json");
        // Fills basket before the object is used; without it the success branch would dereference
        // null.
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void nothing) {
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        debugRequest(request);
        return api.revertToCurrentSubscription(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            if (weNeedNewerVersion(response)) return false;
            // Done ahead of the status test, so a failed revert still stores the new token.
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
