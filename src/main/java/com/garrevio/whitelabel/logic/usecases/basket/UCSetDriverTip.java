package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

/**
 * Sets the driver tip of the basket's delivery. The tip panel sends a value after each pause in
 * tapping, so a refusal emits false without a dialog; the panel then shows the basket's tip again.
 */
public final class UCSetDriverTip extends UseCase<UCSetDriverTip.Request, Boolean> {

    @Inject Session session;
    @Inject Basket basket;

    public UCSetDriverTip(UseCaseDependencies deps) {
        super(deps, "setDriverTip.json");
        DI.getAppComponent().inject(this);
    }

    public static Request createRequest(double driverTip) {
        Request request = new Request();
        request.driverTip = driverTip;
        return request;
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {
        request.sessionToken = session.getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        debugRequest(request);
        return api.setDriverTip(runtimeUrl(), request).map(response -> {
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

        public double driverTip;
    }
}
