/*
 * Requests high-accuracy fused location fixes and sends each fix as an in-app broadcast, keeping
 * the newest one in a static field. A timer on the main looper sends a separate push broadcast
 * every 60 s. One receiver catches both broadcasts; it is registered in onCreate and unregistered
 * in onDestroy. Binding hands out the instance, and requestLocationUpdates then starts the
 * service, which goes into the foreground in onStartCommand with an ongoing notification.
 * onDestroy stops the timer, the location callback and the receiver.
 */
package com.garrevio.whitelabel.youmesushistyling.location;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ApiHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import timber.log.Timber;

/**
 * Tracks the driver's position while a shift runs. DriverActivity binds it; requestLocationUpdates
 * starts it in the foreground so tracking goes on in the background. Each fix is broadcast to the
 * LocationReceiver registered here, and once a minute the receiver is told to push its buffer.
 */
public class LocationUpdatesService extends Service {

    /**
     * Intents with these actions are sent with setPackage set to this app, and the receiver is
     * registered as not exported.
     */
    public static final String ACTION_BROADCAST = "com.garrevio.whitelabel.youmesushistyling.location.broadcastlocation";
    public static final String ACTION_PUSH = "com.garrevio.whitelabel.youmesushistyling.location.pushlocationtoserver";
    public static final String EXTRA_LOCATION = "com.garrevio.whitelabel.youmesushistyling.location.location";

    /**
     * Fixes are asked for every 10 s but may arrive as often as every 5 s. With pushes every 60 s,
     * about 60/10 = 6 to 60/5 = 12 fixes arrive between two pushes.
     */
    private static final long UPDATE_INTERVAL_MS = 10_000;
    private static final long FASTEST_UPDATE_INTERVAL_MS = 5_000;
    private static final long PUSH_INTERVAL_MS = 60_000;
    private static final int NOTIFICATION_ID = 4321;
    private static final String CHANNEL_ID = "driver_location_channel";

    /**
     * Last known fix, read when an order update is sent. Null until the first fix.
     */
    public static Location mLocation;

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run reposts itself, so once posted it repeats every 60 s until onDestroy removes it.
     * The first push comes 60 s after updates start, not at once.
     */
    private final Runnable pushRunnable = new Runnable() {
        @Override
        public void run() {
            sendBroadcast(new Intent(ACTION_PUSH).setPackage(getPackageName()));
            handler.postDelayed(this, PUSH_INTERVAL_MS);
        }
    };

    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private LocationReceiver locationReceiver;
    /**
     * Set only after the fused client accepts the request and never reset, so a second call on the
     * same instance returns early.
     */
    private boolean requestingUpdates;

    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                onNewLocation(locationResult.getLastLocation());
            }
        };

        locationReceiver = new LocationReceiver();
        IntentFilter filter = new IntentFilter(ACTION_BROADCAST);
        filter.addAction(ACTION_PUSH);
        ContextCompat.registerReceiver(this, locationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes the system call onRebind, not onBind, when a client binds again
        // after all clients have unbound.
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startInForeground();
        // After the process is killed the system may recreate the service and pass a null intent.
        // The intent is not read here, so a null one changes nothing.
        return START_STICKY;
    }

    /**
     * Does nothing without the fine location permission, or when updates already run.
     */
    public void requestLocationUpdates() {
        if (requestingUpdates || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Starting the service as well as binding it keeps it running after the last client
        // unbinds.
        Intent serviceIntent = new Intent(getApplicationContext(), LocationUpdatesService.class);
        // From O on, a start from the background must go through startForegroundService, and the
        // service must then call startForeground, which onStartCommand does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApiHelper.startForegroundService(this, serviceIntent);
        } else {
            startService(serviceIntent);
        }

        LocationRequest request = LocationRequest.create()
                .setInterval(UPDATE_INTERVAL_MS)
                .setFastestInterval(FASTEST_UPDATE_INTERVAL_MS)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The permission can be revoked between the check and this call. In that case the flag
        // stays false and no timer is posted, so a later call tries again.
        try {
            // Results arrive on the main looper, the same thread as pushRunnable, so fixes and
            // pushes never run at the same time.
            fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
            requestingUpdates = true;
            handler.postDelayed(pushRunnable, PUSH_INTERVAL_MS);
        } catch (SecurityException e) {
            Timber.e(e, "Location permission lost");
        }
    }

    private void onNewLocation(Location location) {
        // A null last location is ignored, so mLocation keeps the previous fix.
        if (location == null) return;
        // mLocation is static, so it can be read without a reference to the service, and it still
        // holds the last fix after the service is destroyed.
        mLocation = location;
        sendBroadcast(new Intent(ACTION_BROADCAST)
                .setPackage(getPackageName())
                .putExtra(EXTRA_LOCATION, location));
    }

    private void startInForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from O on. Creating one whose id already exists adds no second
        // channel, so this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(ApiHelper.createNotificationChannel(CHANNEL_ID,
                    getString(R.string.location), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.notification_title))
                .setContentText(getString(R.string.location))
                .setOngoing(true)
                .build();
        // From Q on, the foreground type must be given. Location is passed here so the service may
        // keep receiving fixes while in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // stopSelf ends the started state. The service is destroyed, and onDestroy runs, once no
        // client is still bound.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // The timer and the location callback are stopped before the receiver is unregistered.
        handler.removeCallbacks(pushRunnable);
        fusedLocationClient.removeLocationUpdates(locationCallback);
        unregisterReceiver(locationReceiver);
        super.onDestroy();
    }
}
