/*
 * Prepares the whole process at launch by turning on crash and log reporting, dependency
 * injection, the analytics SDKs, a fallback RxJava error handler, the in-app review request and
 * network time sync. onCreate must inject the fields before anything reads them, because later
 * startup steps and every lifecycle callback use the injected objects. The class also observes the
 * process lifecycle, so foreground and background changes switch content auto-updates, the delayed
 * location dialog and the shared State flag. Static fields hold the clock-format flag and the
 * review objects so callers can reach them without an instance.
 */
package com.garrevio.whitelabel;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.instacart.library.truetime.TrueTimeRx;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInstance;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.deeplink.State;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PerfUtil;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.fragment.FragmentLifecycleIntegration;
import io.sentry.android.timber.SentryTimberIntegration;

import java.io.IOException;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public final class WhitelabelApp extends Application implements LifecycleObserver {

    /**
     * Read once in onCreate, so a change to the system clock setting while the process lives is
     * not picked up.
     */
    private static boolean is24HourFormat;

    @Inject
    DeliveryLocationCache deliveryLocationCache;
    @Inject
    NetworkStateObservable networkStateObservable;

    @Inject
    UCGetDriverLocationForOrder ucGetDriverLocationForOrder;

    @Inject
    RefreshContentPresenter refreshContentPresenter;

    @Inject
    State state;

    @Inject
    AppsFlyerInstance appsFlyerInstance;
    @Inject
    UserDetailsCache userDetailsCache;

    /**
     * Start of the performance measurement
     **/
    public static int perfId;

    private Subscription networkSubscription;
    /**
     * Both stay null until onCreate runs, and reviewInfo stays null until the review-flow request
     * succeeds.
     */
    private static ReviewManager reviewManager;
    private static ReviewInfo reviewInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // Taken first so the measurement covers the rest of startup.
        perfId = PerfUtil.start();
        // Planted before any other setup so warnings and errors logged during startup already
        // reach Crashlytics.
        Timber.plant(new ErrorReportTree());

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        JodaTimeAndroid.init(this);
        DI.init(this);
        // The injected fields are null until this call, so nothing above it may use them.
        DI.getAppComponent().inject(this);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        // By RxJava default, an error that can no longer be delivered to a subscriber ends up at
        // the thread's uncaught exception handler, and this handler replaces that path for the
        // whole process.
        RxJavaPlugins.setErrorHandler(error -> {
            if (error instanceof UndeliverableException) {
                // Unwrapped so the checks below test the real cause rather than the wrapper.
                error = error.getCause();
            }

            // Example: an IOException from a request whose subscriber is already gone arrives
            // wrapped, is unwrapped above and is only logged as a warning; any other cause is
            // logged as an error, which ErrorReportTree sends to Crashlytics along with the
            // throwable.
            if ((error instanceof IOException) || (error instanceof InterruptedException)) {
                Timber.w(error, "Suppressed undeliverable RxJava exception");
                return;
            }

            Timber.e(error, "Undeliverable RxJava exception");
        });

        setupReviewManager();

        is24HourFormat = DateFormat.is24HourFormat(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        registerReceiver(new NetworkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs once now and again each time the network observable reports a connected network.
        initNTPSynchronizedTime();

        // Stops a second subscription to network changes when this field already holds one.
        if (networkSubscription == null) {
            networkSubscription = networkStateObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(networkInfo -> {
                                // A null network info means no active network, and that case is
                                // ignored.
                                if (networkInfo != null) {
                                    if (networkInfo.isConnected()) {
                                        initNTPSynchronizedTime();
                                    }
                                }
                            }, Throwable::printStackTrace
                    );
        }
        // Scheduled once here, while onForeground and onBackground turn the automatic updates on
        // and off.
        refreshContentPresenter.scheduleContentUpdates();
        registerActivityLifecycleCallbacks(new AppLifecycleTracker());

        /* Initialize AppsFlyer SDK */
        appsFlyerInstance.initAppsFlyer();

        setupSentry(this);
    }

    private void setupSentry(WhitelabelApp context) {
        SentryAndroid.init(context,
                (SentryAndroidOptions options) -> {
                    options.addIntegration(
                            new SentryTimberIntegration());
                    options.addIntegration(
                            new FragmentLifecycleIntegration(
                                    context, true,true
                            ));
                });
    }

    /**
     * Requested at startup so a ReviewInfo is ready before showAppReview is called; on failure
     * reviewInfo stays null and the review prompt never shows.
     */
    private void setupReviewManager() {
        // Initiate ReviewManager instance
        reviewManager = ReviewManagerFactory.create(this);

        // Initiate Review flow to get ReviewInfo instance
        com.google.android.gms.tasks.Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                reviewInfo = task.getResult();
            } else {
                // There was some problem, log or handle the error code.
                Log.w("WhitelabelApp", "ReviewManager requesting review flow unsuccessful");
            }
        });
    }

    /**
     * Does nothing if the review request has not finished or has failed, so callers need no checks
     * of their own.
     */
    public static void showAppReview(Activity activity) {
        if (reviewManager != null && reviewInfo != null) {
            //launch the Reviews workflow.
            Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(task -> {
                // The flow has finished regardless if the user completed to rate the app on PlayStore or not.
                // Make no assumptions about the success/load status of the flow
            });
        }
    }

    /**
     * Each call starts a new time request on the IO scheduler; the result is only logged and
     * errors are printed.
     */
    public void initNTPSynchronizedTime() {
        TrueTimeRx.build().initializeRx("time.google.com").subscribeOn(Schedulers.io())
                .subscribe(date -> {
                    Log.v("WhitelabelApp", "TrueTime was initialized and we have a time: " + date);
                }, Throwable::printStackTrace);
    }

    /**
     * Runs when the first activity of the process starts: automatic updates are switched back on
     * and a check runs at once, so content that went stale in the background is refreshed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        deliveryLocationCache.requestDelayedLocationDialog(ucGetDriverLocationForOrder);
        refreshContentPresenter.setAutoUpdatesEnabled(true);
        refreshContentPresenter.checkForUpdates();

        // State is set true on start and on resume and false on pause, so it reads false while the
        // app is paused or in the background.
        state.setLifeCycleState(true);

        Timber.d("The lifecycle state is - onStart(): " + state.getLifeCycleState());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeState() {
        state.setLifeCycleState(true);
        Timber.d("The lifecycle state is - onResume(): " + state.getLifeCycleState());

        /** Set AppsFlyer customer unique ID every time the app is brought to the foreground*/
        setAppsFlyerCUID();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseState() {
        state.setLifeCycleState(false);
        Timber.d("The lifecycle state is - onPause(): " + state.getLifeCycleState());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        deliveryLocationCache.cancelDelayedLocationDialog();
        refreshContentPresenter.setAutoUpdatesEnabled(false);
    }

    public static boolean is24HourFormat() {
        return is24HourFormat;
    }

    /**
     * Report ERROR and WARNING severity log messages to crashlytics
     */
    private static class ErrorReportTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG)
                //skip the verbose and debug log statements
                return;

            String severityMessage = priority == Log.ERROR ? "[ERROR]:" : "[WARNING]:";
            FirebaseCrashlytics.getInstance().log(severityMessage + message);

            if (t != null)
                FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    /* Function sets the CUID in the AppsFlyer SDK */
    private void setAppsFlyerCUID() {
        userDetailsCache.obsUUIDCredential().subscribe(userUUID -> {
            if (userUUID != null && !userUUID.isEmpty()) {
                if (appsFlyerInstance.getAppFlyer() != null) {
                    appsFlyerInstance.getAppFlyer().setCustomerUserId(userUUID);
                }
            }
        });
    }
}
