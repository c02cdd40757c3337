package com.garrevio.whitelabel.youmesushistyling.location;

/**
 * One location point as sent to the server.
 */
public class LocationData {
    public final float latitude;
    public final float longitude;
    public final String time;

    public LocationData(float latitude, float longitude, String time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}
