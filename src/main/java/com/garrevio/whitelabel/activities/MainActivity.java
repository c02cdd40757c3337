/*
 * Hosts the main tabbed screen: a ViewPager of menu, basket, account, optional gallery or
 * pharmacy, and about fragments, with a toolbar that switches between a logo and a back-arrow
 * title. onCreate checks that the business profile is loaded, builds the presenters, colours the
 * toolbar and status bar, builds the tabs, then starts FCM registration and routes to a pending
 * notification action or the basket. onResume subscribes to basket, login, SMS-verification and
 * content-refresh streams. Most of those callbacks either send TabFragmentEvents to the adapter or
 * switch the pager's current item. Results from Facebook login, the Realex payment page and
 * activity results are forwarded to whichever fragment is primary in the adapter.
 */
package com.garrevio.whitelabel.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import coil.ImageLoader;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.databinding.MainActivityBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.events.TabFragmentEvent;
import com.garrevio.whitelabel.events.ToolbarEvent;
import com.garrevio.whitelabel.fcm.PlayServicesUtil;
import com.garrevio.whitelabel.fragmentadapter.TabFragmentAdapter;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.about.AboutFragment;
import com.garrevio.whitelabel.fragments.account.AccountFragment;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.deeplink.DeepLink;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.pharmacy.PharmacyInfoFragment;
import com.garrevio.whitelabel.fragments.realex.IRealexHPPResponseListener;
import com.garrevio.whitelabel.fragments.refer.MobileVerificationPresenter;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewNotification;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter;
import com.garrevio.whitelabel.logic.ErrorHandler;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.iterable.ActionType;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.views.BasketBadgeObserver;
import com.garrevio.whitelabel.views.CustomToggleButton;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.OrderItemsSection;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.realexpayments.hpp.HPPError;
import com.realexpayments.hpp.HPPManagerListener;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

