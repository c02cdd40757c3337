package com.garrevio.whitelabel.models.subscription;

import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Holds the subscription's holidays as the server last sent them and emits HOLIDAYS_UPDATED each
 * time they are replaced.
 */
public class SubscriptionHolidaysCache extends SerializedSubject<Integer, Integer> {
    public static final int HOLIDAYS_UPDATED = 0;

    /**
     * Never null: no holiday is an empty array.
     */
    public volatile SubscriptionHoliday[] subscriptionHolidays = new SubscriptionHoliday[0];

    public SubscriptionHolidaysCache() {
        super(PublishSubject.create());
    }

    public void setFromJson(UCGetSubscriptionHolidays.JSubscriptionHoliday[] holidays) {
        SubscriptionHoliday[] newHolidays = new SubscriptionHoliday[holidays != null ? holidays.length : 0];
        for (int i = 0; i < newHolidays.length; i++) {
            newHolidays[i] = new SubscriptionHoliday(holidays[i]);
        }
        subscriptionHolidays = newHolidays;
        onNext(HOLIDAYS_UPDATED);
    }

    public Observable<Integer> obsOnMain() {
        return this.observeOn(AndroidSchedulers.mainThread());
    }
}
