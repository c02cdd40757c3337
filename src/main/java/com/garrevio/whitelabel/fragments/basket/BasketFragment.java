/*
 * Runs the basket screen: it fills the basket layout from the shared Basket, StoreCache,
 * UserDetailsCache and BusinessProfile, and turns taps into use-case requests that change the
 * basket or the selected store. Most actions follow one pattern: push a keyed entry on
 * progressStack, call requestAsync on a use case, pop the same key in both callbacks, then call
 * updateBasketViewsIfNotGuaranteed. Change streams subscribed in onResume call updateBasketViews,
 * which redraws each section (items, totals, discounts, surcharges, tax, delivery or collection
 * pickers, table choice, loyalty, coupons, member rewards). The item list itself is drawn by a
 * BasketListStrategy picked from the basket's subscription type. onCheckout runs an ordered chain
 * of checks, any of which can stop with a dialog, before finalCheckoutStep opens the login or user
 * details screen.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.BasketFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.MapFragment;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerFragment;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.RetrieveMarketingChannelListener;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.mentionme.MentionMeRequestType;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketCoupon;
import com.garrevio.whitelabel.models.basket.BasketDiscount;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketMissedDiscount;
import com.garrevio.whitelabel.models.basket.BasketMissedMultiSectionDiscount;
import com.garrevio.whitelabel.models.basket.BasketTax;
import com.garrevio.whitelabel.models.basket.DeliveryInformation;
import com.garrevio.whitelabel.models.basket.LoyaltyPoints;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.basket.MemberLoyaltyData;
import com.garrevio.whitelabel.models.basket.Surcharge;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.MemberSummaryData;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.StyledButton;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

/**
 * The fragment is handed as `this` to the list strategies and to RecommendedItemsPresenter, which
 * call back into the overridden item, missed-discount and quantity methods below. As a
 * RetrieveMarketingChannelListener it receives onMarketingChannelsRetrieved, whose result gates
 * onCheckout.
 */
public final class BasketFragment extends FragmentBase implements BasketController, RetrieveMarketingChannelListener {

    /**
     * Argument key written by fillBundle and read once in onCreateView into comingFromCheckout.
     * When it is absent, getBoolean falls back to false.
     */
    private static final String TAG_COMING_FROM_CHECKOUT = "TAG_COMING_FROM_CHECKOUT";

    /**
     * Builds the fragment with the base arguments for the given tab. The coming-from-checkout flag
     * is not set here, so callers that need it pass the bundle through fillBundle.
     */
    public static BasketFragment getInstance(int selectedTabIndex) {
        BasketFragment f = new BasketFragment();
        f.setArguments(createBaseArgs(selectedTabIndex));
        return f;
    }

    /**
     * Writes the coming-from-checkout flag into the given bundle and returns that same bundle. A
     * null bundle is returned unchanged as null, with nothing written.
     */
    public static Bundle fillBundle(Bundle bundle, boolean comingFromCheckout) {
        if (bundle != null) {
            bundle.putBoolean(TAG_COMING_FROM_CHECKOUT, comingFromCheckout);
        }
        return bundle;
    }

    @Inject
    Constants constants;
    @Inject
    ImageLoader imageLoader;
    @Inject
    ProgressStack progressStack;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    Basket basket;
    @Inject
    StoreCache storeCache;
    @Inject
    StoreHelper storeHelper;
    @Inject
    ItemCache itemCache;
    @Inject
    MemberSummaryCache memberSummaryCache;
    @Inject
    NotificationActionCache notificationActionCache;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    StyleConstants styleConstants;
    @Inject
    Analytics analytics;
    @Inject
    CouponPresenter couponPresenter;
    @Inject
    IterableManager iterableManager;
    @Inject
    UCMentionMe mentionMe;
    @Inject
    UCMentionMeNotLoggedIn mentionMeNotLoggedIn;

    @Inject
    UCBasketChangeLineQuantity ucBasketChangeLineQuantity;
    @Inject
    UCBasketToggleSurcharge ucBasketToggleSurcharge;
    @Inject
    UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints;
    @Inject
    UCBasketRemoveLoyaltyPoints ucBasketRemoveLoyaltyPoints;
    @Inject
    UCUserGetMemberSummary ucUserGetMemberSummary;
    @Inject
    UCGetStoreTables ucGetStoreTables;
    @Inject
    UCUserChangeSelectedStore ucUserChangeSelectedStore;
    @Inject
    UCRevertToCurrentSubscription ucRevertToCurrentSubscription;
    @Inject
    UCUpdateSubscription ucUpdateSubscription;
    @Inject
    UCUserPickBestStore ucUserPickBestStore;
    @Inject
    UCUserGetMemberLoyalty ucUserGetMemberLoyalty;
    @Inject
    UCBasketRemoveRestrictedItems ucBasketRemoveRestrictedItems;
    @Inject
    UCCheckRetailerMembership ucCheckRetailerMembership;

