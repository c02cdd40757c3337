/*
 * Picks which TimeStrategy subclass to build from three flags checked in a fixed order:
 * subscription first, then isGoogleFix, then store time slots, with the time-table strategy as the
 * default. When more than one flag is true the earliest wins; for example, isSubscription and
 * isStoreConfiguredToShowTimeSlots both true give a SubscriptionTimeStrategy. Arguments the chosen
 * class does not take are unused: timesLoadingListener reaches only the date-time and time-slot
 * strategies, considerHoldMeTime only the time-table one, and onDatePicked only the date-time and
 * time-table ones.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;

import com.garrevio.whitelabel.fragments.checkout.ordertime.SelectedDate;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.business.Store;

import rx.functions.Action1;
import rx.functions.Action2;

public class TimeStrategyFactory {
    public static TimeStrategy getInstance(boolean isSubscription, boolean isGoogleFix, boolean isStoreConfiguredToShowTimeSlots, Context context, Store store, OrderMethod orderMethod, TimePickerFormat timePickerFormat, Action1<SelectedTimePeriod> onSelectedTimePeriod, Action2<String, String> onShowDialog, Action1<String> onNoAvailableTimes, boolean considerHoldMeTime, Action1<SelectedDate> onDatePicked, TimeSlotsTimeStrategy.TimesLoadingListener timesLoadingListener) {
        TimeStrategy timeStrategy;
        if (isSubscription) {
            timeStrategy = new SubscriptionTimeStrategy(context, store, orderMethod, timePickerFormat, onSelectedTimePeriod, onShowDialog, onNoAvailableTimes);
        } else if (isGoogleFix) {
            timeStrategy = new DateTimeTimeStrategy(context, store, orderMethod, timePickerFormat, onSelectedTimePeriod, onDatePicked, onShowDialog, onNoAvailableTimes, timesLoadingListener);
        } else if (isStoreConfiguredToShowTimeSlots) {
            timeStrategy = new TimeSlotsTimeStrategy(context, store, orderMethod, timePickerFormat, onSelectedTimePeriod, onShowDialog, onNoAvailableTimes, timesLoadingListener);
        } else {
            timeStrategy = new TimeTableTimeStrategy(context, store, orderMethod, timePickerFormat, onSelectedTimePeriod, onShowDialog, onNoAvailableTimes, considerHoldMeTime, onDatePicked);
        }
        return timeStrategy;
    }
}
