/*
 * Builds a basket's delivery details from parsed data, copying costs, times and distance as read
 * and deriving two flags from the order method. BasketItem.isCompatibleWith reads isForDelivery to
 * decide which items suit the order.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.models.OrderMethod;

public final class DeliveryInformation {
    public final boolean isForDelivery;
    public final boolean isForTableOrder;
    public final boolean isDeliveryAvailable;
    public final int distanceMetres;
    public final double deliveryCost;
    /**
     * The only non-final field, so the minimum spend can be changed after construction.
     */
    public double deliveryMinSpend;
    public final int buildTime;
    public final int deliveryTime;
    public final String deliveryName;
    public final String deliverySupplementaryInfo;
    public final double driverTip;
    public final OrderMethod orderMethod;

    public DeliveryInformation(JBasket.JDeliveryInformation jDeliveryInfo) {
        this.distanceMetres = jDeliveryInfo.deliveryDistanceMetres;
        this.isDeliveryAvailable = jDeliveryInfo.delivery_available == 1; // service responds with an integer
        this.deliveryCost = jDeliveryInfo.delivery_cost;
        this.deliveryMinSpend = jDeliveryInfo.delivery_min_spend;
        this.buildTime = jDeliveryInfo.build_time;
        this.deliveryTime = jDeliveryInfo.delivery_time;
        this.deliveryName = jDeliveryInfo.delivery_name;
        this.deliverySupplementaryInfo = jDeliveryInfo.delivery_supplementary_info;
        this.driverTip = jDeliveryInfo.driverTip;

        // The method is parsed first because the switch below derives both flags from it.
        this.orderMethod = OrderMethod.fromString(jDeliveryInfo.order_method);

        // Only TABLE and COLLECTION count as non-delivery; any other method is treated as
        // delivery, so the two flags are never both true.
        switch (this.orderMethod) {
            case TABLE:
                this.isForDelivery = false;
                this.isForTableOrder = true;
                break;
            case COLLECTION:
                this.isForDelivery = false;
                this.isForTableOrder = false;
                break;
            default:
                this.isForDelivery = true;
                this.isForTableOrder = false;
                break;
        }
    }

    /**
     * Shows only the delivery flag, availability and distance, not costs or times.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{isForDelivery=").append(isForDelivery);
        sb.append(", isDeliveryAvailable=").append(isDeliveryAvailable);
        sb.append(", distanceMetres=").append(distanceMetres);
        sb.append('}');
        return sb.toString();
    }
}
