package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

/**
 * Fetches the server basket of this session into the local basket. Emits true when the basket was
 * refreshed. Callers use it silently, so no dialog is shown on failure.
 */
public final class UCBasketGet extends UseCase<Void, Boolean> {

    @Inject Basket basket;

    public UCBasketGet(UseCaseDependencies deps) {
        super(deps, "getBasket.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void nothing) {
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        debugRequest(request);
        return api.basketGet(runtimeUrl(), request).map(response -> {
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
