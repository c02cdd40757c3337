/*
 * Value object for one pickable time period, holding its start, an optional end, ASAP and
 * availability flags, and the payment types the server disallows for it. getLabel gives the
 * user-facing text in the device time zone, while getServerTimeKey renders the same times in a
 * given zone for the request. getDeniedPaymentTypes maps raw server strings onto the
 * DeniedPaymentType enum, sending unrecognised ones to UNKNOWN. Two comparisons are provided:
 * equals checks full instants plus the flags, and equalsTimeOnly checks only times of day and
 * availability.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SelectedTimePeriod {
    private DateTime periodStart;
    private DateTime periodEnd;
    private boolean asap;
    private List<String> deniedPaymentTypes;
    private boolean isAvailable;

    /**
     * Shorter form that always marks the period available; note that its asap and
     * deniedPaymentTypes parameters come in a different order from the full constructor.
     */
    public SelectedTimePeriod(DateTime periodStart, DateTime periodEnd, List<String> deniedPaymentTypes, boolean asap) {
        this(periodStart, periodEnd, asap, deniedPaymentTypes, true);
    }

    public SelectedTimePeriod(DateTime periodStart, DateTime periodEnd, boolean asap, List<String> deniedPaymentTypes, boolean isAvailable) {
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.asap = asap;
        this.deniedPaymentTypes = deniedPaymentTypes;
        this.isAvailable = isAvailable;
    }

    public DateTime getPeriodStart() {
        return periodStart;
    }

    public DateTime getPeriodEnd() {
        return periodEnd;
    }

    public void setAsap(boolean asap) {
        this.asap = asap;
    }

    public String getLabel() {
        // Example: with start 12:00 and end 12:30, an available ASAP period gives "12:00 - 12:30
        // (ASAP)", and an unavailable one gives "12:00 - 12:30 (Unavailable)", since the ASAP
        // suffix is suppressed when the period is unavailable.
        DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        return DATE_TIME_FORMATTER.print(periodStart) + (periodEnd != null ? " - " + DATE_TIME_FORMATTER.print(periodEnd) : "") + (asap && isAvailable ? " (ASAP)" : "") + (!isAvailable ? " (Unavailable)" : "");
    }

    /**
     * Shows the selected time period to be communicated on the server.
     */
    public String getServerTimeKey(String timeZone) {
        // Same hours and minutes format as the label, but in the given zone ID and without the
        // ASAP and availability suffixes.
        DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.forID(timeZone));
        return DATE_TIME_FORMATTER.print(periodStart) + (periodEnd != null ? " - " + DATE_TIME_FORMATTER.print(periodEnd) : "");
    }

    /**
     * Returns a new list on each call, one entry per raw string in order, so duplicates and
     * several unknown strings are kept as separate entries.
     */
    public List<DeniedPaymentType> getDeniedPaymentTypes() {
        if (deniedPaymentTypes == null) {
            return Collections.emptyList();
        } else {
            List<DeniedPaymentType> deniedPaymentTypeList = new ArrayList<>();

            // payment types can be unknown types - we do not understand them in the app, so if we don't they are
            // converted to UNKNOWN type.
            for (String deniedPaymentType : deniedPaymentTypes) {
                // Comparison ignores case, so "CASH" and "cash" both map to CASH; any other string
                // stays UNKNOWN.
                DeniedPaymentType deniedPaymentTypeValue = DeniedPaymentType.UNKNOWN;
                for (DeniedPaymentType dpt : DeniedPaymentType.values()) {
                    if (dpt.value.equalsIgnoreCase(deniedPaymentType)) {
                        deniedPaymentTypeValue = dpt;
                        break;
                    }
                }
                deniedPaymentTypeList.add(deniedPaymentTypeValue);
            }

            return deniedPaymentTypeList;
        }
    }

    public boolean isAsap() {
        return this.asap;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isRequestedForFutureDate() {
        // Last second of today on the device clock; a period starting at midnight tomorrow or
        // later counts as a future date.
        DateTime endOfToday = new DateTime().withTimeAtStartOfDay().plusDays(1).withTimeAtStartOfDay().minusSeconds(1);
        return periodStart.isAfter(endOfToday);
    }

    public enum DeniedPaymentType {
        CASH("cash"),
        UNKNOWN("");

        /**
         * An instance field, initialised before the constructor body runs, so isSupportedType can
         * use it inside the constructor.
         */
        private final Set<String> SUPPORTED_TYPES = initializeSupportedTypes();

        public final String value;

        /**
         * Any value outside the supported set, as well as null, is stored as the empty string;
         * CASH keeps "cash" and UNKNOWN keeps "".
         */
        DeniedPaymentType(String value) {
            if (value == null) {
                value = "";
            } else if (isSupportedType(value)) {
                value = value;
            } else {
                value = "";
            }
            this.value = value;
        }

        private boolean isSupportedType(String type) {
            return SUPPORTED_TYPES.contains(type.toLowerCase());
        }

        private Set<String> initializeSupportedTypes() {
            Set<String> set = new HashSet<String>();
            set.add("cash");
            return set;
        }
    }

    public String toString() {
        return getLabel();
    }

    public boolean equalsTimeOnly(SelectedTimePeriod obj) {
        if (obj == null) {
            return false;
        }


        // Ignores the date and the ASAP flag, and a null start or end on either side counts as a
        // match; for example, 12:00 today and 12:00 tomorrow are equal here if both are available.
        return isAvailable() == obj.isAvailable() &&
                (getPeriodStart() == null || obj.getPeriodStart() == null || getPeriodStart().toLocalTime().equals(obj.getPeriodStart().toLocalTime())) &&
                (getPeriodEnd() == null || obj.getPeriodEnd() == null || getPeriodEnd().toLocalTime().equals(obj.getPeriodEnd().toLocalTime()));
    }


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SelectedTimePeriod)) {
            return false;
        }

        SelectedTimePeriod o = (SelectedTimePeriod) obj;
        // Compares full instants, and a null start or end on either side is treated as matching.
        return isAsap() == o.isAsap() &&
                isAvailable() == o.isAvailable() &&
                (getPeriodStart() == null || o.getPeriodStart() == null || getPeriodStart().equals(o.getPeriodStart())) &&
                (getPeriodEnd() == null || o.getPeriodEnd() == null || getPeriodEnd().equals(o.getPeriodEnd()));
    }
}
