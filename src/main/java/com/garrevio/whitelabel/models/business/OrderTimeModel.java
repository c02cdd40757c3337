package com.garrevio.whitelabel.models.business;

/**
 * How a business takes order times: from today's timetable (optionally ASAP only), pre-orders for
 * later today or the next open segment, orders for the next working days, or subscriptions.
 */
public enum OrderTimeModel {
    TIMETABLE_HOURS_ONLY,
    TIMETABLE_HOURS_ONLY_ASAP,
    PREORDER_SAME_DAY,
    PREORDER_NEXT_SEGMENT,
    NEXT_WORKING_DAYS,
    NEXT_WORKING_DAYS_WITHOUT_SELECT,
    SUBSCRIPTION;

    /**
     * Case-insensitive, underscores optional ("next_working_days", "nextWorkingDays"). Null and
     * unknown values give TIMETABLE_HOURS_ONLY, the plain timetable model.
     */
    public static OrderTimeModel fromString(String str) {
        if (str == null) return TIMETABLE_HOURS_ONLY;
        String plain = str.replace("_", "");
        for (OrderTimeModel model : values()) {
            if (model.name().replace("_", "").equalsIgnoreCase(plain)) return model;
        }
        return TIMETABLE_HOURS_ONLY;
    }
}
