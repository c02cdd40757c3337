// Stand-in for com.google.android.libraries.places:places, which no registry here serves in a
// version with this API (only 6.x is served, without initialize(Context, String) or TypeFilter).
// It answers predictions from the small list of places in PlacesClient, not from Google.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    public static void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API key must not be empty");
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient();
    }
}
