package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Signals that a push message arrived, so the driver screens refresh their orders. onNext may be
 * called from the messaging thread.
 */
public class DriverNotificationCache extends SerializedSubject<Integer, Integer> {

    public static final int NEW_NOTIFICATION = 0;

    public DriverNotificationCache() {
        super(PublishSubject.create());
    }

    public void onNewNotification() {
        onNext(NEW_NOTIFICATION);
    }

    public Observable<Integer> obsOnMain() {
        return this.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread());
    }
}
