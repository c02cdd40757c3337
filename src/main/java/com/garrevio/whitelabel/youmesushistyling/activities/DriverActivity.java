/*
 * Hosts the driver dashboard: it shows the single order-list page only when fine-location
 * permission is granted, binds to the location updates service while started, and keeps the
 * driver's order cache fresh. Order fetches go through sendGetDriverOrdersRequest, triggered by
 * session restore, a 60-second timer, network changes and two cache signals, all subscribed in
 * onResume and cleared in onPause through one CompositeSubscription. Each fetch marks the cache as
 * fetching and ends that mark in its result and failure callbacks. Failures show a toast and open
 * a five-minute window; the first request built after it closes runs in give-up mode. A lost login
 * sends the user to the start screen in a fresh task.
 */
package com.garrevio.whitelabel.youmesushistyling.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.databinding.ActivityYmsdriverBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.deeplink.State;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.location.LocationUpdatesService;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.support.YMSTabFragmentAdapter;
import com.garrevio.whitelabel.youmesushistyling.support.YMSTabFragmentEvent;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DriverActivity extends YMSActivityBase {

    private static final String TAG = "MainActivity";

    /* first load delay */
    private static final int DEFAULT_LOADING_DELAY_MS = 500;

    /* how often to refresh driver orders */
    private static final int REFRESH_ORDERS_RATE_SEC = 60;
    private static final int EXPLICIT_CALL_THRESHOLD_MIN = 5;

    /**
     * Filled by DI.getAppComponent().inject in onCreate, so nothing may read these fields before
     * that call.
     */
    @Inject UCGetDriverOrders ucGetDriverOrders;
    @Inject UCRestoreSession ucRestoreSession;
    @Inject DriverOrdersCache driverOrdersCache;
    @Inject UserDetailsCache userDetails;
    @Inject NetworkStateObservable networkStateObservable;
    @Inject State state;
    @Inject
    EnRouteOrderCheckPresenter enRouteOrderCheckPresenter;
    @Inject
    DriverNotificationCache driverNotificationCache;
    @Inject
    DriverOrderUpdatePresenter driverOrderUpdatePresenter;

    private ActivityYmsdriverBinding binding;

    /**
     * Set five minutes after the first failure of a run and left alone by later failures; cleared
     * on success, or when a request is built after it has passed, which puts that request in
     * give-up mode.
     */
    private DateTime nextFailShowTime;

    LinearLayout mainContent;
    LinearLayout llPermissions;

    /**
     * True for a new instance until its first session restore completes, so only that first fetch
     * may offer the unassigned-orders dialog.
     */
    private boolean firstTimeCallPending;
    /**
     * Passed into every order request and kept true until a fetch returns TRUE, so a new
     * instance's requests are built as shift start until one succeeds.
     */
    private boolean startingShift;

    private LocationUpdatesPresenter locationUpdatesPresenter;

    /* orders refresh timer */
    private Handler refreshHandler;

    // A reference to the service used to get location updates.
    private LocationUpdatesService mService = null;

    // Tracks the bound state of the service.
    private boolean mBound = false;

    // Monitors the state of the connection to the service.
    private ServiceConnection mServiceConnection;

    /**
     * Links the request made in requestPermissions to the result read in
     * onRequestPermissionsResult; results with other codes are ignored there.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    /**
     * Null until initPager runs, which happens only once fine-location permission is granted, and
     * nulled again in onDestroy.
     */
    public YMSTabFragmentAdapter fragmentAdapter;

    ViewPager viewpager;
    boolean isPagerInit = false;
    /**
     * Rationale snackbar with indefinite length; kept so it can be dismissed when the dashboard
     * appears in onResume or in onDestroy.
     */
    Snackbar snackPermissions;

    /**
     * Holds every subscription tied to the visible period: created in onResume, cleared but kept
     * usable in onPause, unsubscribed for good in onDestroy. restoreSession and startRefreshTimer
     * add to it, so they need onResume to have run first.
     */
    protected CompositeSubscription localCompositeSubscription = null;

    @Override
    protected void onCreate(Bundle c) {
        super.onCreate(c);
        binding = ActivityYmsdriverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mainContent = binding.mainContent;
        viewpager = binding.viewpager;
        llPermissions = binding.llPermissions;

        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DI.getAppComponent().inject(this);

        // Without fine-location permission no pager is built and the permission screen shows; the
        // dashboard appears later from onResume or onRequestPermissionsResult once permission is
        // granted.
        if (checkPermissions()) {
            // Show the dashboard.
            mainContent.setVisibility(View.VISIBLE);
            llPermissions.setVisibility(View.GONE);
            initPager();
            viewpager.setEnabled(true);
        } else {
            // Show the permissions screen.
            mainContent.setVisibility(View.GONE);
            llPermissions.setVisibility(View.VISIBLE);
            requestPermissions();
            viewpager.setEnabled(false);
        }

        firstTimeCallPending = true;
        startingShift = true;

        // The presenter calls back into invalidateLocationLastUpdate, which forwards the change to
        // the primary fragment.
        locationUpdatesPresenter = new LocationUpdatesPresenter(this::invalidateLocationLastUpdate);

        binding.btnSettings.setOnClickListener(view -> this.openSettings());


        //*** service stuff

        mServiceConnection = new ServiceConnectionImpl(this);
    }

    /**
     * Builds a fresh adapter holding one order-list page; calling it again replaces the adapter
     * and its fragment instance.
     */
    private void initPager(){
        fragmentAdapter = new YMSTabFragmentAdapter(this,
                new YMSFragmentBase[]{
                        DriverOrderListFragment.getInstance(0)
                });

        viewpager.setAdapter(fragmentAdapter);
        viewpager.setOffscreenPageLimit(1);
        isPagerInit = true;
    }

    @Override
    public void onBackPressed() {
        // The permission screen has no adapter, so back falls through to the default handling
        // there.
        if(llPermissions.getVisibility() == View.VISIBLE){
            super.onBackPressed();
            return;
        }

        // When the page does not consume back, the task moves to the background instead of
        // finishing this activity.
        if(!fragmentAdapter.getPrimaryFragment().onBackPressed()) {
            moveTaskToBack(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear() drops the current subscriptions but leaves the composite usable, so onResume can
        // add to it again.
        if(localCompositeSubscription != null && !localCompositeSubscription.isUnsubscribed()){
            localCompositeSubscription.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new composite is made only when none exists or the old one is unsubscribed, because in
        // RxJava 1 anything added to an unsubscribed composite is unsubscribed at once.
        if(localCompositeSubscription == null || localCompositeSubscription.isUnsubscribed()){
            localCompositeSubscription = new CompositeSubscription();
        }

        // Checked once with the current value before subscribing, so a logout that happened while
        // paused redirects at once.
        invalidateLoginState(userDetails.isLoggedIn());
        this.localCompositeSubscription.add(userDetails.loggedInStateObservableOnMain()
                .subscribe(DriverActivity.this::invalidateLoginState,
                        e -> Timber.e(e,"Login state error")));

        // Covers permission granted outside the dialog, such as through the settings button: the
        // dashboard is built when the user returns.
        if(llPermissions.getVisibility() == View.VISIBLE && checkPermissions()){
            // Show the dashboard.
            mainContent.setVisibility(View.VISIBLE);
            llPermissions.setVisibility(View.GONE);
            initPager();
            if(snackPermissions != null && snackPermissions.isShown()){
                snackPermissions.dismiss();
            }
        }

        // A notification cache value of 0 triggers an immediate fetch; other values are ignored
        // here.
        this.localCompositeSubscription.add(driverNotificationCache.obsOnMain()
                .subscribe(type -> {
                    if(type.equals(0)){
                        sendGetDriverOrdersRequest(0);
                    }
                },
                e -> Timber.e(e,"Notification cache error")));

        // An orders cache value of 4 triggers an immediate fetch; other values are ignored here.
        this.localCompositeSubscription.add(driverOrdersCache.obsOnMain()
                .subscribe(type -> {
                    if(type.equals(4)){
                        sendGetDriverOrdersRequest(0);
                    }
                },
                e -> Timber.e(e,"Orders cache error")));

        // Every network emission refreshes the location status shown by the page, and a fetch
        // follows only when the network is reported OK.
        this.localCompositeSubscription.add(networkStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkInfo -> {
                            invalidateLocationLastUpdate();
                            if(networkStateObservable.isNetworkOk()) {
                                sendGetDriverOrdersRequest(0);
                            }
                        },
                        e -> Timber.e(e,"Network state error")));

        // The presenter gets the same composite, so whatever it adds stops with onPause.
        locationUpdatesPresenter.onResume(this.localCompositeSubscription);

        // Every resume restores the session and then fetches after 500 ms; only the first
        // completion per instance passes canAskUserForNewOrders as true.
        restoreSession(() -> {
            // request for first driver orders for the first time
            sendGetDriverOrdersRequest(DEFAULT_LOADING_DELAY_MS, firstTimeCallPending, false);
            firstTimeCallPending = false;
        });

        // The interval starts counting at each resume, so after a pause the next periodic refresh
        // comes 60 seconds after resuming.
        startRefreshTimer();
    }

    /**
     * Both null checks are needed because the adapter is null before permission is granted and
     * after onDestroy.
     */
    private void invalidateLocationLastUpdate(){
        if(fragmentAdapter != null
                && fragmentAdapter.getPrimaryFragment() != null) {
            fragmentAdapter
                    .getPrimaryFragment()
                    .invalidateLocationLastUpdate(
                            this.networkStateObservable.isNetworkOk()
                            , locationUpdatesPresenter.getCurrentCount());
        }
    }

    @Override
    protected void onDestroy() {
        // Drops delayed fetches that have not run yet.
        if(refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
        }
        if(locationUpdatesPresenter != null){
            // The presenter receives the composite before it is unsubscribed below, so it can
            // release what it added.
            locationUpdatesPresenter.onDestroy(localCompositeSubscription);
            locationUpdatesPresenter = null;
        }
        if(localCompositeSubscription != null && !localCompositeSubscription.isUnsubscribed()){
            localCompositeSubscription.unsubscribe();
            localCompositeSubscription = null;
        }

        //*** stop service

        if (mBound) {
            // onStop normally unbinds already; this covers a leftover bound state, and an
            // IllegalArgumentException from a connection that is not bound is ignored.
            try {
                // Unbind from the service.
                unbindService(mServiceConnection);
            } catch(IllegalArgumentException ignore){
                //maybe we were not bound?
            }
            mBound = false;
        }

        mService = null;
        fragmentAdapter = null;
        binding = null;

        if(snackPermissions != null){
            if(snackPermissions.isShown()){
                snackPermissions.dismiss();
            }
            snackPermissions = null;
        }

        super.onDestroy();
    }

    /**
     * Restores the session with true first; if the result is not TRUE it repeats with false and
     * calls onComplete whatever that second result is. Each call brackets the fetching state with
     * start and end, and the trailing action also ends it so the cache is not left fetching.
     * onComplete runs only on a delivered result, never from the trailing action. Needs
     * localCompositeSubscription non-null, so call it only after onResume.
     */
    public void restoreSession(Action0 onComplete){
        driverOrdersCache.onOrdersFetchingStart();
        localCompositeSubscription.add(this.ucRestoreSession
                .requestAsync(true)
                .subscribe(restored -> {
                            driverOrdersCache.onOrdersFetchingEnd();
                            if(Boolean.TRUE.equals(restored)){
                                if(onComplete != null) onComplete.call();
                            } else {// we have to force clearing local session
                                Timber.e("server does not want to give us session, force clearing");

                                driverOrdersCache.onOrdersFetchingStart();
                                localCompositeSubscription.add(
                                        ucRestoreSession.requestAsync(false)
                                                .subscribe(b -> {
                                                            driverOrdersCache.onOrdersFetchingEnd();
                                                            if (onComplete != null) onComplete.call();
                                                        },
                                                false,
                                                () -> driverOrdersCache.onOrdersFetchingEnd()
                                                ));
                            }
                        },
                        false,
                        () -> driverOrdersCache.onOrdersFetchingEnd()));
    }

    /**
     * Plain fetch: no unassigned-orders prompt and a full rather than new-only request.
     */
    public void sendGetDriverOrdersRequest(int delay){
        sendGetDriverOrdersRequest(delay, false, false);
    }

    /**
     * Builds the request now from the known orders and startingShift, then runs it after delay ms
     * on the main looper. Give-up mode is fixed at call time: if a failure at minute 0 opens the
     * window until minute 5, a call at minute 3 is normal, while a call at minute 6 clears the
     * window and passes true into the subscription. A non-TRUE result or the trailing action
     * counts as a failure.
     */
    public void sendGetDriverOrdersRequest(
            int delay
            , boolean canAskUserForNewOrders
            , boolean onlyFetchNewOrders){

        // Marked before the delay, so the cache shows fetching during the wait as well.
        driverOrdersCache.onOrdersFetchingStart();

        final UCGetDriverOrders.Request request =
                UCGetDriverOrders.createRequest(driverOrdersCache.getKnownOrders(), onlyFetchNewOrders, startingShift);

        final boolean giveUpMode = nextFailShowTime != null
                && Util.getCurrentTime().isAfter(nextFailShowTime);

        if(giveUpMode){
            nextFailShowTime = null;
        }

        // Created on first use; onDestroy clears it.
        if(refreshHandler == null){
            refreshHandler = new Handler(Looper.getMainLooper());
        }

        refreshHandler.postDelayed(() -> {
                    // Skips the request when the activity is going away or onDestroy has already
                    // dropped the handler.
                    if(!DriverActivity.this.isDestroyed()
                            && !DriverActivity.this.isFinishing()
                            && refreshHandler != null){
                        ucGetDriverOrders.requestAsync(request)
                                .subscribe(res -> {
                                            // Results arriving after the activity is finishing are
                                            // dropped, including the fetching-end call.
                                            if(!DriverActivity.this.isDestroyed()
                                                    && !DriverActivity.this.isFinishing()) {
                                                driverOrdersCache.onOrdersFetchingEnd();

                                                if (Boolean.TRUE.equals(res)) {
                                                    nextFailShowTime = null;
                                                    startingShift = false;
                                                    // Prompts only when the caller asked and the user
                                                    // may request unassigned orders.
                                                    if (canAskUserForNewOrders && userDetails.canRequestUnassignedOrders) {
                                                        showLoadUnassignedOrdersDialog();
                                                    }
                                                } else {
                                                    this.onGetDriverOrdersFailed();
                                                }
                                                // Both presenters are told on every delivered
                                                // result, TRUE or not, but not from the trailing
                                                // failure action.
                                                enRouteOrderCheckPresenter.onDriverOrdersFetched();
                                                driverOrderUpdatePresenter.onDriverOrdersFetched();

                                            }
                                        }, giveUpMode,
                                        () -> {
                                            if(!DriverActivity.this.isDestroyed()
                                                    && !DriverActivity.this.isFinishing()) {
                                                driverOrdersCache.onOrdersFetchingEnd();
                                                this.onGetDriverOrdersFailed();
                                                // New-only fetches come from the two dialogs here,
                                                // so only their failures offer the retry dialog.
                                                if (onlyFetchNewOrders) {
                                                    showLoadUnassignedOrdersFailedDialog();
                                                }
                                            }
                                        });
                    }
                },
                delay);

    }

    /**
     * Shows a toast on each failure but opens the five-minute window only if none is open, so
     * repeated failures do not push it back.
     */
    private void onGetDriverOrdersFailed(){
        final String text = "Refreshing orders failed";
        Toast.makeText(DriverActivity.this, text, Toast.LENGTH_SHORT).show();
        if(nextFailShowTime == null){
            nextFailShowTime = Util.getCurrentTime().plusMinutes(5);
        }
    }

    /**
     * Submitted through contextStack; the callback shows the dialog only when the lifecycle state
     * is true and the given context is a DriverActivity that is neither finishing nor destroyed.
     * Yes starts a new-only fetch.
     */
    private void showLoadUnassignedOrdersDialog(){
        contextStack
                .queue()
                .submit(c -> {
                    if(state.getLifeCycleState()
                            && c instanceof DriverActivity
                            && !c.isFinishing()
                            && !c.isDestroyed()) {
                        // The dialog is built on this instance, not on the context c.
                        DialogHelper.showInfoDialogWithTwoButtons(DriverActivity.this,
                                getString(R.string.driver_load_unassigned_orders_title),
                                getString(R.string.driver_load_unassigned_orders_message),
                                getString(R.string.yes),
                                getString(R.string.no),
                                new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        super.onPositive(dialog);
                                        DriverActivity.this.sendGetDriverOrdersRequest(0, false, true);
                                    }
                                });
                    }
                });
    }

    /**
     * Same gate as the offer dialog; Retry repeats the new-only fetch, which can bring this dialog
     * back if it fails through the trailing action.
     */
    private void showLoadUnassignedOrdersFailedDialog(){
        contextStack
                .queue()
                .submit(c -> {
                    if(state.getLifeCycleState()
                            && c instanceof DriverActivity
                            && !c.isFinishing()
                            && !c.isDestroyed()) {
                        DialogHelper.showInfoDialogWithTwoButtons(DriverActivity.this,
                                getString(R.string.driver_error_loading_unassigned_orders_title),
                                getString(R.string.driver_error_loading_unassigned_orders_message),
                                getString(R.string.retry),
                                getString(R.string.cancel),
                                new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        super.onPositive(dialog);
                                        DriverActivity.this.sendGetDriverOrdersRequest(0, false, true);
                                    }
                                });
                    }
                });
    }

    /**
     * Polls every 60 seconds on the main thread; onBackpressureLatest keeps only the newest tick
     * if ticks pile up.
     */
    private void startRefreshTimer(){
        this.localCompositeSubscription.add(Observable.interval(REFRESH_ORDERS_RATE_SEC, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> sendGetDriverOrdersRequest(0),
                        e -> Timber.e(e, "Refresh timer error")));
    }

    /**
     * Acts only on logout: StartActivity becomes the root of a new task and the old task, this
     * activity included, is cleared. True does nothing.
     */
    public void invalidateLoginState(boolean isLoggedIn) {
        if (!isLoggedIn) {
            Intent intent = new Intent(DriverActivity.this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public void openSettings(){
        startSettingsACtivity();
    }

    /**
     * Forwards to the adapter, so it requires initPager to have run.
     */
    @Override
    public void processUIEvent(YMSTabFragmentEvent event) {
        this.fragmentAdapter.process(event);
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed; mBound records whether binding was accepted,
     * and onServiceConnected then stores the service and requests updates.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Bind to the service.
        mBound = bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        // Unbinds on each stop, so the binding lasts only while the activity is started.
        if (mBound) {
            // Unbind from the service.
            unbindService(mServiceConnection);
            mBound = false;
        }
        super.onStop();
    }

    /**
     * Returns the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        // Only fine location is checked; coarse location alone counts as not granted.
        return PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Either shows the indefinite rationale snackbar, whose OK button issues the request, or
     * requests at once.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");

            // Anchored on the activity's root view.
            snackPermissions = Snackbar.make(
                    findViewById(R.id.activity_ymsdriver),
                    R.string.permission_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(DriverActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    });
            snackPermissions.show();
        } else {
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(DriverActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionResult");
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // Only the first result is read, matching the single permission requested.
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission was granted, start tracking
                initPager();
                // If the service connected while permission was missing, updates start here; if it
                // connects later, onServiceConnected starts them.
                if (mService != null) {
                    mService.requestLocationUpdates();
                }
                viewpager.setEnabled(true);
            // Show the dashboard.
                mainContent.setVisibility(View.VISIBLE);
                llPermissions.setVisibility(View.GONE);
            } else {
                // Permission denied.
                viewpager.setEnabled(false);

                // Show the permissions screen.
                mainContent.setVisibility(View.GONE);
                llPermissions.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the system app-details screen for the package named in the URI, in a new task.
     */
    private void startSettingsACtivity(){
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.garrevio.snappyshopper", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Returns the {@link LocationUpdatesService}.
     */
    public LocationUpdatesService getService() {
        // Null before the service connects, after it disconnects and after onDestroy.
        return mService;
    }


    /**
     * Holds the activity weakly, so a connection outliving the activity does not keep it in
     * memory; callbacks for a collected activity do nothing.
     */
    private static class ServiceConnectionImpl implements ServiceConnection {

        private final WeakReference<DriverActivity> activityRef;

        ServiceConnectionImpl(DriverActivity activity){
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DriverActivity activity = activityRef.get();
            if(activity == null) return;

            // The cast assumes a LocalBinder, which holds for the in-process
            // LocationUpdatesService bound in onStart.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            activity.mService = binder.getService();
            activity.mBound = true;
            // Check that the user hasn't revoked permissions by going to Settings.
            if (!activity.checkPermissions()) {
                // Asking again shows the rationale snackbar or the system dialog; updates then
                // start from onRequestPermissionsResult.
                activity.requestPermissions();
            } else {
                if (activity.mService != null) {
                    activity.mService.requestLocationUpdates();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            DriverActivity activity = activityRef.get();
            if(activity == null) return;
            activity.mService = null;
            // With mBound cleared, onStop and onDestroy skip unbinding.
            activity.mBound = false;
        }
    }

    /**
     * Starts the dashboard as the root of a new task, clearing what the task held, so back cannot
     * return to the caller.
     */
    public static void redirect(Activity context){
        Intent intent = new Intent(context, DriverActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
