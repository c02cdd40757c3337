package com.garrevio.whitelabel.fragments.driverlocation;

/**
 * The data of a live driver update for one order. Every field may be absent.
 */
public final class PusherEvent {
    public String orderDeliveryStatus;
    public Double driverLat;
    public Double driverLng;
    public LocationMovementData[] driverLocationMovementData;
}
