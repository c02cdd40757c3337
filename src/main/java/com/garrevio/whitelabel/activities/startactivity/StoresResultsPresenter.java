package com.garrevio.whitelabel.activities.startactivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import coil.ImageLoader;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.firebase.params.StoreSearchResult;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ComingSoonDialogHelper;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerFragment;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerFragment;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.StoreType;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.TextViewStyled;

import dagger.Lazy;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * The presenter itself is passed to OrderMethodPickerDialog as its callbacks object, so the
 * dialog's choices come back through onDeliveryAgentSelected and onCollectionSelected below.
 */
public class StoresResultsPresenter implements OrderMethodPickerDialog.DeliveryPickerDialogCallbacks {

    /**
     * Serves as the source of resources and strings, the host for dialogs and fragments, and the
     * target of startActivity; async callbacks check it through isActivityValid before touching
     * the UI.
     */
    final ActivityBase activity;

    /**
     * Lazy wrappers resolve their instance on the first get(), so use cases and the basket are
     * only built once a code path actually needs them.
     */
    @Inject
    Lazy<Analytics> analyticsLazy;

    @Inject
    Lazy<Basket> basketLazy;

    @Inject
    Lazy<UCBasketClear> ucBasketClearLazy;

    @Inject
    Lazy<UCComingSoonSubmission> ucComingSoonSubmissionLazy;

    @Inject
    Lazy<UCUserPickBestStore> ucUserPickBestStoreLazy;

    @Inject
    Lazy<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazy;

    /**
     * Progress entries are keyed by string tags; every add in this class is paired with a remove
     * under the same tag on both the result and the error callback, so the spinner cannot be left
     * showing.
     */
    @Inject
    ProgressStack progressStack;

    /**
     * A directly injected Analytics instance, used only for the future-contact event; the other
     * events go through analyticsLazy.
     */
    @Inject
    Analytics analytics;

    @Inject
    StoreHelper storeHelper;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StoreCache storeCache;

    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    StyleConstants styleConstants;

    @Inject
    Lazy<ImageLoader> imageLoaderLazy;

    @Inject
    Lazy<ItemCache> itemCacheLazy;

    /**
     * Starts true and is flipped to false the first time the coming-soon dialog is shown, so that
     * dialog appears at most once for each presenter instance.
     */
    private AtomicBoolean firstTimeComingSoonShown = new AtomicBoolean(true);
    /**
     * The basket's menu group captured in onBestStoreSelected just before it is compared with the
     * displayed store's group to decide whether the basket must be cleared.
     */
    private volatile int oldMenuGroupId = 0;

    /**
     * Spinner container and spinner toggled by setLoadingProgress and hidden again by resetLayout.
     */
    ViewGroup llProgressBarStoreDescription;
    ProgressBar pbStoreDescription;

    ImageView ivStoreLogo;
    TextView tvLogoDistance;
    ImageView starImageView;

    /**
     * Each header and body exists in a left-aligned and a centered variant; a render shows exactly
     * one of each pair and blanks the other.
     */
    TextView tvAvailabilityHeader;
    TextView tvAvailabilityBody;
    TextView tvAvailabilityHeaderCentered;
    TextView tvAvailabilityBodyCentered;
    TextView tvViewOtherStores;
    Button cbProceedToMenu;
    Button btnDelivery;
    Button btnCollection;

    TextViewStyled averageRatingTextView;
    TextViewStyled totalRatingsTextView;
    View storeRatingView;

    /**
     * Held weakly so the presenter does not keep a dismissed dialog alive; it starts empty, so
     * get() can return null until the dialog has been shown once.
     */
    private WeakReference<MaterialDialog> comingSoonDialogRef = new WeakReference<>(null);

    final Resources res;
    private Action0 onStorePicked;
    /**
     * The host supplies this callback; it is fired from onDeepLinkAction when the search returns
     * no best-match store.
     */
    private Action0 onRequestLayoutReset;          // triggered after best store was not found
    private Action1<String> onUpdatePostcodeFieldInput;
    private PostcodeInputListener postcodeInputListener;

    /**
     * The store the card currently describes, or null when none is shown; it is set by the
     * pickers, the best-store search, the deep link and the nearest-store switch, and cleared by
     * cleanup.
     */
    private Store displayedStore;
    /**
     * The order method chosen for displayedStore; selectStore sends it with the request, and the
     * delivery and collection buttons overwrite it just before proceeding.
     */
    private volatile boolean isDisplayedStoreForDelivery;

    /**
     * Lets the presenter read the postcode field on demand without holding a reference to the
     * field's view.
     */
    interface PostcodeInputListener {
        @Nullable String getCurrentPostcodeInput();
    }

    ViewGroup storeDescriptionLayout;

    StoresResultsPresenter(ActivityBase activity) {
        DI.getAppComponent().inject(this);
        this.activity = activity;
        this.res = activity.getResources();

        // The callbacks start as no-ops, so any event that fires before initCallbacks has no
        // effect instead of throwing.
        onStorePicked = () -> {};
        onRequestLayoutReset = () -> {};
        onUpdatePostcodeFieldInput = (String stringInput) -> {};
        postcodeInputListener = () -> null;
    }

    /**
     * Replaces the no-op defaults with the host's handlers; call it once after construction and
     * before user interaction.
     */
    void initCallbacks(Action0 onStorePicked,
                       Action0 onRequestLayoutReset,
                       Action1<String> onUpdatePostcodeFieldInput,
                       PostcodeInputListener postcodeInputListener) {
        this.onStorePicked = onStorePicked;
        this.onRequestLayoutReset = onRequestLayoutReset;
        this.onUpdatePostcodeFieldInput = onUpdatePostcodeFieldInput;
        this.postcodeInputListener = postcodeInputListener;
    }

    /**
     * Binds every view field, wires the click handlers and ends with resetLayout so the card
     * starts hidden; no rendering method works until this has run.
     */
    void initViews(View rootView) {
        storeDescriptionLayout = (ViewGroup) rootView.findViewById(R.id.storeDescriptionLayout);
        ivStoreLogo = (ImageView) rootView.findViewById(R.id.ivStoreLogo);
        tvLogoDistance = (TextView) rootView.findViewById(R.id.tvLogoDistance);

        tvAvailabilityHeader = (TextView) rootView.findViewById(R.id.tvAvailabilityHeader);
        tvAvailabilityBody = (TextView) rootView.findViewById(R.id.tvAvailabilityBody);
        tvAvailabilityHeaderCentered = (TextView) rootView.findViewById(R.id.tvAvailabilityHeaderCentered);
        tvAvailabilityBodyCentered = (TextView) rootView.findViewById(R.id.tvAvailabilityBodyCentered);

        tvViewOtherStores = (TextView) rootView.findViewById(R.id.tvViewOtherStores);
        cbProceedToMenu = (Button) rootView.findViewById(R.id.cbProceedToMenu);
        btnDelivery = (Button) rootView.findViewById(R.id.btnDelivery);
        btnCollection = (Button) rootView.findViewById(R.id.btnCollection);

        llProgressBarStoreDescription = (ViewGroup) rootView.findViewById(R.id.llProgressBarStoreDescription);
        pbStoreDescription = (ProgressBar) rootView.findViewById(R.id.pbStoreDescription);
        starImageView = rootView.findViewById(R.id.starImageView);
        averageRatingTextView = rootView.findViewById(R.id.averageRatingTextView);
        totalRatingsTextView = rootView.findViewById(R.id.totalRatingsTextView);
        storeRatingView = rootView.findViewById(R.id.storeRatingView);
        // Tints the indeterminate spinner gray with SRC_IN, so only the spinner's own pixels take
        // the color.
        pbStoreDescription.getIndeterminateDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);

