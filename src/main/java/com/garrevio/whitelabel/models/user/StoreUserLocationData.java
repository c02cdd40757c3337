/*
 * Holds a fixed snapshot of one JStoreUserLocationData. The constructor copies each of its eleven
 * fields one for one into public final fields, and toString prints them all in declaration order.
 * Nothing is converted or checked on the way, so values, null strings included, arrive exactly as
 * the source had them; toString shows a null string as "null".
 */
package com.garrevio.whitelabel.models.user;

import com.garrevio.whitelabel.logic.usecases.store.JStoreUserLocationData;

/**
 * What one store offers at the user's searched location: delivery, its cost and times, distance
 * and the earliest slots.
 */
public final class StoreUserLocationData {
    /**
     * Copied as is from the source; no range is enforced on this or any other numeric field.
     */
    public final int storeId;
    public final boolean canDeliver;
    public final double distanceMetres;
    public final double deliveryCost;
    public final double minimumDeliverySpend;
    public final int deliveryTimeMinutes;
    public final int buildTimeMinutes;
    public final int advancedOrderDelayTimeMins;
    public final String nextOpenDelivery;
    public final String earliestSlotDeliveryTime;
    public final String earliestSlotCollectionTime;

    /**
     * Reads every field of data, so a null data throws NullPointerException. A field added to this
     * class must also be added here and to toString.
     */
    public StoreUserLocationData(JStoreUserLocationData data) {
        this.storeId = data.storeId;
        this.canDeliver = data.canDeliver;
        this.distanceMetres = data.distanceMetres;
        this.deliveryCost = data.deliveryCost;
        this.minimumDeliverySpend = data.minimumDeliverySpend;
        this.deliveryTimeMinutes = data.deliveryTimeMinutes;
        this.buildTimeMinutes = data.buildTimeMinutes;
        this.advancedOrderDelayTimeMins = data.advancedOrderDelayTimeMins;
        this.nextOpenDelivery = data.nextOpenDelivery;
        this.earliestSlotDeliveryTime = data.earliestSlotDeliveryTime;
        this.earliestSlotCollectionTime = data.earliestSlotCollectionTime;
    }

    @Override
    public String toString() {
        return "StoreUserLocationData{storeId=" + storeId
                + ", canDeliver=" + canDeliver
                + ", distanceMetres=" + distanceMetres
                + ", deliveryCost=" + deliveryCost
                + ", minimumDeliverySpend=" + minimumDeliverySpend
                + ", deliveryTimeMinutes=" + deliveryTimeMinutes
                + ", buildTimeMinutes=" + buildTimeMinutes
                + ", advancedOrderDelayTimeMins=" + advancedOrderDelayTimeMins
                + ", nextOpenDelivery=" + nextOpenDelivery
                + ", earliestSlotDeliveryTime=" + earliestSlotDeliveryTime
                + ", earliestSlotCollectionTime=" + earliestSlotCollectionTime + "}";
    }
}