    /**
     * Delivery button handler. With menu groups, the current store is kept and only switched to
     * delivery. Otherwise ucUserPickBestStore chooses a store first, and that store is switched to
     * delivery. If the pick returns no bestMatchStore, nothing changes beyond clearing the
     * progress entry. Both callbacks remove the "selectingStore" key.
     */
    private final View.OnClickListener onDeliveryTapped = view -> {
        if (businessProfile.useMenuGroups) {
            Store selectedStore = storeCache.getSelectedStore();
            if (selectedStore != null) {
                changeSelectedStore(UCUserChangeSelectedStore.createRequest(selectedStore.storeId, true,
                        storeHelper.getAnySubscriptionCycle(selectedStore)));
            }
        } else {
            String message = getString(R.string.progress_selecting_store, getString(businessProfile.getStoreNamePerNameModel(false)));
            progressStack.add(message, "selectingStore");
            ucUserPickBestStore.requestAsync(null).subscribe(outcome -> {
                progressStack.remove("selectingStore");
                if (outcome.bestMatchStore != null) {
                    Store store = outcome.bestMatchStore;
                    changeSelectedStore(UCUserChangeSelectedStore.createRequest(store.storeId, true,
                            storeHelper.getAnySubscriptionCycle(store)));
                }
            }, true, () -> progressStack.remove("selectingStore"));
        }
    };
    /**
     * Collection handler used when at most one store can collect. With menu groups it reuses the
     * selected store. Otherwise it asks storeHelper for the best collection offer today among all
     * cached stores. The request passes false for the delivery flag, and a null store means
     * nothing is sent.
     */
    private final View.OnClickListener onCollectionTappedSingleStore = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Store collectionStore;
            if (businessProfile.useMenuGroups) {
                collectionStore = storeCache.getSelectedStore();
            } else {
                collectionStore = storeHelper.findBestCollectionOfferToday(storeCache.getStores());
            }
            if (collectionStore != null) {
                changeSelectedStore(UCUserChangeSelectedStore.createRequest(collectionStore.storeId, false,
                        storeHelper.getAnySubscriptionCycle(collectionStore)));
            }
        }
    };
    /**
     * Used instead of the single-store handler when more than one store collects today, so the
     * user chooses from the store picker dialog.
     */
    private final View.OnClickListener onCollectionTappedManyStores = view -> showStorePicker();
    private final View.OnClickListener onCollectionStorePickerTapped = view -> showStorePicker();
    /**
     * Decides what onViewLocation does. True opens the map for the selected store. False runs a
     * best-store search, set by updateStorePickerView when no store delivers or collects today.
     */
    private boolean viewLocationMode = true;
    /**
     * Filled by updateLoyaltyPointsDisplay with at most three redeem options, ordered from
     * smallest to largest point spend. List index 0, 1 and 2 map to btnOption1, btnOption2 and
     * btnOption3.
     */
    private final ArrayList<LoyaltyPointsOption> loyaltySuggestions = new ArrayList<>(3);
    private SurchargesAdapter surchargesAdapter;
    private DiscountsAdapter discountsAdapter;
    /**
     * True when the fragment was opened with the TAG_COMING_FROM_CHECKOUT argument. In onCheckout
     * it turns the "store closed today" case into a dialog offering collection or a new search
     * instead of a plain error.
     */
    private boolean comingFromCheckout;
    private BasketFragmentBinding binding;
    private DriverTipPresenterBasket mDriverTipPresenterBasket;
    /**
     * Replaced by updateRVAdapter each time the store cache changes, so it always matches the
     * current subscription type. updateBasketViews calls it without a null check, so
     * setupRecyclerView must run first.
     */
    private BasketListStrategy basketListStrategy;

    private RecommendedItemsPresenter recommendedItemsPresenter;
    private BasketLayoutAnimatorHelper basketLayoutAnimatorHelper;
    private DeepLinkPresenter deepLinkPresenter;

    /**
     * Set by onMarketingChannelsRetrieved. While marketing channels are enabled and this is false,
     * onCheckout shows the manager's error dialog instead of proceeding.
     */
    private boolean wereMarketingChannelsRetrieved = false;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The binding is created before injection and before any setup, because every later step
        // writes into its views. onDestroyView sets it back to null.
        binding = BasketFragmentBinding.inflate(inflater, container, false);

        // Injection must come before setupRecyclerView, which reads storeCache and basket to
        // choose the list strategy.
        DI.getAppComponent().inject(this);

        // The helper is built from the root and content layouts, and its
        // requestLayoutAnimationAdjustment is passed to RecommendedItemsPresenter further down.
        basketLayoutAnimatorHelper = new BasketLayoutAnimatorHelper(binding.llBasketRoot, binding.llBasketRootContent);

        // Without arguments, comingFromCheckout keeps its default of false.
        if (getArguments() != null) {
            comingFromCheckout = getArguments().getBoolean(TAG_COMING_FROM_CHECKOUT, false);
        }

        // The three lists are set up once here. Later redraws only refresh their adapters or swap
        // the item-list strategy.
        setupRecyclerView(binding.rvBasketItems);
        setupRecyclerViewSurcharges(binding.recyclerViewSurcharges);

        setupRecyclerViewDiscounts(binding.recyclerViewDiscounts);

        // Lets the keyboard hide for the voucher field. The apply link reads whatever code is
        // typed there when tapped.
        KeyboardHider kh = new KeyboardHider(getContext());
        kh.setupKeyboardHidingFor(binding.llVoucherLayout.etVoucher);
        binding.llVoucherLayout.tvApplyVoucher.setText(R.string.checkout_fragment_apply_voucher);
        binding.llVoucherLayout.tvApplyVoucher.setOnClickListener(view -> onCouponApply());
        binding.cbCheckout.setText(R.string.checkout_fragment_secure_checkout);
        binding.bViewRewardOptions.setText(R.string.checkout_fragment_view_reward_options);
        binding.ivTablePickerArrow.setCustomIcon(R.drawable.vector_down_arrow);

        // The remove button on the coupon row is always shown. The whole row is hidden by
        // updateCouponView when the basket has no coupon.
        binding.basketCouponView.btnRemoveCoupon.setVisibility(View.VISIBLE);
        binding.basketCouponView.btnRemoveCoupon.setOnClickListener(view -> onCouponRemove());

        // vouchers are hidden for subscription baskets
        boolean shouldVouchers = businessProfile.hasVouchers && basket.subscriptionType == null;
        binding.llVoucherLayout.getRoot().setVisibility(shouldVouchers ? View.VISIBLE : View.GONE);
        // hidden until the member loyalty request returns
        binding.llVoucherLayout.llMemberLoyalty.setVisibility(View.GONE);

        // The hint shows while no table is chosen. selectTable later replaces the text with the
        // chosen table's label.
        binding.tvTableName.setHint(getString(R.string.basket_choose_your_table, getString(businessProfile.getTableNamePerNameModel(true))));

        // setToolbarTitle and the "Basket" screen hit run on each view creation, not on each
        // resume.
        setToolbarTitle(getTabIndex(), null);
        analytics.screenHit("Basket");
        // The driver-tip presenter draws into its placeholder and is released in onDestroyView.
        // updateBasketViews tells it whether tips apply.
        mDriverTipPresenterBasket = new DriverTipPresenterBasket(requireContext(), binding.vgDriverTipPlaceholder);
        deepLinkPresenter = new DeepLinkPresenter(true, null, null, null, null);

        // The presenter receives the helper's adjustment callback so it can ask for a layout
        // animation change after it redraws the recommended items.
        recommendedItemsPresenter = new RecommendedItemsPresenter(this, binding.vgRecommendedItemsPlaceholder, basketLayoutAnimatorHelper::requestLayoutAnimationAdjustment);

        // Registers for the marketing-channel result and starts a retrieval. onResume repeats
        // this, and onStop unregisters.
        if (iterableManager.areMarketingChannelsEnabled()) {
            iterableManager.subscribeRetrieveMarketingChannelsListener(this);
            iterableManager.retrieveMarketingChannelsOptions();
        }

        // When referee credentials are already cached, the button is drawn from the cache without
        // a request. Otherwise the referral URL and text are fetched, using the logged-in or
        // logged-out use case.
        if (businessProfile.mentionMeEnabled) {
            if (!userDetailsCache.hasMentionMeRefereeCredentials()) {
                fetchMentionMeRefereeURL();
            } else {
                displayReferredButton();
            }
        }

        // Each button is wired to its handler once. The handlers read the current basket and store
        // state at tap time.
        binding.btnSubscriptionDiscardChanges.setOnClickListener(view -> onSubscriptionDiscardChanges());
        binding.basketSubscriptionCyclePicker.btnWeekly.setOnClickListener(view -> btnWeekly());
        binding.basketSubscriptionCyclePicker.btnFortnightly.setOnClickListener(view -> btnFortnightly());
        binding.basketSubscriptionCyclePicker.btnMonthly.setOnClickListener(view -> btnMonthly());
        binding.bViewRewardOptions.setOnClickListener(view -> onViewRewardOptions());
        binding.flTableSelector.setOnClickListener(view -> onTableSelectorTapped());
        binding.llLoyaltyOptionsGroup.btnLoyaltyOrderPointsRedeem.setOnClickListener(view -> onLoyaltyPointsRedeem());
        binding.basketLoyaltyDeduction.btnRemoveLoyalty.setOnClickListener(view -> onRemoveLoyalty());
        binding.basketViewLocation.llViewLocationLayout.setOnClickListener(view -> onViewLocation());
        binding.cbCheckout.setOnClickListener(view -> onCheckout());

        return binding.getRoot();
    }

    /**
     * Nested scrolling is turned off so the list scrolls with the page rather than on its own.
     * updateRVAdapter then picks the strategy and attaches its adapter.
     */
    private void setupRecyclerView(RecyclerView rv) {
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setItemAnimator(new DefaultItemAnimator());
        updateRVAdapter(rv);
    }

    /**
     * Picks the list strategy, and with it the adapter, from the selected store and
     * basket.subscriptionType. WEEKDAYS needs both a store that offers that cycle and a basket of
     * that type. Any other subscription type with a selected store gets the plain subscription
     * strategy. Anything else, including a subscription basket with no selected store, gets the
     * standard list.
     */
    public void updateRVAdapter(RecyclerView recyclerView){
        Store selectedStore = storeCache.getSelectedStore();
        if(selectedStore != null && storeHelper.hasCycleType(selectedStore, StoreSubscription.CycleType.WEEKDAYS) && basket.subscriptionType != null && basket.subscriptionType == StoreSubscription.CycleType.WEEKDAYS){
            basketListStrategy = new BasketListStrategySubscriptionWeekdays(getContext(), basket, this, styleConstants);
        } else if(selectedStore != null && basket.subscriptionType != null){
            basketListStrategy = new BasketListStrategySubscription(getContext(), basket, this, styleConstants);
        } else {
            basketListStrategy = new BasketListStrategyStandard(getContext(), basket, this);
        }
        recyclerView.setAdapter(basketListStrategy.getAdapter());
    }

    /**
     * Each surcharge row toggles through ucBasketToggleSurcharge using the surcharge's typeId.
     * Views refresh only when the returned status is true. The second callback opens a dialog with
     * the given title and message.
     */
    private void setupRecyclerViewSurcharges(RecyclerView rv) {
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        surchargesAdapter = new SurchargesAdapter((surcharge, select) -> {
            UCBasketToggleSurcharge.Request r = new UCBasketToggleSurcharge.Request();
            r.surcharge_type_id = surcharge.typeId;
            progressStack.add(R.string.progress_basket_change, "toggleSurcharge");
            ucBasketToggleSurcharge.requestAsync(r).subscribe(status -> {
                progressStack.remove("toggleSurcharge");
                if (status) {
                    updateBasketViewsIfNotGuaranteed();
                }
            }, true, () -> progressStack.remove("toggleSurcharge"));
        }, (title, msg) -> showDialog(title, msg, null));
        rv.setAdapter(surchargesAdapter);
    }

    /**
     * The discounts adapter is created with no arguments. updateDiscountsDisplay calls its update
     * and shows the list only when basket.discountsArray has entries.
     */
    private void setupRecyclerViewDiscounts(RecyclerView rv) {
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        discountsAdapter = new DiscountsAdapter();
        rv.setAdapter(discountsAdapter);
    }

    /**
     * Subscriptions are added to compositeSubscription, which FragmentBase manages. Each resume
     * re-subscribes to the store, basket and coupon streams and to the referral coupon flags, then
     * draws once directly.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The listener is removed before it is added again. onStop removes it too, so each resume
        // starts a fresh retrieval whose result updates wereMarketingChannelsRetrieved.
        if (iterableManager.areMarketingChannelsEnabled()) {
            iterableManager.unsubscribeRetrieveMarketingChannelsListener(this);
            iterableManager.subscribeRetrieveMarketingChannelsListener(this);
            iterableManager.retrieveMarketingChannelsOptions();
        }

        // A store change can also change the basket's subscription handling, so the item-list
        // strategy is rebuilt before the redraw.
        compositeSubscription.add(storeCache.obsOnMain().subscribe((i) -> {
            updateRVAdapter(binding.rvBasketItems);
            updateBasketViews();
        }));
        // Basket changes always redraw. The item-removed dialog is shown only while the fragment
        // is the visible tab, so a background basket update does not pop a dialog.
        compositeSubscription.add(basket.obsOnMain().subscribe(basket -> {
            updateBasketViews();
            if (getUserVisibleHint()) {
                checkForBasketItemRemoved();
            }
        }));
        // After a coupon change, the typed code and any stored referral coupon code are cleared,
        // so the voucher field does not keep offering a code that was already handled.
        compositeSubscription.add(couponPresenter.couponUpdatedObsOnMain().subscribe(updated -> {
            binding.llVoucherLayout.etVoucher.setText(null);
            userDetailsCache.setMentionMeCouponCode(null);
            updateBasketViewsIfNotGuaranteed();

        }));

        // Covers items removed while the fragment was not resumed. The check clears the pending
        // flag, so the dialog shows once.
        if (getUserVisibleHint()) {
            checkForBasketItemRemoved();
        }
        updateBasketViews();
        // The deep-link presenter is created in onCreateView with true and four nulls, and ties
        // its subscriptions to this compositeSubscription.
        deepLinkPresenter.onResume(compositeSubscription, true);

        // When the cache signals that a referral coupon should be applied, the code is only copied
        // into the voucher field. The user still taps apply, or onCheckout asks about the
        // unapplied code.
        compositeSubscription.add(userDetailsCache.obsMentionMeApplyCoupon().subscribe(shouldApplyCoupon -> {
            if(shouldApplyCoupon) {
                applyMentionMeCoupon();
            }
        }));
        // Also copies a stored code on resume, in case the signal was emitted before this
        // subscription existed.
        applyMentionMeCoupon();

        compositeSubscription.add(userDetailsCache.obsMentionMeHasNotValidCouponCode().subscribe(hasNotValidCouponCode -> {
            if (hasNotValidCouponCode) {
                informUserNotValidCouponCode();
            }
        }));
    }

    /**
     * Logs the view-cart analytics event and checks for removed items only when the tab becomes
     * visible while already resumed. When it becomes visible before resuming, onResume does the
     * removed-item check instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            checkForBasketItemRemoved();
            analytics.logViewCartEvent(basket, storeCache.getSelectedStore());
        }
    }

    /**
     * Shows the item-removed dialog once, then clears the basket's pending flag so later redraws
     * or tab switches do not repeat it.
     */
    public void checkForBasketItemRemoved() {
        if (basket.getItemRemovedInfoPending()) {
            showInfoDialog(R.string.basket_dialog_item_removed_title, R.string.basket_dialog_item_removed_body);
            basket.setItemRemovedInfoPending(false);
        }
    }

    /**
     * Sends a one-step quantity change (+1 or -1) for a single basket line and logs analytics only
     * if the basket ends up at the expected count for that item id.
     */
    private void sendItemQuantityChangeRequest(BasketItem bi, boolean adding) {
        int change = adding ? 1 : -1;
        UCBasketChangeLineQuantity.Request r = new UCBasketChangeLineQuantity.Request();
        r.basketLineId = bi.lineId;
        r.quantityChange = change;

        // Counted across all lines with the same itemId, before the request. Example: two lines of
        // one item with 2 and 1 units, adding → expected 4. If another change lands meanwhile and
        // the count is 5, logging is skipped but the views still refresh.
        int expectedQuantityOfThisItem = basket.getItemsCountByItemId(bi.itemId) + change;

        progressStack.add(R.string.progress_basket_change, "changeLineQuantity");
        ucBasketChangeLineQuantity.requestAsync(r).subscribe(success -> {
            progressStack.remove("changeLineQuantity");
            if (success) {

                // only log when the quantity is the expected one, as other async changes may have happened meanwhile
                if (basket.getItemsCountByItemId(bi.itemId) == expectedQuantityOfThisItem) {
                    analytics.logChangeBasketLineQuantityEvent(bi, change, storeCache.getSelectedStore());

                    Item currentItem = itemCache.getItem(bi.itemId);
                    String eposCode = currentItem != null ? currentItem.eposCode : null;

                    if (!adding) {
                        analytics.logAppsFlyerRemoveFromCartEvent(bi.itemId, userDetailsCache.getCategoryName(), bi.shortDescription, eposCode);
                    } else {
                        // The cart-update event gets the basket total after the change, passed
                        // through Util.getTotalCost, plus the expected item count and the item's
                        // eposCode (null when the item is not in itemCache).
                        double currentTotalCost = Util.getTotalCost(basket.getTotalCost());
                        analytics.logAppsFlyerUpdateCartEvent(currentTotalCost, bi.itemId, userDetailsCache.getCategoryName(), expectedQuantityOfThisItem, bi.shortDescription, eposCode);
                    }
                }
                updateBasketViewsIfNotGuaranteed();
            }
        }, true, () -> progressStack.remove("changeLineQuantity"));
    }

    /**
     * Redraws directly only when compositeSubscription is null, which means the onResume observers
     * are not in place to react to the basket change.
     */
    void updateBasketViewsIfNotGuaranteed() {
        if (compositeSubscription == null) updateBasketViews(); // basket change notification will handle this to prevent double drawing
    }

    /**
     * Redraws every section from the current basket and selected store. Calls are ordered so that
     * pieces inside the visible root are filled before the root is shown. The table and
     * reward-options steps come after the delivery picker, because the table-order rule overrides
     * the picker's visibility.
     */
    private void updateBasketViews() {
        Store currentStore = storeCache.getSelectedStore();

        BasketItem[] basketItems = basket.basketItemsArray;
        // A null or empty item array counts as an empty basket and takes the else branch.
        if (basketItems != null && basketItems.length > 0) {
            DeliveryInformation deliveryInformation = basket.deliveryInformation;
            updateTotalCostViews();
            updateDeliveryPickerView(deliveryInformation);
            // The strategy refreshes its own list, subscription header and cycle picker. It
            // receives the views it should show or hide, because those views live in this binding.
            basketListStrategy.updateBasketItems();
            basketListStrategy.updateSubscriptionHeader(userDetailsCache.isLoggedIn(), basket.hasSubscription, basket.unsavedSubscriptionUpdate,
                    binding.llSubscriptionHeaderRoot, binding.tvSubscriptionHeaderLabel, binding.btnSubscriptionDiscardChanges);
            basketListStrategy.updateSubscriptionCyclePicker(storeCache.getSelectedStore(), storeHelper, basket,
                    binding.basketSubscriptionCyclePicker.llSubscriptionCyclePickerLayout,
                    binding.basketSubscriptionCyclePicker.btnWeekly, binding.basketSubscriptionCyclePicker.btnFortnightly,
                    binding.basketSubscriptionCyclePicker.btnMonthly);
            updateDiscountsDisplay();
            updateMembersDiscountDisplay();
            updateReferFriendDiscountDisplay();
            updateDeliveryCostDisplay(deliveryInformation);
            // Tips are offered only when a store is selected, it has driver tips enabled, and the
            // basket is for delivery.
            mDriverTipPresenterBasket.invalidate(currentStore != null && currentStore.driverTipsEnabled(), basket.deliveryInformation.isForDelivery);
            updateCouponView(basket.getBasketCoupon());
            updateSurchargesDisplay();
            updateLoyaltyPointsDisplay();
            updateTaxDisplay();
            updateMemberLoyaltyDisplay();
            binding.flBasketEmpty.setVisibility(View.GONE);
            binding.llBasketRoot.setVisibility(View.VISIBLE);
            binding.cbCheckout.setVisibility(View.VISIBLE);

            // delivery pickers are hidden during table orders
            if (storeCache.storeSelectedForTableOrder()) {
                binding.basketDeliveryPicker.llDeliveryPickerLayout.setVisibility(View.GONE);
            }

            updateTableSelectorView();
            // Re-applies the cached table so the label survives redraws. A null table resets the
            // label to empty and centred.
            selectTable(storeCache.selectedTable);
            // The reward-options button only applies to the empty basket and is shown from the
            // else branch below.
            binding.bViewRewardOptions.setVisibility(View.GONE);

            recommendedItemsPresenter.update(basket.getRecommendedItems());

            // update checkout button text
            boolean isUpdateSubscription = basket.hasSubscription && userDetailsCache.isLoggedIn();
            binding.cbCheckout.setText(isUpdateSubscription ? R.string.checkout_fragment_update_subscription : R.string.checkout_fragment_secure_checkout);
            // A saved subscription with no unsaved edits has nothing to submit, so checkout is
            // hidden. Once an edit is pending, the button shows with the update text chosen above.
            boolean hideCheckout = basket.hasSubscription && !basket.unsavedSubscriptionUpdate;
            binding.cbCheckout.setVisibility(hideCheckout ? View.GONE : View.VISIBLE);

            updateFoodHygieneLogo(currentStore);

        } else {
            // Empty basket: the content and checkout are hidden, and the empty view shows instead.
            binding.llBasketRoot.setVisibility(View.GONE);
            binding.cbCheckout.setVisibility(View.GONE);
            binding.flBasketEmpty.setVisibility(View.VISIBLE);

            // The reward-options button shows only for a logged-in user under the ORDERS loyalty
            // system whose selected store has a positive loyaltyCategory5 or loyaltyCategory10.
            boolean areBasketItemsLoyaltyItems = userDetailsCache.isLoggedIn() &&
                    businessProfile.getLoyaltySystem() != null &&
                    businessProfile.getLoyaltySystem() == LoyaltySystem.ORDERS &&
                    currentStore != null &&
                    (currentStore.loyaltyCategory5 > 0 || currentStore.loyaltyCategory10 > 0);

            binding.bViewRewardOptions.setVisibility(areBasketItemsLoyaltyItems ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Asks for confirmation before reverting. Only the positive button sends
     * ucRevertToCurrentSubscription, and the view refresh comes from the basket change stream, not
     * from this callback.
     */
    void onSubscriptionDiscardChanges() {
        showInfoDialogWithTwoButtons(R.string.subscription_discard_changes_title, R.string.subscription_discard_changes_message,
                getString(R.string.subscription_discard_changes_button), getString(R.string.cancel),
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        progressStack.add(R.string.progress_updating_order_options, "revsub");
                        ucRevertToCurrentSubscription.requestAsync(null).subscribe(b -> {
                                    progressStack.remove("revsub");
                                },
                                true, () -> progressStack.remove("revsub"));
                    }
                });
    }

    /**
     * The three cycle buttons differ only in the CycleType passed on.
     */
    void btnWeekly() {
        selectSubscriptionCycleType(StoreSubscription.CycleType.WEEKLY);
    }

    void btnFortnightly() {
        selectSubscriptionCycleType(StoreSubscription.CycleType.FORTNIGHTLY);
    }

    void btnMonthly() {
        selectSubscriptionCycleType(StoreSubscription.CycleType.MONTHLY);
    }

    /**
     * Re-selects the same store with the chosen cycle, keeping the current delivery or collection
     * choice. Does nothing when no store is selected or the store does not offer that cycle type.
     */
    public void selectSubscriptionCycleType(StoreSubscription.CycleType cycleType) {
        Store currentStore = storeCache.getSelectedStore();
        if (currentStore != null && storeHelper.hasCycleType(currentStore, cycleType)) {
            changeSelectedStore(UCUserChangeSelectedStore.createRequest(currentStore.storeId, basket.deliveryInformation.isForDelivery,
                    StoreSubscription.CycleType.toString(cycleType)));
        }
    }

    /**
     * Refreshes the member summary before opening the loyalty circles screen. The screen gets
     * orderPoints from the cached summary, or 0 when none is cached.
     */
    void onViewRewardOptions() {
        progressStack.add(R.string.progress_getting_reward_points, "onViewRewardOptions");
        ucUserGetMemberSummary.requestAsync(null).subscribe(status -> {
            progressStack.remove("onViewRewardOptions");
            final MemberSummaryData memberSummaryData = memberSummaryCache.getMemberSummaryData();

            int basketItemRewardPoints = memberSummaryData != null ? memberSummaryData.orderPoints : 0;
            performUiEvent(LoyaltyCirclesFragment.class, LoyaltyCirclesFragment.prepareBundle(getTabIndex(), basketItemRewardPoints));
        }, true, () -> progressStack.remove("onViewRewardOptions"));
    }

    /**
     * Hides the hygiene block when there is no store or no hygiene data. Otherwise it fills the
     * inspection text, the link and the logo, using the category placeholder image while loading.
     */
    private void updateFoodHygieneLogo(@Nullable Store store) {

        if (store == null || store.foodHygieneLogo == null) {
            binding.basketFoodHygieneView.llFoodHygiene.setVisibility(View.GONE);
            return;
        }

        binding.basketFoodHygieneView.llFoodHygiene.setVisibility(View.VISIBLE);
        binding.basketFoodHygieneView.tvFoodHygieneLastInspection.setText(store.foodHygieneLogo.getLastInspection());
        // Opening the link is wrapped so that a missing browser or an unparsable link is only
        // logged to Timber instead of crashing the screen.
        binding.basketFoodHygieneView.tvFoodHygieneFindOutMore.setOnClickListener(view -> {
            try {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(store.foodHygieneLogo.findOutMoreLink)
                ));
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        ImageLoaderHelper.loadImage(
                imageLoader,
                binding.basketFoodHygieneView.ivFoodHygieneLogo,
                store.foodHygieneLogo.image,
                styleConstants.IMAGE_CATEGORY_PLACEHOLDER.get()
        );
    }

    /**
     * The table selector and its label appear only when the selected store is set up for a table
     * order.
     */
    private void updateTableSelectorView() {
        if (storeCache.storeSelectedForTableOrder()) {
            binding.flTableSelector.setVisibility(View.VISIBLE);
            binding.tvTableName.setVisibility(View.VISIBLE);
        } else {
            binding.flTableSelector.setVisibility(View.GONE);
            binding.tvTableName.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the table label and arrow for a progress bar while table names load. That visibility
     * is also the loading flag that isLoadingTableNames reads.
     */
    public void setTableSelectionRowVisibility(boolean loadingAction) {
        if (loadingAction) {
            binding.llTableSelectorProgressBarContainer.setVisibility(View.VISIBLE);
            binding.tvTableName.setVisibility(View.GONE);
            binding.ivTablePickerArrow.setVisibility(View.GONE);
        } else {
            binding.llTableSelectorProgressBarContainer.setVisibility(View.GONE);
            binding.tvTableName.setVisibility(View.VISIBLE);
            binding.ivTablePickerArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the store's tables and shows a single-choice dialog. A repeat tap while a load is in
     * progress is ignored. A null response, an empty table list, and the trailing callback all
     * show the same error dialog, and every path first hides the progress row.
     */
    void onTableSelectorTapped() {
        if (isLoadingTableNames()) return;
        setTableSelectionRowVisibility(true);

        // Both error texts are built before the request, so the callbacks only display them.
        String errorTitle = getString(R.string.basket_error_loading_tables_dialog_title, getString(businessProfile.getTableNamePerNameModel(true, true)));
        String errorMsg = getString(R.string.basket_error_loading_tables_dialog_body, getString(businessProfile.getTableNamePerNameModel(false, true)));

        ucGetStoreTables.requestAsync(new UCGetStoreTables.Request()).subscribe(response -> {
            setTableSelectionRowVisibility(false);

            if (response != null) {
                if (response.result != null && response.result.tables != null && response.result.tables.length > 0) {
                    ArrayList<String> listItems = new ArrayList<>();
                    for (UCGetStoreTables.JTable t : response.result.tables) {
                        listItems.add(t.name);
                    }

                    // Pre-selects the cached table in the dialog. If the cache is null or the name
                    // is no longer listed, -1 leaves nothing selected. Example: tables
                    // ["A","B","C"] with "B" cached → 1.
                    int selectedIndex = -1;

                    if (storeCache.selectedTable != null) {
                        int i = 0;
                        for (String item : listItems) {
                            if (item.equals(storeCache.selectedTable)) {
                                selectedIndex = i;
                                break;
                            }
                            i++;
                        }
                    }

                    // The single-choice callback returns true so a tap only marks the row. The
                    // choice is read from getSelectedIndex when OK is pressed, and -1 (nothing
                    // marked) leaves the table unchanged.
                    DialogHelper.builderWithAppStyle(getContext())
                            .title(getString(R.string.basket_pick_your_table, getString(businessProfile.getTableNamePerNameModel(true))))
                            .items(listItems)
                            .positiveText(R.string.ok)
                            .onPositive((dialog, which) -> {
                                int i = dialog.getSelectedIndex();
                                if (i != -1) selectTable(listItems.get(i));
                            })
                            .negativeText(R.string.cancel)
                            .onNegative((dialog, which) -> dialog.cancel())
                            .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> true)
                            .show();
                } else {
                    showInfoDialog(errorTitle, errorMsg, null);
                }
            } else {
                showInfoDialog(errorTitle, errorMsg, null);
            }
        }, true, () -> {
            setTableSelectionRowVisibility(false);
            showInfoDialog(errorTitle, errorMsg, null);
        });
    }

    /**
     * Stores the table in storeCache first, so it survives this fragment, then updates the label.
     * A null table clears the label and centres it.
     */
    private void selectTable(String table) {
        storeCache.selectedTable = table;
        if (storeCache.selectedTable != null) {
            binding.tvTableName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            binding.tvTableName.setText(getString(R.string.basket_selected_table_label, getString(businessProfile.getTableNamePerNameModel(true)), table));
        } else {
            binding.tvTableName.setGravity(Gravity.CENTER);
            binding.tvTableName.setText("");
        }
    }

    /**
     * Loading is assumed only while the progress row is visible and the store is still in
     * table-order mode.
     */
    public boolean isLoadingTableNames() {
        return binding.llTableSelectorProgressBarContainer.getVisibility() == View.VISIBLE &&
                storeCache.storeSelectedForTableOrder();
    }

    /**
     * The surcharge list is shown and refreshed only when the basket has at least one surcharge.
     */
    private void updateSurchargesDisplay() {
        Surcharge[] surcharges = basket.surcharges;
        if (surcharges != null && surcharges.length > 0) {
            binding.recyclerViewSurcharges.setVisibility(View.VISIBLE);
            surchargesAdapter.update();
        } else {
            binding.recyclerViewSurcharges.setVisibility(View.GONE);
        }
    }

    private void updateDiscountsDisplay() {
        BasketDiscount[] discounts = basket.discountsArray;
        if (discounts != null && discounts.length > 0) {
            binding.recyclerViewDiscounts.setVisibility(View.VISIBLE);
            discountsAdapter.update();
        } else {
            binding.recyclerViewDiscounts.setVisibility(View.GONE);
        }
    }

    /**
     * The item count uses computeTotalQuantity, so one line with 3 units counts as 3. The same
     * formatted total fills both the header and the cost row.
     */
    private void updateTotalCostViews() {
        int itemCount = basket.computeTotalQuantity();
        String costString = PriceFormatter.format(basket.getTotalCost());
        binding.basketItemCountTotal.tvItemCount.setText(getResources().getQuantityString(R.plurals.total_items, itemCount, itemCount));
        binding.basketItemCountTotal.tvTotalCost.setText(getString(R.string.total_cost_header, costString));
        binding.basketTotalCost.tvCost.setText(costString);
    }

    /**
     * The row shows only for a positive discount. The name falls back to the default label when
     * the description is null or empty.
     */
    private void updateMembersDiscountDisplay() {
        if (basket.membersDiscount > 0) {
            binding.basketMembersDiscount.llMembersDiscountLayout.setVisibility(View.VISIBLE);
            binding.basketMembersDiscount.tvMembersDiscountCost.setText(getString(R.string.price_discount, PriceFormatter.format(basket.membersDiscount)));

            String discountName = basket.membersDiscountDescription != null && !basket.membersDiscountDescription.isEmpty() ?
                    basket.membersDiscountDescription :
                    getString(R.string.members_discount_default_label);
            binding.basketMembersDiscount.tvMembersDiscountName.setText(discountName);
        } else {
            binding.basketMembersDiscount.llMembersDiscountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden when there is no tax or the total is zero or less. The subtotal is the basket total
     * minus the tax: total 23.00 with 3.00 tax shows 20.00 before tax.
     */
    private void updateTaxDisplay() {
        BasketTax tax = basket.tax;
        if (tax == null || tax.total <= 0) {
            binding.basketTaxInfo.llTaxInfoLayout.setVisibility(View.GONE);
            return;
        }
        binding.basketTaxInfo.llTaxInfoLayout.setVisibility(View.VISIBLE);
        double subtotalBeforeTax = basket.getTotalCost() - tax.total;

        binding.basketTaxInfo.tvTaxSubtotalLabel.setText(getString(R.string.basket_subtotal_before_tax, tax.name));
        binding.basketTaxInfo.tvTaxSubtotalCost.setText(PriceFormatter.format(subtotalBeforeTax));

        // Example: 12.5 shows as "12.5", while 15.0 goes through the int cast below and shows as
        // "15".
        String percent;
        if (tax.percent == Math.floor(tax.percent)) {
            // show whole percentages as 15% rather than 15.0%
            percent = String.valueOf((int) tax.percent);
        } else {
            percent = String.valueOf(tax.percent);
        }

        binding.basketTaxInfo.tvTaxAmountLabel.setText(getString(R.string.basket_tax_at_percent, tax.name, percent));
        binding.basketTaxInfo.tvTaxAmountCost.setText(PriceFormatter.format(tax.total));
    }

    /**
     * Shows the refer-a-friend deduction for a logged-in user when both deductCost and the
     * accumulated referral reward are positive. The name comes from the basket's loyalty name,
     * then the business profile's, then the generic string.
     */
    private void updateReferFriendDiscountDisplay() {
        final LoyaltyPoints loyaltyPoints = basket.loyaltyPoints;
        if (userDetailsCache.isLoggedIn() && loyaltyPoints != null && loyaltyPoints.deductCost > 0 && loyaltyPoints.loyaltyReferRewardAccumulated > 0) {
            binding.basketReferFriendDiscount.llReferFriendDiscountLayout.setVisibility(View.VISIBLE);
            final String loyaltyPointsName;
            if (loyaltyPoints.loyaltyPointsName != null) {
                loyaltyPointsName = loyaltyPoints.loyaltyPointsName;
            } else if (businessProfile.loyaltyPointsName != null) {
                loyaltyPointsName = businessProfile.loyaltyPointsName;
            } else {
                loyaltyPointsName = getString(R.string.loyalty_generic_name);
            }
            // When the reward exceeds this deduction, the label also shows the remainder: reward
            // 10.00 and deduction 4.00 → 6.00 left. Otherwise only the name shows.
            if (loyaltyPoints.loyaltyReferRewardAccumulated > loyaltyPoints.deductCost) {
                final String remainingRefPointsCost = PriceFormatter.format(loyaltyPoints.loyaltyReferRewardAccumulated - loyaltyPoints.deductCost);
                binding.basketReferFriendDiscount.tvReferFriendDiscountName.setText(getString(R.string.basket_loyalty_refer, loyaltyPointsName, remainingRefPointsCost));
            } else {
                binding.basketReferFriendDiscount.tvReferFriendDiscountName.setText(loyaltyPointsName);
            }
            binding.basketReferFriendDiscount.tvReferFriendDiscountCost.setText("- " + PriceFormatter.format(loyaltyPoints.deductCost));
        } else {
            binding.basketReferFriendDiscount.llReferFriendDiscountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs a member-loyalty request on every basket redraw when vouchers apply (same rule as the
     * voucher section in onCreateView) and rebuilds the reward coupon rows from the response. The
     * section stays hidden when the response is null, the store is not enabled, or the request
     * ends in the trailing callback.
     */
    private void updateMemberLoyaltyDisplay() {

        final boolean shouldMemberLoyalty = businessProfile.hasVouchers && basket.subscriptionType == null;

        if (shouldMemberLoyalty) {
            ucUserGetMemberLoyalty.requestAsync(null).subscribe(memberLoyalty -> {

                // The response may arrive after the fragment lost its context or its view;
                // resources, the inflater and the binding are not touched then.
                if (getContext() == null || binding == null) return;

                if (memberLoyalty != null && memberLoyalty.storeEnabled) {

                    int paddingSmall = getResources().getDimensionPixelOffset(R.dimen.padding_small);

                    binding.llVoucherLayout.llMemberLoyalty.setVisibility(View.VISIBLE);
                    if (memberLoyalty.displayText != null && !memberLoyalty.displayText.isEmpty()) {
                        binding.llVoucherLayout.tvMemberLoyaltyDisplayText.setVisibility(View.VISIBLE);
                        binding.llVoucherLayout.tvMemberLoyaltyDisplayText.setText(memberLoyalty.displayText);
                    } else {
                        binding.llVoucherLayout.tvMemberLoyaltyDisplayText.setVisibility(View.GONE);
                    }

                    boolean isLoggedIn = userDetailsCache.isLoggedIn();

                    // Logged-out users see only the register button, which moves MainActivity to
                    // the account screen. The coupon rows are hidden, not cleared.
                    if (!isLoggedIn) {
                        binding.llVoucherLayout.tvMemberLoyaltyTitle.setVisibility(View.GONE);
                        binding.llVoucherLayout.btnMemberLoyaltyRegister.setVisibility(View.VISIBLE);
                        binding.llVoucherLayout.llMemberLoyaltyRewardCoupons.setVisibility(View.GONE);

                        binding.llVoucherLayout.btnMemberLoyaltyRegister.setOnClickListener(view -> {
                            ActivityBase activityBase = getActivityBase();
                            if (activityBase != null && activityBase instanceof MainActivity) {
                                ((MainActivity) activityBase).progressToAccountScreen();
                            }
                        });

                    } else {
                        binding.llVoucherLayout.tvMemberLoyaltyTitle.setVisibility(View.VISIBLE);
                        binding.llVoucherLayout.btnMemberLoyaltyRegister.setVisibility(View.GONE);
                        // Rows are removed before rebuilding because this runs on each redraw.
                        // Without it, each redraw would add another copy of every coupon.
                        binding.llVoucherLayout.llMemberLoyaltyRewardCoupons.removeAllViews();

                        // A logged-in user with no reward coupons gets the whole member loyalty
                        // section hidden, not just the coupon list.
                        if (memberLoyalty.rewardCoupons.isEmpty()) {
                            binding.llVoucherLayout.llMemberLoyalty.setVisibility(View.GONE);
                        } else {
                            binding.llVoucherLayout.llMemberLoyaltyRewardCoupons.setVisibility(View.VISIBLE);
                        }

                        for (MemberLoyaltyData.RewardCoupon rewardCoupon : memberLoyalty.rewardCoupons) {
                            // Each coupon is a fresh row. The info icon opens a dialog with its
                            // name and description, and the expiry is printed in Joda's medium
                            // date format.
                            LinearLayout memberCoupon = (LinearLayout) getLayoutInflater().inflate(R.layout.item_member_coupon, null);

                            ((TextView) memberCoupon.findViewById(R.id.tvCouponName)).setText(rewardCoupon.name);
                            ((TextView) memberCoupon.findViewById(R.id.tvCouponExpiry)).
                                    setText(String.format("%s %s",
                                            getString(R.string.yms_card_payment_intro_text2),
                                            rewardCoupon.expiry.toString(DateTimeFormat.mediumDate())));
                            ((ImageView) memberCoupon.findViewById(R.id.ivIcon)).setOnClickListener(view -> {
                                showDialog(rewardCoupon.name, rewardCoupon.description, null);
                            });

                            Button btnApply = memberCoupon.findViewById(R.id.btnApply);
                            btnApply.setCompoundDrawables(null,null,null,null);
                            btnApply.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_light_blue_borderless, null));
                            btnApply.setText(R.string.checkout_fragment_redeem);

                            // A coupon whose code matches the basket's current coupon is shown as
                            // applied, with the green background and check icon, instead of as
                            // redeemable.
                            if (basket.getBasketCoupon() != null && Objects.equals(basket.getBasketCoupon().code, rewardCoupon.code)) {
                                btnApply.setText(R.string.txt_applied);
                                btnApply.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_green_borderless, null));
                                btnApply.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_circle_check,0);
                            }

                            // The applied state is read back from the button's text. An applied
                            // coupon only shows a toast. Any other coupon puts its code in the
                            // voucher field and goes through the normal onCouponApply path.
                            btnApply.setOnClickListener(view -> {
                                if (getString(R.string.txt_applied).contentEquals(btnApply.getText())) {
                                    Toast.makeText(getContext(), getString(R.string.txt_applied), Toast.LENGTH_SHORT).show();
                                } else {
                                    binding.llVoucherLayout.etVoucher.setText(rewardCoupon.code);
                                    onCouponApply();
                                }
                            });

                            // The bottom margin of padding_small separates stacked coupon rows.
                            // The margin is set on the same params object that was just attached
                            // to the row.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            memberCoupon.setLayoutParams(layoutParams);
                            layoutParams.setMargins(0, 0, 0, paddingSmall);

                            binding.llVoucherLayout.llMemberLoyaltyRewardCoupons.addView(memberCoupon);
                        }
                    }
                } else {
                    binding.llVoucherLayout.llMemberLoyalty.setVisibility(View.GONE);
                }
            }, true, () -> {
                if (getContext() == null || binding == null) return;
                binding.llVoucherLayout.llMemberLoyalty.setVisibility(View.GONE);
            });
        } else {
            binding.llVoucherLayout.llMemberLoyalty.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only for delivery with a cost above zero. The name uses the basket's deliveryName when
     * present, and any non-empty supplementary info is appended after a space.
     */
    private void updateDeliveryCostDisplay(DeliveryInformation deliveryInformation) {
        if (!deliveryInformation.isForDelivery || !(deliveryInformation.deliveryCost > 0)) {
            binding.basketDeliveryCost.llDeliveryCostLayout.setVisibility(View.GONE);
            return;
        }
        binding.basketDeliveryCost.llDeliveryCostLayout.setVisibility(View.VISIBLE);
        String deliveryCostPrice = PriceFormatter.format(deliveryInformation.deliveryCost);
        String deliveryName;
        if (deliveryInformation.deliveryName != null) {
            deliveryName = deliveryInformation.deliveryName;
        } else {
            if (deliveryInformation.deliveryCost > 0) {
                deliveryName = "Delivery";
            } else {
                deliveryName = "Free Delivery";
            }
        }
        if (!basket.deliveryInformation.isForDelivery) deliveryName = "Collection";

        if (basket.deliveryInformation != null &&
                basket.deliveryInformation.deliverySupplementaryInfo != null &&
                basket.deliveryInformation.deliverySupplementaryInfo.length() > 0) {
            deliveryName = deliveryName + " " + basket.deliveryInformation.deliverySupplementaryInfo;
        }

        binding.basketDeliveryCost.tvDeliveryMethodName.setText(deliveryName);
        binding.basketDeliveryCost.tvDeliveryMethodCost.setText(deliveryCostPrice);
    }

    /**
     * Hides the row when there is no coupon. The apply-coupon analytics event is sent each time
     * this redraw finds a coupon, not once per application.
     */
    private void updateCouponView(BasketCoupon couponInformation) {
        if (couponInformation == null) {
            binding.basketCouponView.llCouponLayout.setVisibility(View.GONE);
            return;
        }
        binding.basketCouponView.llCouponLayout.setVisibility(View.VISIBLE);
        binding.basketCouponView.tvCouponName.setText(couponInformation.name);
        binding.basketCouponView.tvCouponDeductCost.setText(String.format("-%s", PriceFormatter.format(couponInformation.deductCost)));

        analytics.logAppsFlyerApplyCouponEvent(couponInformation);
    }

    /**
     * In the SUBSCRIPTION order-time model, switching store or delivery mode can drop subscription
     * weekdays the new choice does not serve. Those days are listed in a dialog and the switch
     * goes ahead only on the positive button. Other cases, including an unchanged store and mode,
     * switch at once.
     */
    void changeSelectedStore(UCUserChangeSelectedStore.RequestWrapper request) {
        if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION &&
                storeCache.getSelectedStore() != null &&
                (storeCache.getSelectedStore().storeId != request.getStoreId() || basket.deliveryInformation.isForDelivery != request.isForDelivery())) {

            // A null or empty set means every subscription weekday is still served, so no warning
            // is needed.
            Set<Integer> diffs = basket.incompatibleSubscriptionWeekdays(request.getStoreId(), request.isForDelivery());
            if (diffs != null && diffs.size() > 0) {
                String daysList = SubscriptionDay.getDaysLabels(diffs);
                DialogHelper.showInfoDialogWithTwoButtons(getActivityBase(),
                        getString(R.string.store_select_subscription_weekdays_differ_title),
                        getString(R.string.store_select_subscription_weekdays_differ_message, daysList),
                        getString(R.string.store_select_subscription_weekdays_differ_continue_button),
                        getString(R.string.cancel),
                        new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);
                                continueWithSelectingStore(request);
                            }
                        });
            } else {
                continueWithSelectingStore(request);
            }
        } else {
            continueWithSelectingStore(request);
        }
    }

    /**
     * Sends the store change under the "changeSelectedStore" progress key. The view refresh on
     * success happens only through updateBasketViewsIfNotGuaranteed.
     */
    public void continueWithSelectingStore(UCUserChangeSelectedStore.RequestWrapper request) {
        progressStack.add(R.string.progress_basket_change, "changeSelectedStore");
        ucUserChangeSelectedStore.requestAsync(request).subscribe(success -> {
            progressStack.remove("changeSelectedStore");
            if (success) updateBasketViewsIfNotGuaranteed();
        }, true, () -> progressStack.remove("changeSelectedStore"));
    }

    /**
     * Opens the store picker dialog. Whichever store is chosen, the basket redraws; the chosen
     * store and mode are not used here.
     */
    void showStorePicker() {
        StorePickerFragment storePickerFragment = new StorePickerFragment();
        storePickerFragment.showDialog((store, isCollectionSelected) -> updateBasketViews(), getFragmentManager());
    }

    /**
     * Decides whether the delivery/collection toggle, store name row and view-location row show.
     * With no selected store, all three are hidden. Menu-group businesses judge only the selected
     * store; others count stores across the cache and hand off to updateStorePickerView.
     */
    private void updateDeliveryPickerView(DeliveryInformation deliveryInformation) {
        Store currentStore = storeCache.getSelectedStore();

        if (currentStore == null) {
            binding.basketDeliveryPicker.llDeliveryPickerLayout.setVisibility(View.GONE);
            binding.basketStorePicker.llStorePickerLayout.setVisibility(View.GONE);
            binding.basketViewLocation.llViewLocationLayout.setVisibility(View.GONE);
            return;
        }

        // "Today" flags use 24-hour mode or willAcceptOrdersToday, while the "OK" flags below use
        // acceptsOrders at the current time.
        DateTime now = Util.getCurrentTime();
        boolean storeIs24HrDelivery = currentStore.is24HourDelivery();
        boolean storeIs24HrCollection = currentStore.is24HourCollection();

        boolean deliveringToday = storeIs24HrDelivery || storeHelper.willAcceptOrdersToday(currentStore, OrderMethod.DELIVERY, now);
        boolean collectingToday = storeIs24HrCollection || storeHelper.willAcceptOrdersToday(currentStore, OrderMethod.COLLECTION, now);

        if (businessProfile.useMenuGroups) {
            // Because && binds tighter than ||, 24-hour delivery alone is enough. Otherwise the
            // store must accept delivery now and also be under the subscription model, list all
            // delivering stores, or be the best delivery offer.
            boolean isDeliveryOK = storeIs24HrDelivery || storeHelper.acceptsOrders(currentStore, OrderMethod.DELIVERY, now) &&
                    (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION || businessProfile.storePickerHasAllDeliveryingStores ||
                            currentStore == storeHelper.getBestDeliveryOffer(storeCache.getStores()));
            boolean isCollectionOK = storeIs24HrCollection || storeHelper.acceptsOrders(currentStore, OrderMethod.COLLECTION, now);
            // The toggle hides when either method is unavailable both now and later today.
            // Example: delivery closed now and for the rest of the day → hidden, even if
            // collection is open.
            if ((!isDeliveryOK && !deliveringToday) || (!isCollectionOK && !collectingToday)) {
                binding.basketDeliveryPicker.llDeliveryPickerLayout.setVisibility(View.GONE);
            } else {
                binding.basketDeliveryPicker.llDeliveryPickerLayout.setVisibility(View.VISIBLE);
                binding.basketDeliveryPicker.buttonCollection.setState(!deliveryInformation.isForDelivery, false);
                binding.basketDeliveryPicker.buttonDelivery.setState(deliveryInformation.isForDelivery, false);
                binding.basketDeliveryPicker.buttonDelivery.setOnClickListener(onDeliveryTapped);
                binding.basketDeliveryPicker.buttonCollection.setOnClickListener(onCollectionTappedSingleStore);
            }

            // Under menu groups the collection row shows the store name without an arrow or a tap
            // handler, since the store cannot be changed from here.
            if (!deliveryInformation.isForDelivery) {
                binding.basketViewLocation.llViewLocationLayout.setVisibility(View.VISIBLE);
                binding.basketStorePicker.llStorePickerLayout.setVisibility(View.VISIBLE);
                binding.basketStorePicker.ivArrow.setVisibility(View.GONE);
                binding.basketStorePicker.llStorePickerLayout.setOnClickListener(null);
                if (businessProfile.hideStoreDistances || storeCache.storeSelectedForTableOrder()) {
                    binding.basketStorePicker.tvPickedStoreName.setText(currentStore.name);
                } else {
                    binding.basketStorePicker.tvPickedStoreName.setText(currentStore.getNameWithDistance());
                }
                viewLocationMode = true;
            } else {
                binding.basketViewLocation.llViewLocationLayout.setVisibility(View.GONE);
                binding.basketStorePicker.llStorePickerLayout.setVisibility(View.GONE);
            }
        } else {
            // Passes COLLECTION despite the variable name. The result feeds the count of
            // collection stores below.
            boolean deliverySelectedStoreAcceptingOrdersToday = storeHelper.acceptsOrders(currentStore, OrderMethod.COLLECTION, now);
            boolean isDeliveryOK = storeHelper.acceptsOrders(currentStore, OrderMethod.DELIVERY, now);
            boolean storesDeliveringToday = storeHelper.deliveryOffered(storeCache.getStores(), isDeliveryOK);
            int storesCollectingToday = storeHelper.getNumberOfCollectionStores(storeCache.getStores(), deliverySelectedStoreAcceptingOrdersToday);
            // The toggle shows only if some store delivers today and at least one collects. With
            // more than one collection store, tapping collection opens the picker instead of
            // choosing a store automatically.
            if (storesDeliveringToday && storesCollectingToday > 0) {
                binding.basketDeliveryPicker.llDeliveryPickerLayout.setVisibility(View.VISIBLE);
                binding.basketDeliveryPicker.buttonCollection.setState(!deliveryInformation.isForDelivery, false);
                binding.basketDeliveryPicker.buttonDelivery.setState(deliveryInformation.isForDelivery, false);
                binding.basketDeliveryPicker.buttonDelivery.setOnClickListener(onDeliveryTapped);
                binding.basketDeliveryPicker.buttonCollection.setOnClickListener(storesCollectingToday > 1 ? onCollectionTappedManyStores : onCollectionTappedSingleStore);
            } else {
                binding.basketDeliveryPicker.llDeliveryPickerLayout.setVisibility(View.GONE);
            }
            updateStorePickerView(storesDeliveringToday, deliveryInformation, storesCollectingToday);
        }
    }

    /**
     * For collection, the store row, its arrow and the view-location text and mode follow how many
     * stores collect and whether any deliver today. For delivery, it only hides rows; when no
     * store delivers and the selected store still accepts delivery with some store collecting,
     * visibility is left as it was.
     */
    private void updateStorePickerView(boolean storesDeliveringToday, DeliveryInformation deliveryInformation, int storesCollectingToday) {
        Store currentStore = storeCache.getSelectedStore();
        if (!deliveryInformation.isForDelivery) {
            // COLLECTION STORE PICKER / VIEW MAP
            if (currentStore != null) {
                if (businessProfile.hideStoreDistances || storeCache.storeSelectedForTableOrder()) {
                    binding.basketStorePicker.tvPickedStoreName.setText(currentStore.name);
                } else {
                    binding.basketStorePicker.tvPickedStoreName.setText(currentStore.getNameWithDistance());
                }
            } else {
                binding.basketStorePicker.tvPickedStoreName.setText("");
            }
            // The arrow and picker tap exist only when there is a real choice of store (more than
            // one collecting) and the table-order mode is off.
            if (storesCollectingToday > 1 && !storeCache.storeSelectedForTableOrder()) {
                binding.basketStorePicker.ivArrow.setVisibility(View.VISIBLE);
                binding.basketStorePicker.llStorePickerLayout.setOnClickListener(onCollectionStorePickerTapped);
            } else {
                binding.basketStorePicker.ivArrow.setVisibility(View.GONE);
                binding.basketStorePicker.llStorePickerLayout.setOnClickListener(null);
            }

            // Three cases: collection only today → label "store for collection" with a normal map
            // link. No store delivers or collects → "no stores available", and the link switches
            // viewLocationMode off so it searches for an open store instead. Otherwise → no label,
            // normal map link.
            if (!storesDeliveringToday && storesCollectingToday > 0 && !storeCache.storeSelectedForTableOrder()) {
                binding.tvSelectedStoreForCollection.setVisibility(View.VISIBLE);
                binding.tvSelectedStoreForCollection.setText(getString(R.string.basket_store_picker_label_store_for_collection, getString(businessProfile.getStoreNamePerNameModel(true))));
                binding.basketViewLocation.tvViewLocation.setText(R.string.checkout_fragment_view_location);
                viewLocationMode = true;
                binding.basketStorePicker.llStorePickerLayout.setVisibility(View.VISIBLE);
            } else if (!storesDeliveringToday && !storeCache.storeSelectedForTableOrder()) {
                binding.tvSelectedStoreForCollection.setVisibility(View.VISIBLE);
                binding.tvSelectedStoreForCollection.setText(getString(R.string.basket_store_picker_label_no_stores_available, getString(businessProfile.getStoreNamePerNameModel(false))));

                String viewLocationAlt = getString(R.string.checkout_fragment_view_location_alt_check_open_stores, getString(businessProfile.getStoreNamePerNameModel(true, true)));
                binding.basketViewLocation.tvViewLocation.setText(viewLocationAlt);
                viewLocationMode = false;
                binding.basketStorePicker.llStorePickerLayout.setVisibility(View.GONE);
            } else {
                binding.tvSelectedStoreForCollection.setVisibility(View.GONE);
                binding.basketViewLocation.tvViewLocation.setText(R.string.checkout_fragment_view_location);
                viewLocationMode = true;
                binding.basketStorePicker.llStorePickerLayout.setVisibility(View.VISIBLE);
            }
            binding.basketViewLocation.llViewLocationLayout.setVisibility(View.VISIBLE);
        } else // DELIVERY STORE PICKER / VIEW MAP
        {
            if (!storesDeliveringToday) {
                if (storesCollectingToday == 0 || currentStore == null || !storeHelper.acceptsOrders(currentStore, OrderMethod.DELIVERY, Util.getCurrentTime())) {
                    binding.basketStorePicker.llStorePickerLayout.setVisibility(View.GONE);
                    binding.basketViewLocation.llViewLocationLayout.setVisibility(View.GONE);
                }
            } else {
                binding.basketStorePicker.llStorePickerLayout.setVisibility(View.GONE);
                binding.basketViewLocation.llViewLocationLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * In map mode it opens the map for the selected store; with no store it does nothing. In
     * search mode it asks ucUserPickBestStore for a store and redraws.
     */
    void onViewLocation() {
        Store currentStore = storeCache.getSelectedStore();

        if (currentStore != null && viewLocationMode) {
            // show map

            performUiEvent(MapFragment.class, MapFragment.prepareBundle(getTabIndex(), currentStore.storeId));
        } else if (!viewLocationMode) {
            // not view mode = locate stores today
            String message = getString(R.string.progress_checking_open_stores, getString(businessProfile.getStoreNamePerNameModel(true, true)));
            progressStack.add(message, "selectingStore");
            ucUserPickBestStore.requestAsync(null).subscribe(status -> {
                progressStack.remove("selectingStore");

                // refresh also when no store was found, as the selected store then stays the same
                updateBasketViewsIfNotGuaranteed();
            }, true, () -> progressStack.remove("selectingStore"));
        }
    }

    /**
     * Rebuilds the loyalty section: extra info text, points-to-earn line, the deduction row when
     * points are already redeemed, and the redeem options when none are. loyaltySuggestions is
     * cleared first, so options from an earlier basket never stay.
     */
    private void updateLoyaltyPointsDisplay() {
        final LoyaltyPoints loyaltyPoints = basket.loyaltyPoints;
        final double totalCost = basket.getTotalCost();

        loyaltySuggestions.clear();

        if (loyaltyPoints != null && loyaltyPoints.extraInformation != null && !loyaltyPoints.extraInformation.isEmpty()) {
            binding.tvLoyaltyExtraInfo.setVisibility(View.VISIBLE);
            binding.tvLoyaltyExtraInfo.setText(loyaltyPoints.extraInformation);
        } else {
            binding.tvLoyaltyExtraInfo.setVisibility(View.GONE);
        }

        // The earn line is only for the POINTS system with a positive pointsToBeEarned. Its first
        // letter is upper-cased: a profile name "stars" shows as "Stars", and with no profile name
        // "Points" is used.
        if (loyaltyPoints != null && loyaltyPoints.loyaltySystem != null && loyaltyPoints.loyaltySystem == LoyaltySystem.POINTS && loyaltyPoints.pointsToBeEarned > 0) {
            binding.tvPointsYouWillEarn.setVisibility(View.VISIBLE);

            final String loyaltyPointsName;

            if (businessProfile.loyaltyPointsName != null) {
                loyaltyPointsName = businessProfile.loyaltyPointsName;
            } else {
                loyaltyPointsName = "Points";
            }

            String loyaltyPointsName1stCapitalLetter = loyaltyPointsName.
                    substring(0, 1).toUpperCase()
                    + loyaltyPointsName.substring(1);

            String pointsToBeEarnedValue = String.valueOf(loyaltyPoints.pointsToBeEarned);

            String pointsToEarn;
            final boolean isUserLoggedIn = userDetailsCache.isLoggedIn();
            final boolean isRegRequiredInBusinessProfile = businessProfile.isMemberRegistrationRequired();
            final boolean isRegRequiredForSelectedStore = storeCache.isSelectedStoreMemberRegistrationRequired();
            final boolean areBasketRegistrationRequiredRewards = basket.basketCouponRequiresRegistration();

            // Any registration requirement, or a logged-in user, picks label 1. Only a logged-out
            // user with no registration requirement anywhere gets label 2.
            if (isUserLoggedIn || isRegRequiredInBusinessProfile || isRegRequiredForSelectedStore || areBasketRegistrationRequiredRewards) {
                pointsToEarn = getString(R.string.checkout_fragment_loyalty_points_to_earn_label_1, loyaltyPointsName1stCapitalLetter, pointsToBeEarnedValue);
            } else {
                pointsToEarn = getString(R.string.checkout_fragment_loyalty_points_to_earn_label_2, loyaltyPointsName1stCapitalLetter, pointsToBeEarnedValue);
            }
            binding.tvPointsYouWillEarn.setText(pointsToEarn);
        } else {
            binding.tvPointsYouWillEarn.setVisibility(View.GONE);
        }

        // add loyalty deduction row
        if (userDetailsCache.isLoggedIn() && loyaltyPoints != null && loyaltyPoints.loyaltyPoints > 0) {
            binding.basketLoyaltyDeduction.llLoyaltyDeduction.setVisibility(View.VISIBLE);
            // The row reads "<profile loyalty name> (<redeemed points>)" with the deduction shown
            // as a negative price.
            final String loyaltyDeductionName = String.format("%s (%s)", businessProfile.loyaltyPointsName, loyaltyPoints.loyaltyPoints);
            binding.basketLoyaltyDeduction.tvLoyaltyDeductionName.setText(loyaltyDeductionName);
            binding.basketLoyaltyDeduction.tvLoyaltyDeductionCost.setText("- " + PriceFormatter.format(loyaltyPoints.deductCost));
        } else {
            binding.basketLoyaltyDeduction.llLoyaltyDeduction.setVisibility(View.GONE);
        }

        // now add loyalty current options rows
        if (userDetailsCache.isLoggedIn() && loyaltyPoints != null && loyaltyPoints.loyaltySystem != LoyaltySystem.NONE && loyaltyPoints.loyaltyPoints == 0) {
            // Redeem options for the POINTS system need a basket at or above minimumBasketValue
            // and some accumulated points. All three option buttons are hidden first, and the loop
            // below re-shows only those it fills.
            if (loyaltyPoints.loyaltySystem == LoyaltySystem.POINTS &&
                    totalCost >= loyaltyPoints.minimumBasketValue &&
                    loyaltyPoints.accumulatedPoints > 0) {
                binding.llLoyaltyOptionsGroup.getRoot().setVisibility(View.VISIBLE);
                binding.llLoyaltyOptionsGroup.llPlainLoyaltyOptions.setVisibility(View.VISIBLE);
                binding.llLoyaltyOptionsGroup.llOrderLoyaltyPointsOptions.setVisibility(View.GONE);
                binding.llLoyaltyOptionsGroup.btnOption1.setVisibility(View.GONE);
                binding.llLoyaltyOptionsGroup.btnOption2.setVisibility(View.GONE);
                binding.llLoyaltyOptionsGroup.btnOption3.setVisibility(View.GONE);

                String loyaltyLabel = String.format("%s from previous orders: %s", businessProfile.loyaltyPointsName, loyaltyPoints.accumulatedPoints);
                binding.llLoyaltyOptionsGroup.tvLoyaltyPointsAvailable.setText(loyaltyLabel);

                // Points that would cover the basket rounded up, capped by maximumPointsSpend and
                // by the user's balance. Example: total 12.40, ratio 0.5 → 13 / 0.5 = 26. With a
                // max of 100 and a balance of 30 it stays 26.
                int basketPointsValue = (int) (Math.ceil(totalCost) / loyaltyPoints.pointsToCurrencyRatio);
                if (basketPointsValue > loyaltyPoints.maximumPointsSpend) basketPointsValue = loyaltyPoints.maximumPointsSpend;
                if (basketPointsValue > loyaltyPoints.accumulatedPoints) basketPointsValue = loyaltyPoints.accumulatedPoints;
                // Below minimumPointsSpend no option is offered. The method returns with the
                // option buttons left hidden.
                if (basketPointsValue < loyaltyPoints.minimumPointsSpend) return;

                double potentialDiscount = basketPointsValue * loyaltyPoints.pointsToCurrencyRatio;

                // The deduction never exceeds the basket total. In the example, 26 × 0.5 = 13.00 >
                // 12.40, so the option is (26, 12.40).
                if (potentialDiscount > totalCost) {
                    loyaltySuggestions.add(new LoyaltyPointsOption(basketPointsValue, totalCost));
                } else {
                    loyaltySuggestions.add(new LoyaltyPointsOption(basketPointsValue, potentialDiscount));
                }

                // Integer division. In the example, 1_3 = 8 and 2_3 = 16. With a minimum of 5 both
                // smaller options are added at the front, giving [8, 16, 26] with deductions 4.00,
                // 8.00 and 12.40.
                int basketPointsValue1_3 = basketPointsValue / 3;
                int basketPointsValue2_3 = basketPointsValue1_3 * 2;

                // When a third is too small, half is tried. Example: 20 points, minimum 10 → 1_3 =
                // 6 fails, 1_2 = 10 passes → [10, 20]. With 12 points, half (6) and two thirds (8)
                // both fail, leaving just [12].
                if (basketPointsValue1_3 < loyaltyPoints.minimumPointsSpend) {
                    int basketPointsValue1_2 = basketPointsValue / 2;
                    if (basketPointsValue1_2 < loyaltyPoints.minimumPointsSpend) {
                        // very small value - so just check if 2_3 could be added as an option
                        if (basketPointsValue2_3 >= loyaltyPoints.minimumPointsSpend && basketPointsValue2_3 != basketPointsValue)
                            loyaltySuggestions.add(0, new LoyaltyPointsOption(basketPointsValue2_3, basketPointsValue2_3 * loyaltyPoints.pointsToCurrencyRatio));
                    } else if (basketPointsValue1_2 >= loyaltyPoints.minimumPointsSpend && basketPointsValue2_3 != basketPointsValue) {
                        loyaltySuggestions.add(0, new LoyaltyPointsOption(basketPointsValue1_2, basketPointsValue1_2 * loyaltyPoints.pointsToCurrencyRatio));
                    }
                } else if (basketPointsValue1_3 != basketPointsValue && basketPointsValue1_3 != basketPointsValue2_3) {
                    loyaltySuggestions.add(0, new LoyaltyPointsOption(basketPointsValue2_3, basketPointsValue2_3 * loyaltyPoints.pointsToCurrencyRatio));
                    loyaltySuggestions.add(0, new LoyaltyPointsOption(basketPointsValue1_3, basketPointsValue1_3 * loyaltyPoints.pointsToCurrencyRatio));
                }

                // Walks the list from the end. Index 0 always fills btnOption1, so a single option
                // sits on the first button and three options fill buttons 1 to 3 in rising order.
                for (int i = loyaltySuggestions.size() - 1; i >= 0; --i) {
                    LoyaltyPointsOption lpo = loyaltySuggestions.get(i);

                    StyledButton button;

                    switch (i) {
                        case 1:
                            button = binding.llLoyaltyOptionsGroup.btnOption2;
                            break;
                        case 2:
                            button = binding.llLoyaltyOptionsGroup.btnOption3;
                            break;
                        default:
                            button = binding.llLoyaltyOptionsGroup.btnOption1;
                            break;
                    }

                    button.setText(String.format("Redeem %s\n(-%s)", lpo.pointsUsed, PriceFormatter.format(lpo.deduction)));
                    button.setVisibility(View.VISIBLE);
                    // Each button redeems its own option's pointsUsed, captured when the button
                    // was filled. A later redraw replaces the listener with the new option.
                    button.setOnClickListener(view -> {
                        progressStack.add(R.string.progress_basket_change, "basket");
                        ucBasketRedeemLoyaltyPoints.requestAsync(lpo.pointsUsed).subscribe(success -> {
                            progressStack.remove("basket");
                            if (success) {
                                updateBasketViewsIfNotGuaranteed();
                            }
                        }, true, () -> progressStack.remove("basket"));
                    });
                }
            } else if (loyaltyPoints.loyaltySystem == LoyaltySystem.ORDERS &&
                    loyaltyPoints.accumulatedPoints >= 0) {

                binding.llLoyaltyOptionsGroup.getRoot().setVisibility(View.VISIBLE);
                binding.llLoyaltyOptionsGroup.llOrderLoyaltyPointsOptions.setVisibility(View.VISIBLE);
                binding.llLoyaltyOptionsGroup.llPlainLoyaltyOptions.setVisibility(View.GONE);

                binding.llLoyaltyOptionsGroup.tvLoyaltyOrderPointsLabel.setText(getString(R.string.checkout_fragment_loyalty_order_label, businessProfile.loyaltyPointsName));

                // With 5 or more orders, the button reads as redeem; fewer shows the view-only
                // wording. Both open the loyalty circles screen through onLoyaltyPointsRedeem.
                if (loyaltyPoints.accumulatedPoints >= 5) binding.llLoyaltyOptionsGroup.btnLoyaltyOrderPointsRedeem.setText(R.string.checkout_fragment_redeem);
                else binding.llLoyaltyOptionsGroup.btnLoyaltyOrderPointsRedeem.setText(R.string.checkout_fragment_redeem_as_view);
            } else {
                binding.llLoyaltyOptionsGroup.getRoot().setVisibility(View.GONE);
            }
        } else {
            binding.llLoyaltyOptionsGroup.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Opens the loyalty circles screen with the basket's accumulated points. Does nothing while
     * the basket has no loyalty data.
     */
    void onLoyaltyPointsRedeem() {
        if (basket != null && basket.loyaltyPoints != null) {
            performUiEvent(LoyaltyCirclesFragment.class,
                    LoyaltyCirclesFragment.prepareBundle(getTabIndex(), basket.loyaltyPoints.accumulatedPoints));
        }
    }

    /**
     * Removes all redeemed loyalty from the basket. Also used when the user decreases a reward
     * line.
     */
    void onRemoveLoyalty() {
        progressStack.add(R.string.progress_basket_change, "basket");
        ucBasketRemoveLoyaltyPoints.requestAsync(null).subscribe(success -> {
            progressStack.remove("basket");
            if (success) {
                updateBasketViewsIfNotGuaranteed();
            }
        }, true, () -> progressStack.remove("basket"));
    }

    /**
     * Opens the item editor for this basket line. The bundle passes true, the line and item ids,
     * the reward value and 0, and the line's short description is passed as well.
     */
    @Override
    public void onItemEdit(BasketItem item) {
        performUiEvent(ComplexItemFragment.class, ComplexItemFragment.prepareBundle(getTabIndex(), true,
                item.lineId,
                item.itemId,
                item.reward,
                0), null, item.shortDescription);
    }

    @Override
    public void onItemQuantityAdd(BasketItem item) {
        sendItemQuantityChangeRequest(item, true);
    }

    /**
     * A reward line (reward > 0) is never decreased step by step. Decreasing it removes the whole
     * loyalty redemption.
     */
    @Override
    public void onItemQuantitySubtract(BasketItem item) {
        if (item.reward > 0) {
            onRemoveLoyalty();
        } else {
            sendItemQuantityChangeRequest(item, false);
        }
    }

    /**
     * Opens the menu filtered to the missed discount, passing its id and name so the user can add
     * qualifying items.
     */
    @Override
    public void onMissedDiscountClicked(BasketMissedDiscount discount) {
        performUiEvent(MenuFragment.class, MenuFragment.prepareBundle(getTabIndex(), null, null, discount.id, discount.name, null));
    }

    /**
     * Same as above for multi-section discounts, where only the id is passed in the last bundle
     * slot.
     */
    @Override
    public void onMissedMultiSectionDiscountClicked(BasketMissedMultiSectionDiscount multiSectionDiscount) {
        performUiEvent(MenuFragment.class, MenuFragment.prepareBundle(getTabIndex(), null, null, null, null, multiSectionDiscount.id));
    }

    /**
     * Passes the typed code, even an empty one, to couponPresenter and logs the attempt. The
     * result comes back through couponUpdatedObsOnMain, subscribed in onResume.
     */
    void onCouponApply() {
        final String couponCode = binding.llVoucherLayout.etVoucher.getText().toString();

        couponPresenter.applyCoupon(requireContext(), couponCode);

        logCouponApplyEvent(couponCode);
    }

    /**
     * Passing null asks couponPresenter to remove the current coupon. The redraw follows from the
     * coupon stream.
     */
    void onCouponRemove() {
        couponPresenter.removeCoupon(null);
    }

    /**
     * Checks run in a fixed order and the first that fails shows its dialog and stops: marketing
     * channels not loaded, pending subscription edit, table order, missing store, paused or closed
     * store, unapplied voucher text, checkout conflicts, delivery minimum spend, restricted items
     * outside hours, items incompatible with the order method, and finally a confirmation for
     * collection.
     */
    void onCheckout() {
        Store currentStore = storeCache.getSelectedStore();
        DeliveryInformation deliveryInformation = basket.deliveryInformation;
        DateTime now = Util.getCurrentTime();

        if (iterableManager.areMarketingChannelsEnabled() && !wereMarketingChannelsRetrieved) {
            iterableManager.displayRetrieveMarketingChannelsErrorDialog(requireActivity());
        } else if (basket.hasSubscription && basket.unsavedSubscriptionUpdate) {
            progressStack.add(R.string.progress_updating_subscription, "updatesub");
            ucUpdateSubscription.requestAsync(null).subscribe(b -> {
                progressStack.remove("updatesub");
            }, true, () -> progressStack.remove("updatesub"));
        } else if (storeCache.storeSelectedForTableOrder()) {
            if (storeCache.selectedTable != null) {
                if (storeHelper.isCurrentlyAcceptingTableOrders(currentStore)) {
                    performUiEvent(userDetailsCache.isLoggedIn() ? UserDetailsFragment.class : LoginForCheckoutFragment.class);
                } else {
                    showInfoDialog(getString(R.string.basket_store_not_accepting_table_orders_dialog_title),
                            getString(R.string.basket_store_not_accepting_table_orders_dialog_body), null);
                }
            } else {
                showInfoDialog(getString(R.string.basket_table_selection_required_dialog_title, getString(businessProfile.getTableNamePerNameModel(true))),
                        getString(R.string.basket_table_selection_required_dialog_body, getString(businessProfile.getTableNamePerNameModel(false))), null);
            }
        } else {
            // The selected store can be null, for example after it stopped being offered. The
            // dialog's second button sends the user back to the start screen through MainActivity.
            if (currentStore == null) {
                String storeNameSingular = getString(businessProfile.getStoreNamePerNameModel(false));
                // The postcode label resource is chosen by businessProfile.getResID from three
                // regional variants and lower-cased for use inside the message.
                String postCodeLabel = getString(businessProfile.getResID(
                        R.string.startup_postcode_UK,
                        R.string.startup_postcode_CA,
                        R.string.startup_postcode_US
                )).toLowerCase();

                showInfoDialogWithTwoButtons(getString(R.string.checkout_fragment_store_no_longer_available_title, storeNameSingular),
                        getString(R.string.checkout_fragment_store_no_longer_available_body, storeNameSingular, postCodeLabel),
                        null,
                        getString(R.string.checkout_fragment_store_no_longer_available_new_search), true,
                        new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                super.onNegative(dialog);
                                ActivityBase activity = getActivityBase();
                                if (activity instanceof MainActivity) {
                                    ((MainActivity) activity).onNavToStartTapped();
                                }
                            }
                        });
                return;
            }

            OrderMethod checkoutOrderMethod = deliveryInformation.isForDelivery ? OrderMethod.DELIVERY : OrderMethod.COLLECTION;

            // An order pause blocks checkout only when there is a non-empty holiday message to
            // show.
            if (currentStore.orderPause && currentStore.getHolidayMessage() != null && !currentStore.getHolidayMessage().isEmpty()) {
                showInfoDialog(currentStore.name, currentStore.getHolidayMessage(), null);
            } else if (
                    !(deliveryInformation.isForDelivery && currentStore.is24HourDelivery()) &&
                            !(!deliveryInformation.isForDelivery && currentStore.is24HourCollection()) &&
                            !storeHelper.acceptsOrders(currentStore, checkoutOrderMethod, now)
            ) {
                // If the store opens later today, the message gives the earliest acceptance time
                // for the chosen method. Otherwise the closed-today dialog applies.
                boolean willAcceptOrdersToday = storeHelper.willAcceptOrdersToday(currentStore, checkoutOrderMethod, now);

                if (willAcceptOrdersToday) {
                    showInfoDialog(
                            getString(R.string.checkout_fragment_no_open_store_title),
                            getString(
                                    R.string.checkout_fragment_no_open_store_body,
                                    currentStore.name,
                                    getString(businessProfile.getStoreNamePerNameModel(false)),
                                    deliveryInformation.isForDelivery ? "delivery" : "collection",
                                    Util.timeFormatterShort.print(storeHelper.computeEarliestOrderAcceptance(
                                            currentStore,
                                            deliveryInformation.isForDelivery
                                    ))
                            ),
                            null
                    );
                } else {
                    String storeNameSingular = getString(businessProfile.getStoreNamePerNameModel(false));
                    // Coming from checkout, the user can switch to collection at the same store
                    // when it accepts collection now (with no collection, that button is null), or
                    // go back to start and search again.
                    if (comingFromCheckout) {
                        String postCodeLabel = getString(
                                businessProfile.getResID(
                                        R.string.startup_postcode_UK,
                                        R.string.startup_postcode_CA,
                                        R.string.startup_postcode_US
                                )
                        ).toLowerCase();

                        showInfoDialogWithTwoButtons(getString(R.string.checkout_fragment_store_no_longer_available_title, storeNameSingular),
                                getString(R.string.checkout_fragment_store_no_longer_available_body, storeNameSingular, postCodeLabel),
                                storeHelper.acceptsOrders(currentStore, OrderMethod.COLLECTION, now) ?
                                        getString(R.string.checkout_fragment_store_no_longer_available_use_collection) : null,
                                getString(R.string.checkout_fragment_store_no_longer_available_new_search), true,
                                new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        super.onPositive(dialog);
                                        changeSelectedStore(UCUserChangeSelectedStore.createRequest(currentStore.storeId,
                                                false, storeHelper.getAnySubscriptionCycle(currentStore)));
                                    }

                                    @Override
                                    public void onNegative(MaterialDialog dialog) {
                                        super.onNegative(dialog);
                                        ActivityBase activity = getActivityBase();
                                        if (activity != null && activity instanceof MainActivity) {
                                            ((MainActivity) activity).onNavToStartTapped();
                                        }
                                    }
                                });
                    } else {
                        String methodString = getString(deliveryInformation.isForDelivery ?
                                R.string.label_delivery : R.string.label_collection);

                        showInfoDialog(getString(R.string.checkout_fragment_time_segment_error_title, methodString),
                                getString(R.string.checkout_fragment_time_segment_error_message,
                                        methodString.toLowerCase(), storeNameSingular), null);
                    }
                }
            } else if (binding.llVoucherLayout.etVoucher.getText().toString().length() > 0) {
                showInfoDialogWithTwoButtons(
                        R.string.checkout_fragment_voucher_code_not_applied_title,
                        R.string.checkout_fragment_voucher_code_not_applied_msg,
                        R.string.checkout_fragment_voucher_code_not_applied_positive,
                        R.string.checkout_fragment_voucher_code_not_applied_negative,
                        new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);
                                onCouponApply();
                            }

                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                super.onNegative(dialog);

                                binding.llVoucherLayout.etVoucher.setText(null);
                                onCheckout();
                            }
                        });
            } else if (basket.hasCheckoutConflicts()) {
                showInfoDialog(getString(R.string.basket_item_checkout_conflict_error_title), basket.getCheckoutConflictMessage(), null);
            } else if (deliveryInformation.isForDelivery && !basket.isMinSpendSatisfied()) {
                showInfoDialog(getString(R.string.basket_not_enough_min_spend_title),
                        getString(R.string.basket_not_enough_min_spend_body, PriceFormatter.format(deliveryInformation.deliveryMinSpend)), null);
                logMinimumBasketSpendWarningEvent();
            } else if (!basket.isRestrictedItemsOkToSellNow(currentStore)) {
                StoreTimeSegment segment = currentStore.restrictedItemSaleSegment;
                if (segment == null) {
                    Timber.e("impossible case: restricted item sale segment null, when basket said we're not ok to sell an item");
                    return;
                }
                String title = getString(R.string.basket_restricted_items_title);
                // The body is filled with the segment's end time first and its start time second,
                // in the device locale's short time format.
                String body = String.format(Locale.getDefault(), getString(R.string.basket_restricted_items_body),
                        Util.timeFormatterShort.print(segment.endTime),
                        Util.timeFormatterShort.print(segment.startTime));

                DialogHelper.builderWithAppStyle(requireContext())
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .title(title)
                        .content(body)
                        .positiveText(R.string.basket_restricted_items_remove)
                        .negativeText(R.string.cancel)
                        .onPositive((dialog, which) -> {
                            // Removing restricted items runs in the background while the dialog
                            // closes at once. The user must tap checkout again afterwards.
                            progressStack.add(R.string.progress_basket_change, "removeRestricted");
                            ucBasketRemoveRestrictedItems.requestAsync(null).subscribe(status -> {
                                progressStack.remove("removeRestricted");
                                if (status) {
                                    updateBasketViewsIfNotGuaranteed();
                                }
                            }, true, () -> progressStack.remove("removeRestricted"));
                            dialog.dismiss();
                        })
                        .onNegative((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
            } else {
                // Stops at the first item that cannot be ordered with the current delivery or
                // collection choice. One such item is enough to block checkout.
                boolean incompatibleItemExists = false;
                for (BasketItem item : basket.basketItemsArray) {
                    if (!item.isCompatibleWith(basket.deliveryInformation)) {
                        incompatibleItemExists = true;
                        break;
                    }
                }

                if (incompatibleItemExists) {
                    showInfoDialog(
                            R.string.basket_incompatible_items,
                            basket.deliveryInformation.isForDelivery ? R.string.basket_incompatible_items_collection : R.string.basket_incompatible_items_delivery
                    );
                } else {
                    // Collection orders need one more confirmation. Only the positive button
                    // continues, and cancelling leaves the basket as it is.
                    if (checkoutOrderMethod == OrderMethod.COLLECTION) {
                        showInfoDialogWithTwoButtons(
                                R.string.basket_collection_confirmation_title,
                                R.string.basket_collection_confirmation_body,
                                R.string.proceed,
                                R.string.cancel,
                                new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        finalCheckoutStep(currentStore);
                                    }
                                }
                        );
                    } else {
                        finalCheckoutStep(currentStore);
                    }
                }
            }
        }
    }

    /*
        Runs the remaining checkout steps, such as the retailer membership check
     */
    private void finalCheckoutStep(Store currentStore) {
        // A logged-in user at a store with retailer membership must pass the membership check, and
        // only success moves on. The begin-checkout analytics event is sent only on the path
        // without this check.
        if (userDetailsCache.isLoggedIn() && currentStore.hasRetailerMembership()) {
            progressStack.add(R.string.progress_checking_retailer_membership_options, "UCCheckRetailerMembership");
            ucCheckRetailerMembership.requestAsync(UCCheckRetailerMembership.createRequest(currentStore.storeId, true)).subscribe(success -> {
                progressStack.remove("UCCheckRetailerMembership");
                if (success) {
                    proceedToNextScreen();
                }
            }, true, () -> progressStack.remove("UCCheckRetailerMembership"));
        } else {
            analytics.logBeginCheckoutEvent(basket, currentStore);
            proceedToNextScreen();
        }
    }

    /**
     * Logged-in users go to user details, others to the login-for-checkout screen. onCheckout's
     * table-order branch makes the same choice directly.
     */
    private void proceedToNextScreen() {
        performUiEvent(userDetailsCache.isLoggedIn() ? UserDetailsFragment.class : LoginForCheckoutFragment.class);
    }

    /**
     * The reported status replaces the flag, so a failed retry after an earlier success blocks
     * checkout again.
     */
    @Override
    public void onMarketingChannelsRetrieved(boolean status) {
        wereMarketingChannelsRetrieved = status;
    }

    /**
     * Unregistering here pairs with the re-registration in onResume, so the manager keeps no
     * reference to a stopped fragment.
     */
    @Override
    public void onStop() {
        iterableManager.unsubscribeRetrieveMarketingChannelsListener(this);
        super.onStop();
    }

    @Override
    public boolean onBackPressed() {
        return false; // not consumed here, the activity handles back
    }

    /**
     * The driver tip presenter is released and the binding is cleared. Callbacks that can arrive
     * later, such as the member-loyalty ones, check binding for null before touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDriverTipPresenterBasket.onDestroyView();
        binding = null;
    }

    /**
     * With no selected store, 0 is sent as the store id.
     */
    private void logMinimumBasketSpendWarningEvent() {
        final Store selectedStore = storeCache.getSelectedStore();
        final int selectedStoreId = selectedStore != null ? selectedStore.storeId : 0;
        analytics.logFirebaseMinimumSpendWarningEvent(selectedStoreId);
    }

    private void logCouponApplyEvent(String couponCode) {
        analytics.logFirebaseApplyCouponEvent(couponCode);
    }

    /**
     * One redeem choice: the points to spend and the price deduction shown on its button and sent
     * on redeem.
     */
    private static class LoyaltyPointsOption {
        final int pointsUsed;
        final double deduction;

        LoyaltyPointsOption(int pointsUsed, double deduction) {
            this.pointsUsed = pointsUsed;
            this.deduction = deduction;
        }
    }

    /**
     * The logged-in and logged-out paths use different use cases, but both end in
     * setupReferredButton, which needs only one of the two responses to be non-null.
     */
    private void fetchMentionMeRefereeURL() {
        if (userDetailsCache.isLoggedIn()) {
            fetchMentionMeRefereeURLUserIsLoggedIn();
        } else {
            fetchMentionMeRefereeURLUserIsNotLoggedIn();
        }
    }

    /**
     * Only the request type, REFEREE, is set. All other request fields are passed as null.
     */
    private void fetchMentionMeRefereeURLUserIsLoggedIn() {
        final UCMentionMe.Request request = new UCMentionMe.Request(
                null,
                MentionMeRequestType.Companion.stringValue(MentionMeRequestType.REFEREE),
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
        // Both paths share one progress key, and both callbacks remove it.
        progressStack.add(getString(R.string.update_address_fragment_update_progress), "requestMentionMeRefereeURL");
        mentionMe.requestAsync(request).subscribe(
                response -> {
                    progressStack.remove("requestMentionMeRefereeURL");
                    setupReferredButton(response, null);
                },
                true,
                () -> progressStack.remove("requestMentionMeRefereeURL")
        );
    }

    private void fetchMentionMeRefereeURLUserIsNotLoggedIn() {
        final UCMentionMeNotLoggedIn.Request request = new UCMentionMeNotLoggedIn.Request(
                MentionMeRequestType.Companion.stringValue(MentionMeRequestType.REFEREE),
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
        progressStack.add(getString(R.string.update_address_fragment_update_progress), "requestMentionMeRefereeURL");
        mentionMeNotLoggedIn.requestAsync(request).subscribe(
                response -> {
                    progressStack.remove("requestMentionMeRefereeURL");
                    setupReferredButton(null, response);
                },
                true,
                () -> progressStack.remove("requestMentionMeRefereeURL")
        );
    }

    /**
     * The button shows only if the response that arrived has both a non-empty URL and a non-empty
     * call to action. In that case both are stored in userDetailsCache, so later views use
     * displayReferredButton without a new request.
     */
    private void setupReferredButton(
            @Nullable final UCMentionMe.MentionMeRequestURLResponse mentionMeRequestURLResponse,
            @Nullable final UCMentionMeNotLoggedIn.MentionMeRequestURLResponse mentionMeRequestURLResponseNotLoggedIn
    ) {
        final boolean shouldDisplayMentionMeButton =
                (mentionMeRequestURLResponse != null
                        && mentionMeRequestURLResponse.getUrl() != null
                        && !mentionMeRequestURLResponse.getUrl().isEmpty()
                        && mentionMeRequestURLResponse.getDefaultCallToAction() != null
                        && !mentionMeRequestURLResponse.getDefaultCallToAction().isEmpty())
                ||
                (mentionMeRequestURLResponseNotLoggedIn != null
                        && mentionMeRequestURLResponseNotLoggedIn.getUrl() != null
                        && !mentionMeRequestURLResponseNotLoggedIn.getUrl().isEmpty()
                        && mentionMeRequestURLResponseNotLoggedIn.getDefaultCallToAction() != null
                        && !mentionMeRequestURLResponseNotLoggedIn.getDefaultCallToAction().isEmpty());

        if (shouldDisplayMentionMeButton) {
            // At most one response is passed in, so when the logged-in one is null the logged-out
            // one is used. The display check above guarantees it is non-null here.
            final String referralCallToAction = mentionMeRequestURLResponse != null ? mentionMeRequestURLResponse.getDefaultCallToAction() : mentionMeRequestURLResponseNotLoggedIn.getDefaultCallToAction();
            final String referralCallToActionURL = mentionMeRequestURLResponse != null ? mentionMeRequestURLResponse.getUrl() : mentionMeRequestURLResponseNotLoggedIn.getUrl();
            userDetailsCache.setMentionMeRefereeURL(referralCallToActionURL);
            userDetailsCache.setMentionMeRefereeText(referralCallToAction);
        }

        // The text is read back from the cache, which was just filled. When nothing is shown, the
        // text is cleared, but the click listener is still set on the hidden view.
        binding.tvMentionMeReferred.setVisibility(shouldDisplayMentionMeButton ? View.VISIBLE : View.GONE);
        binding.tvMentionMeReferred.setText(shouldDisplayMentionMeButton ? userDetailsCache.getMentionMeRefereeText() : "");
        binding.tvMentionMeReferred.setOnClickListener(view -> onMentionMeClicked());
    }

    /**
     * Does nothing once the fragment is detached. With no cached credentials, it logs the missing
     * URL and shows a toast instead of opening the dialog.
     */
    private void onMentionMeClicked() {
        if (!isAdded()) {
            return;
        }

        if (userDetailsCache.hasMentionMeRefereeCredentials()) {
            onReferredButtonClicked(userDetailsCache.getMentionMeRefereeURL());
        } else {
            Timber.e(new IllegalStateException("MentionMeRefereeURL missing!"));
            Toast.makeText(requireContext(), "Something went wrong. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws the button from cached referral text and URL. Unlike onMentionMeClicked, its listener
     * opens the dialog directly with the cached URL.
     */
    private void displayReferredButton() {
        final boolean shouldDisplayMentionMeButton = userDetailsCache.hasMentionMeRefereeCredentials();
        binding.tvMentionMeReferred.setVisibility(shouldDisplayMentionMeButton ? View.VISIBLE : View.GONE);
        binding.tvMentionMeReferred.setText(shouldDisplayMentionMeButton ? userDetailsCache.getMentionMeRefereeText() : "");
        binding.tvMentionMeReferred.setOnClickListener(view -> onReferredButtonClicked(userDetailsCache.getMentionMeRefereeURL()));
    }

    /**
     * Opens the referee dialog with the URL under "key_url" and logs the referral event. Does
     * nothing once the fragment is detached, since requireActivity would throw.
     */
    private void onReferredButtonClicked(String referredButtonCallToActionURL) {
        if (!isAdded()) {
            return;
        }

        RefereeDialogFragment fragment = RefereeDialogFragment.Companion.getInstance();

        Bundle args = new Bundle();
        args.putString("key_url", referredButtonCallToActionURL);
        fragment.setArguments(args);

        fragment.show(requireActivity().getSupportFragmentManager(), "RefereeDialogFragment");

        logMentionMeEvent();
    }

    /**
     * Called from the onResume stream when the cache reports that the referral flow gave no valid
     * coupon. The user gets a long toast and the case is logged to Timber.
     */
    public void informUserNotValidCouponCode() {
        Toast.makeText(
                requireContext(),
                getString(R.string.mention_me_referred_referral_code_dialog_content),
                Toast.LENGTH_LONG
        ).show();
        Timber.e("User not get a valid coupon code going through the Mention me referee flow.");
    }

    /**
     * Only fills the voucher field. The code is applied when the user taps apply, or through the
     * unapplied-voucher prompt in onCheckout.
     */
    private void applyMentionMeCoupon() {
        if(userDetailsCache.hasMentionMeCode()) {
            binding.llVoucherLayout.etVoucher.setText(userDetailsCache.getMentionMeCouponCode());
        }
    }

    /**
     * With no selected store, the event gets a null name and store id 0.
     */
    private void logMentionMeEvent() {
        final String storeName = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().name : null;
        final int selectedStoreID = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().storeId : 0;
        analytics.logMentionMeRefereeEvent(storeName, selectedStoreID, "3.0.6.3");
    }
}
