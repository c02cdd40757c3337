/*
 * Holds the customer's contactable times, delivery availability and prescription-requested value,
 * set directly or read from parsed order data.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

public final class PrescriptionTimes {
    public String customerContactableTimes;
    public String customerDeliveryAvailability;
    public String prescriptionRequested;

    public PrescriptionTimes(String customerContactableTimes, String customerDeliveryAvailability, String prescriptionRequested) {
        this.customerContactableTimes = customerContactableTimes;
        this.customerDeliveryAvailability = customerDeliveryAvailability;
        this.prescriptionRequested = prescriptionRequested;
    }

    public PrescriptionTimes(UCMyOrdersGet.JIndeterminateTimes jTimes, UCMyOrdersGet.JPrescriptionInfo jPrescriptionInfo) {
        this.customerContactableTimes = jTimes.customerContactableTimes;
        this.customerDeliveryAvailability = jTimes.customerDeliveryAvailability;
        // Prescription info is optional: without it prescriptionRequested stays null, while jTimes
        // must be non-null.
        if (jPrescriptionInfo != null) {
            this.prescriptionRequested = jPrescriptionInfo.prescriptionRequested;
        }
    }
}
