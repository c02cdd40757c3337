/*
 * Calls onInvalidate on the main thread whenever the driver location cache emits and once a
 * minute. getCurrentCount works out the minutes shown from the cache's last update time. onResume
 * starts both subscriptions inside the caller's CompositeSubscription and onDestroy takes them out
 * again, so the two calls come in pairs.
 */
package com.garrevio.whitelabel.youmesushistyling;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.Minutes;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Tells the driver toolbar when to redraw the minutes since the last accepted location upload: on
 * every accepted upload, and once a minute while resumed.
 */
public class LocationUpdatesPresenter {

    /**
     * Filled by the constructor's inject call, before onResume can use it.
     */
    @Inject DriverLocationUpdatesCache driverLocationUpdatesCache;

    private final Action0 onInvalidate;
    private Subscription uploadSubscription;
    private Subscription tickSubscription;

    public LocationUpdatesPresenter(Action0 onInvalidate) {
        this.onInvalidate = onInvalidate;
        DI.getAppComponent().inject(this);
    }

    public void onResume(CompositeSubscription compositeSubscription) {
        uploadSubscription = driverLocationUpdatesCache.obsOnMain()
                .subscribe(updateType -> onInvalidate.call(), e -> Timber.e(e, "Location updates cache error"));
        // interval first fires one minute after subscribing, so the call at the end of onResume
        // draws the initial value. onBackpressureLatest keeps only the newest tick if the main
        // thread falls behind.
        tickSubscription = Observable.interval(1, TimeUnit.MINUTES)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onInvalidate.call(), e -> Timber.e(e, "Location update timer error"));
        compositeSubscription.add(uploadSubscription);
        compositeSubscription.add(tickSubscription);
        onInvalidate.call();
    }

    /**
     * Minutes since the server last accepted a location upload.
     */
    public int getCurrentCount() {
        // minutesBetween truncates: 2 minutes 59 seconds since the last update reads as 2.
        return Minutes.minutesBetween(driverLocationUpdatesCache.getLastUpdateTime(), Util.getCurrentTime()).getMinutes();
    }

    public void onDestroy(CompositeSubscription compositeSubscription) {
        if (compositeSubscription != null) {
            if (uploadSubscription != null) compositeSubscription.remove(uploadSubscription);
            // In RxJava 1, remove also unsubscribes, which stops the callbacks.
            if (tickSubscription != null) compositeSubscription.remove(tickSubscription);
        }
        uploadSubscription = null;
        tickSubscription = null;
    }
}
