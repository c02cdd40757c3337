/*
 * Reports a menu item detail view to Iterable with the store ID, item ID and name, after the
 * shared identifier check.
 */
package com.garrevio.whitelabel.analytics.iterable;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class IterableViewMenuItemEvent extends IterableEvent {

    private final String EVENT_PARAM_EVENT_VIEW_MENU_ITEM = "viewMenuItemDetail";
    private final String EVENT_PARAM_STORE_ID = "storeId";
    private final String EVENT_PARAM_ITEM_ID = "itemId";
    private final String EVENT_PARAM_ITEM_NAME = "name";

    /**
     * The empty body still runs the base constructor, so injection happens before logEvent.
     */
    public IterableViewMenuItemEvent() {

    }

    /**
     * The payload matches the category event, apart from itemId and the event name. Without an
     * email or user ID it warns and returns, so nothing is sent.
     */
    public void logEvent(int storeId, int itemId, String name) {
        if (!identifierValid()) {
            Timber.w("Iterable User data not set. Event not tracked by Iterable!");
            return;
        }

        try {
            final JSONObject jsonObject = createUserDataFields();
            jsonObject.put(EVENT_PARAM_STORE_ID, storeId);
            jsonObject.put(EVENT_PARAM_ITEM_ID, itemId);
            jsonObject.put(EVENT_PARAM_ITEM_NAME, name);
            iterableManager.trackEvent(new Event(EVENT_PARAM_EVENT_VIEW_MENU_ITEM, jsonObject));
        } catch (JSONException e) {
            Timber.e(e);
        }
    }
}
