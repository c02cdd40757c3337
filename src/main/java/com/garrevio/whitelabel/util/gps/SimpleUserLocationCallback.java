/*
 * Collapses the four UserLocationCallback outcomes into two: a location goes to newUserLocation,
 * while failure, disabled GPS and denied permission all go to noUserLocation.
 */
package com.garrevio.whitelabel.util.gps;

import android.location.Location;

public abstract class SimpleUserLocationCallback implements UserLocationCallback {

    @Override
    public void onUserLocationObtained(Location location) {
        newUserLocation(location);
    }

    @Override
    public void onLocationUpdateFail() {
        noUserLocation();
    }

    @Override
    public void onGPSDisabled() {
        noUserLocation();
    }

    @Override
    public void onGPSUsageDenied() {
        noUserLocation();
    }

    public abstract void newUserLocation(final Location location);

    public abstract void noUserLocation();

}
