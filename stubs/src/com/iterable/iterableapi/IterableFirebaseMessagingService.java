// Stand-in for com.iterable:iterableapi (not served by the registry here): the two static hooks
// the app's own Firebase service calls.
package com.iterable.iterableapi;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class IterableFirebaseMessagingService {
    /** The new token is registered for the current user, as the SDK does. */
    public static void handleTokenRefresh() {
        IterableApi.getInstance().registerForPush();
    }

    /** True when the push came from Iterable (it carries the "itbl" payload); nothing is shown. */
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        return remoteMessage.getData().containsKey("itbl");
    }
}
