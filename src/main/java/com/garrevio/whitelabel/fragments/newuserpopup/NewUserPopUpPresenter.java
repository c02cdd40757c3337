/*
 * Runs the first-launch permission prompts for a new user. Once a device location is known, it
 * asks a use case for a campaign that matches that spot and passes any deep link to the caller's
 * callback. newUserPopUpCheck starts the chain. On API 33+ it asks for notification permission
 * first and then for location. Below API 33 it asks for location only when the launch did not come
 * from a deep-link notification and the business profile enables a location check on load. The
 * hosting activity must forward permission results to onRequestPermissionsResult, which picks up
 * the chain again by request code.
 */
package com.garrevio.whitelabel.fragments.newuserpopup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.deeplink.DeepLink;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.gps.LocationHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class NewUserPopUpPresenter {

    /**
     * These request codes tell the two prompts apart when their results come back through
     * onRequestPermissionsResult, so they must differ from each other.
     */
    private final static int REQUEST_CODE_LOCATIONS = 54929;
    private final static int REQUEST_CODE_NOTIFICATIONS = 54930;

    /**
     * Filled by the DI call in the constructor, before any other field is set.
     */
    @Inject
    BusinessProfile businessProfile;
    @Inject
    UCGetLocationMatchingCampaign ucGetLocationMatchingCampaign;
    @Inject
    UserDetailsCache userDetailsCache;
    private final ActivityBase activity;
    private final Action1<DeepLink> onDeepLinkReady;
    private final FusedLocationProviderClient fusedLocationClient;

    /**
     * Injection runs first so the injected fields exist before anything can use them, and the
     * fused location client is bound to this activity.
     */
    public NewUserPopUpPresenter(ActivityBase activity, Action1<DeepLink> onDeepLinkReady) {
        DI.getAppComponent().inject(this);
        this.activity = activity;
        this.onDeepLinkReady = onDeepLinkReady;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    public void newUserPopUpCheck() {
        // On API 33+ the notification path runs whatever the deep-link flag or locationCheckOnLoad
        // says, because those checks sit only in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermissions();
        } else if (!activity.isFromDeepLinkNotification()) {
            if(businessProfile.locationCheckOnLoad) {
                requestLocationPermissions();
            }
        }
    }

    // Only called on API 33+, where POST_NOTIFICATIONS exists.
    private void requestNotificationPermissions() {
        // There are three cases. If the permission is missing and the system advises a rationale,
        // a dialog is shown whose yes button sends the system request and whose no button skips
        // straight to location. If it is missing with no rationale, the request is sent directly.
        // If it is already granted, the flow goes on to location.
        if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            activity.showInfoDialog(activity.getString(R.string.push_notifications_title), activity.getString(R.string.push_notifications_desc), activity.getString(R.string.push_notifications_btn_yes), activity.getString(R.string.push_notifications_btn_no),
                    view -> activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_NOTIFICATIONS), view -> {
                        requestLocationPermissions();
                    });
        } else if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_NOTIFICATIONS);
        } else {
            requestLocationPermissions();
        }
    }

    private void requestLocationPermissions() {
        // A missing fine-location grant triggers a prompt whose answer returns as
        // REQUEST_CODE_LOCATIONS; otherwise the last location is read at once.
        if (!LocationHelper.fineLocationPermissionsGranted(activity)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATIONS);
        } else {
            requestLastLocation();
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result counts, and an empty array (a cancelled request) is treated as
        // denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        switch (requestCode) {
            case REQUEST_CODE_LOCATIONS:
                if (granted) {
                    requestLastLocation();
                }
                break;
            // The notification answer is ignored whether it is granted or denied, and the flow
            // always moves on to location.
            case REQUEST_CODE_NOTIFICATIONS:
                requestLocationPermissions();
                break;
        }
    }

    /**
     * The lint suppression rests on the callers: this is reached only when
     * fineLocationPermissionsGranted returned true or the location prompt came back granted.
     */
    @SuppressLint("MissingPermission")
    private void requestLastLocation() {
        // The listener is tied to the activity, so it is dropped when the activity stops. Only
        // success is handled, and a null result (no cached fix) ends the flow silently.
        fusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
            if (location != null) {
                onLocationSuccessful(location);
            }
        });
    }

    private void onLocationSuccessful(Location location) {
        // createRequest takes longitude before latitude.
        final UCGetLocationMatchingCampaign.Request request = UCGetLocationMatchingCampaign.createRequest(location.getLongitude(), location.getLatitude());
        ucGetLocationMatchingCampaign.requestAsync(request)
                .subscribe(response -> {
                    if (response.result != null) {
                        // A deep link is built only when the result has both a display message and
                        // a deep link, and the start-up flag is set before the callback runs.
                        if (response.result.displayMessage != null && response.result.deepLink != null) {
                            userDetailsCache.setNotificationTriggeredStartUp(true);
                            // The coordinates come from the request rather than from the Location,
                            // so they are the same values that were sent.
                            final DeepLink deepLink = new DeepLink(response.result.deepLink, response.result.displayMessage, request.longitude, request.latitude, true);
                            if (this.onDeepLinkReady != null) {
                                this.onDeepLinkReady.call(deepLink);
                            }
                        }
                    }
                }, false, () -> {
                });
    }
}
