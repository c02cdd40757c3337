package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.util.Util;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Remembers when the server last accepted the driver's locations and emits
 * LOCATION_UPDATE_SUCCESS each time it does. Until the first success the creation time stands in.
 */
public class DriverLocationUpdatesCache extends SerializedSubject<Integer, Integer> {

    public static final int LOCATION_UPDATE_SUCCESS = 0;

    private volatile DateTime lastUpdateTime = Util.getCurrentTime();

    public DriverLocationUpdatesCache() {
        super(PublishSubject.create());
    }

    public void onLocationUpdateSuccess() {
        lastUpdateTime = Util.getCurrentTime();
        onNext(LOCATION_UPDATE_SUCCESS);
    }

    public DateTime getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Observable<Integer> obsOnMain() {
        return this.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread());
    }
}
