package com.garrevio.whitelabel.youmesushistyling.models;

/**
 * Tip of one delivered order. businessID is the number shown to the driver, id the order id used
 * to open its details.
 */
public class Tip {
    public final int businessID;
    public final int id;
    public final double earned;
    public final double missed;

    public Tip(int businessID, int id, double earned, double missed) {
        this.businessID = businessID;
        this.id = id;
        this.earned = earned;
        this.missed = missed;
    }
}
