/*
 * Asks the server to drop the coupon for the current session and device and, on success, rebuilds
 * the shared Basket from the reply's basket JSON. The Void argument is never read, so null is all
 * a caller can pass.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

/**
 * Removes the applied coupon from the basket. Emits true when the server removed it.
 */
public final class UCBasketRemoveCoupon extends UseCase<Void, Boolean> {

    @Inject Basket basket;

    public UCBasketRemoveCoupon(UseCaseDependencies deps) {
        super(deps, "removeCoupon.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void nothing) {
        Request request = new Request();
        // The token is read through sessionLazy when the request is built, so the current token is
        // sent rather than one captured at construction.
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        debugRequest(request);
        return api.basketRemoveCoupon(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            // A reply needing a newer version stops here with false, before the token update and
            // without any dialog.
            if (weNeedNewerVersion(response)) return false;
            updateSessionToken(response);
            if (response.result.status) {
                // The basket is replaced only on success; a refusal leaves its contents as they
                // were.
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
