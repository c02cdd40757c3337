/*
 * Holds one order status change with its capture time, the device position, and any signature or
 * age-proof data, all fixed at construction. Latitude and longitude are boxed Floats and may be
 * null. The constructor checks none of its arguments.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;

/**
 * An order status change captured on the device and kept until the server accepts it.
 */
public class DelayedDriverOrderUpdate {
    private final int orderId;
    private final String status;
    /**
     * Kept as the string given; nothing here parses or checks it.
     */
    private final String captureTimestamp;
    private final Float locationLatitude;
    private final Float locationLongitude;
    private final String svgCustomerSignature;
    /**
     * The array is stored and returned by reference, not copied, so a change to its elements by a
     * caller shows here too.
     */
    private final JDriverAppSettings.JDobIDType[] customerDobIds;
    private final String customerDob;

    public DelayedDriverOrderUpdate(int orderId, String status, String captureTimestamp, Float locationLatitude,
                                    Float locationLongitude, String svgCustomerSignature,
                                    JDriverAppSettings.JDobIDType[] customerDobIds, String customerDob) {
        this.orderId = orderId;
        this.status = status;
        this.captureTimestamp = captureTimestamp;
        this.locationLatitude = locationLatitude;
        this.locationLongitude = locationLongitude;
        this.svgCustomerSignature = svgCustomerSignature;
        this.customerDobIds = customerDobIds;
        this.customerDob = customerDob;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getCaptureTimestamp() {
        return captureTimestamp;
    }

    public Float getLocationLatitude() {
        return locationLatitude;
    }

    public Float getLocationLongitude() {
        return locationLongitude;
    }

    public String getSvgCustomerSignature() {
        return svgCustomerSignature;
    }

    public JDriverAppSettings.JDobIDType[] getCustomerDobIds() {
        return customerDobIds;
    }

    public String getCustomerDob() {
        return customerDob;
    }
}
