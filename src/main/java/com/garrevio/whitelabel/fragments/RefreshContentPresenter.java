/*
 * Decides when app content should be reloaded, runs the reload, and publishes each Boolean outcome
 * through a subject that observers read on the main thread. Once scheduleContentUpdates has been
 * called, a Timer marks a refresh as pending every 40 minutes. requestContentRefresh and
 * checkForUpdates, both synchronized on the presenter, share the pending flag and the last-update
 * time. A refresh runs when one is pending or the day of year has changed since the last one. It
 * is posted to a main-thread Handler, loads the business profile and then, only if that succeeded,
 * sets the user location.
 */
package com.garrevio.whitelabel.fragments;

import android.os.Handler;
import android.os.Looper;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RefreshContentPresenter {

    /**
     * 40 * 60 * 1000 = 2,400,000 ms, i.e. 40 minutes; scheduleContentUpdates uses it as both the
     * first delay and the repeat period.
     */
    private static final int REFRESH_PERIOD_MS = 40 * 60 * 1000;

    private static final int REFRESH_DELAY_MS = 40 * 60 * 1000;

    private final Subject<Boolean, Boolean> refreshContentSubject;
    public Observable<Boolean> observableOnMain() {
        return refreshContentSubject.observeOn(AndroidSchedulers.mainThread());
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Timer mRefreshTimer = new Timer();

    private boolean mContentRefreshPending;
    /**
     * volatile because the setter is not synchronized while the timer thread reads the flag inside
     * requestContentRefresh.
     */
    private volatile boolean mAutoUpdatesEnabled = false;

    private DateTime mLastUpdate;

    @Inject
    UCGetBusinessProfile ucGetBusinessProfile;
    @Inject
    UCUserSetLocation ucUserSetLocation;

    @Inject
    UserDetailsCache userDetailsCache;

    public RefreshContentPresenter() {
        // The serialized wrapper lets onNext be called from different threads without overlapping
        // calls; being a PublishSubject, it gives late subscribers no earlier results.
        refreshContentSubject = new SerializedSubject<>(PublishSubject.create());
        DI.getAppComponent().inject(this);
    }

    public void setAutoUpdatesEnabled(boolean val) {
        mAutoUpdatesEnabled = val;
    }

    public void scheduleContentUpdates() {
        // Cancelling first stops a repeated call from leaving two timers firing; a cancelled Timer
        // cannot take new tasks, hence the fresh instance below.
        if(mRefreshTimer != null)
            mRefreshTimer.cancel();

        mRefreshTimer = new Timer();
        mRefreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                requestContentRefresh();
            }
        }, REFRESH_PERIOD_MS, REFRESH_PERIOD_MS);
    }

    public synchronized void requestContentRefresh() {
        // When auto updates are off, the flag stays set, so the next checkForUpdates call performs
        // the refresh.
        mContentRefreshPending = true;
        if(mAutoUpdatesEnabled)
            checkForUpdates(); //check if we can refresh immediately
    }

    public synchronized void checkForUpdates() {
        // Refresh when one was requested or the day has changed since the last refresh
        DateTime now = Util.getCurrentTime();

        boolean newDay = false;
        // Before the first refresh mLastUpdate is null, so only a pending request can trigger one;
        // e.g. last update at 23:50 and now 00:10 the next day gives different days of year and
        // refreshes.
        if (mLastUpdate != null)
            newDay = mLastUpdate.getDayOfYear() != now.getDayOfYear();

        if (mContentRefreshPending || newDay) {
            mContentRefreshPending = false;
            mLastUpdate = now;
            // Posting moves the use-case calls onto the main thread and runs them after this
            // method returns, outside the presenter's lock.
            mHandler.post(this::performBackgroundContentRefresh);
        }
    }

    private void performBackgroundContentRefresh() {
        // Reload the business profile, then the user location, and publish the result
        getBusinessProfile((aBoolean) -> {

            if (aBoolean) {
                setUserLocation(aBoolean1 -> {
                    refreshContentSubject.onNext(aBoolean1);
                });
            } else {
                // A failed or erroring profile load publishes false and skips the location step.
                refreshContentSubject.onNext(false);
            }
        });

    }
    private void getBusinessProfile(final Action1<Boolean> onResult) {
        ucGetBusinessProfile.requestAsync(null)
                .subscribe(onResult, aThrowable -> onResult.call(false), () -> {});
    }

    private void setUserLocation(final Action1<Boolean> onResult) {
        String lastSearchedPostCode = userDetailsCache.getlastSearchedPostCode();

        boolean hasPostCode = lastSearchedPostCode != null && !lastSearchedPostCode.isEmpty();

        UCUserSetLocation.Request request;

        Double latitude = userDetailsCache.latitude;
        Double longitude = userDetailsCache.longitude;

        // A saved postcode takes precedence; coordinates are used only when both are present and
        // no postcode exists, otherwise the postcode request is built from whatever value the
        // cache returned.
        if(latitude == null || longitude == null || hasPostCode) {
            request = UCUserSetLocation.createRequest(lastSearchedPostCode);
        } else {
            // Argument order here is longitude first, then latitude.
            request = UCUserSetLocation.createRequest(longitude, latitude);
        }

        ucUserSetLocation.requestAsync(request)
                .subscribe(onResult, e -> onResult.call(false), () -> {});
    }
}