        // Whether to open the type picker is decided at click time, so the choice reflects the
        // store cache at that moment rather than when the views were bound.
        tvViewOtherStores.setOnClickListener(v -> {
            boolean showTypePicker = showTypePicker();
            onViewOtherStores(showTypePicker);
        });
        cbProceedToMenu.setOnClickListener(v -> onProceedToMenuButtonClicked());
        // Tapping the store logo does the same as the proceed button.
        ivStoreLogo.setOnClickListener(v -> onProceedToMenuButtonClicked());
        btnDelivery.setOnClickListener(v -> onDeliveryButtonClicked());
        btnCollection.setOnClickListener(v -> onCollectionButtonClicked());

        resetLayout();
    }

    /**
     * Reloads the displayed store from the cache by its id so changed store data is redrawn; it
     * passes fromStorePicker false, so the go-directly-after-picker setting does not trigger
     * navigation. If the cache returns null, the nothing-available branch is shown.
     */
    void refreshStoreDescription() {
        if (displayedStore != null) {
            displayedStore = storeCache.getStore(displayedStore.storeId);
            invalidateStoreDescription(displayedStore, false);
        }
    }

    /**
     * Async results can arrive after the screen has closed; every callback that touches views or
     * shows dialogs checks this first.
     */
    private boolean isActivityValid() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Expects a slot string of the form "start - end", with exactly one " - " separator, and
     * parses each half with Joda's DateTime string constructor. It returns null, never throws, for
     * an empty input, a wrong number of parts or an unparsable half; for example "a - b - c"
     * splits into three parts and is rejected.
     */
    private Pair<DateTime, DateTime> parseTimeSlot(String slotTime) {
        if (TextUtils.isEmpty(slotTime)) {
            return null;
        }
        
        try {
            String[] parts = slotTime.split(" - ");
            if (parts.length != 2) {
                Timber.w("Invalid time slot format: %s", slotTime);
                return null;
            }
            
            DateTime start = new DateTime(parts[0].trim());
            DateTime end = new DateTime(parts[1].trim());
            return new Pair<>(start, end);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse time slot: %s", slotTime);
            return null;
        }
    }

    /**
     * Decides the whole card for one store and writes it to the views. There are three branches:
     * no usable store, a store that is open or timeless, and a closed store. Before the views are
     * touched it may call onProceedToMenuButtonClicked and return instead, when menus open
     * automatically or, for picker results, the go-directly setting is on.
     */
    private void invalidateStoreDescription(Store store, boolean fromStorePicker) {
        // Defaults used by every branch unless it overrides them: a centered header, no logo, no
        // action buttons and no other-stores link.
        boolean showProceedToMenuButton = false;
        boolean showDeliveryDetailsButton = false;
        boolean showCollectionDetailsButton = false;
        Integer availabilityDescriptionId = null;
        boolean availabilityDescriptionCentered = true;
        boolean logoVisible = false;
        boolean showViewOtherStores = false;
        StringBuilder storeDescriptionDetails = new StringBuilder();

        String proceedMenuButtonText;
        // A null store, missing location data, or paused orders with a multi-day timetable of at
        // most one day all count as nothing available; for example, orderPause with days of length
        // 1 lands here, while length 2 falls through to the normal branch.
        if (store == null || store.getStoreUserLocationData() == null
                || (store.orderPause && (store.timeTableMultipleDays == null || store.timeTableMultipleDays.days == null
                || store.timeTableMultipleDays.days.length <= 1))) {

            availabilityDescriptionId = R.string.startup_availability_nothing_available_sorry;
            // A holiday message taken from all cached stores is preferred; only when there is none
            // does the generic "no open" text with the store-name wording appear.
            String anyHolidayMessage = storeHelper.getAnyHolidayMessage(storeCache.getStores());

            if (anyHolidayMessage != null) {
                append(storeDescriptionDetails, anyHolidayMessage);
            } else {
                append(storeDescriptionDetails, res.getString(R.string.startup_availability_no_open,
                        res.getString(businessProfile.getStoreNamePerNameModel(false, true))));
            }

            proceedMenuButtonText = res.getString(R.string.startup_view_menu);

            // This reads the displayedStore field, not the store argument; the proceed button is
            // shown only if a store has been displayed and the cached stores do not span several
            // menu groups.
            if (displayedStore != null && !hasMultipleMenuGroups()) {
                showProceedToMenuButton = true;
            }
            analyticsLazy.get().logStoreSearchEvent(StoreSearchResult.NO_STORE);
        } else {
            StoreUserLocationData ds = store.getStoreUserLocationData();
            // A timeless store is treated as open for both delivery and collection without
            // consulting the opening hours.
            boolean timelessStore = store.isTimelessStore();

            boolean hasDeliveries = timelessStore || storeHelper.isStoreCurrentlyOpen(store, true);
            boolean hasCollections = timelessStore || storeHelper.isStoreCurrentlyOpen(store, false);

            // Check slot availability for time-based stores
            if (!timelessStore && store.useTimeTableSlots && ds != null) {
                boolean hasDeliverySlots = !TextUtils.isEmpty(ds.earliestSlotDeliveryTime);
                boolean hasCollectionSlots = !TextUtils.isEmpty(ds.earliestSlotCollectionTime);
                
                // If store claims to have deliveries/collections but no slots are available
                if (!hasDeliverySlots && ds.canDeliver) {
                    Timber.w("Store %s marked as open for delivery but no slots available", store.name);
                    hasDeliveries = false;
                }
                if (!hasCollectionSlots && store.hasCollections) {
                    Timber.w("Store %s marked as open for collection but no slots available", store.name);
                    hasCollections = false;
                }
            }

            // The subscription flags are computed only in the SUBSCRIPTION order time model and
            // stay false otherwise, so later subscription checks fail for all other models.
            boolean deliveryForSubscription = false;
            boolean collectionForSubscription = false;
            if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                deliveryForSubscription = storeHelper.hasOrderTypeForSubscription(store, true);
                collectionForSubscription = storeHelper.hasOrderTypeForSubscription(store, false);
            }

            DateTime earliestDeliveryTime = null;
            DateTime earliestCollectionTime = null;

            // Only open or timeless stores enter this branch; a store with neither method open
            // takes the closed branch further down.
            if (timelessStore || hasDeliveries || hasCollections) {

                // Both earliest times are computed even when one method is closed; the later
                // checks always pair each time with its hasDeliveries or hasCollections flag.
                earliestDeliveryTime = storeHelper.computeEarliestOrderCompletion(store, true,
                        businessProfile.orderTimeModel);
                earliestCollectionTime = storeHelper.computeEarliestOrderCompletion(store, false,
                        businessProfile.orderTimeModel);

                // True when a next-open delivery text exists but neither earliest slot does; it is
                // only used, for slot-based stores with both methods closed, to choose whether to
                // show the closed header.
                boolean canDeliverAsap = ds.nextOpenDelivery != null && !ds.nextOpenDelivery.isEmpty()
                        && ds.earliestSlotDeliveryTime == null && ds.earliestSlotCollectionTime == null;

                // Allows a "next open for delivery" line when the store can deliver and a
                // next-open text is present.
                boolean canDeliverLater = ds.canDeliver && ds.nextOpenDelivery != null
                        && !ds.nextOpenDelivery.isEmpty();

                // When set, the "no slots available" lines are suppressed because the closed
                // header already covers them.
                boolean silentFailStore = false;

                // Menu-group layout: the store logo and its distance are shown, and the header and
                // body switch to the left-aligned views.
                if (businessProfile.useMenuGroups) {
                    ImageLoaderHelper.loadImage(imageLoaderLazy.get(), ivStoreLogo, store.logo, styleConstants.IMAGE_STORE_LOGO_PLACEHOLDER.get(), null);
                    logoVisible = true;
                    availabilityDescriptionCentered = false;
                    String distance = store.getDistanceLabel(false);
                    // The distance label is shown only when distances are not hidden and the label
                    // is non-empty; otherwise the label view is hidden so an earlier store's
                    // distance does not linger.
                    if (!businessProfile.hideStoreDistances && distance != null && !distance.isEmpty()) {
                        tvLogoDistance.setVisibility(View.VISIBLE);
                        tvLogoDistance.setText(distance);
                    } else {
                        tvLogoDistance.setVisibility(View.GONE);
                    }

                    // In this layout a store offering both methods gets no header (null), unlike
                    // the single-business layout, which shows "deliveries and collections".
                    if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                        if (deliveryForSubscription && collectionForSubscription) {
                            availabilityDescriptionId = null;
                        } else if (!deliveryForSubscription && collectionForSubscription) {
                            availabilityDescriptionId = R.string.startup_availability_collections_only;
                        } else if (deliveryForSubscription && !collectionForSubscription) {
                            availabilityDescriptionId = R.string.startup_availability_deliveries_only;
                        } else {
                            availabilityDescriptionId = R.string.startup_availability_closed;
                            silentFailStore = true;
                        }
                    } else if (timelessStore) {
                        // Any delivery or collection capability on a timeless store shows the
                        // "deliveries only" header; only a store with neither flag is shown as
                        // closed.
                        if (store.hasDeliveries || store.hasCollections) {
                            availabilityDescriptionId = R.string.startup_availability_deliveries_only;
                        } else {
                            availabilityDescriptionId = R.string.startup_availability_closed;
                        }
                    } else if (!hasDeliveries || !hasCollections) {
                        if (!hasDeliveries && hasCollections) {
                            availabilityDescriptionId = R.string.startup_availability_collections_only;
                        } else if (hasDeliveries && !hasCollections) {
                            availabilityDescriptionId = R.string.startup_availability_deliveries_only;
                        } else {
                            if (store.useTimeTableSlots) {
                                if (canDeliverAsap) {
                                    availabilityDescriptionId = R.string.startup_availability_closed;
                                    silentFailStore = true;
                                }
                            } else {
                                availabilityDescriptionId = R.string.startup_availability_closed;
                                silentFailStore = true;
                            }
                        }
                    }

                    // The phone link needs a non-empty number, no delivery firms, a non-null store
                    // style other than "hide_telephone", and at least one open method. The HTML
                    // entity appends a telephone symbol after the name.
                    if (store.contactPhoneNumber != null && !store.contactPhoneNumber.isEmpty() && !businessProfile.useDeliveryFirms && businessProfile.menuGroupStoreStyle != null && !businessProfile.menuGroupStoreStyle.equals("hide_telephone") && (hasDeliveries || hasCollections)) {
                        append(storeDescriptionDetails, store.name + " &#128222;");
                        // Detaching the previous listeners first means a tap never calls a store
                        // that is no longer displayed.
                        clearClickListeners();
                        // Both body views get a listener because either may be the visible one;
                        // the listeners are kept in fields so clearClickListeners can detach them
                        // on the next render or on cleanup.
                        currentBodyClickListener = v -> {
                            if (isActivityValid() && store != null) {
                                storeHelper.callStore(activity, store);
                            }
                        };
                        currentBodyCenteredClickListener = v -> {
                            if (isActivityValid() && store != null) {
                                storeHelper.callStore(activity, store);
                            }
                        };
                        tvAvailabilityBody.setOnClickListener(currentBodyClickListener);
                        tvAvailabilityBodyCentered.setOnClickListener(currentBodyCenteredClickListener);
                    } else {
                        // Without a phone link the body must not react to taps, so any listener
                        // left from an earlier store is removed.
                        clearClickListeners();
                        append(storeDescriptionDetails, store.name);
                    }

                    // Delivery line precedence: a timeless store gets its cost and indeterminate
                    // time text; a delivery redirect with a non-empty agent name names the agent;
                    // otherwise a cost line followed by custom text, a subscription summary, slot,
                    // earliest-time or next-open information.
                    if (timelessStore) {
                        append(storeDescriptionDetails, PriceFormatter.format(ds.deliveryCost, false, store) + " " + "delivery");
                        append(storeDescriptionDetails, store.indeterminateTimeText);
                    } else if (store.deliveryRedirect != null && store.deliveryRedirect.name != null && !store.deliveryRedirect.name.isEmpty()) {
                        String agentName = store.deliveryRedirect.name;
                        append(storeDescriptionDetails, res.getString(R.string.startup_availability_delivery_agent, agentName));
                    } else {
                        // The cost line appears only when delivery is open now and an earliest
                        // delivery time was computed.
                        if (earliestDeliveryTime != null && hasDeliveries)
                            append(storeDescriptionDetails, PriceFormatter.format(ds.deliveryCost, false, store) + " " + "delivery");
                        if (store.deliveryText != null && !store.deliveryText.isEmpty()) {
                            append(storeDescriptionDetails, store.deliveryText);
                        } else if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && deliveryForSubscription) {
                            append(storeDescriptionDetails, res.getString(R.string.startup_availability_delivery, storeHelper.getSubscriptionSummary(store, res, true)));
                        } else if (store.useTimeTableSlots) {
                            // When the date label D is non-empty, the line becomes "<br>D, T" with
                            // time label T, pushing date and time onto their own line; an empty
                            // date label leaves T alone. Formatting errors are logged and the line
                            // is skipped.
                            if (ds.earliestSlotDeliveryTime != null) {
                                Pair<DateTime, DateTime> timeSlot = parseTimeSlot(ds.earliestSlotDeliveryTime);
                                if (timeSlot != null) {
                                    try {
                                        final String slotTime = Util.getTimeSlotsLabel(businessProfile.deliveryTimePickerFormat, timeSlot.first, timeSlot.second);
                                        String slotDate = Util.getDateSlotsLabel(activity, timeSlot.first, true);
                                        if (!TextUtils.isEmpty(slotDate)) {
                                            slotDate = "<br>" + slotDate + ", " + slotTime;
                                        } else {
                                            slotDate = slotTime;
                                        }
                                        append(storeDescriptionDetails, res.getString(R.string.startup_availability_earliest_delivery, slotDate));
                                    } catch (Exception e) {
                                        Timber.e(e, "Failed to format delivery time slots");
                                    }
                                } else {
                                    Timber.w("Invalid delivery time slot format: %s", ds.earliestSlotDeliveryTime);
                                }
                            } else if (store.hasDeliveries && ds.canDeliver) {
                                if (ds.nextOpenDelivery != null && !ds.nextOpenDelivery.isEmpty()) {
                                    append(storeDescriptionDetails, res.getString(R.string.startup_availability_next_open_for_delivery, ds.nextOpenDelivery));
                                } else if (!silentFailStore) {
                                    append(storeDescriptionDetails, res.getString(R.string.startup_availability_no_delivery_slots_available));
                                }
                            }
                        } else if (earliestDeliveryTime != null && hasDeliveries) {
                            // The earliest time passes through Util.roundDate before formatting
                            // without the weekday, in the business's order time model.
                            DateTime roundedTime = Util.roundDate(earliestDeliveryTime, 5);
                            String formattedTime = Util.formatDateWithoutDay(activity, roundedTime, businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                            append(storeDescriptionDetails, res.getString(R.string.startup_availability_earliest_delivery, formattedTime));
                        } else if (canDeliverLater) {
                            append(storeDescriptionDetails, res.getString(R.string.startup_availability_next_open_for_delivery, ds.nextOpenDelivery));
                        }
                    }

                    // Collection line: a subscription summary in the subscription model, otherwise
                    // the slot label, a "no collection slots" line (unless silenced), or the
                    // earliest collection time when collection is open.
                    if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && collectionForSubscription) {
                        append(storeDescriptionDetails, res.getString(R.string.startup_availability_collection, storeHelper.getSubscriptionSummary(store, res, false)));
                    } else if (store.useTimeTableSlots) {
                        if (ds.earliestSlotCollectionTime != null) {
                            Pair<DateTime, DateTime> timeSlot = parseTimeSlot(ds.earliestSlotCollectionTime);
                            if (timeSlot != null) {
                                try {
                                    final String slotTime = Util.getTimeSlotsLabel(businessProfile.collectionTimePickerFormat, timeSlot.first, timeSlot.second);
                                    String slotDate = Util.getDateSlotsLabel(activity, timeSlot.first, true);
                                    if (!TextUtils.isEmpty(slotDate)) {
                                        slotDate = "<br>" + slotDate + ", " + slotTime;
                                    } else {
                                        slotDate = slotTime;
                                    }
                                    append(storeDescriptionDetails, res.getString(R.string.startup_availability_earliest_collection, slotDate));
                                } catch (Exception e) {
                                    Timber.e(e, "Failed to format collection time slots");
                                }
                            } else {
                                Timber.w("Invalid collection time slot format: %s", ds.earliestSlotCollectionTime);
                            }
                        } else if (store.hasCollections && !silentFailStore) {
                            append(storeDescriptionDetails, res.getString(R.string.startup_availability_no_collection_slots_available));
                        }
                    } else if (earliestCollectionTime != null && hasCollections) {
                        DateTime roundedTime = Util.roundDate(earliestCollectionTime, 5);
                        String formattedTime = Util.formatDateWithoutDay(activity, roundedTime, businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                        append(storeDescriptionDetails, res.getString(R.string.startup_availability_earliest_collection, formattedTime));
                    }

                } else {

                    // Single-business layout: the header and body stay centered and there is no
                    // logo; the header names the available methods.
                    if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                        if (deliveryForSubscription && collectionForSubscription) {
                            availabilityDescriptionId = R.string.startup_availability_deliveries_and_collections;
                        } else if (!deliveryForSubscription && collectionForSubscription) {
                            availabilityDescriptionId = R.string.startup_availability_collections_only;
                        } else if (deliveryForSubscription && !collectionForSubscription) {
                            availabilityDescriptionId = R.string.startup_availability_deliveries_only;
                        } else {
                            availabilityDescriptionId = R.string.startup_availability_closed;
                            silentFailStore = true;
                        }
                    } else if (hasDeliveries && hasCollections) {
                        availabilityDescriptionId = R.string.startup_availability_deliveries_and_collections;
                    } else if (!hasDeliveries && hasCollections) {
                        availabilityDescriptionId = R.string.startup_availability_collections_only;
                    } else if (hasDeliveries && !hasCollections) {
                        availabilityDescriptionId = R.string.startup_availability_deliveries_only;
                    } else {
                        if (store.useTimeTableSlots) {
                            if (canDeliverAsap) {
                                availabilityDescriptionId = R.string.startup_availability_closed;
                                silentFailStore = true;
                            }
                        } else {
                            availabilityDescriptionId = R.string.startup_availability_closed;
                            silentFailStore = true;
                        }
                    }

                    // The heading combines the store-name wording with the store's name; it is
                    // appended only if the formatted result is non-empty.
                    String storeName = res.getString(R.string.startup_availability_type_name, res.getString(businessProfile.getStoreNamePerNameModel(true)), store.name);
                    if (storeName != null && !storeName.isEmpty()) {
                        append(storeDescriptionDetails, storeName);
                    }
                    if (!businessProfile.hideStoreDistances) {
                        append(storeDescriptionDetails, res.getString(R.string.startup_availability_distance, store.getDistanceLabel(false)));
                    }
                    // Here any non-null agent name takes precedence over the other delivery lines,
                    // including subscription and slot information.
                    if (store.deliveryRedirect != null && store.deliveryRedirect.name != null) {
                        String agentName = store.deliveryRedirect.name;
                        append(storeDescriptionDetails, res.getString(R.string.startup_availability_delivery_agent, agentName));
                    } else if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && deliveryForSubscription) {
                        append(storeDescriptionDetails, res.getString(R.string.startup_availability_delivery, storeHelper.getSubscriptionSummary(store, res, true)));
                    } else if (store.useTimeTableSlots) {
                        if (ds.earliestSlotDeliveryTime != null) {
                            Pair<DateTime, DateTime> timeSlot = parseTimeSlot(ds.earliestSlotDeliveryTime);
                            if (timeSlot != null) {
                                try {
                                    final String slotTime = Util.getTimeSlotsLabel(businessProfile.deliveryTimePickerFormat, timeSlot.first, timeSlot.second);
                                    String slotDate = Util.getDateSlotsLabel(activity, timeSlot.first, true);
                                    if (!TextUtils.isEmpty(slotDate)) {
                                        slotDate = "<br>" + slotDate + ", " + slotTime;
                                    } else {
                                        slotDate = slotTime;
                                    }
                                    append(storeDescriptionDetails, res.getString(R.string.startup_availability_earliest_delivery, slotDate));
                                } catch (Exception e) {
                                    Timber.e(e, "Failed to format delivery time slots for single business");
                                }
                            } else {
                                Timber.w("Invalid delivery time slot format for single business: %s", ds.earliestSlotDeliveryTime);
                            }
                        } else if (store.hasDeliveries && ds.canDeliver) {
                            if (ds.nextOpenDelivery != null && !ds.nextOpenDelivery.isEmpty()) {
                                append(storeDescriptionDetails, res.getString(R.string.startup_availability_next_open_for_delivery, ds.nextOpenDelivery));
                            } else if (!silentFailStore) {
                                append(storeDescriptionDetails, res.getString(R.string.startup_availability_no_delivery_slots_available));
                            }
                        }
                    } else if (earliestDeliveryTime != null && hasDeliveries) {
                        // In this layout a store's custom delivery text replaces the earliest-time
                        // line, but only when delivery is open with a computed time.
                        if (store.deliveryText != null && !store.deliveryText.isEmpty()) {
                            append(storeDescriptionDetails, store.deliveryText);
                        } else {
                            DateTime roundedTime = Util.roundDate(earliestDeliveryTime, 5);
                            String formattedTime = Util.formatDateWithoutDay(activity, roundedTime, businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                            append(storeDescriptionDetails, res.getString(R.string.startup_availability_earliest_delivery, formattedTime));
                        }
                    } else if (canDeliverLater) {
                        append(storeDescriptionDetails, res.getString(R.string.startup_availability_next_open_for_delivery, ds.nextOpenDelivery));
                    }

                    if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && collectionForSubscription) {
                        append(storeDescriptionDetails, res.getString(R.string.startup_availability_collection, storeHelper.getSubscriptionSummary(store, res, false)));
                    } else if (store.useTimeTableSlots) {
                        if (ds.earliestSlotCollectionTime != null) {
                            Pair<DateTime, DateTime> timeSlot = parseTimeSlot(ds.earliestSlotCollectionTime);
                            if (timeSlot != null) {
                                try {
                                    final String slotTime = Util.getTimeSlotsLabel(businessProfile.collectionTimePickerFormat, timeSlot.first, timeSlot.second);
                                    String slotDate = Util.getDateSlotsLabel(activity, timeSlot.first, true);
                                    if (!TextUtils.isEmpty(slotDate)) {
                                        slotDate = "<br>" + slotDate + ", " + slotTime;
                                    } else {
                                        slotDate = slotTime;
                                    }
                                    append(storeDescriptionDetails, res.getString(R.string.startup_availability_earliest_collection, slotDate));
                                } catch (Exception e) {
                                    Timber.e(e, "Failed to format collection time slots for single business");
                                }
                            } else {
                                Timber.w("Invalid collection time slot format for single business: %s", ds.earliestSlotCollectionTime);
                            }
                        } else if (store.hasCollections && !silentFailStore) {
                            append(storeDescriptionDetails, res.getString(R.string.startup_availability_no_collection_slots_available));
                        }
                    } else if (earliestCollectionTime != null && hasCollections) {
                        DateTime roundedTime = Util.roundDate(earliestCollectionTime, 5);
                        String formattedTime = Util.formatDateWithoutDay(activity, roundedTime, businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                        append(storeDescriptionDetails, res.getString(R.string.startup_availability_earliest_collection, formattedTime));
                    }
                }

                // For time-based stores, verify they actually have valid time slots
                boolean canOrder = false;
                if (store.useTimeTableSlots) {
                    // Check if store has any valid time slots for orders
                    boolean hasDeliverySlots = Util.isNotEmpty(ds.earliestSlotDeliveryTime);
                    boolean hasCollectionSlots = Util.isNotEmpty(ds.earliestSlotCollectionTime);
                    canOrder = hasDeliverySlots || hasCollectionSlots;
                } else {
                    // For non-time-based stores, rely on the earliest order times
                    canOrder = (hasDeliveries && earliestDeliveryTime != null) || (hasCollections && earliestCollectionTime != null);
                }
                // timeless stores always accept orders
                canOrder = canOrder || timelessStore;

                // Button wording precedence: "show now" for timeless stores, then "place your
                // order" when ordering is possible, else "view menu".
                proceedMenuButtonText = timelessStore ? res.getString(R.string.startup_show_now) : canOrder ? res.getString(R.string.startup_place_your_order) : res.getString(R.string.startup_view_menu);
                analyticsLazy.get().logStoreSearchEvent(canOrder ? StoreSearchResult.OPEN : StoreSearchResult.CLOSED);
            } else {
                // Closed branch: a closed header, the store name and, when available, a "reopens"
                // line followed by the next opening time.
                availabilityDescriptionId = R.string.startup_availability_closed;
                append(storeDescriptionDetails, store.name);

                try {
                    // Fallback wording used when the activity is no longer valid; otherwise the
                    // localized strings replace it.
                    String tomorrow = "Tomorrow";
                    String reopens = "Reopens";
                    if (isActivityValid()) {
                        tomorrow = activity.getString(R.string.tomorrow);
                        reopens = activity.getString(R.string.reopens);
                    }

                    String nextOpenTime = storeHelper.getNextOpeningTime(store, tomorrow);
                    if (!TextUtils.isEmpty(nextOpenTime)) {
                        append(storeDescriptionDetails, reopens + " " + nextOpenTime);
                    }
                } catch (Exception e) {
                    Timber.e(e, "Failed to get next opening time for store: %s", store.name);
                }

                proceedMenuButtonText = res.getString(R.string.startup_view_menu);
                analyticsLazy.get().logStoreSearchEvent(StoreSearchResult.CLOSED);
            }

            // Auto-navigation returns before any view is updated, so the card is not redrawn for
            // this store. Only a store that got past the nothing-available check can trigger it.
            if (businessProfile.menuDisplayedAutomatically
                    || (businessProfile.goDirectlyToMenuAfterStorePickerSelection && fromStorePicker)) {
                onProceedToMenuButtonClicked();
                return;
            }

            // With the "separate_options" style, delivery and collection buttons replace the
            // single proceed button when both methods are available by computed times, by both
            // earliest slots, or by weekday subscriptions for both; otherwise the single button is
            // shown.
            if ("separate_options".equals(businessProfile.startScreenAppContinueButton)) {
                boolean canDeliverCollect = earliestDeliveryTime != null && earliestCollectionTime != null
                        && hasDeliveries && hasCollections;
                boolean bothDeliveryCollectionSlots = store.useTimeTableSlots
                        && ds.earliestSlotDeliveryTime != null && ds.earliestSlotCollectionTime != null;
                boolean bothSubscriptions = businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION
                        && storeHelper.hasCycleType(store, StoreSubscription.CycleType.WEEKDAYS)
                        && deliveryForSubscription && collectionForSubscription;

                if (canDeliverCollect || bothDeliveryCollectionSlots || bothSubscriptions) {
                    showDeliveryDetailsButton = true;
                    showCollectionDetailsButton = true;
                } else {
                    showProceedToMenuButton = true;
                }
            } else {
                showProceedToMenuButton = true;
            }

            // The other-stores link gets its text from the plural store-name wording; when hidden
            // its text is also cleared.
            if (storeHelper.shouldShowViewOtherStores(storeCache.getStores())) {
                showViewOtherStores = true;
                String referencedStore = res.getString(businessProfile.getStoreNamePerNameModel(true, true));
                tvViewOtherStores.setText(res.getString(R.string.startup_view_other, referencedStore));
            } else {
                tvViewOtherStores.setText("");
            }
        }

        // A non-null header id goes to whichever header variant matches the layout while the other
        // is hidden and blanked; a null id hides both.
        if (availabilityDescriptionId != null) {
            if (availabilityDescriptionCentered) {
                tvAvailabilityHeader.setVisibility(View.GONE);
                tvAvailabilityHeader.setText("");
                tvAvailabilityHeaderCentered.setVisibility(View.VISIBLE);
                tvAvailabilityHeaderCentered.setText(availabilityDescriptionId);
            } else {
                tvAvailabilityHeader.setVisibility(View.VISIBLE);
                tvAvailabilityHeader.setText(availabilityDescriptionId);
                tvAvailabilityHeaderCentered.setVisibility(View.GONE);
                tvAvailabilityHeaderCentered.setText("");
            }
        } else {
            tvAvailabilityHeader.setVisibility(View.GONE);
            tvAvailabilityHeader.setText("");
            tvAvailabilityHeaderCentered.setVisibility(View.GONE);
            tvAvailabilityHeaderCentered.setText("");
        }

        storeDescriptionLayout.setVisibility(View.VISIBLE);

        // The distance label belongs to the logo, so it is hidden whenever the logo is hidden.
        ivStoreLogo.setVisibility(logoVisible ? View.VISIBLE : View.GONE);
        if (!logoVisible) tvLogoDistance.setVisibility(View.GONE);

        // The body is rendered with Html.fromHtml because append joins lines with <br> and some
        // lines contain HTML entities.
        if (availabilityDescriptionCentered) {
            tvAvailabilityBody.setVisibility(View.GONE);
            tvAvailabilityBody.setText("");
            tvAvailabilityBodyCentered.setVisibility(View.VISIBLE);
            tvAvailabilityBodyCentered.setText(Html.fromHtml(storeDescriptionDetails.toString()));
        } else {
            tvAvailabilityBody.setVisibility(View.VISIBLE);
            tvAvailabilityBody.setText(Html.fromHtml(storeDescriptionDetails.toString()));
            tvAvailabilityBodyCentered.setVisibility(View.GONE);
            tvAvailabilityBodyCentered.setText("");
        }

        tvViewOtherStores.setVisibility(showViewOtherStores ? View.VISIBLE : View.GONE);
        // keep the button's space when no action button is shown
        boolean noActionButton = !showProceedToMenuButton && !showDeliveryDetailsButton && !showCollectionDetailsButton;
        cbProceedToMenu.setVisibility(noActionButton ? View.INVISIBLE : showProceedToMenuButton ? View.VISIBLE : View.GONE);
        cbProceedToMenu.setText(proceedMenuButtonText);

        btnDelivery.setVisibility(showDeliveryDetailsButton ? View.VISIBLE : View.GONE);
        btnCollection.setVisibility(showCollectionDetailsButton ? View.VISIBLE : View.GONE);

        // The rating row needs a non-null store and a rating pair: first is the average, second
        // the total count; the star and the average take the store's rating color, and the count
        // is white.
        if (store != null) {
            Pair<String, String> ratings = storeHelper.getStoreRating(store);
            Context context = tvAvailabilityBody.getContext();

            if (ratings != null) {
                averageRatingTextView.setText(ratings.first);
                totalRatingsTextView.setText(ratings.second);
                starImageView.setColorFilter(storeHelper.getStoreRatingColor(store, context));

                totalRatingsTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                averageRatingTextView.setTextColor(storeHelper.getStoreRatingColor(store, context));

                storeRatingView.setVisibility(View.VISIBLE);
            } else {
                storeRatingView.setVisibility(View.GONE);
            }
        } else {
            storeRatingView.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners currently attached to the body views for the phone link, or null; they let
     * clearClickListeners detach only what this class set.
     */
    private View.OnClickListener currentBodyClickListener;
    private View.OnClickListener currentBodyCenteredClickListener;

    private void clearClickListeners() {
        if (currentBodyClickListener != null) {
            tvAvailabilityBody.setOnClickListener(null);
            currentBodyClickListener = null;
        }
        if (currentBodyCenteredClickListener != null) {
            tvAvailabilityBodyCentered.setOnClickListener(null);
            currentBodyCenteredClickListener = null;
        }
    }

    /**
     * Call when the host is torn down: it detaches the body listeners, dismisses the coming-soon
     * dialog if it is still showing, and forgets the displayed store so a later
     * refreshStoreDescription does nothing.
     */
    public void cleanup() {
        clearClickListeners();

        MaterialDialog dialog = comingSoonDialogRef.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        comingSoonDialogRef.clear();

        displayedStore = null;
    }

    /**
     * True only in menu-group mode with at least two cached stores, one of whose menu group ids
     * differs from the first non-null id found; for example, groups 3, 3, 5 return true at the
     * third store, and 3, 3 return false.
     */
    private boolean hasMultipleMenuGroups() {
        if (businessProfile.useMenuGroups) {
            List<Store> storeList = storeCache.getStores();
            if (storeList.size() <= 1) {
                return false;
            }
            Integer menuGroupId = null;
            for (Store store : storeList) {
                if (menuGroupId == null) {
                    menuGroupId = store.menuGroupId;
                } else {
                    if (!menuGroupId.equals(store.menuGroupId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Joins lines with "<br>" and skips null text, so callers can pass values that may be null,
     * such as a store's indeterminate time text; appending "A" then "B" yields "A<br>B".
     */
    private void append(StringBuilder sb, String text) {
        if (sb != null && text != null) {
            if (sb.length() > 0) {
                sb.append("<br>");
            }
            sb.append(text);
        }
    }

    /**
     * Hides the whole card and its buttons; texts, listeners and displayedStore are left as they
     * are, so the next render overwrites them.
     */
    public void resetLayout() {
        llProgressBarStoreDescription.setVisibility(View.GONE);
        storeDescriptionLayout.setVisibility(View.GONE);

        ivStoreLogo.setVisibility(View.GONE);
        tvLogoDistance.setVisibility(View.GONE);

        tvAvailabilityHeader.setVisibility(View.GONE);
        tvAvailabilityBody.setVisibility(View.GONE);
        tvAvailabilityHeaderCentered.setVisibility(View.GONE);
        tvAvailabilityBodyCentered.setVisibility(View.GONE);

        tvViewOtherStores.setVisibility(View.GONE);
        cbProceedToMenu.setVisibility(View.GONE);
        btnDelivery.setVisibility(View.GONE);
        btnCollection.setVisibility(View.GONE);
    }

    /**
     * Both pickers report their choice back through onStorePickerResult.
     */
    private void onViewOtherStores(Boolean showTypePicker) {
        if (showTypePicker) {
            new StoreTypePickerFragment().showDialog(this::onStorePickerResult, activity.getSupportFragmentManager());
        } else {
            new StorePickerFragment().showDialog(this::onStorePickerResult, activity.getSupportFragmentManager());
        }
    }

    /**
     * Decides whether the other-stores link opens the store type picker instead of the plain store
     * picker; with no cached types, or only one, the plain picker is used.
     */
    private boolean showTypePicker() {

        if (storeCache.getStoreTypes() == null) {
            return false;
        }

        boolean enoughTypes = storeCache.getStoreTypes().size() > 1;
        if (!enoughTypes) {
            return false;
        }

        List<StoreType> storeTypes = storeCache.getStoreTypes();

        // Known type ids are collected into a set so each store's types can be checked against
        // them with Collections.disjoint.
        Set<Integer> storeTypeIds = new HashSet<>();
        for (int i = 0; i < storeTypes.size(); i++) {
            storeTypeIds.add(storeTypes.get(i).getId());
        }

        List<Store> stores = storeCache.getStores();
        boolean anyNonTypedStore = false;
        boolean anyExclusiveStore = false;
        for (int i = 0; i < stores.size(); i++) {
            Store store = stores.get(i);
            // if non typed store - don't show store type picker
            if (store.types.isEmpty()) {
                anyNonTypedStore = false;
                break;
            }
            boolean isDisjoint = Collections.disjoint(store.types, storeTypeIds);
            if (isDisjoint) {
                anyNonTypedStore = true;
                anyExclusiveStore = false;
                break;
            } else {
                anyExclusiveStore = true;
            }
        }

        return enoughTypes && anyNonTypedStore && anyExclusiveStore;
    }

    /**
     * Picker results are rendered with fromStorePicker true, so the go-directly-to-menu setting
     * can navigate straight on.
     */
    private void onStorePickerResult(Store result, boolean forDelivery) {
        displayedStore = result;
        isDisplayedStoreForDelivery = forDelivery;
        invalidateStoreDescription(displayedStore, true);
    }

    /**
     * Handles the result of the best-store search: it records the store and its order method,
     * optionally renders it, may offer the coming-soon signup, and, in menu-group mode, reconciles
     * the basket with the new store's menu group. With proceedToMenu true the card is not rendered
     * because navigation follows.
     */
    void onBestStoreSelected(UCUserPickBestStore.Outcome outcome, boolean proceedToMenu) {
        // update displayed layout
        displayedStore = outcome.bestMatchStore;
        isDisplayedStoreForDelivery = outcome.bestMatchStoreOrderMethod == OrderMethod.DELIVERY;

        if (!proceedToMenu) {
            invalidateStoreDescription(displayedStore, false);
        }

        // The postcode is read once and captured, so the signup sends the postcode as it was when
        // the dialog opened, even if the field changes later.
        final String userPostcode = postcodeInputListener.getCurrentPostcodeInput();
        // show coming soon alert dialog (only once)
        if (businessProfile.getComingSoonText() != null && !businessProfile.getComingSoonText().isEmpty() && firstTimeComingSoonShown.get() && !outcome.postcodeCoveredByDelivery
                && userPostcode != null && !userPostcode.isEmpty()) {
            firstTimeComingSoonShown.set(false);

            final MaterialDialog dialog = ComingSoonDialogHelper.showDialog(activity, businessProfile.getComingSoonText(),
                    email -> onComingSoonSubmissionDialogSend(email, userPostcode)
            );
            comingSoonDialogRef = new WeakReference<>(dialog);
        }

        // The basket's current menu group is captured before the comparison below.
        if (businessProfile.useMenuGroups) {
            oldMenuGroupId = basketLazy.get().menuGroupId;
        }

        // validate basket
        if (businessProfile.useMenuGroups) {

            // check if basket is not empty - clear if so
            final Basket basket = basketLazy.get();
            BasketItem[] currentBasketItems = basket.basketItemsArray;
            // The item cache is cleared on every menu-group search, whether or not the basket
            // holds items.
            itemCacheLazy.get().clear();

            // Basket reconciliation runs only when a store is displayed and the basket has at
            // least one item; an empty basket goes straight on to the automatic picker check.
            if (displayedStore != null && currentBasketItems != null && currentBasketItems.length > 0) {

                // menu group is different - clear basket - user gets new menu
                if (oldMenuGroupId != displayedStore.menuGroupId) {

                    progressStack.add(R.string.progress_basket_change, "clearanannBasketzztr");

                    // The error callback removes the same progress tag, so a failed clear does not
                    // leave the spinner showing.
                    ucBasketClearLazy.get().requestAsync(null)
                            .subscribe(
                                    resultOfCall -> {
                                        if (isActivityValid()) {
                                            progressStack.remove("clearanannBasketzztr");

                                            if (proceedToMenu) {
                                                onProceedToMenuButtonClicked();
                                            } else {
                                                int resID = businessProfile.getResID(R.string.menu_groups_incompatible_location_UK, R.string.menu_groups_incompatible_location_CA, R.string.menu_groups_incompatible_location_US);
                                                DialogHelper
                                                        .builderWithAppStyle(activity)
                                                        .title(R.string.menu_groups_incompatible_basket_and_location)
                                                        .positiveText(R.string.ok)
                                                        .content(resID)
                                                        .onPositive((dialog, which) -> dialog.dismiss()).show();
                                            }
                                        }
                                    },
                                    true,
                                    () -> progressStack.remove("clearanannBasketzztr")
                            );
                } else {

                    // Same menu group, but the compatible store is not the same object as the best
                    // open store: collection baskets are offered a switch to the nearest store,
                    // while delivery baskets simply proceed when asked to.
                    if (outcome.menuGroupCompatibleStore != outcome.bestOpenStore && outcome.bestOpenStore != null && outcome.bestOpenStore.getStoreUserLocationData() != null) {

                        if (!basket.deliveryInformation.isForDelivery) {
                            DialogHelper.builderWithAppStyle(activity)
                                    .title(R.string.menu_groups_incompatible_basket_and_location)
                                    .positiveText(R.string.ok)
                                    .onPositive((dialog, which) -> dialog.dismiss())
                                    .content(R.string.menu_groups_compatible_collection_not_nearest)
                                    .negativeText(R.string.menu_groups_nearest_location)
                                    .onNegative((dialog, which) -> {
                                        dialog.dismiss();

                                        if (outcome.bestOpenStore != null) {
                                            // Switching to the nearest store changes the selected
                                            // store, then clears the basket, then redraws the new
                                            // selected store; the whole chain shares one progress
                                            // tag, which is removed at its end or on either error.
                                            final UCUserChangeSelectedStore.RequestWrapper request = UCUserChangeSelectedStore.createRequest(
                                                    outcome.bestOpenStore.storeId,
                                                    outcome.bestOpenStore.getStoreUserLocationData().canDeliver,
                                                    storeHelper.getAnySubscriptionCycle(outcome.bestOpenStore));

                                            String progressMsg = res.getString(R.string.progress_selecting_store, res.getString(businessProfile.getStoreNamePerNameModel(false)));
                                            progressStack.add(progressMsg, "changanStoreYo");

                                            ucUserChangeSelectedStoreLazy.get().requestAsync(request)
                                                    .subscribe(
                                                            result -> {
                                                                ucBasketClearLazy.get().requestAsync(null).subscribe(
                                                                        cleared -> {
                                                                            if (isActivityValid()) {
                                                                                progressStack.remove("changanStoreYo");
                                                                                displayedStore = storeCache.getSelectedStore();
                                                                                invalidateStoreDescription(displayedStore, false);
                                                                            }
                                                                        },
                                                                        true,
                                                                        () -> progressStack.remove("changanStoreYo")
                                                                );
                                                            }, true, () -> progressStack.remove("changanStoreYo"));

                                        }
                                    }).show();
                        }
                        else if (proceedToMenu) {
                            onProceedToMenuButtonClicked();
                        }
                    } else if (proceedToMenu) {
                        onProceedToMenuButtonClicked();
                    }
                }
            }

             // show view other stores for 2nd group UX
            if (!proceedToMenu && businessProfile.storePickerDisplayedAutomatically) {
                boolean showTypePicker = showTypePicker();
                if (showTypePicker || storeHelper.shouldShowViewOtherStores(storeCache.getStores())) {
                    onViewOtherStores(showTypePicker);
                }
            }

        } else if (proceedToMenu) {
            onProceedToMenuButtonClicked();
        }
    }

    /**
     * With no displayed store it fires onStorePicked directly. If delivery by agent is accepted
     * now or later today, the order method picker is shown with the agent name and whether
     * collection is also possible. Otherwise the store is selected, after a confirmation when the
     * subscription weekdays would conflict.
     */
    private void onProceedToMenuButtonClicked() {
        analyticsLazy.get().actionHit("continue_order_from_find_store");

        if (displayedStore != null) {

            DateTime now = Util.getCurrentTime();
            boolean delivery = storeHelper.acceptsOrders(displayedStore, OrderMethod.DELIVERY_BY_AGENT, now) || storeHelper.willAcceptOrdersToday(displayedStore, OrderMethod.DELIVERY_BY_AGENT, now);

            if (delivery) {
                boolean collection = storeHelper.acceptsOrders(displayedStore, OrderMethod.COLLECTION, now) || storeHelper.willAcceptOrdersToday(displayedStore, OrderMethod.COLLECTION, now);
                OrderMethodPickerDialog dialog = OrderMethodPickerDialog.getInstance(displayedStore.deliveryRedirect.name, collection, this);
                dialog.show(activity.getSupportFragmentManager(), "OrderMethodPickerDialog");
            } else {
                // The conflict check applies only in the subscription model when a selected store
                // exists that differs from the displayed one by id or by order method.
                if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION
                        && storeCache.getSelectedStore() != null
                        && (storeCache.getSelectedStore().storeId != displayedStore.storeId
                        || basketLazy.get().deliveryInformation.isForDelivery != isDisplayedStoreForDelivery)
                ) {
                    Set<Integer> incompatibleDays = basketLazy.get().incompatibleSubscriptionWeekdays(displayedStore.storeId, isDisplayedStoreForDelivery);
                    // Any incompatible weekdays are listed in a confirmation dialog; only its
                    // continue button goes on to selectStore, while cancel leaves the current
                    // selection unchanged.
                    if (incompatibleDays != null && !incompatibleDays.isEmpty()) {
                        String conflictingDaysLabels = SubscriptionDay.getDaysLabels(incompatibleDays);
                        DialogHelper.showInfoDialogWithTwoButtons(activity,
                                res.getString(R.string.store_select_subscription_weekdays_differ_title),
                                res.getString(R.string.store_select_subscription_weekdays_differ_message, conflictingDaysLabels),
                                res.getString(R.string.store_select_subscription_weekdays_differ_continue_button),
                                res.getString(R.string.cancel), new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        super.onPositive(dialog);
                                        selectStore(displayedStore, isDisplayedStoreForDelivery);
                                    }
                                });
                    } else {
                        selectStore(displayedStore, isDisplayedStoreForDelivery);
                    }
                } else {
                    selectStore(displayedStore, isDisplayedStoreForDelivery);
                }

            }
        } else {
            onStorePicked.call();
        }
    }

    /**
     * The flag is set before proceeding because selectStore reads it when building the request.
     */
    private void onDeliveryButtonClicked() {
        isDisplayedStoreForDelivery = true;
        onProceedToMenuButtonClicked();
    }

    private void onCollectionButtonClicked() {
        isDisplayedStoreForDelivery = false;
        onProceedToMenuButtonClicked();
    }

    /**
     * Sends the store id, the order method and any subscription cycle to the store-change use
     * case; onStorePicked fires only when the result is true and the activity is still valid, and
     * a false result only removes the progress entry.
     */
    private void selectStore(@Nullable Store store, boolean isDeliverySelected) {
        if (store != null) {
            final UCUserChangeSelectedStore.RequestWrapper request = UCUserChangeSelectedStore.createRequest(store.storeId, isDeliverySelected, storeHelper.getAnySubscriptionCycle(store));
            String progressMsg = res.getString(R.string.progress_selecting_store, res.getString(businessProfile.getStoreNamePerNameModel(false)));
            progressStack.add(progressMsg, "selectStore");
            ucUserChangeSelectedStoreLazy.get().requestAsync(request)
                    .subscribe(
                            result -> {
                                if (isActivityValid()) {
                                    progressStack.remove("selectStore");
                                    if (result) {
                                        onStorePicked.call();
                                    }
                                }
                            }, true, () -> progressStack.remove("selectStore"));

        }
    }

    /**
     * This uses the displayed store and opens its deliveryRedirect.url with an ACTION_VIEW intent.
     */
    @Override
    public void onDeliveryAgentSelected() {
        Store store = displayedStore;
        if (store != null) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(store.deliveryRedirect.url));
            activity.startActivity(i);
        } else {
            // Shown when no store is displayed, since there is no redirect URL to open.
            Toast.makeText(activity, "Error occurred - please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCollectionSelected() {
        selectStore(displayedStore, false);
    }

    /**
     * Both analytics events are logged before the request, so they are recorded even when the
     * submission fails.
     */
    private void onComingSoonSubmissionDialogSend(String email, String postcode) {
        UCComingSoonSubmission.Request request = UCComingSoonSubmission.createRequest(email, postcode);
        logSubmitInterestFormEvent(postcode);
        logFutureContact(postcode);

        ucComingSoonSubmissionLazy.get().requestAsync(request).subscribe(
                resp -> {
                    // On success the signup dialog is cancelled if it is still referenced and a
                    // confirmation is shown; on failure the server's email error is shown if
                    // present, else a general error header.
                    if (isActivityValid() && resp != null && resp.result != null) {
                        if (resp.result.status) {
                            if (comingSoonDialogRef.get() != null) {
                                comingSoonDialogRef.get().cancel();
                                comingSoonDialogRef.clear();
                            }

                            activity.showInfoDialog(
                                    R.string.start_new_stores_email_sent_title,
                                    R.string.start_new_stores_email_sent_message,
                                    null);
                        } else {
                            if (resp.result.errors != null && resp.result.errors.email != null) {
                                showComingSoonError(resp.result.errors.email);
                            } else {
                                showComingSoonError(activity.getString(R.string.error_general_header));
                            }
                        }
                    }
                },
                true,
                () -> showComingSoonError(activity.getString(R.string.error_general_header)));
    }

    /**
     * Shows the error in its own dialog with a custom layout, so the signup dialog stays open for
     * a corrected address; a null error keeps the layout's default text.
     */
    private void showComingSoonError(@Nullable String error) {
        LinearLayout rootLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.coming_soon_error_content, null);
        TextView tvContent = (TextView) rootLayout.findViewById(R.id.tvContent);

        if (error != null) {
            tvContent.setText(error);
        }

        MaterialDialog.Builder dialogBuilder = DialogHelper.builderWithAppStyle(activity);
        dialogBuilder.customView(rootLayout, true)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                });
        dialogBuilder.show();
    }

    /**
     * Clears fragments stacked over the start screen, fills the postcode field from the cached
     * search postcode, then runs the best-store search; a match goes straight to the proceed flow
     * and no match asks the host to reset the layout. Errors from the search are ignored.
     */
    void onDeepLinkAction() {
        activity.removeAllFragmentsOnTop();

        // show data in gui
        onUpdatePostcodeFieldInput.call(userDetailsCache.postcodeForSearching);

        // search according to data
        ucUserPickBestStoreLazy.get().requestAsync(null).subscribe(
                resultOfCall -> {
                    if (isActivityValid()) {
                        displayedStore = resultOfCall.bestMatchStore;
                        isDisplayedStoreForDelivery = resultOfCall.bestMatchStoreOrderMethod == OrderMethod.DELIVERY;
                        if (displayedStore != null) {
                            onProceedToMenuButtonClicked();
                        } else {
                            onRequestLayoutReset.call();
                        }
                    }
                },
                true,
                () -> {
                });
    }

    /**
     * STARTED shows the spinner and hides the card but keeps its space; FINISHED shows the card
     * again but leaves the proceed button invisible and the method buttons hidden until the next
     * render sets them; any other value resets the layout.
     */
    void setLoadingProgress(@NonNull LoadingProgress type) {
        if (type == LoadingProgress.STARTED) {
            llProgressBarStoreDescription.setVisibility(View.VISIBLE);
            storeDescriptionLayout.setVisibility(View.INVISIBLE);
            cbProceedToMenu.setVisibility(View.INVISIBLE);
            btnDelivery.setVisibility(View.GONE);
            btnCollection.setVisibility(View.GONE);
        } else if (type == LoadingProgress.FINISHED) {
            llProgressBarStoreDescription.setVisibility(View.GONE);
            storeDescriptionLayout.setVisibility(View.VISIBLE);
            cbProceedToMenu.setVisibility(View.INVISIBLE);
            btnDelivery.setVisibility(View.GONE);
            btnCollection.setVisibility(View.GONE);
        } else {
            resetLayout();
        }
    }

    private void logSubmitInterestFormEvent(@Nullable String postcode) {
        analyticsLazy.get().logFirebaseSubmitInterestForm(postcode);
    }

    /**
     * Latitude and longitude are boxed Doubles taken from the user details cache and passed
     * through as they are, so they may be null.
     */
    private void logFutureContact(@Nullable String postcode) {
        Double lat = userDetailsCache.latitude;
        Double long_ = userDetailsCache.longitude;

        analytics.logAppsFlyerFutureContactEvent(lat, long_, postcode);
    }

}
