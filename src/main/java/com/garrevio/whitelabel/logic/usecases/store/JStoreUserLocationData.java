package com.garrevio.whitelabel.logic.usecases.store;

/**
 * Gson model of what one store offers at the user's searched location.
 */
public final class JStoreUserLocationData {
    public int storeId;
    public boolean canDeliver;
    public double distanceMetres;
    public double deliveryCost;
    public double minimumDeliverySpend;
    public int deliveryTimeMinutes;
    public int buildTimeMinutes;
    public int advancedOrderDelayTimeMins;
    public String nextOpenDelivery;
    public String earliestSlotDeliveryTime;
    public String earliestSlotCollectionTime;
}
