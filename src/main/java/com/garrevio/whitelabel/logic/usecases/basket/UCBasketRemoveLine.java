/*
 * Posts the id of the basket line to drop, with the session token and device id, and on success
 * rebuilds the shared Basket from the reply's basket JSON. Unlike the other basket use cases here,
 * it reads the token from a Session injected at construction rather than through sessionLazy.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

/**
 * Removes one basket line, whatever its quantity. Emits true once the server has processed the
 * removal.
 */
public final class UCBasketRemoveLine extends UseCase<Integer, Boolean> {

    @Inject Session session;
    @Inject Basket basket;

    public UCBasketRemoveLine(UseCaseDependencies deps) {
        super(deps, "removeBasketLine.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Integer lineId) {
        Request request = new Request();
        request.sessionToken = session.getSessionToken();
        // The id is copied in without any check against the basket's current lines.
        request.basketLineId = lineId;
        request.deviceIdentifier = constants.DEVICE_ID;
        debugRequest(request);
        return api.basketRemoveLine(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            // Checked before updateSessionToken, so a newer-version reply neither updates the
            // token nor shows the dialog.
            if (weNeedNewerVersion(response)) return false;
            updateSessionToken(response);
            if (response.result.status) {
                basket.setFromJson(response.result.basket);
                return true;
            }
            // Reached only when the reply is current but its status is false; the basket is left
            // unchanged.
            contextStack.submitDialog(DialogAction.getInstance(
                    R.string.error_general_header, R.string.error_general_body));
            return false;
        });
    }

    public static final class Request {
        public String sessionToken;
        public String deviceIdentifier;
        String orderChannel = "android";

        public Integer basketLineId;
    }
}
