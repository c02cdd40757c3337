/*
 * As activity lifecycle callbacks, this writes one debug log line per lifecycle event, tagged with
 * the activity's simple class name. It also keeps a running started count that only
 * onActivityStarted and onActivityStopped change.
 */
package com.garrevio.whitelabel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Logs each activity's lifecycle steps and how many activities are started; the app is in the
 * foreground while that count is above zero.
 */
public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts minus stops: A starting gives 1, B starting gives 2, then A stopping leaves 1, so
     * this hand-over between two screens doesn't reach zero.
     */
    private int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.d("%s created", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        Timber.d("%s started, %d started", activity.getClass().getSimpleName(), startedCount);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d("%s resumed", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d("%s paused", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        Timber.d("%s stopped, %d started", activity.getClass().getSimpleName(), startedCount);
    }

    /**
     * Empty because saving state neither logs nor changes the count.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.d("%s destroyed", activity.getClass().getSimpleName());
    }
}
