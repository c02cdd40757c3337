package com.garrevio.whitelabel.models.business;

import android.content.Context;
import android.util.SparseArray;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.logic.usecases.store.JStoreSubscription;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A subscription a store offers: its cycle, its description and, for a weekday cycle, the days
 * (keyed by ISO day of week) with delivery or collection.
 */
public final class StoreSubscription {
    public final CycleType cycleType;
    public final String info;
    public final SparseArray<SubscriptionDay> days = new SparseArray<>();
    public final int weekdaysCountForDelivery;
    public final int weekdaysCountForCollection;

    public StoreSubscription(JStoreSubscription jSubscription) {
        this.cycleType = CycleType.fromString(jSubscription.cycleType);
        this.info = jSubscription.info;
        this.weekdaysCountForDelivery = jSubscription.weekdaysCountForDelivery;
        this.weekdaysCountForCollection = jSubscription.weekdaysCountForCollection;
        if (jSubscription.days != null) {
            for (JStoreSubscription.JSubscriptionDay day : jSubscription.days) {
                days.put(SubscriptionDay.translateDayIndexFromServer(day.day),
                        new SubscriptionDay(day.hasDelivery, day.hasCollection));
            }
        }
    }

    /**
     * The days that offer delivery (forDelivery) or collection.
     */
    public Set<Integer> getDaysIndexes(boolean forDelivery) {
        Set<Integer> indexes = new HashSet<>();
        for (int i = 0; i < days.size(); i++) {
            SubscriptionDay day = days.valueAt(i);
            if (forDelivery ? day.hasDelivery : day.hasCollection) indexes.add(days.keyAt(i));
        }
        return indexes;
    }

    /**
     * Weekly, fortnightly and monthly cycles take any order type; a weekday cycle needs a day
     * that offers it.
     */
    public boolean hasOrderType(boolean forDelivery) {
        if (!hasValidSubscriptionCycle()) return false;
        return cycleType != CycleType.WEEKDAYS || !getDaysIndexes(forDelivery).isEmpty();
    }

    /**
     * A known cycle; a weekday cycle also needs at least one day.
     */
    public boolean hasValidSubscriptionCycle() {
        return cycleType != null && (cycleType != CycleType.WEEKDAYS || days.size() > 0);
    }

    public boolean hasCycleType(CycleType type) {
        return type != null && cycleType == type;
    }

    public enum CycleType {
        WEEKDAYS, WEEKLY, FORTNIGHTLY, MONTHLY;

        /**
         * Case-insensitive ("weekly"); null and unknown values give null.
         */
        public static CycleType fromString(String str) {
            for (CycleType type : values()) {
                if (type.name().equalsIgnoreCase(str)) return type;
            }
            return null;
        }

        /**
         * The server's form, lower case ("weekly"); null gives null.
         */
        public static String toString(CycleType type) {
            return type == null ? null : type.name().toLowerCase(Locale.ROOT);
        }

        /**
         * The frequency word shown to the user. A weekday cycle has none (its days are shown
         * instead), and neither has null.
         */
        public static String getLabel(Context context, CycleType type) {
            if (type == null) return null;
            switch (type) {
                case WEEKLY:
                    return context.getString(R.string.cycle_type_label_weekly);
                case FORTNIGHTLY:
                    return context.getString(R.string.cycle_type_label_fortnightly);
                case MONTHLY:
                    return context.getString(R.string.cycle_type_label_monthly);
                default:
                    return null;
            }
        }
    }
}
