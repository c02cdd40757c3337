package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

/**
 * Empties the server basket of this session. Emits true when the server has cleared it, and the
 * local basket is then replaced by the (empty) copy in the reply. No dialog is shown on failure.
 */
public final class UCBasketClear extends UseCase<Void, Boolean> {

    @Inject Basket basket;

    public UCBasketClear(UseCaseDependencies deps) {
        super(deps, "clearBasket.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void nothing) {
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        debugRequest(request);
        return api.basketClear(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            if (weNeedNewerVersion(response)) return false;
            updateSessionToken(response);
            if (response.result.status) {
                basket.setFromJson(response.result.basket);
                return true;
            }
            return false;
        });
    }

    public static final class Request {
        public String sessionToken;
        public String deviceIdentifier;
        String orderChannel = "android";
    }
}
