/*
 * Lists the two driver order kinds, DELIVERY and COLLECTION.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

public enum DriverOrderType {
    DELIVERY, COLLECTION
}