public final class MainActivity extends ActivityBase
        implements
        HPPManagerListener<Map<String, String>>
        , DeepLinkDialog.DialogRequestedListener
        , StoreReviewDialog.DialogRequestedListener
{

    /**
     * Intent extra keys read in onResume to replay a deep link. The action type selects which of
     * the other keys are read.
     */
    public static final String DEEP_LINK_ACTION_TYPE = "DEEP_LINK_ACTION_TYPE";
    public static final String DEEP_LINK_COUPON_APPLIED = "DEEP_LINK_COUPON_APPLIED";
    public static final String DEEP_LINK_DELAYED_COUPON_APPLIED = "DEEP_LINK_DELAYED_COUPON_APPLIED";
    public static final String DEEP_LINK_ITEM_ID = "DEEP_LINK_ITEM_ID";
    public static final String DEEP_LINK_CATEGORY_ID = "DEEP_LINK_CATEGORY_ID";

    /**
     * Injected in onCreate by DI.getAppComponent().inject(this) before super.onCreate, so these
     * fields are set before any restored fragment can reach them.
     */
    @Inject
    Analytics analytics;

    @Inject
    AppStyleProvider appStyleProvider;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreHelper storeHelper;
    @Inject
    RefreshContentPresenter refreshContentPresenter;
    @Inject
    StoreCache storeCache;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    Basket basket;
    @Inject
    UCBasketClear ucBasketClear;
    @Inject
    UCBasketApplyCoupon ucBasketApplyCoupon;
    @Inject
    UCBasketGet ucBasketGet;
    @Inject
    ImageLoader imageLoader;
    @Inject
    ItemCache itemCache;
    @Inject
    NotificationActionCache notificationActionCache;
    /**
     * Lazy, so the FCM use case is only constructed when a token actually arrives in
     * fcmRegistration.
     */
    @Inject
    Lazy<UCUserRegisterFCM> ucUserRegisterFCM;
    @Inject
    StorePromotionPresenter storePromotionPresenter;
    @Inject
    Constants constants;
    @Inject
    CallbackManager callbackManager;
    @Inject
    CouponPresenter couponPresenter;

    /**
     * Last tab index reported by onPageSelected. The tab click listener compares against it to
     * tell a re-tap of the current tab from a switch to another tab.
     */
    private int currentTabPosition;

    @Inject
    StyleConstants styleConstants;

    /**
     * Assigned in setupTabs. Most methods below dereference it, so they assume onCreate took the
     * branch where the business profile is loaded.
     */
    public TabFragmentAdapter fragmentAdapter;
    private ViewPager viewPager;

    //region top bar
    RelativeLayout toolbar;
    ImageView toolbarLogo;
    TextView toolbarTitle;
    ImageView toolbarLocationButton;
    /**
     * Bound from the view binding in onCreate. enableToolbarUp and disableToolbarUp toggle the
     * logo against the title and back arrow.
     */
    ImageView toolbarBackArrow;
    //endregion

    //region Presenters

    private DeepLinkPresenter deepLinkPresenter;
    private StoreReviewPresenter storeReviewPresenter;
    /**
     * Created in onCreate and resumed in onResume with the shared compositeSubscription.
     */
    private MobileVerificationPresenter mobileVerificationPresenter;

    //endregion

    private static final boolean DEBUG_TABS = false;

    /**
     * Set by the custom tab view factory when it inflates the basket tab. onResume hands it to a
     * BasketBadgeObserver, so it must exist before the first resume.
     */
    private CustomToggleButton badge;
    private final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Without a business name the screen cannot be built. The activity finishes and restarts
        // StartActivity instead. Passing null to super.onCreate keeps saved fragment state from
        // being restored into an activity that is about to close.
        if(DI.getAppComponent().businessProfile().businessName == null) {
            super.onCreate(null);
            finish();

            Intent intent = new Intent(this, StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
        } else {


            // Injection runs before super.onCreate, because super.onCreate may recreate fragments
            // that rely on these fields.
            DI.getAppComponent().inject(this);

            super.onCreate(savedInstanceState);

            MainActivityBinding binding = MainActivityBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            toolbar = binding.toolbar;
            toolbarLogo = binding.toolbarLogo;
            toolbarTitle = binding.toolbarTitle;
            toolbarLocationButton = binding.toolbarLocationButton;
            toolbarBackArrow = binding.toolbarBackArrow;

            // The presenter's callbacks map deep-link outcomes onto tabs. A basket action switches
            // to the basket tab and resets its history to BasketFragment. Both category and item
            // actions only switch to the menu tab.
            deepLinkPresenter = new DeepLinkPresenter(
                    false,
                    this::removeAllFragmentsOnTop,
                    tabIndex -> {
                        progressToScreen(fragmentAdapter.TAB_INDEX_BASKET);
                        goBackToBasketScreen();
                    },
                    (tabIndex, categoryId) -> progressToScreen(fragmentAdapter.TAB_INDEX_MENU),
                    tabIndex -> progressToScreen(fragmentAdapter.TAB_INDEX_MENU));
            // Once mobile verification completes, the primary fragment is told to open
            // EditMemberProfileFragment. The event is posted to mHandler rather than sent from
            // inside the presenter callback.
            mobileVerificationPresenter = new MobileVerificationPresenter(this, () -> {
                FragmentBase primaryFragment = fragmentAdapter.getPrimaryFragment();
                if (primaryFragment != null) {
                    mHandler.post(() -> primaryFragment.performUiEvent(EditMemberProfileFragment.class));
                }
            });
            storeReviewPresenter = new StoreReviewPresenter(this);

            // region setup top bar
            int toolbarColor;
            // Under the business-id check the foreground colour is used; otherwise the dark base
            // colour. The same colour feeds both the status bar and setupToolbar.
            if (constants.isSnappyShopperBusinessId()) {
                toolbarColor = styleConstants.COLOR_FOREGROUND.get();
            } else {
                toolbarColor = styleConstants.COLOR_BASE_DARK.get();
            }

            // status bar gets a shifted shade when the contrast against white is too low
            int finalColor = toolbarColor;
            // The contrast ratio against white runs from 1 to 21. Any colour below 4.0 is passed
            // through OrderItemsSection.alterColor with factor 0.5 before it becomes the status
            // bar colour. The toolbar still keeps the unaltered colour.
            if (ColorUtils.calculateContrast(Color.WHITE, finalColor) < 4.0) {
                finalColor = OrderItemsSection.alterColor(finalColor, 0.5f);
            }

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(finalColor);

            // The pager is assigned inline, so viewPager is non-null from here on. setupTabs also
            // assigns fragmentAdapter, which later methods need.
            setupTabs((SmartTabLayout) findViewById(R.id.viewpagertab), viewPager = findViewById(R.id.viewpager));
            setupToolbar(toolbarColor);
            // endregion

            finishStartupInBackground();

            // Called without the driver check, so the driver-detected dialog can only come from
            // the login-state subscription in onResume.
            invalidateLoginState(userDetailsCache.isLoggedIn());

            // A pending notification action takes priority. Only without one does a non-empty
            // basket send the user straight to the basket tab.
            if (deepLinkPresenter.requiresNotificationAction()) {
                deepLinkPresenter.onNewNotificationAction();
            } else {
                proceedToBasketScreen();
            }

            // Promotions are checked only when a store has already been selected.
            if (storeCache.getSelectedStore() != null) {
                storePromotionPresenter.checkStorePromotion(this);
            }

            businessProfile.initializeRecaptchaClient(getApplication(), this);

            // The coupon use case can ask for sign-in. It is wired to switch to the account tab.
            ucBasketApplyCoupon.setMoveToSignInAction(this::progressToAccountScreen);

            toolbarLocationButton.setOnClickListener(view -> onNavToStartTapped());
        }
    }

    /**
     * Things that run in the background on startup without blocking the path to an order.
     * FCM registration is not retried; it is attempted again on a later startup.
     */
    private void finishStartupInBackground() {
        // StartupChecklist.registerFCM is a static flag. Once it is true, later creations of this
        // activity skip registration. It is cleared again on failure, so the next startup tries
        // once more.
        if (!StartupChecklist.registerFCM) {
            fcmRegistration();
        }
    }

    /**
     * Registers the FCM token with the backend when Play Services are available.
     */
    private void fcmRegistration() {
        // Nothing is attempted when Play Services are unavailable, and the flag stays as it was.
        if (PlayServicesUtil.checkPlayServices(this)) {

            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(task -> {
                        // The flag records whether the token fetch succeeded. The backend call
                        // below can still reset it to false.
                        StartupChecklist.registerFCM = task.isSuccessful();

                        if (!task.isSuccessful()) {
                            Timber.w("FCM registration failed, going forward, no more retries");
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        if (task.getResult() != null) {
                            if (task.getResult().getToken() != null) {
                                String token = task.getResult().getToken();
                                // The token is sent with the promo opt-out setting. Success needs
                                // no action; a failure clears the flag and goes to the app's
                                // ErrorHandler.
                                ucUserRegisterFCM.get()
                                        .requestAsyncWeak(new UCUserRegisterFCM.RequestData(token, iterableManager.getPromoOptOut()))
                                        .subscribe(
                                                b -> {
                                                },
                                                throwable -> {
                                                    StartupChecklist.registerFCM = false;
                                                    new ErrorHandler(DI.getAppComponent().contextStack(), false, null).handle(throwable, false, null);
                                                });
                            }

                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new badge observer is created on each resume and tracked in compositeSubscription. The
        // immediate update shows the current count before any basket change is emitted.
        BasketBadgeObserver observer = new BasketBadgeObserver(badge, basket, businessProfile);
        compositeSubscription.add(observer);
        observer.update(basket);

        // Each basket emission re-checks the location button, the store pause message and the
        // removed-item notice. The direct call after it sets the button once for the current
        // state.
        compositeSubscription.add(basket
                .obsOnMain()
                .subscribe(basket -> {
                    invalidateNavToStartActivityIcon();
                    checkForStorePauseMessage();
                    checkForBasketItemRemoved();
                }));
        invalidateNavToStartActivityIcon();

        // On each login-state emission the basket is fetched again and the account tab is rebuilt.
        // This path passes true, so a driver login can also trigger the driver dialog.
        compositeSubscription.add(userDetailsCache
                .loggedInStateObservableOnMain()
                .subscribe(b -> {
                    ucBasketGet.requestAsync(null).subscribe(b1 -> {}, false, null);
                    invalidateLoginState(userDetailsCache.isLoggedIn(), true);
                }));

        compositeSubscription.add(couponPresenter
                .smsVerificationMessageSentObsOnMain()
                .subscribe(messagePair -> mobileVerificationPresenter.onReceiveSmsVerificationMessage(
                        messagePair.getFirst(),
                        messagePair.getSecond())));

        // The presenters add their subscriptions to the same compositeSubscription as the streams
        // above.
        deepLinkPresenter.onResume(compositeSubscription, true);
        mobileVerificationPresenter.onResume(compositeSubscription);
        storeReviewPresenter.onResume(compositeSubscription);

        compositeSubscription.add(refreshContentPresenter.observableOnMain().subscribe(this::onContentRefreshed, Timber::e));

        // Deep-link extras are read at most once. setIntent below replaces the intent, so a later
        // onResume finds no DEEP_LINK_ACTION_TYPE.
        if (getIntent().hasExtra(DEEP_LINK_ACTION_TYPE)) {

            ActionType actionType = (ActionType) getIntent().getSerializableExtra(DEEP_LINK_ACTION_TYPE);
            if (actionType != null) {
                switch (actionType) {
                    case VIEW_CATEGORY:
                        // Integer.MIN_VALUE is the default for a missing extra. Any other value
                        // counts as present.
                        final int categoryId = getIntent().getIntExtra(DEEP_LINK_CATEGORY_ID, Integer.MIN_VALUE);
                        if (categoryId > Integer.MIN_VALUE) {
                            // Delayed by 300 ms before asking the menu fragment to search the
                            // category. Nothing happens if the menu tab is not currently holding a
                            // MenuFragment.
                            mHandler.postDelayed(() -> {
                                FragmentBase item = fragmentAdapter.getItem(fragmentAdapter.TAB_INDEX_MENU);
                                if (item instanceof MenuFragment) {
                                    ((MenuFragment) item).requestCategorySearch(categoryId);
                                }
                            }, 300);
                        }

                        break;
                    case APPLY_COUPON:
                    case ADD_TO_BASKET:
                        final String couponApplied = getIntent().getStringExtra(DEEP_LINK_COUPON_APPLIED);
                        final String delayedCouponApplied = getIntent().getStringExtra(DEEP_LINK_DELAYED_COUPON_APPLIED);
                        // An applied coupon shows a confirmation and moves to the basket, but only
                        // if the basket is non-empty. A delayed coupon shows its own message and
                        // resets to the root menu. With neither string set, nothing happens.
                        if (couponApplied != null && !couponApplied.isEmpty()) {
                            DialogHelper.builderWithAppStyle(this)
                                    .title(R.string.dialog_deeplink_applied_coupon_title)
                                    .content(R.string.dialog_deeplink_applied_coupon_message, couponApplied)
                                    .neutralText(getString(R.string.ok))
                                    .onNeutral((dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .show();

                            proceedToBasketScreen();
                        } else if (delayedCouponApplied != null && !delayedCouponApplied.isEmpty()) {
                            DialogHelper.builderWithAppStyle(this)
                                    .title(R.string.dialog_deeplink_delayed_coupon_title)
                                    .content(R.string.dialog_deeplink_delayed_coupon_message, delayedCouponApplied)
                                    .neutralText(getString(R.string.ok))
                                    .onNeutral((dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .show();

                            proceedToRootMenu();
                        }
                        break;
                    case VIEW_ITEM:
                        final int catIdIG = getIntent().getIntExtra(DEEP_LINK_CATEGORY_ID, Integer.MIN_VALUE);
                        final int itemId = getIntent().getIntExtra(DEEP_LINK_ITEM_ID, Integer.MIN_VALUE);
                        // Both ids must be present. The pair is stored in notificationActionCache
                        // rather than acted on here.
                        if (catIdIG > Integer.MIN_VALUE && itemId > Integer.MIN_VALUE) {
                            notificationActionCache.setFromJson(catIdIG, itemId);
                        }
                        break;
                }
            }
            // Replacing the intent drops the extras, which stops the deep link from being replayed
            // on the next resume.
            setIntent(new Intent());
        }
    }

    /**
     * Runs on each content refresh. The item cache is cleared and the menu tab is reset, either
     * directly on a MenuFragment or by returning that tab's history to MenuFragment.
     */
    private void onContentRefreshed(boolean uniqueSignificantChange) {
        itemCache.clear();
        FragmentBase item = fragmentAdapter.getItem(fragmentAdapter.TAB_INDEX_MENU);
        if (item instanceof MenuFragment) {
            ((MenuFragment)item).requestMenuReset();
        } else {
            item.performUiEventToHistoryFrag(MenuFragment.class);
        }

        // Defaults to true when no store is selected, so only the uniqueSignificantChange flag can
        // trigger the dialog in that case.
        boolean storeAcceptsOrders = true;
        Store store = storeCache.getSelectedStore();
        if (store != null) {
            // The order method comes from the basket's delivery flag. The store is then checked
            // for that method at the current time.
            OrderMethod orderMethod = basket.deliveryInformation.isForDelivery ? OrderMethod.DELIVERY : OrderMethod.COLLECTION;
            storeAcceptsOrders = storeHelper.acceptsOrders(store, orderMethod, Util.getCurrentTime());
        }

        // The dialog shows when either condition holds. With uniqueSignificantChange true and a
        // store that accepts orders, nothing is shown. If uniqueSignificantChange is false, or the
        // store does not accept orders, its dismissal leads to goToStartActivity.
        if (!uniqueSignificantChange || !storeAcceptsOrders) {
            String storeName = getString(businessProfile.getStoreNamePerNameModel(false));
            showDismissableInfoDialog(
                    getString(R.string.store_select_significant_change_title),
                    getString(R.string.store_select_significant_change_message, storeName),
                    this::goToStartActivity);
        }
    }

    private void invalidateLoginState(boolean loggedIn) {
        invalidateLoginState(loggedIn, false);
    }

    /**
     * The start-screen button is hidden while the basket carries a subscription and shown
     * otherwise.
     */
    public void invalidateNavToStartActivityIcon() {
        toolbarLocationButton.setVisibility(basket.hasSubscription ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the account tab's whole history with AccountFragment or LoginForAccountFragment,
     * depending on loggedIn. The about tab's history is then reset to AboutFragment in every case.
     */
    private void invalidateLoginState(boolean loggedIn, boolean checkForDriver) {
        if (loggedIn) {
            fragmentAdapter.process(new TabFragmentEvent()
                    .setTabIndex(fragmentAdapter.TAB_INDEX_ACCOUNT)
                    .setArgs(FragmentBase.createBaseArgs(fragmentAdapter.TAB_INDEX_ACCOUNT))
                    .historyClear()
                    .setTargetFragmentClass(AccountFragment.class)
            );

            // The driver prompt needs both a driver login and checkForDriver. Only the positive
            // button redirects to DriverActivity.
            if (userDetailsCache.isDriverLoggedIn() && checkForDriver) {
                DialogHelper.showInfoDialogWithTwoButtons(MainActivity.this,
                        getString(R.string.start_screen_driver_detected_header),
                        getString(R.string.start_screen_driver_detected_content),
                        getString(R.string.yes),
                        getString(R.string.no),
                        new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);
                                DriverActivity.redirect(MainActivity.this);
                            }
                        });
            }
        } else {
            fragmentAdapter.process(new TabFragmentEvent()
                    .setTabIndex(fragmentAdapter.TAB_INDEX_ACCOUNT)
                    .setArgs(FragmentBase.createBaseArgs(fragmentAdapter.TAB_INDEX_ACCOUNT))
                    .historyClear()
                    .setTargetFragmentClass(LoginForAccountFragment.class)
            );
        }

        // clear history
        fragmentAdapter.process(new TabFragmentEvent()
                .setTabIndex(fragmentAdapter.TAB_INDEX_ABOUT)
                .setArgs(FragmentBase.createBaseArgs(fragmentAdapter.TAB_INDEX_ABOUT))
                .historyClear()
                .setTargetFragmentClass(AboutFragment.class));
    }

    /**
     * Invalidates the menu's data whenever a removal is pending. The dialog itself is held back
     * while the pager shows index 1, the basket position in every tab layout built by setupTabs.
     * In that case the pending flag stays set and the next basket emission checks again.
     */
    public void checkForBasketItemRemoved() {
        if (basket.getItemRemovedInfoPending()) {
            FragmentBase item = fragmentAdapter.getItem(fragmentAdapter.TAB_INDEX_MENU);
            if (item instanceof MenuFragment) {
                ((MenuFragment) item).invalidateData();
            }

            if (viewPager == null || viewPager.getCurrentItem() == 1) {
                return;
            }

            // The flag is cleared before the dialog, so one removal produces one dialog. The user
            // is then moved to the basket tab.
            basket.setItemRemovedInfoPending(false);
            showInfoDialog(
                    R.string.basket_dialog_item_removed_title,
                    R.string.basket_dialog_item_removed_body,
                    null);

            viewPager.post(() -> viewPager.setCurrentItem(fragmentAdapter.TAB_INDEX_BASKET));
        }
    }

    /**
     * Keeps the selected store's pause state in step with the basket's pause message. A message
     * marks the store paused and copies the message into it. No message while the store is still
     * paused triggers a content refresh.
     */
    public void checkForStorePauseMessage() {
        Store store = storeCache.getSelectedStore();
        boolean orderPausePresent = false;
        if (store != null) {
            if (basket.storePauseMessage != null && !basket.storePauseMessage.isEmpty()) {
                // True only on the change from not paused to paused. A message that repeats while
                // the store is already paused does not show the dialog again.
                orderPausePresent = !store.orderPause;
                store.orderPause = true;
                store.setHolidayMessage(basket.storePauseMessage);
            } else {
                if (store.orderPause) {
                    refreshContentPresenter.requestContentRefresh();
                }
            }

            if (orderPausePresent) {
                showDismissableInfoDialog(store.name, basket.storePauseMessage, this::goToStartActivity);
            }
        }
    }

    /**
     * Builds the page list from two flags, and gallery wins when both are set. With gallery: menu,
     * basket, account, gallery, about (5 pages). With pharmacy: menu, basket, account, pharmacy,
     * about (5 pages). With neither: menu, basket, account, about (4 pages).
     */
    private void setupTabs(final SmartTabLayout pagerTabStrip, final ViewPager menuPager) {
        boolean showGallery = businessProfile.hasGallery;
        // Pharmacy depends on the store selected at creation time. A later store change does not
        // rebuild these tabs.
        boolean showPharmacy = storeCache.getSelectedStore() != null && storeCache.getSelectedStore().isPharmacy;

        // region style_code

        pagerTabStrip.setSelectedIndicatorColors(styleConstants.COLOR_TABBAR_SELECTED.get());
        pagerTabStrip.setBackgroundColor(styleConstants.COLOR_TABBAR_BACKGROUND.get());
        // endregion

        setupTabLayout(pagerTabStrip, showGallery, showPharmacy);

        // Indexes 0 to 2 are identical in every layout. The tab view factory, the click listener
        // and logAppsFlyerScreenEvent all rely on index 3 being gallery, pharmacy or about, in
        // that order of precedence.
        FragmentBase[] fragments;

        if (showGallery) {
            fragments = new FragmentBase[5];
            fragments[0] = MenuFragment.getInstance(0);
            fragments[1] = BasketFragment.getInstance(1);
            fragments[2] = userDetailsCache.isLoggedIn() ? AccountFragment.getInstance(2) : LoginForAccountFragment.getInstance(2);
            fragments[3] = GalleryCategoryFragment.getInstance(3);
            fragments[4] = AboutFragment.getInstance(4);
        } else if (showPharmacy) {
            fragments = new FragmentBase[5];
            fragments[0] = MenuFragment.getInstance(0);
            fragments[1] = BasketFragment.getInstance(1);
            fragments[2] = userDetailsCache.isLoggedIn() ? AccountFragment.getInstance(2) : LoginForAccountFragment.getInstance(2);
            fragments[3] = PharmacyInfoFragment.getInstance(3);
            fragments[4] = AboutFragment.getInstance(4);
        } else {
            fragments = new FragmentBase[4];
            fragments[0] = MenuFragment.getInstance(0);
            fragments[1] = BasketFragment.getInstance(1);
            fragments[2] = userDetailsCache.isLoggedIn() ? AccountFragment.getInstance(2) : LoginForAccountFragment.getInstance(2);
            fragments[3] = AboutFragment.getInstance(3);
        }

        // fragmentAdapter is assigned before setViewPager below. That call builds the tab views,
        // and the tab view factory reads fragmentAdapter.
        menuPager.setAdapter(fragmentAdapter = new TabFragmentAdapter(this, fragments));

        // A limit of 4 on each side covers every page of a 5-page layout, so all tab fragments
        // stay attached while switching tabs.
        menuPager.setOffscreenPageLimit(4);

        pagerTabStrip.setViewPager(menuPager);

        // Only the pharmacy layout opens on a tab other than the menu.
        if (showPharmacy) {
            menuPager.setCurrentItem(3); // start on pharmacy, rather than the menu
        }
    }

    /**
     * Configures how each tab looks and how the strip reacts to page changes and tab taps. The
     * showGallery and showPharmacy flags must match those used in setupTabs so that index 3 is
     * labelled and routed the same way.
     */
    private void setupTabLayout(final SmartTabLayout pagerTabStrip, boolean showGallery, boolean showPharmacy) {
        // region style_code

        final LayoutInflater layoutInflater = LayoutInflater.from(this);

        pagerTabStrip.setCustomTabView((container, position, adapter) -> {
            final View result;
            // The basket tab gets the layout with a badge, and its badge view is kept in the badge
            // field.
            if (position != fragmentAdapter.TAB_INDEX_BASKET) {
                result = layoutInflater.inflate(R.layout.tab_icon, container, false);
            } else {
                result = layoutInflater.inflate(R.layout.tab_icon_with_badge, container, false);
                badge = result.findViewById(R.id.basketBadge);
            }

            ImageView icon = result.findViewById(R.id.ivIcon);
            TextView tvTabName = result.findViewById(R.id.tvTabName);

            // Unknown positions take the menu styling. At index 3 with neither gallery nor
            // pharmacy, control falls through into case 4, so the about tab gets the info icon and
            // label.
            switch (position) {
                default:
                case 0:
                    icon.setImageResource(R.drawable.ic_menu);
                    tvTabName.setText(R.string.tab_menu);
                    break;
                case 1:
                    icon.setImageResource(R.drawable.ic_basket);
                    // The basket tab is relabelled as subscription when the business uses the
                    // subscription order-time model.
                    if (businessProfile.orderTimeModel != null && businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                        tvTabName.setText(R.string.tab_subscription);
                    } else {
                        tvTabName.setText(R.string.tab_basket);
                    }
                    break;
                case 2:
                    icon.setImageResource(R.drawable.ic_user);
                    tvTabName.setText(R.string.tab_account);
                    break;
                case 3:
                    if (showGallery) {
                        icon.setImageResource(R.drawable.vector_tab_gallery);
                        tvTabName.setText(R.string.tab_gallery);
                        break;
                    } else if (showPharmacy) {
                        icon.setImageResource(R.drawable.ic_pharmacy_icon);
                        tvTabName.setText(R.string.tab_pharmacy);
                        break;
                    }
                    // else fall through

                case 4:
                    icon.setImageResource(R.drawable.ic_info);
                    tvTabName.setText(R.string.tab_about);
            }

            return result;
        });

        pagerTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaving a tab while the basket tab shows OrderCompleteFragment returns that tab
                // to BasketFragment after 300 ms. Re-selecting the same position does nothing.
                FragmentBase item = fragmentAdapter.getItem(fragmentAdapter.TAB_INDEX_BASKET);
                if (currentTabPosition != position && item instanceof OrderCompleteFragment) {
                    mHandler.postDelayed(
                            () -> item.performUiEventToHistoryFrag(BasketFragment.class),
                            300);
                }
                currentTabPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A tap on a different tab only logs an analytics screen event. A tap on the current tab
        // may reset that tab's history to its root fragment.
        pagerTabStrip.setOnTabClickListener(i -> {
            if(currentTabPosition == i) {
                Object item = fragmentAdapter.getItem(i);
                if (item instanceof OrderCompleteFragment) {
                    // dont allow clicking the current tab if it is the order complete screen
                    return;
                }
                Class destination;
                boolean forceHistoryClear = false;

                // Chooses the root fragment for the tapped index. Index 3 resolves the same way as
                // in setupTabs, and index 0 always forces a history clear.
                switch (i) {
                    case 0:
                        destination = MenuFragment.class;
                        forceHistoryClear = true;
                        break;
                    case 1:
                        destination = BasketFragment.class;
                        break;
                    case 2:
                        if (userDetailsCache.isLoggedIn()) {
                            destination = AccountFragment.class;
                        } else {
                            destination = LoginForAccountFragment.class;
                        }
                        break;
                    case 3:
                        if (showGallery) {
                            destination = GalleryCategoryFragment.class;
                        } else if (showPharmacy) {
                            destination = PharmacyInfoFragment.class;
                        } else {
                            destination = AboutFragment.class;
                        }
                        break;
                    case 4:
                        destination = AboutFragment.class;
                        break;
                    default:
                        Timber.e("click on impossible tab position: %s", i);
                        return;
                }

                // The reset is skipped when the adapter's page title for the tab already equals
                // the destination class name. The menu tab is the exception and always resets
                // because of forceHistoryClear.
                if (!fragmentAdapter.getPageTitle(i).equals(destination.getName()) || forceHistoryClear) {
                    fragmentAdapter.process(new TabFragmentEvent()
                            .historyClear()
                            .setTargetFragmentClass(destination)
                            .setArgs(FragmentBase.createBaseArgs(i))
                            .setTabIndex(i)
                    );
                }
            } else {
                logAppsFlyerScreenEvent(i, showGallery, showPharmacy);
            }
        });

        // endregion
    }

    /**
     * The toolbar logo and background are set once here, from the colour chosen in onCreate.
     */
    private void setupToolbar(int colorBackground) {
        // region style_code

        loadStyleImageInto(4, toolbarLogo);

        toolbar.setBackgroundColor(colorBackground);

        // endregion
    }

    // region toolbar up button

    private void enableToolbarUp(String title) {
        toolbarTitle.setText(title);
        toolbarTitle.setVisibility(View.VISIBLE);

        toolbarLogo.setVisibility(View.INVISIBLE);
        toolbarBackArrow.setVisibility(View.VISIBLE);
        toolbarBackArrow.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Restores the logo and removes the back-arrow listener, so a hidden arrow cannot trigger
     * onBackPressed.
     */
    private void disableToolbarUp() {
        toolbarTitle.setText(null);
        toolbarTitle.setVisibility(View.INVISIBLE);

        toolbarLogo.setVisibility(View.VISIBLE);
        toolbarBackArrow.setVisibility(View.INVISIBLE);
        toolbarBackArrow.setOnClickListener(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home item is treated as back and goes through the primary fragment first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // endregion

    //region Helpers

    private void loadStyleImageInto(int index, ImageView view) {
        // Reads the path at the given index, but under the business-id check a bundled drawable
        // replaces it.
        String imageUrl = appStyleProvider.imageScaledPaths.get(index);

        if (constants.isSnappyShopperBusinessId()) {
            ImageLoaderHelper.loadImageSimple(imageLoader, view, R.drawable.hardcoded_navbar_logo, null, null);
        } else {
            ImageLoaderHelper.loadImageSimple(imageLoader, view, imageUrl, null, null);
        }
    }

    // endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Each result goes to the Facebook callback manager first, then to the primary fragment if
        // there is one, and finally to the default handling.
        if(callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if(fragmentAdapter.getPrimaryFragment() != null) {
            fragmentAdapter.getPrimaryFragment().onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // The primary fragment gets the back press first. The activity only handles it when the
        // fragment returns false.
        if (!fragmentAdapter.getPrimaryFragment().onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * UI events are posted to mHandler, not processed directly. The adapter handles them after the
     * current call has returned.
     */
    @Override
    public void processUIEvent(TabFragmentEvent event) {
        mHandler.post(() -> fragmentAdapter.process(event));
    }

    @Override
    public void processUIEvent(ToolbarEvent event) {
        mHandler.post(() -> fragmentAdapter.process(event));
    }

    /**
     * A reset event brings back the logo toolbar. Any other event shows its title with a back
     * arrow.
     */
    @Override
    public void handleToolbarEvent(ToolbarEvent event) {
        if(event.getResetToolbar()) {
            disableToolbarUp();
        } else {
            enableToolbarUp(event.getToolbarTitle());
        }
    }

    /**
     * Clears the menu tab's history to MenuFragment right away. The switch to tab 0 is delayed by
     * 350 ms.
     */
    public void proceedToRootMenu() {
        fragmentAdapter.process(
                new TabFragmentEvent()
                        .historyClear()
                        .setTargetFragmentClass(MenuFragment.class)
                        .setArgs(FragmentBase.createBaseArgs(0))
                        .setTabIndex(0)
        );
        viewPager.postDelayed(() -> viewPager.setCurrentItem(0), 350);
    }

    /**
     * A null or empty basket leaves the current tab alone.
     */
    public void proceedToBasketScreen()  {
        if (basket == null || !basket.isNotEmpty()) {
            return;
        }

        progressToScreen(fragmentAdapter.TAB_INDEX_BASKET);
    }

    /**
     * Does nothing before the pager and adapter exist or when the target is already showing.
     * Otherwise the switch is posted to the pager.
     */
    private void progressToScreen(int tabIndexToProgressTo)  {
        if (fragmentAdapter == null || viewPager == null || viewPager.getCurrentItem() == tabIndexToProgressTo) {
            return;
        }

        viewPager.post(() -> viewPager.setCurrentItem(tabIndexToProgressTo));
    }

    public void progressToAccountScreen() {
        progressToScreen(fragmentAdapter.TAB_INDEX_ACCOUNT);
    }

    @Override
    public void onDeepLinkDialogRequested(DeepLink deepLink) {
        deepLinkPresenter.onDeepLinkDialogRequested(this, deepLink);
    }

    @Override
    public void onStoreReviewDialogRequested(StoreReviewNotification storeReviewNotification) {
        storeReviewPresenter.onStoreReviewDialogRequested(storeReviewNotification);
    }

    /**
     * Returns the basket tab's history to BasketFragment if the adapter has a fragment at that
     * index.
     */
    public void goBackToBasketScreen() {
        FragmentBase item = fragmentAdapter.getItem(fragmentAdapter.TAB_INDEX_BASKET);

        if(item != null) {
            mHandler.post(() -> item.performUiEventToHistoryFrag(BasketFragment.class));
        }
    }

    /**
     * Shows a progress entry under a fixed tag while the basket is cleared. The same tag is
     * removed by both the success callback and the final callback passed to subscribe. On success
     * the item cache is cleared and the user goes back to the start screen.
     */
    void wipeBasket() {
        progressStack.add(R.string.progress_basket_change, "wipinBasketBoyz");
        ucBasketClear.requestAsync(null)
                .subscribe(
                        nothing -> {
                            progressStack.remove("wipinBasketBoyz");
                            itemCache.clear();
                            goToStartActivity();
                        },
                        true,
                        () -> progressStack.remove("wipinBasketBoyz")
                );
    }

    /**
     * Opens StartActivity with FRESH set to false and the postcode last used for searching, then
     * finishes this activity. Clearing the top of the task drops any activities above an existing
     * StartActivity.
     */
    void goToStartActivity() {
        Intent intent = new Intent(this, StartActivity.class);
        intent.putExtra("FRESH", false);
        intent.putExtra("POSTCODE", userDetailsCache.postcodeForSearching);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }

    /**
     * Asks for confirmation first only when menu groups are used, the business clears the basket
     * on a new postcode, and the basket holds items. In every other case the start screen opens
     * directly.
     */
    public void onNavToStartTapped() {
        BasketItem[] menuItems = basket.basketItemsArray;
        if (businessProfile.useMenuGroups && businessProfile.clearBasketForNewPostcodeRestart && menuItems != null && menuItems.length > 0) {
            // The postcode wording is picked from UK, CA or US string resources by the business
            // profile, then lowercased for use inside the message body.
            String postcode = getString(businessProfile.getResID(
                    R.string.startup_postcode_UK,
                    R.string.startup_postcode_CA,
                    R.string.startup_postcode_US
            )).toLowerCase();
            String body = getString(R.string.menu_groups_abandon_basket_body, getString(businessProfile.getStoreNamePerNameModel(false)), postcode);

            DialogHelper.builderWithAppStyle(this)
                    .title(R.string.menu_groups_abandon_basket)
                    .content(body)
                    .positiveText(R.string.menu_groups_abandon_basket_clear_basket)
                    .onPositive((dialog, action) -> {
                        wipeBasket();
                        dialog.dismiss();
                    })
                    .negativeText(R.string.cancel)
                    .onNegative((dialog, action) -> dialog.dismiss())
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .show();
        } else {
            goToStartActivity();
        }
    }

    // region Realex Hosted Payment Page related

    @Override
    public void hppManagerCompletedWithResult(Map<String, String> results) {
        processRealexHPPResponse(listener -> listener.hppManagerCompletedWithResult(results));
    }

    @Override
    public void hppManagerFailedWithError(HPPError error) {
        processRealexHPPResponse(listener -> listener.hppManagerFailedWithError(error));
    }

    @Override
    public void hppManagerCancelled() {
        processRealexHPPResponse(IRealexHPPResponseListener::hppManagerCancelled);
    }

    /**
     * Payment-page callbacks reach the primary fragment only when it implements
     * IRealexHPPResponseListener. Otherwise the result is dropped without notice.
     */
    private void processRealexHPPResponse(Action1<IRealexHPPResponseListener> actionIfPrimaryFragmentImplementsRealexListener) {
        FragmentBase primaryFragment = fragmentAdapter.getPrimaryFragment();
        if (primaryFragment instanceof IRealexHPPResponseListener) {
            actionIfPrimaryFragmentImplementsRealexListener.call((IRealexHPPResponseListener) primaryFragment);
        }
    }

    // endregion

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public boolean shouldPerformCollectionArrivalCheck() {
        // The collection arrival check runs only when fine location permission is granted.
        return LocationHelper.fineLocationPermissionsGranted(this);
    }

    /**
     * Called only when the user switches to a different tab. Index 2 logs the account root or the
     * sign-in screen depending on login state. Index 3 logs only when it is the about tab, and
     * indexes 0, 1 and 4 log nothing here.
     */
    private void logAppsFlyerScreenEvent(int position, boolean showGallery, boolean showPharmacy) {
        if (position == 2) {
            if (userDetailsCache.isLoggedIn()) {
                analytics.logAppsFlyerViewScreenEvent("root_account");
            } else {
                analytics.logAppsFlyerViewScreenEvent("account_sign_in");
            }
        }

        if (position == 3 && !showGallery && !showPharmacy) {
            analytics.logAppsFlyerViewScreenEvent("root_about");
        }
    }
}
