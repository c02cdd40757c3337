package com.garrevio.whitelabel.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Turns a location into addresses with the platform Geocoder. Blocks, so call it off the main
 * thread.
 */
public final class GeocoderWrapper {

    private static final int MAX_RESULTS = 1;

    private final Geocoder geocoder;

    public GeocoderWrapper(Context app) {
        geocoder = new Geocoder(app, Locale.getDefault());
    }

    /**
     * @return the addresses found at the location, nearest first; empty when there are none.
     * @throws IOException when the geocoding service can't be reached
     */
    public List<Address> geocodeLocation(Location location) throws IOException {
        return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), MAX_RESULTS);
    }
}
