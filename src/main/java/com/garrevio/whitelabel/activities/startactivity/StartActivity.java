/*
 * Drives the entry screen. onCreate injects dependencies, builds a set of presenters and connects
 * them through callbacks, so each presenter reaches the others only through the method references
 * it is handed. Background work starts from the launch intent, and initViews, reached through a
 * callback, inflates the search layout and lets each presenter attach its views to the shared
 * content frame. The location and store presenters report progress and outcomes back here, and
 * this class passes loading state and layout resets out to the other presenters. Choosing a store
 * opens MainActivity in a fresh task, and on resume the presenters register their work in the
 * subscription container held by the base class.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter;
import com.garrevio.whitelabel.fragments.deeplink.DeepLink;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.refer.MobileVerificationPresenter;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewNotification;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.gps.LocationHelper;

import javax.inject.Inject;

/**
 * Implements both dialog listeners so fragments can ask this activity for deep-link and
 * store-review dialogs; each request is passed straight to the matching presenter.
 */
public final class StartActivity extends ActivityBase
        implements DeepLinkDialog.DialogRequestedListener, StoreReviewDialog.DialogRequestedListener {

    @Inject
    PromoterManager promoterManager;

    @Inject
    Analytics analytics;
    @Inject
    Constants constants;
    @Inject
    Session session;
    @Inject
    IterableManager iterableManager;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    CallbackManager callbackManager;

    /**
     * The parent frame that every presenter's initViews receives.
     */
    private FrameLayout flContent;

    private BackgroundWorkPresenter backgroundWorkPresenter;
    private LoginPresenter loginPresenter;
    private LocationFinderPresenter locationFinderPresenter;
    private StoresResultsPresenter storesResultsPresenter;
    private HelperPresenter helperPresenter;
    private DeepLinkPresenter deepLinkPresenter;
    private MobileVerificationPresenter mobileVerificationPresenter;
    private NewUserPopUpPresenter newUserPopUpPresenter;
    private StoreReviewPresenter storeReviewPresenter;
    private AutocompletePlacesPresenter autocompletePlacesPresenter;

    /**
     * Read from the inflated search layout in initViews and null until then, which is why
     * setDisappearingTransition checks it.
     */
    private LayoutTransition layoutTransition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // base class's creation code runs.
        DI.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        //Added to support vector graphics
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setContentView(R.layout.activity_start);

        final View rootView = findViewById(R.id.rootView);
        flContent = findViewById(R.id.flContent);

        // Presenters must exist before the callback wiring below, because bound method references
        // such as this.storesResultsPresenter::onDeepLinkAction read their receiver when
        // evaluated, and a null receiver throws a NullPointerException at that moment; this is why
        // storesResultsPresenter is created before deepLinkPresenter and
        // autocompletePlacesPresenter before locationFinderPresenter.initCallbacks.
        backgroundWorkPresenter = new BackgroundWorkPresenter(this);
        loginPresenter = new LoginPresenter(this);
        locationFinderPresenter = new LocationFinderPresenter(this);
        storesResultsPresenter = new StoresResultsPresenter(this);
        helperPresenter = new HelperPresenter(this);
        deepLinkPresenter = new DeepLinkPresenter(
                false,
                this.storesResultsPresenter::onDeepLinkAction,
                null,
                null,
                null
        );

        // The login check runs each time the callback fires, not now: a logged-in user gets the
        // edit-profile form, anyone else the registration form.
        mobileVerificationPresenter = new MobileVerificationPresenter(this,
                () -> EditMemberProfileFragment.getInstance(-1, userDetailsCache.isLoggedIn() ? EditMemberProfileFragment.EditMemberMode.MODE_EDIT_USER: EditMemberProfileFragment.EditMemberMode.MODE_REGISTER_USER).showDialog(getSupportFragmentManager()));

        newUserPopUpPresenter = new NewUserPopUpPresenter(this, this::onDeepLinkDialogRequested);

        storeReviewPresenter = new StoreReviewPresenter(this);
        autocompletePlacesPresenter = new AutocompletePlacesPresenter(this);

        // The second callback reports whether a session was restored: on true the store
        // description is refreshed; on false this activity finishes and starts a new StartActivity
        // with FLAG_ACTIVITY_CLEAR_TOP, so the screen goes through onCreate again.
        backgroundWorkPresenter.initCallbacks(
                this::initViews,
                (sessionRestored) -> {
                    if (sessionRestored) {
                        this.storesResultsPresenter.refreshStoreDescription();
                    } else {
                        finish();
                        Intent i = new Intent(this, StartActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                },
                this::onAppUpdateRequired
        );
        loginPresenter.initCallbacks();
        // These callbacks let the location finder drive loading state, autocomplete, session
        // flagging and store selection without holding the other presenters; proceedToStoreScreen
        // and resetLayout are shared with storesResultsPresenter below.
        locationFinderPresenter.initCallbacks(
                this::onSetLoadingProgress,
                this.autocompletePlacesPresenter::onPostcodeInputChanged,
                this.backgroundWorkPresenter::setOnSessionRestored,
                this.storesResultsPresenter::onBestStoreSelected,
                this::proceedToStoreScreen,
                this::resetLayout
        );
        storesResultsPresenter.initCallbacks(
                this::proceedToStoreScreen,
                this::resetLayout,
                this.locationFinderPresenter::updatePostcodeFieldInput,
                locationFinderPresenter::getCurrentPostcodeInput
        );
        helperPresenter.initCallbacks();
        autocompletePlacesPresenter.initCallbacks(
                this::setDisappearingTransition,
                this.locationFinderPresenter::onSubmitPostcode
        );

        // Called after all initCallbacks calls, so any callback it fires finds the other
        // presenters already wired.
        backgroundWorkPresenter.onCreate(getIntent(), rootView);

        logUserInteraction();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the activity comes back from being stopped, so a promoter deep link that
        // arrived meanwhile is handled; the first pass is made in initViews.
        promoterManager.processPromoterDeeplink(this, getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each presenter adds its subscriptions to the base class's compositeSubscription.
        backgroundWorkPresenter.onResume(compositeSubscription);
        loginPresenter.onResume(compositeSubscription);
        locationFinderPresenter.onResume(compositeSubscription);
        helperPresenter.onResume(compositeSubscription);
        deepLinkPresenter.onResume(compositeSubscription, true);
        mobileVerificationPresenter.onResume(compositeSubscription);
        storeReviewPresenter.onResume(compositeSubscription);
    }

    /**
     * Invoked only through the first callback given to backgroundWorkPresenter, so the views exist
     * only after that presenter calls it.
     */
    private void initViews() {
        promoterManager.processPromoterDeeplink(this, getSupportFragmentManager());

        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // inflated layout itself, whose LayoutTransition is read next.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_start_search_layout, flContent, false);
        flContent.addView(layout);

        layoutTransition = layout.getLayoutTransition();
        // Disappearing animations start off; autocompletePlacesPresenter switches them through the
        // setDisappearingTransition callback.
        setDisappearingTransition(false);

        backgroundWorkPresenter.initViews();
        this.loginPresenter.initViews(flContent);
        // The location finder is seeded with any postcode that background work already holds.
        this.locationFinderPresenter.initViews(flContent, backgroundWorkPresenter.getExistingPostcode());
        this.storesResultsPresenter.initViews(flContent);
        this.helperPresenter.initViews(flContent);
        this.loginPresenter.invalidateLoginState();
        this.newUserPopUpPresenter.newUserPopUpCheck();
        this.autocompletePlacesPresenter.initViews(flContent);

        this.businessProfile.initializeRecaptchaClient(getApplication(), StartActivity.this);
    }

    /**
     * Does nothing when there is no LayoutTransition, either before initViews runs or when the
     * search layout defines none.
     */
    private void setDisappearingTransition(boolean enable) {
        if (layoutTransition != null) {
            if (enable) {
                layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING);
            } else {
                layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
            }
        }
    }

    @Override
    public void onDeepLinkDialogRequested(DeepLink deepLink) {
        this.deepLinkPresenter.onDeepLinkDialogRequested(this, deepLink);
    }

    @Override
    public void onStoreReviewDialogRequested(StoreReviewNotification storeReviewNotification) {
        storeReviewPresenter.onStoreReviewDialogRequested(storeReviewNotification);
    }

    /**
     * Called by the location and store presenters through their callbacks; every presenter that
     * holds layout state is reset in this fixed order.
     */
    public void resetLayout() {
        backgroundWorkPresenter.resetLayout();
        this.locationFinderPresenter.resetLayout();
        this.storesResultsPresenter.resetLayout();
        this.helperPresenter.resetLayout();
    }

    /**
     * The same loading state goes to all three presenters, so their views show matching progress.
     */
    public void onSetLoadingProgress(LoadingProgress loadingProgress) {
        this.locationFinderPresenter.setLoadingProgress(loadingProgress);
        this.helperPresenter.setLoadingProgress(loadingProgress);
        this.storesResultsPresenter.setLoadingProgress(loadingProgress);
    }

    public void proceedToStoreScreen() {
        Intent mainActivity = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the task, so
        // pressing back in MainActivity does not return to the start screen.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only newUserPopUpPresenter receives permission results here, after the base class has
        // handled them.
        newUserPopUpPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void onAppUpdateRequired() {
        AppUpdateFragment.getInstance(-1).showDialog(getSupportFragmentManager());
    }

    @Override
    public boolean shouldPerformCollectionArrivalCheck() {
        // Returns true only when fine location permission is granted.
        return LocationHelper.fineLocationPermissionsGranted(this);
    }

    /**
     * Worked cases: for a new user only the second branch runs, clearing both first-start and
     * new-user flags and logging first-open, so the next launch logs nothing; for a returning user
     * with first-start still set only the first branch runs, logging session-start once. The
     * branches never both fire, because the first does not change newUser.
     */
    private void logUserInteraction() {
        // Log a Session Start event for Appsflyer.
        if (!userDetailsCache.newUser() && session.isFirstStart()) {
            session.setFirstStart(false);

            analytics.logAppsFlyerSessionStartEvent();
        }

        if (userDetailsCache.newUser()) {
            session.setFirstStart(false);
            userDetailsCache.setNewUserStatus(false);

            analytics.logAppsFlyerFirstOpenEvent();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the Facebook CallbackManager first, so SDK callbacks registered with it
        // receive them.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
