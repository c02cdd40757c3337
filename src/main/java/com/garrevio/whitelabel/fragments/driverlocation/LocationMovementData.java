package com.garrevio.whitelabel.fragments.driverlocation;

/**
 * One point of the trail the driver covered since the previous live event.
 */
public final class LocationMovementData {
    public double driverLat;
    public double driverLng;
}
