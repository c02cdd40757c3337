package com.garrevio.whitelabel.models.business;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * One weekday of a weekday subscription and the order types it offers. The app numbers days as
 * Joda's ISO day of week (1 = Monday ... 7 = Sunday); the server numbers them 0 = Sunday ...
 * 6 = Saturday, and an ISO 7 from the server is read as Sunday too.
 */
public final class SubscriptionDay {
    public final boolean hasDelivery;
    public final boolean hasCollection;

    SubscriptionDay(boolean hasDelivery, boolean hasCollection) {
        this.hasDelivery = hasDelivery;
        this.hasCollection = hasCollection;
    }

    public static Integer translateDayIndexToServer(int dayIndex) {
        return dayIndex % 7;
    }

    /**
     * Null stays null: the line has no weekday.
     */
    public static Integer translateDayIndexFromServer(Integer serverDayIndex) {
        if (serverDayIndex == null) return null;
        return serverDayIndex == 0 ? 7 : serverDayIndex;
    }

    /**
     * Day names in the default locale, Monday first, joined by ", ": {3, 1} gives "Monday,
     * Wednesday".
     */
    public static String getDaysLabels(Set<Integer> dayIndexes) {
        List<String> names = new ArrayList<>();
        for (Integer day : new TreeSet<>(dayIndexes)) {
            names.add(new LocalDate().withDayOfWeek(day).dayOfWeek().getAsText());
        }
        return android.text.TextUtils.join(", ", names);
    }
}
