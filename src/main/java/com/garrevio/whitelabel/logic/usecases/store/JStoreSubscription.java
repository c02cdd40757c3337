package com.garrevio.whitelabel.logic.usecases.store;

/**
 * Gson model of a subscription a store offers: its cycle, description and, for weekday cycles,
 * the days with delivery or collection.
 */
public final class JStoreSubscription {
    public String cycleType;
    public String info;
    public JSubscriptionDay[] days;
    public int weekdaysCountForDelivery;
    public int weekdaysCountForCollection;

    public static final class JSubscriptionDay {
        /** ISO day of week, 1 (Monday) to 7 (Sunday). */
        public int day;
        public boolean hasDelivery;
        public boolean hasCollection;
    }
}
