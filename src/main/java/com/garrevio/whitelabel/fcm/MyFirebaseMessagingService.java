/*
 * Handles Firebase Cloud Messaging callbacks. A new registration token is sent to the server,
 * cached and forwarded to Iterable. An incoming data message is counted by the driver notification
 * cache and then routed to either IterableManager or NotificationHelper, based on its sendSource
 * and hasMarketingContent entries.
 */
package com.garrevio.whitelabel.fcm;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.NotificationHelper;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;

import java.util.Map;

import javax.inject.Inject;

/**
 * Main FCM handling service aka. Firebase Cloud Messaging
 * Will be called when new push notification arrives to the app
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";

    @Inject
    Constants constants;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    UCUserRegisterFCM ucUserRegisterFCM;
    @Inject
    DriverNotificationCache driverNotificationCache;
    @Inject
    IterableManager iterableManager;
    @Inject
    NotificationHelper notificationHelper;
    @Inject
    UserDetailsCache userDetailsCache;

    private static final String SEND_SOURCE_KEY = "sendSource";
    private static final String HAS_MARKETING_CONTENT_KEY = "hasMarketingContent";

    public MyFirebaseMessagingService() {
        // Fields are filled when the service object is constructed, so they are set before
        // Firebase invokes either callback.
        DI.getAppComponent().inject(this);
    }

    /**
     * Called when the FCM registration token is updated.
     */
    @Override
    public void onNewToken(final String token) {
        Log.d(TAG, "Refreshed token: " + token);

        // Without a business, don't go any further
        if (businessProfile.businessId <= 0) {
            // Reached when businessId is zero or negative. Returning here skips the server
            // registration, the cache update and the Iterable call.
            Log.d(TAG, "FCM registration token could not be obtained");
            return;
        }

        // Register the FCM device token with the server
        ucUserRegisterFCM.requestAsync(new UCUserRegisterFCM.RequestData(
                token,
                iterableManager.getPromoOptOut()))
                .subscribe(ar -> {
        }, false, null);

        // Update cache with registered FCM and notify Iterable
        userDetailsCache.setFirebaseDeviceToken(token);
        // The cache and Iterable are updated without waiting on the registration above, whose
        // result callback does nothing.
        iterableManager.onFirebaseNewToken(token);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data map are ignored entirely, including the driver notification
        // count.
        if (remoteMessage.getData().size() > 0) {

            // Runs for every non-empty data message, whichever handler receives it next.
            driverNotificationCache.onNewNotification();

            NotificationHelper.NotificationType notificationType = getNotificationType(remoteMessage);

            // Exactly one handler gets the message: Iterable for anything not marked as coming
            // from the main server, NotificationHelper otherwise.
            if (notificationType.isFromIterable()) {
                iterableManager.onFirebaseMessageReceived(remoteMessage);
            } else {
                notificationHelper.processNotification(remoteMessage, notificationType);
            }
        }
    }

    private NotificationHelper.NotificationType getNotificationType(RemoteMessage remoteMessage){
        Map<String, String> notificationData = remoteMessage.getData();
        // Example: a sendSource of "main_server" gives false. A missing key or any other value
        // gives true, including "Main_Server", since equals is case-sensitive.
        boolean isFromIterable = notificationData.get(SEND_SOURCE_KEY) == null
                || !notificationData.get(SEND_SOURCE_KEY).equals("main_server");
        // Only the exact string "1" sets marketing, and Iterable messages always count as
        // marketing. For example, "main_server" with "0" or with no flag yields (false, false).
        boolean hasMarketingContent = (notificationData.get(HAS_MARKETING_CONTENT_KEY) != null
                && notificationData.get(HAS_MARKETING_CONTENT_KEY).equals("1"))
                || isFromIterable;

        return new NotificationHelper.NotificationType(isFromIterable, hasMarketingContent);
    }
}
