/*
 * Reports the basket total to Iterable as a viewBasket event, with the user field from the base
 * class.
 */
package com.garrevio.whitelabel.analytics.iterable;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class IterableViewCartEvent extends IterableEvent {

    private final String EVENT_PARAM_EVENT_VIEW_BASKET = "viewBasket";
    private final String EVENT_PARAM_BASKET_TOTAL = "basketTotal";

    /**
     * The empty body still runs IterableEvent's constructor, which injects iterableManager.
     */
    public IterableViewCartEvent() {

    }

    /**
     * Exits with a warning when no identifier is set. A NaN or infinite total makes put throw, so
     * the event is logged as an error and not tracked.
     */
    public void logEvent(double basketTotal) {
        if (!identifierValid()) {
            Timber.w("Iterable User data not set. Event not tracked by Iterable!");
            return;
        }

        try {
            final JSONObject jsonObject = createUserDataFields();
            jsonObject.put(EVENT_PARAM_BASKET_TOTAL, basketTotal);
            iterableManager.trackEvent(new Event(EVENT_PARAM_EVENT_VIEW_BASKET, jsonObject));
        } catch (JSONException e) {
            Timber.e(e);
        }
    }
}
