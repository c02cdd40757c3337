/*
 * Static forwarders to platform calls on activities, views, services and notification channels,
 * each passing its arguments through unchanged and returning the platform's result. The styled
 * views in this package check for API 23 (M) before calling setForeground and for API 26 (O)
 * before calling setJustificationMode, so the version checks sit with the callers, not here.
 */
package com.garrevio.whitelabel.views;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.youmesushistyling.location.LocationUpdatesService;

/**
 * Wrappers for platform calls that need newer API levels.
 */
@SuppressWarnings("WeakerAccess")
public final class ApiHelper {
    public static void empty(){}

    public static int checkSelfPermission(ActivityBase activityBase, String permission) {
        return activityBase.checkSelfPermission(permission);
    }

    public static void requestPermissions(ActivityBase activityBase, String[] permissions, int requestCode) {
        activityBase.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(ActivityBase activityBase, String permission) {
        return activityBase.shouldShowRequestPermissionRationale(permission);
    }

    public static void setForeground(StyledButton button, Drawable drawable) {
        button.setForeground(drawable);
    }

    public static void setJustificationMode(TextViewStyled textViewStyled, int justificationMode) {
        textViewStyled.setJustificationMode(justificationMode);
    }

    public static void setForeground(TextViewStyled textViewStyled, Drawable drawable) {
        textViewStyled.setForeground(drawable);
    }

    /**
     * Builds the channel object only; nothing here registers it with the notification manager.
     */
    public static NotificationChannel createNotificationChannel(String id, CharSequence name,
            int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Starts the service through the given service's own context and returns the component name
     * the platform reports.
     */
    public static ComponentName startForegroundService(LocationUpdatesService locationUpdatesService, Intent serviceIntent) {
        return locationUpdatesService.startForegroundService(serviceIntent);
    }

    public static Intent registerReceiver(FragmentActivity activity, BroadcastReceiver geofenceReceiver,
            IntentFilter intentFilter, int notExported) {
        // The last argument is passed to the platform as the receiver registration flags value.
        return activity.registerReceiver(geofenceReceiver, intentFilter, notExported);
    }
}
