package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.store.JDeliveryRedirect;

/**
 * The named site that takes a store's delivery orders instead of the app.
 */
public final class DeliveryRedirect {
    public final String name;
    public final String url;

    public DeliveryRedirect(JDeliveryRedirect jDeliveryRedirect) {
        this.name = jDeliveryRedirect.name;
        this.url = jDeliveryRedirect.url;
    }

    /**
     * True when both the name and the url are set and not empty.
     */
    public boolean isNonEmpty() {
        return name != null && !name.isEmpty() && url != null && !url.isEmpty();
    }
}
