/*
 * Drives the startup screen: it waits for a version URL, the business profile and the app style
 * before reporting readiness, then runs a chain of startup jobs (session restore, FCM
 * registration, root categories, gallery) in which each finished request calls doInBackground
 * again to start the next one. Progress is tracked in instance flags, static flags and
 * StartupChecklist fields, so later instances skip jobs already done in the same process. Network
 * loss shows a dialog, and the return of the network retries the startup fetch. The presenter also
 * decodes a downsampled background image, may show an update dialog, and may show an introduction
 * carousel.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fcm.PlayServicesUtil;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PerfUtil;
import com.garrevio.whitelabel.util.PlayStoreHelper;
import com.garrevio.whitelabel.views.DialogHelper;

import dagger.Lazy;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * One instance serves one activity; the activity reference and its resources are kept for dialogs,
 * preferences and bitmap decoding.
 */
@SuppressWarnings("SameParameterValue")
public class BackgroundWorkPresenter implements CarouselDialog.CarouselDialogCallbacks {

    /**
     * Default-preferences key for showing the introduction carousel; a missing value counts as
     * true, so slides show until the user declines.
     */
    public static final String TAG_SHOW_INTRODUCTION_SLIDES = "TAG_SHOW_INTRODUCTION_SLIDES";
    private final String TAG = getClass().getSimpleName();
    /**
     * Intent extra keys read in onCreate; a missing FRESH extra counts as true.
     */
    public static final String ARG_POSTCODE = "POSTCODE";
    public static final String ARG_FRESH = "FRESH";

    /**
     * Set by initViews; once true, neither onCreate nor checkReadiness calls onReadyState again.
     */
    private boolean layoutStarted = false;
    /**
     * Limits FCM registration to one try per instance so the doInBackground chain cannot loop on
     * repeated failures.
     */
    private boolean fcmAttemptedOnce = false;
    /**
     * Limits the root-category request to one try per instance, whatever its result.
     */
    private boolean categoriesAttemptedOnce = false;

    /**
     * Static so the results last across presenter instances in the same process; getGallery is
     * also set true when the business has no gallery.
     */
    private static boolean getRootCategories;
    private static boolean getGallery;
    /**
     * Static perf handle started in onCreate and ended in initViews.
     */
    private static int startActivityPerfId;
    /**
     * SharedPreferences keys: the first marks a device below the minimum OS for the update, the
     * second marks that the update dialog was already shown.
     */
    public static final String APP_UPDATE_MIN_OS_NOTIFICATION_KEY = "app_update_min_os_notification", APP_UPDATE_DIALOG_DISPLAYED_KEY = "app _update_dialog_displayed";

    private final ActivityBase activity;

    ImageView businessBackground;

    ProgressBar pbStartup;

    /**
     * Set true as each fetch completes; a non-fresh start presets them, but startupValuesSet still
     * checks the real state too.
     */
    private boolean versionUrlFetched;
    private boolean businessProfileFetched;
    private boolean appStyleFetched;

    private Action0 onReadyState, onAppUpdateRequired;
    private Action1<Boolean> onContentRefreshed;

    @Inject AppStylePresenter appStylePresenter;
    @Inject Lazy<UCGetVersionUrl> ucGetVersionUrlLazy;
    @Inject Lazy<UCGetBusinessProfile> ucGetBusinessProfileLazy;
    @Inject NetworkStateObservable networkStateObservable;
    @Inject UserDetailsCache userDetailsCache;
    @Inject SharedPreferences preferences;
    @Inject RefreshContentPresenter refreshContentPresenter;
    @Inject Lazy<UCGetCategoriesAndItems> ucItemGetCategoriesLazy;
    @Inject Lazy<UCGalleryGet> ucGalleryGetLazy;
    @Inject Lazy<UCUserRegisterFCM> ucUserRegisterFCM;
    @Inject Lazy<Basket> basketLazy;
    @Inject Lazy<BusinessProfile> businessProfileLazy;
    @Inject DeliveryLocationCache deliveryLocationCache;
    @Inject UCGetDriverLocationForOrder ucGetDriverLocationForOrder;
    @Inject ItemCache itemCache;
    @Inject Lazy<UCRestoreSession> ucRestoreSessionLazy;
    @Inject IterableManager iterableManager;
    @Inject UCBasketClear ucBasketClear;
    @Inject Analytics analytics;
    @Inject UCMyOrdersGet ucMyOrdersGet;
    @Inject OrdersCache ordersCache;
    @Inject Lazy<Constants> constantsLazy;

