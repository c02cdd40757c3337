// Stand-in for com.iterable:iterableapi (Iterable SDK 3.4.x), which no registry here serves.
// It keeps what the app gives it and hands app links to the configured IterableUrlHandler, so the
// app's own deep-link code runs; nothing is sent to Iterable.
package com.iterable.iterableapi;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IterableApi {
    private static final IterableApi sharedInstance = new IterableApi();

    private Context context;
    private String apiKey;
    private IterableConfig config = new IterableConfig.Builder().build();
    private String email;
    private String userId;
    private boolean pushRegistered;
    private final JSONObject userFields = new JSONObject();
    private final List<JSONObject> trackedEvents = new ArrayList<>();
    private final IterableInAppManager inAppManager = new IterableInAppManager();

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        sharedInstance.context = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
        sharedInstance.config = config != null ? config : new IterableConfig.Builder().build();
    }

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    /** Returns what the url handler answers; false for an empty link or without a handler. */
    public boolean handleAppLink(String uri) {
        if (uri == null || uri.isEmpty() || config.urlHandler == null) return false;
        return config.urlHandler.handleIterableURL(Uri.parse(uri), new IterableActionContext());
    }

    public void track(String eventName, JSONObject dataFields) {
        JSONObject event = new JSONObject();
        try {
            event.put("eventName", eventName);
            event.put("dataFields", dataFields);
        } catch (JSONException ignored) {
        }
        synchronized (trackedEvents) {
            trackedEvents.add(event);
        }
    }

    public void updateUser(JSONObject dataFields, boolean mergeNestedObjects) {
        synchronized (userFields) {
            for (Iterator<String> keys = dataFields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    userFields.put(key, dataFields.get(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /** As in the SDK, setting a user id clears the email and the other way round. */
    public void setUserId(String userId) {
        this.userId = userId;
        this.email = null;
    }

    public void setEmail(String email) {
        this.email = email;
        this.userId = null;
    }

    public void registerForPush() {
        pushRegistered = email != null || userId != null;
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }
}
