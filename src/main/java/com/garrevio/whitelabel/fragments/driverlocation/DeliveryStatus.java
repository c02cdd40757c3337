package com.garrevio.whitelabel.fragments.driverlocation;

/**
 * The delivery state the server reports for a tracked order (delivery_status in
 * getDriverLocationForOrder, orderDeliveryStatus in the live events).
 */
public enum DeliveryStatus {
    NO_INFO(0),
    EN_ROUTE(1),
    DELIVERY_FINISHED(2),
    DELIVERY_FAILED(3);

    private final int code;

    DeliveryStatus(int code) {
        this.code = code;
    }

    /**
     * Unknown codes give NO_INFO.
     */
    public static DeliveryStatus parse(int code) {
        for (DeliveryStatus status : values()) {
            if (status.code == code) return status;
        }
        return NO_INFO;
    }
}
