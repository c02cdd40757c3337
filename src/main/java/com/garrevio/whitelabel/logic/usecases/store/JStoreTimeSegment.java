package com.garrevio.whitelabel.logic.usecases.store;

/**
 * Gson model of one opening period; both ends are ISO date-time strings.
 */
public final class JStoreTimeSegment {
    public String startTime;
    public String endTime;
}
