/*
 * Outcomes LocationHelper reports: an obtained location, an update failure, GPS disabled, or
 * permission denied.
 */
package com.garrevio.whitelabel.util.gps;

import android.location.Location;

public interface UserLocationCallback {

    void onUserLocationObtained(final Location location);

    void onLocationUpdateFail();

    void onGPSDisabled();

    void onGPSUsageDenied();

}
