/*
 * Time strategy for subscription orders, where no date or time is picked. Every date and time
 * getter returns null and the ASAP flag is null rather than false. timePeriodChosen always reports
 * true, so the time choice counts as already made.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;

import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.business.Store;

import rx.functions.Action1;
import rx.functions.Action2;

@SuppressWarnings("unused")
public class SubscriptionTimeStrategy extends TimeStrategy {

    /**
     * Takes no date callback or loading listener, unlike the date-and-slot strategy.
     */
    SubscriptionTimeStrategy(Context context, Store store, OrderMethod orderMethod, TimePickerFormat timePickerFormat, Action1<SelectedTimePeriod> onTimePeriodSelected, Action2<String, String> onShowDialog, Action1<String> onNoAvailableTimes) {
        super(context, store, orderMethod, timePickerFormat, onTimePeriodSelected, onShowDialog, onNoAvailableTimes);
    }

    @Override
    public String getOrderDateLocalLabel() {
        return null;
    }

    @Override
    public String getOrderDateServerKey() {
        return null;
    }

    @Override
    public String getOrderTimeLocalLabel() {
        return null;
    }

    @Override
    public String getOrderTimeServerKey() {
        return null;
    }

    @Override
    public Boolean isOrderAsap() {
        return null;
    }

    @Override
    public boolean timePeriodChosen() {
        // Always true so that a subscription checkout is never held back waiting for a time to be
        // picked.
        return true;
    }
}