    private String existingPostcode;

    private final Resources res;

    /**
     * The visible network error dialog, or null when none is shown.
     */
    private MaterialDialog networkErrorDialog;

    private boolean startupValuesSet() {
        // Needs both the completion flags and the live state. For example, a non-fresh start sets
        // all three flags, but if Constants has no runtime API URL this still returns false, so
        // fetchStartupValues runs and refetches the version URL.
        return  versionUrlFetched &&
                businessProfileFetched &&
                appStyleFetched &&
                constantsLazy.get().isRuntimeApiUrlSet() &&
                businessProfileLazy.get().isInitialized() &&
                appStylePresenter.isStyleInitialized();
    }

    /**
     * One-shot callback run after the session restore finishes in doInBackground, then cleared.
     */
    private Action0 onSessionRestored = null;

    //==============================================================================================
    //initialization Methods
    //==============================================================================================

    void initCallbacks(Action0 onReadyState, Action1<Boolean> onContentRefreshed, Action0 onAppUpdateRequired) {
        // Replaces the no-op defaults; it must run before onCreate, or a readiness reached inside
        // onCreate goes to the empty lambda.
        this.onReadyState = onReadyState;
        this.onContentRefreshed = onContentRefreshed;
        this.onAppUpdateRequired = onAppUpdateRequired;
    }

    BackgroundWorkPresenter(ActivityBase activity) {
        // Injection must come first, because startupValuesSet and the other members read the
        // injected fields.
        DI.getAppComponent().inject(this);
        this.activity = activity;
        this.res = activity.getResources();
        //no-op defaults until initCallbacks is called
        this.onReadyState = () -> {};
        this.onContentRefreshed = b -> {};
        this.onAppUpdateRequired = () -> {};
    }

    public void onCreate(Intent intent, View statusBarStartup) {
        businessBackground = (ImageView) statusBarStartup.findViewById(R.id.businessBackground);
        pbStartup = (ProgressBar) statusBarStartup.findViewById(R.id.pbStartup);
        // Tints the indeterminate spinner gray.
        pbStartup.getIndeterminateDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);

        startActivityPerfId = PerfUtil.start();
        existingPostcode = intent.getStringExtra(ARG_POSTCODE);

        // With no extra the start counts as fresh, so all three values are fetched again.
        boolean fresh = intent.getBooleanExtra(ARG_FRESH, true);

