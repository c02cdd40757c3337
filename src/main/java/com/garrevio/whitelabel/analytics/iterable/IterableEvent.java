/*
 * Base for Iterable analytics events. The constructor fills the injected IterableManager, and each
 * subclass first calls identifierValid, then builds its payload on the object from
 * createUserDataFields.
 */
package com.garrevio.whitelabel.analytics.iterable;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.iterable.IterableManager;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class IterableEvent {

    static final String EVENT_PARAM_EMAIL = "email";
    static final String EVENT_PARAM_USER_ID = "userId";

    @Inject
    IterableManager iterableManager;

    /**
     * Injection runs here, so every subclass constructor, even an empty one, has iterableManager
     * set through the implicit super call.
     */
    public IterableEvent() {
        DI.getAppComponent().inject(this);
    }

    protected boolean identifierValid() {
        return !iterableManager.getEmail().isEmpty() || !iterableManager.getUserId().isEmpty();
    }

    /**
     * Email wins when both are set. If both are empty the object stays empty, which
     * identifierValid screens out first.
     */
    protected JSONObject createUserDataFields() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        if (!iterableManager.getEmail().isEmpty()) {
            jsonObject.put(EVENT_PARAM_EMAIL, iterableManager.getEmail());
        } else if (!iterableManager.getUserId().isEmpty()) {
            jsonObject.put(EVENT_PARAM_USER_ID, iterableManager.getUserId());
        }
        return jsonObject;
    }
}
