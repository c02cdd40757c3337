package com.garrevio.whitelabel.logic.usecases.store;

/**
 * Gson model of the periods in which a store takes table orders.
 */
public final class JTableTimes {
    public JStoreTimeSegment[] times;
}
