/*
 * Receives location broadcasts and buffers each fix that lies at least MIN_DISTANCE_THRESHOLD from
 * the last one kept, then uploads the buffer when a push broadcast arrives. onReceive injects
 * dependencies and dispatches on the action: a location broadcast goes to trySavingLocation, while
 * a push runs a distance check and, if that passes, calls updateDriverLocations. Instance fields
 * carry the buffer, the last kept fix and the last uploaded fix between broadcasts handled by the
 * same receiver. An upload first refreshes en-route order checks, then fetches en-route order ids
 * and sends them together with the rounded coordinates.
 */
package com.garrevio.whitelabel.youmesushistyling.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.garrevio.whitelabel.DatePresenter;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationReceiver extends BroadcastReceiver {

    /**
     * Distance in metres, since Location.distanceTo returns metres; it is used both to filter
     * incoming fixes and to decide when to upload.
     */
    private static final float MIN_DISTANCE_THRESHOLD = 8;

    @Inject
    UCUpdateDriverLocation ucUpdateDriverLocation;

    @Inject
    EnRouteOrderCheckPresenter enRouteOrderCheckPresenter;

    @Inject
    DriverOrdersCache driverOrdersCache;

    /**
     * Fixes waiting to be uploaded; after each upload this is replaced with a new list rather than
     * cleared.
     */
    private List<Location> locations = new ArrayList<>();
    /**
     * Last fix included in an upload; it serves as the reference when fewer than two fixes are
     * buffered.
     */
    private Location lastServerLocation;
    /**
     * Last fix accepted into the buffer; it is not reset on upload, so filtering carries on from
     * it across batches.
     */
    private Location lastInternalLocation;

    public LocationReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every broadcast, before any injected field is used below.
        DI.getAppComponent().inject(this);

        final String action = intent.getAction();

        // A location broadcast is handled only when it carries the location extra.
        if (action.equals("com.garrevio.whitelabel.youmesushistyling.location.broadcastlocation")
                && intent.getExtras().containsKey("com.garrevio.whitelabel.youmesushistyling.location.location")) {
            Location location = intent.getParcelableExtra("com.garrevio.whitelabel.youmesushistyling.location.location");

            trySavingLocation(location);

        } else if (action.equals("com.garrevio.whitelabel.youmesushistyling.location.pushlocationtoserver")) {
            if(locations == null || locations.isEmpty()) {
                return;
            }
            Location currentLocation = locations.get(locations.size() - 1);
            // With buffer [A, B] and B 10 m from A, A is the reference and the buffer is uploaded;
            // a single buffered fix is compared with lastServerLocation, and if nothing has been
            // uploaded yet it is sent at once.
            Location referenceLocation = (locations.size() >= 2)
                    ? locations.get(0) // compare against the first cached location if at least 2 in list
                    : lastServerLocation; // otherwise compare against the last location sent to the server

            // send if there is nothing to compare against or the distance is at least the threshold
            if (referenceLocation == null
                    || currentLocation.distanceTo(referenceLocation) >= MIN_DISTANCE_THRESHOLD) {
                updateDriverLocations(locations);

                lastServerLocation = locations.get(locations.size() - 1);
                // A new list is assigned instead of clearing, so the list just passed to
                // updateDriverLocations is not emptied.
                locations = new ArrayList<>();
            }
        }
    }

    private void trySavingLocation(Location location) {
        if (location == null) {
            return;
        }

        if (locations == null) {
            locations = new ArrayList<>();
        }

        if (lastInternalLocation != null) {
            float locationAccuracy = lastInternalLocation.distanceTo(location);
            // A new fix is kept only if it lies at least 8 m from the last kept fix, so a fix 3 m
            // away is dropped.
            if (locationAccuracy >= MIN_DISTANCE_THRESHOLD) {
                lastInternalLocation = location;
                locations.add(location);
            }
        } else {
            // Before any fix has been kept, the first non-null fix is taken, but only while the
            // buffer is empty.
            if (locations.isEmpty()) {
                lastInternalLocation = location;
                locations.add(location);
            }
        }
    }

    public void updateDriverLocations(List<Location> locations) {
        List<LocationData> locationDataList = new ArrayList<>();
        final DatePresenter datePresenter = DatePresenter.getInstance();

        for (Location location : locations) {
            final long timeMillis = location.getTime();
            final String formattedTime = datePresenter.getJsonTimeFormat(timeMillis);
            // rounded to 4 decimal places
            final float lat = (float)(Math.round(location.getLatitude() * 10000d) / 10000d);
            final float lng = (float)(Math.round(location.getLongitude() * 10000d) / 10000d);
            locationDataList.add(new LocationData(lat, lng, formattedTime));
        }

        // The location data list is complete before these callbacks run. The request is built only
        // after the en-route checks are refreshed for the last kept fix and the order ids come
        // back, and subscribe is given empty callbacks.
        enRouteOrderCheckPresenter.invalidateEnRouteOrderChecks(lastInternalLocation, () -> {
            enRouteOrderCheckPresenter.getEnRouteOrdersIds(integers -> {
                UCUpdateDriverLocation.Request request = UCUpdateDriverLocation.createRequest(locationDataList, integers);
                ucUpdateDriverLocation.requestAsync(request).subscribe(aVoid -> {}, true, ()->{});
            });
        });
    }
}
