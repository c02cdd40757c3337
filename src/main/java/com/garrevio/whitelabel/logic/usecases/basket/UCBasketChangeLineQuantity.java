/*
 * Sends a quantity change for an existing basket line and maps the reply to a Boolean, with the
 * same success, basket and dialog handling as the item variant. It has no separate body type:
 * requestRaw writes the session token, profile id, device id and prior-order flag into the
 * caller's Request and sends that same object.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.util.Objects;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketChangeLineQuantity extends UseCase<UCBasketChangeLineQuantity.Request, Boolean> {

    @Inject Session session;
    @Inject Basket basket;
    @Inject UserDetailsCache userDetailsCache;
    @Inject WhitelabelApp app;

    public UCBasketChangeLineQuantity(UseCaseDependencies deps) {
        super(deps, "changeBasketLineQuantity.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {
        // The caller's Request is changed in place, so reusing one object across calls overwrites
        // these fields each time; the token comes from the injected Session, not from sessionLazy.
        request.sessionToken = session.getSessionToken();
        Objects.requireNonNull(constants);
        request.appWhiteLabelProfileId = 0;
        request.deviceIdentifier = constants.DEVICE_ID;
        request.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
        debugRequest(request);
        return api.basketChangeLineQuantity(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            // Exits with false before the session token or basket is touched.
            if (weNeedNewerVersion(response)) return false;
            updateSessionToken(response);
            if (response.result.status) {
                basket.setFromJson(response.result.basket);
                return true;
            }
            if ("INSUFFICIENT_STOCK".equals(response.result.message)) {
                contextStack.submitDialog(DialogAction.getInstance(
                        R.string.basket_dialog_insufficient_stock_title,
                        R.string.basket_dialog_insufficient_stock_body));
                // This early return keeps the insufficient-stock case from reaching the
                // message-detail dialogs below.
                return false;
            }
            final String messageDetail = response.result.messageDetail;
            // A missing or empty detail still shows the insufficient-stock dialog; otherwise the
            // detail is shown under the general error header.
            if(messageDetail==null || messageDetail.isEmpty()) {
                contextStack.submitDialog(DialogAction.getInstance(
                        R.string.basket_dialog_insufficient_stock_title,
                        R.string.basket_dialog_insufficient_stock_body));
            } else {
                contextStack.submitDialog(
                        DialogAction.getInstance(
                                app.getString(R.string.error_general_header),
                                messageDetail));
            }
            return false;
        });
    }

    /**
     * Serves as both input and request body: callers set quantityChange and basketLineId, and
     * requestRaw fills the rest.
     */
    public static final class Request {
        public String sessionToken;
        public int appWhiteLabelProfileId;
        public String deviceIdentifier;
        public boolean orderPlacedPreviously;
        String orderChannel = "android";

        public int quantityChange;
        public int basketLineId;
    }
}