        if (fresh) {
            versionUrlFetched = false;
            businessProfileFetched = false;
            appStyleFetched = false;
        }
        else {
            versionUrlFetched = true;
            businessProfileFetched = true;
            appStyleFetched = true;
        }
        // The view has no size yet; the image is decoded after the first layout pass.
        loadBusinessBackground();
        // when values are still missing, onReadyState is called from checkReadiness once they are fetched
        if (!startupValuesSet()) {
            fetchStartupValues();
        }else if (!layoutStarted){
            onReadyState.call();
        }
    }

    void initViews() {
        // Marking the layout as started here closes the checkReadiness gate, so later fetches
        // cannot trigger onReadyState again.
        layoutStarted = true;
        pbStartup.setVisibility(View.GONE);

        // The log label depends on whether a postcode extra was passed, not on the FRESH extra.
        PerfUtil.end(startActivityPerfId, (existingPostcode != null ? "non-fresh" : "fresh") + " startup done from " + this);
        PerfUtil.end(WhitelabelApp.perfId, "time since process creation (cold boot)");

        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // First-run state is kept in the default preferences; it is flipped to false on the first
        // open, so every later open is reported as user_returned.
        final boolean isFirstRun = defaultSharedPreferences.getBoolean("isFirstRun", true);
        final String reason = isFirstRun ? "first_run" : "user_returned";
        if (isFirstRun) {
            defaultSharedPreferences.edit().putBoolean("isFirstRun", false).apply();
        }
        analytics.actionHit("app_action", "app_opened", reason, null);
        analytics.screenHit("Find nearest store");

        // Clear basket on app startup if set
        if (businessProfileLazy.get().clearBasketOnAppStartup) {
            // The item cache is cleared only when the basket clear succeeds; errors are ignored.
            ucBasketClear.requestAsync(null).subscribe(aVoid -> itemCache.clear(), false, () -> {});
        }
    }

    //==============================================================================================
    //life cycle
    //==============================================================================================

    public void onResume(CompositeSubscription compositeSubscription) {
        // All three subscriptions go into the caller's composite, so the caller controls their
        // end; refresh results are passed straight to onContentRefreshed.
        compositeSubscription.add(basketLazy.get().obsOnMain().subscribe(o -> checkForBasketItemRemoved()));
        compositeSubscription.add(refreshContentPresenter.observableOnMain().subscribe(onContentRefreshed));
        compositeSubscription.add(
                networkStateObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onNetworkStateChanged())
        );
    }

    //==============================================================================================
    //callbacks
    //==============================================================================================

    private void onNetworkStateChanged() {
        // When the network comes back, the error dialog is closed and a fetch is retried only if
        // startup values are still missing.
        if (networkStateObservable.isNetworkOk()) {
            dismissNetworkErrorDialog();

            if (!startupValuesSet()) {
                fetchStartupValues();
            }
        }
        else {
            showNetworkErrorDialog();
        }
    }

    private void dismissNetworkErrorDialog() {
        if (networkErrorDialog != null) {
            networkErrorDialog.dismiss();
            networkErrorDialog = null;
        }
    }

    private void showNetworkErrorDialog() {
        // Any old dialog is dismissed first so only one exists; without window focus nothing is
        // shown and the field stays null.
        dismissNetworkErrorDialog();
        if (activity.hasWindowFocus()) {
            networkErrorDialog = DialogHelper.builderWithAppStyle(activity)
                    .title(R.string.internet_connection_error_dialog_title)
                    .content(R.string.internet_connection_error_dialog_body)
                    .positiveText(R.string.internet_connection_error_dialog_settings)
                    .onPositive((MaterialDialog dialog, DialogAction which) -> {
                        // The positive button opens the system Wi-Fi settings; the dialog is
                        // dismissed, not cancelled, so no retry starts from here.
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        activity.startActivity(intent);
                    })
                    .cancelListener(dialog -> {
                        // Cancelling retries the fetch only when the network is back and values
                        // are still missing.
                        if (networkStateObservable.isNetworkOk() && !startupValuesSet()) {
                            fetchStartupValues();
                        }
                    })
                    .show();
        }
    }

    //==============================================================================================
    //startup methods
    //==============================================================================================

    private void fetchStartupValues() {
        // Every failure in the fetch chain ends in the network error dialog.
        final Action0 onError = this::showNetworkErrorDialog;

        final Action0 getOtherStartupValues = () -> {
            // Both flags are reset so readiness waits for fresh results; the two requests run side
            // by side and each calls checkReadiness, so the later one to finish is the one that
            // passes the gate.
            appStyleFetched = false;
            businessProfileFetched = false;
            // The style flag is set only when the callback reports true; false leaves it unset
            // with no error, so this run cannot reach readiness.
            appStylePresenter.appStyleCheckUpdate(updated -> { if (updated) { appStyleFetched = true; checkReadiness(); } }, onError);
            businessProfileCheckUpdate(() -> { businessProfileFetched = true; checkReadiness(); }, onError);
        };

        // only query version url if it is either missing or never been updated
        if (!versionUrlFetched || !constantsLazy.get().isRuntimeApiUrlSet()) {
            // The style and profile requests start only after the version URL succeeds; if it
            // fails, they never start.
            getVersionUrl(() -> { versionUrlFetched = true; getOtherStartupValues.call(); }, onError);
        }
        else {
            getOtherStartupValues.call();
        }
    }

    private void getVersionUrl(Action0 onSuccess, Action0 onError) {
        ucGetVersionUrlLazy.get().requestAsync(null).subscribe(url -> onSuccess.call(), true, onError);
    }

    private void businessProfileCheckUpdate(Action0 updateCallback, Action0 onError) {
        ucGetBusinessProfileLazy.get()
            .requestAsync(null)
            .subscribe(business -> {if (business) updateCallback.call();},
                true,
                onError);
    }

    private void checkReadiness() {
        // The update check runs before doInBackground because doInBackground may reset the
        // dialog-displayed preference; this order makes the check see the stored value. The
        // carousel is skipped when the update dialog was just shown.
        if (!layoutStarted && startupValuesSet()){
            boolean appUpdateRequired = isAppUpdateRequired();
            doInBackground();
            onReadyState.call();
            if (!appUpdateRequired && showIntroductionSlides()) {
                CarouselDialog.getInstance(this).show(activity.getSupportFragmentManager(), "CarouselDialog");
            }
        }
    }

    private void checkForBasketItemRemoved() {
        // Clearing the pending flag after the dialog stops it from reappearing on the next basket
        // emission.
        if (basketLazy.get().getItemRemovedInfoPending()) {
            activity.showInfoDialog(R.string.basket_dialog_item_removed_title, R.string.basket_dialog_item_removed_body, null);
            basketLazy.get().setItemRemovedInfoPending(false);
        }
    }

    //==============================================================================================
    //Background Work Methods
    //==============================================================================================

    private boolean isAppUpdateRequired(){
        // Returns true only when the update dialog is shown during this call; a device below the
        // minimum OS, a build that is up to date, an already-shown dialog and any exception all
        // return false.
        try{
            BusinessProfile businessProfile = businessProfileLazy.get();
            if(businessProfile.androidMinOSForUpdate == null){
                Timber.d("isAppUpdateRequired - No Min OS version");
                return false;
            }

            float currentDeviceOSVersion;
            try {
                // A release such as "10" parses directly. "8.1.0" throws; stripping leaves "8.1.0"
                // (length 5 > 2), so the first three characters of the raw release, "8.1", are
                // parsed to 8.1.
                currentDeviceOSVersion = Float.parseFloat(Build.VERSION.RELEASE);
            }catch (NumberFormatException e){
                String numericTruncatedAndroidVersion = Build.VERSION.RELEASE.replaceAll("[^\\d.]", "");
                if(numericTruncatedAndroidVersion.length() > 2){
                    currentDeviceOSVersion = Float.parseFloat(Build.VERSION.RELEASE.substring(0,3));
                }else {
                    currentDeviceOSVersion = Float.parseFloat(numericTruncatedAndroidVersion);
                }
            }

            // Rounds the profile value to one decimal with US symbols so the text always uses '.'
            // and parses back; for example 8.06 becomes "8.1", then 8.1.
            float minAndroidOSRequiredForUpdate = Float.parseFloat((new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US))).format(businessProfile.androidMinOSForUpdate));
            if(currentDeviceOSVersion < minAndroidOSRequiredForUpdate){
                // Only records the min-OS flag in preferences; no dialog is shown for this case.
                preferences.edit().putBoolean(APP_UPDATE_MIN_OS_NOTIFICATION_KEY, true).apply();
            }else{
                // The build number is fixed here and compared with the profile's required build;
                // an update is offered only when the profile's number is larger.
                int currentBuildVersion = 3000603;
                int requiredBuildVersionForUpdate = businessProfile.androidBuildUpdateVersion;
                if(currentBuildVersion < requiredBuildVersionForUpdate){
                    // The dialog cannot be dismissed by cancel or outside touch; its button opens
                    // the Play Store, and the stored flag stops it from showing again until
                    // doInBackground resets it.
                    if(!preferences.getBoolean(APP_UPDATE_DIALOG_DISPLAYED_KEY, false)){
                        DialogHelper.builderWithAppStyle(activity)
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .title(R.string.update_new_version_title)
                                .content(businessProfile.appBuildUpdateDescription)
                                .positiveText(R.string.update_new_version_positive_text)
                                .onPositive((MaterialDialog dialog1, DialogAction which1) -> {
                                    PlayStoreHelper.openPlayStore(activity);
                                    dialog1.dismiss();
                                }).show();
                        preferences.edit().putBoolean(APP_UPDATE_DIALOG_DISPLAYED_KEY, true).apply();
                        return true;
                    }
                }
            }
        }catch (Exception e){
            // Parse failures or null profile fields end here and are treated as no update
            // required.
            Timber.e("isAppUpdateRequired - Error: " + e.getLocalizedMessage());
        }
        return false;
    }

    private void doInBackground() {
        // Starts at most one job per call, in order: session restore, FCM, root categories,
        // gallery. Each completion calls this method again to go on. For example, a restored
        // session re-enters, FCM is attempted, its listener re-enters, categories load and
        // re-enter, then the gallery step runs; the gallery step does not re-enter.
        BusinessProfile businessProfile = businessProfileLazy.get();

        // An approved session is marked restored; otherwise a second request with false is made,
        // and the session is marked restored whatever that returns. An error in either request
        // hides the spinner and the chain stops.
        if (!StartupChecklist.restoreSession) {
            ucRestoreSessionLazy.get().requestAsync(true).subscribe(sessionIsApproved -> {
                if (sessionIsApproved) {
                    StartupChecklist.restoreSession = true;
                    doInBackground();
                    if (onSessionRestored != null) {
                        onSessionRestored.call();
                        onSessionRestored = null;
                    }
                } else {
                    Timber.e("server does not want to give us session, force clearing");
                    ucRestoreSessionLazy.get().requestAsync(false).subscribe(bool1 -> {
                        StartupChecklist.restoreSession = true;
                        doInBackground();
                        if (onSessionRestored != null) {
                            onSessionRestored.call();
                            onSessionRestored = null;
                        }
                    }, false, () -> {setProgressBarLoading(false);});
                }
            }, false, () -> {setProgressBarLoading(false);});
        } else if (!StartupChecklist.registerFCM && !fcmAttemptedOnce) {
            // The flag is set right after the call; the token listener runs later, so its re-entry
            // already sees the attempt as made and moves past FCM.
            fcmRegistration();
            fcmAttemptedOnce = true;
        } else if (!getRootCategories && !categoriesAttemptedOnce && !businessProfile.useMenuGroups) {
            categoriesAttemptedOnce = true;
            // Requests category 0; the result is kept statically, and the chain goes on whether it
            // succeeded or not, because categoriesAttemptedOnce blocks another try.
            ucItemGetCategoriesLazy.get().requestAsync(UCGetCategoriesAndItems.createRequestForCategory(0)).subscribe(bool -> {
                getRootCategories = bool;
                doInBackground();
            }, false, null);
        } else if (!getGallery) {
            // Without a gallery the step is marked done at once with no request.
            if (businessProfileLazy.get().hasGallery) {
                ucGalleryGetLazy.get().requestAsync(null).subscribe(
                        bool -> getGallery = bool,
                        false, null);
            } else {
                getGallery = true;
            }
        }

        // Runs on every call once the session is restored, including re-entries; Iterable starts
        // only once, and only with a non-empty key.
        if (StartupChecklist.restoreSession) {
            // reset so the update dialog can be shown again next time
            preferences.edit().putBoolean(APP_UPDATE_DIALOG_DISPLAYED_KEY, false).apply();
            if (!iterableManager.isIterableInitialized()) {
                String iterableMobileApiKey = businessProfileLazy.get().iterableMobileApiKey;
                if (iterableMobileApiKey != null && !iterableMobileApiKey.isEmpty()) {
                    iterableManager.onStart(iterableMobileApiKey, businessProfileLazy.get().businessId);
                }
            }
        }
    }

    private void fcmRegistration() {
        // If the Play Services check fails, nothing re-enters doInBackground, so the chain stops
        // for this call.
        if (PlayServicesUtil.checkPlayServices(activity)) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                // registerFCM records only the token fetch result; a later server-registration
                // failure sets it back to false.
                StartupChecklist.registerFCM = task.isSuccessful();

                if (!task.isSuccessful()) {
                    Timber.w("FCM registration failed, going forward, will retry later.");
                    Log.w(TAG, "getInstanceId failed", task.getException());
                    doInBackground();
                    return;
                }

                // Register the new token
                if (task.getResult() != null) {
                    String token = task.getResult();
                    // The token is cached before the server call, so it is kept even if
                    // registration fails.
                    userDetailsCache.setFirebaseDeviceToken(token);
                    // Success and failure both re-enter doInBackground, which moves on because
                    // fcmAttemptedOnce is already set.
                    ucUserRegisterFCM.get().requestAsync(new UCUserRegisterFCM.RequestData(token, iterableManager.getPromoOptOut())).subscribe(bool1 -> doInBackground(), false, () -> {
                        StartupChecklist.registerFCM = false;
                        doInBackground();
                    });
                } else {
                    doInBackground();
                }
            });

        }
    }

    private void loadBusinessBackground() {
        // Picks one of two drawables from a Constants check, then decodes a copy sized to the
        // view.
        final int businessBackGroundImage = constantsLazy.get().isSnappyShopperBusinessId() ?
                R.drawable.business_background_2
                : R.drawable.business_background;

        //this hack is required as the ImageView doesn't have any size when this method is called
        businessBackground.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //the listener may be called more than once, even though this is only required the first time
                        //so remove it now
                        businessBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        final int width = businessBackground.getWidth();
                        final int height = businessBackground.getHeight();

                        // The decode runs on the computation scheduler, and the bitmap is set on
                        // the main thread.
                        Single.fromCallable(() -> {
                            Bitmap bitmap;

                            //retrieve the "out" parameters for the decoded bitmap
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first pass reads only the image dimensions, without allocating
                            // pixels.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeResource(res, businessBackGroundImage, options);

                            //decode the sampled bitmap
                            final int imageWidth = options.outWidth;
                            final int imageHeight = options.outHeight;
                            // Both passes decode the same resource; the second uses the sample
                            // size worked out from the view size captured at layout.
                            options.inSampleSize = calculateInSampleSize(width, height, imageWidth, imageHeight);
                            options.inJustDecodeBounds = false;
                            bitmap = BitmapFactory.decodeResource(res, businessBackGroundImage, options);

                            return bitmap;
                        })
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(businessBackground::setImageBitmap);
                    }
                }
        );
    }

    private int calculateInSampleSize(int reqWidth, int reqHeight, int width, int height) {
        // Parameters are the view size first, then the image size. A view of 1080x1920 and an
        // image of 2160x3840 give halves of 1080x1920; the loop doubles to 2, then 540 < 1080
        // stops it, so 2 is returned. A zero view size returns 1, which decodes at full size.
        Timber.w("reqWidth=%s, reqHeight=%s, width=%s, height=%s", reqWidth, reqHeight, width, height);
        int inSampleSize = 1;

        if (reqWidth > 0 && reqHeight > 0 && (height > reqHeight || width > reqWidth)) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
                Timber.w("inSampleSize=%s", inSampleSize);
            }
        }

        return inSampleSize;
    }

    //==============================================================================================
    //Getters / Setters
    //==============================================================================================

    String getExistingPostcode() {
        // Postcode passed in the start intent, or null if none was given.
        return existingPostcode;
    }

    void setOnSessionRestored(Action0 onSessionRestored) {
        // Stored until the next successful session restore in doInBackground, which calls it once
        // and clears it.
        this.onSessionRestored = onSessionRestored;
    }

    //==============================================================================================
    //Introduction slides
    //==============================================================================================

    private void setStartIntroductionFlag(boolean showAgain){
        // Writes the answer that showIntroductionSlides reads on the next readiness.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(TAG_SHOW_INTRODUCTION_SLIDES, showAgain).apply();
    }

    private boolean showIntroductionSlides(){
        // Slides show only when the profile has them and the user has not declined; an unset
        // preference counts as show.
        boolean hasIntroductionSlides = businessProfileLazy.get().hasIntroductionSlides;
        boolean showAgain = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(TAG_SHOW_INTRODUCTION_SLIDES, true);
        return hasIntroductionSlides && showAgain;
    }

    /**
     * The follow-up dialog cannot be cancelled, so one of its two buttons must be chosen, and each
     * stores the answer.
     */
    @Override
    public void onCarouselDialogClosed() {
        DialogHelper.builderWithAppStyle(activity)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .title(R.string.start_introduction_dialog_show_again_title)
                .content(R.string.start_introduction_dialog_show_again_content)
                .positiveText(R.string.start_introduction_dialog_show_again_yes)
                .negativeText(R.string.start_introduction_dialog_show_again_no)
                .onPositive((MaterialDialog dialog1, DialogAction which1) -> {
                    setStartIntroductionFlag(true);
                    dialog1.dismiss();
                })
                .onNegative((dialog12, which12) -> {
                    setStartIntroductionFlag(false);
                    dialog12.dismiss();
                }).show();
    }

    private void setProgressBarLoading(boolean isLoading){
        // Only changes visibility; hiding the spinner when a session request fails leaves the
        // screen without a loading indicator.
        pbStartup.setVisibility(isLoading? View.VISIBLE : View.GONE);
    }

    public void resetLayout() {
        // Hides the startup spinner.
        setProgressBarLoading(false);
    }
}
