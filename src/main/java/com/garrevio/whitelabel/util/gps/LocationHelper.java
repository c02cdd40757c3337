/*
 * Obtains one user location through the fused location API and reports the outcome to a
 * UserLocationCallback. The constructor checks that the GPS provider is enabled and, if so,
 * connects a GoogleApiClient. onConnected then checks the fine location permission, requesting it
 * through the activity when missing, before startLocationRequest subscribes for updates. The first
 * location, either the cached last location or the first update, reaches onLocationChanged, which
 * unsubscribes, disconnects, clears the "gps" progress entry and hands the location on. A
 * connection failure, a denied permission, or ten seconds without a fix when nothing is cached
 * instead ends in a failure callback.
 */
package com.garrevio.whitelabel.util.gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;

import javax.inject.Inject;

import timber.log.Timber;

public final class LocationHelper implements
        // "this" is a GoogleApiClient.ConnectionCallbacks
        GoogleApiClient.ConnectionCallbacks,
        // "this" wants to know about connection/api failures
        GoogleApiClient.OnConnectionFailedListener,
        // "this" wants to know when the location moves
        LocationListener {

    /**
     * Filled by the injection in the constructor; the "gps" entry added there is removed on the
     * success, failure and denial paths.
     */
    @Inject
    ProgressStack progressStack;

    /**
     * Update interval in milliseconds; together with the high accuracy priority it asks for a
     * first fix as soon as possible.
     */
    private static final long MIN_TIME = 100L;

    /**
     * Tags the permission request so the result listener below ignores results belonging to other
     * requests.
     */
    private static final int PERMISSION_REQUEST_CODE = 54927;

    /**
     * Milliseconds to wait for a first update when no last location is cached, so 10000 is ten
     * seconds.
     */
    private static final int TIMEOUT = 10000;

    private final LocationRequest locationRequest = new LocationRequest().setInterval(MIN_TIME).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    private final GoogleApiClient googleApiClient;

    private final ActivityBase activity;

    private final UserLocationCallback userLocationCallback;

    /**
     * Set by onLocationChanged so the delayed timeout check posted in startLocationRequest does
     * nothing once a location has arrived.
     */
    private boolean done = false; // Whether we are done fetching the location

    /**
     * showProgress only decides whether the "gps" progress entry is shown. When GPS is off, the
     * callback's onGPSDisabled runs before the constructor returns.
     */
    public LocationHelper(final ActivityBase activity, final UserLocationCallback userLocationCallback, final boolean showProgress) {
        this.activity = activity;
        this.userLocationCallback = userLocationCallback;
        // Must run before progressStack.add below, which would otherwise use an uninjected field.
        DI.getAppComponent().inject(this);

        final LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // Only the GPS provider is checked, so a device with just network location enabled takes
        // the disabled branch.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            googleApiClient = new GoogleApiClient.Builder(activity).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
            if (showProgress) {
                progressStack.add(R.string.progress_gps, "gps");
            }
            googleApiClient.connect();
        } else {
            googleApiClient = null;
            activity.showInfoDialog(R.string.gps_dialog_location_disabled_title, R.string.gps_dialog_location_disabled_body, null);
            userLocationCallback.onGPSDisabled();
        }
    }

    // Part of {@link GoogleApiClient.ConnectionCallbacks} API
    @Override
    public void onConnected(Bundle bundle) {
        // Permissions required to use location services
        String[] requiredPermissions = {
                Manifest.permission.ACCESS_FINE_LOCATION, // GPS
                Manifest.permission.ACCESS_COARSE_LOCATION, // Network
        };
        // Check whether we have permission to use location services
        int fineLocationGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        // Only fine location decides here; coarse location is requested alongside it but not
        // checked.
        if (fineLocationGranted != PackageManager.PERMISSION_GRANTED) {
            // We don't have the fine location permission, request the required permissions from the system
            ActivityCompat.OnRequestPermissionsResultCallback permissionResultListener = new ActivityCompat.OnRequestPermissionsResultCallback() {
                @Override
                public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
                    if (requestCode == PERMISSION_REQUEST_CODE) {
                        // Result entries follow the order of requiredPermissions, so index 0 is
                        // fine and index 1 is coarse. An empty result, as from a cancelled
                        // request, fails the length check and counts as denied.
                        if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            // Both granted, start the location updates
                            startLocationRequest();
                        } else {
                            // Notify the user we can't use location services
                            showGPSDeniedDialog();
                            // The denial path disconnects without going through gpsFail, so the
                            // callback gets only onGPSUsageDenied and not onLocationUpdateFail.
                            googleApiClient.disconnect();
                            userLocationCallback.onGPSUsageDenied();
                        }
                        // Remove the listener
                        activity.removePermissionResultListener(this);
                    }
                }
            };
            // Registered before the request so the activity can route the result here; the
            // listener removes itself after a matching result.
            activity.setPermissionResultListener(permissionResultListener);
            ActivityCompat.requestPermissions(activity, requiredPermissions, PERMISSION_REQUEST_CODE);
        } else {
            // Permission already granted, start the location updates
            startLocationRequest();
        }
    }

    private void startLocationRequest() {
        // Prompt for location updates, listener set on this class {@link LocationHelper#onLocationChanged(android.location.Location)}
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        // A cached location answers at once through onLocationChanged, which also removes the
        // subscription just made.
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (lastLocation != null) {
            onLocationChanged(lastLocation);
        } else {
            // Set timer for fail here
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Runs on the main looper after TIMEOUT. For example, a first update at 3 s sets
                // done, so this check at 10 s skips gpsFail.
                if (!done) {
                    gpsFail();
                }
            }, TIMEOUT);
        }
    }

    // Part of {@link GoogleApiClient.ConnectionCallbacks} API
    @Override
    public void onConnectionSuspended(int i) {
        // Stop the listener
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }

    /**
     * Only clears the progress entry and informs the user; the caller does the disconnect and the
     * callback.
     */
    private void showGPSDeniedDialog() {
        progressStack.remove("gps");
        activity.showInfoDialog(R.string.gps_dialog_denied_title, R.string.gps_dialog_denied_body, null);
    }

    // Part of {@link GoogleApiClient.OnConnectionFailedListener} API
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection is reported the same way as a timeout, as onLocationUpdateFail.
        gpsFail();
    }

    private void gpsFail() {
        // Guarded so that an exception from removing updates, as when the client never connected,
        // is only logged and the disconnect, progress removal and callback below still run.
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        } catch (Exception e) {
            Timber.e(e);
        }
        googleApiClient.disconnect();
        progressStack.remove("gps");
        userLocationCallback.onLocationUpdateFail();
    }

    // Part of {@link LocationListener} API
    @Override
    public void onLocationChanged(Location location) {
        // Set first so the pending timeout check no longer fires.
        done = true;
        // Stop the listener
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        googleApiClient.disconnect();
        progressStack.remove("gps");
        userLocationCallback.onUserLocationObtained(location);
    }

    /**
     * Static so callers can check the fine location permission without creating a helper, which
     * would start a request.
     */
    public static boolean fineLocationPermissionsGranted(final Context context) {
        final int fineGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        return fineGranted == PackageManager.PERMISSION_GRANTED;
    }

}
