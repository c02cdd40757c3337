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
 * Adds or removes an optional surcharge, picked by its type id, on the basket. The caller's Request
 * is filled in place with the session token and device id. Emits true when the server toggled it.
 */
public final class UCBasketToggleSurcharge extends UseCase<UCBasketToggleSurcharge.Request, Boolean> {

    @Inject Basket basket;

    public UCBasketToggleSurcharge(UseCaseDependencies deps) {
        super(deps, "toggleSurcharge.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(UCBasketToggleSurcharge.Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        debugRequest(request);
        return api.basketToggleSurcharge(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            if (weNeedNewerVersion(response)) return false;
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

        public int surcharge_type_id;
    }
}
