/*
 * Builds the store picker list as a RecyclerView adapter with a delivery section and a collection
 * section, each led by a header row. update() reads the cached stores, optionally keeps only those
 * sharing a selected type id, splits them into the two lists via StoreHelper, and sorts each list
 * into open stores then closed stores, each group ordered by distance. While sorting, it records
 * per-store availability for each order method in two SparseArrays that the binds later read. It
 * then derives the header positions, row count and picked row that getItemViewType and
 * onBindViewHolder use to map positions back to list indexes. Taps on a store row go to
 * StorePickerController with the bound store, order method and basket-wipe flag. count starts at
 * zero, so the list shows no rows until update has run.
 */
package com.garrevio.whitelabel.fragments.store.picker.store;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.databinding.StoreCategoryViewholderBinding;
import com.garrevio.whitelabel.databinding.StoreViewholderLogoBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessNameModel;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public final class StorePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source-only marker for the availability ints passed to setStoreAvailability; it has no
     * members and is not kept at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface CurrentAvailability {
    }

    /**
     * Availability states stored per store id. NO_INFO is the default read back for a store that
     * sortStores never put in that method's list, so isStoreOpenFor reports such a store as not
     * open.
     */
    private static final int NO_INFO = 0;
    private static final int OPEN = 1;
    private static final int CLOSED = 2;

    /**
     * View type ids. The two store types also serve as the keys of the SparseArray returned by
     * storeHelper.getStoresForStoreAdapter in update.
     */
    private static final int VH_DELIVERY_STORE = 0;
    private static final int VH_COLLECTION_STORE = 1;
    private static final int VH_DELIVERY_STORE_CATEGORY = 2;
    private static final int VH_COLLECTION_STORE_CATEGORY = 3;
    /**
     * Sentinel for compatibleMenuGroupId when there is neither a selected store nor a basket.
     */
    private static final int NO_MENU_GROUP_ID = -1;

    /**
     * The injected fields are filled by DI.getAppComponent().inject(this) at the start of the
     * constructor, which must run before businessProfile or storeCache is read there.
     */
    @Inject
    Basket basket;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreHelper storeHelper;
    @Inject
    StoreCache storeCache;
    @Inject
    StyleConstants styleConstants;

    /**
     * Rebuilt on every update; within each section, list order is display order.
     */
    private final List<Store> deliveryStores = new ArrayList<>();
    private final List<Store> collectionStores = new ArrayList<>();
    private final StorePickerController controller;
    private final LayoutInflater inflater;
    private final int compatibleMenuGroupId;
    private final boolean allDeliveryStores;

    /**
     * Total rows, headers included.
     */
    private int count = 0;

    /**
     * Positions of the two header rows, or -1 when that section has no stores; pickedPos is the
     * row of the selected store, or -1 when it is not found.
     */
    private int deliveryCategoryBreak = -1;
    private int collectionCategoryBreak = -1;
    private int pickedPos = -1;

    /**
     * Keyed by storeId and filled only by sortStores, so each method has its own entry and a store
     * absent from one list reads as NO_INFO for that method.
     */
    private SparseArray<Integer> currentDeliveryAvailability = new SparseArray<Integer>();
    private SparseArray<Integer> currentCollectionAvailability = new SparseArray<Integer>();


    /**
     * compatibleMenuGroupId is fixed here: the selected store's menu group, else the basket's,
     * else NO_MENU_GROUP_ID. Because the field is final, a later change of selected store does not
     * change it for this adapter.
     */
    StorePickerAdapter(Context context, StorePickerController controller) {

        DI.getAppComponent().inject(this);
        this.inflater = LayoutInflater.from(context);
        this.controller = controller;
        // True only when menu groups are used and the profile asks for all delivering stores; it
        // is passed on to getStoresForStoreAdapter.
        this.allDeliveryStores = businessProfile.useMenuGroups && businessProfile.storePickerHasAllDeliveryingStores;

        Store selectedStore = storeCache.getSelectedStore();

        if (selectedStore != null) {
            compatibleMenuGroupId = selectedStore.menuGroupId;
        } else if (basket != null) {
            compatibleMenuGroupId = basket.menuGroupId;
        } else {
            compatibleMenuGroupId = NO_MENU_GROUP_ID;
        }
    }


    /**
     * Rebuilds both sections and their positions. It clears the lists, headers and pickedPos
     * first, so the empty-store early return leaves no store rows and no header positions behind.
     */
    public void update(Store selectedStore, boolean selectedForDelivery, boolean filterOpenOnly) {

        deliveryStores.clear();
        collectionStores.clear();
        pickedPos = -1;
        collectionCategoryBreak = -1;
        deliveryCategoryBreak = -1;

        List<Store> allStores = storeCache.getStoresByDistance();

        if (allStores.isEmpty()) {
            Timber.e("store picker called with 0 available stores!");
            notifyDataSetChanged();
            return;
        }

        List<Integer> selectedTypesIDs = storeCache.getSelectedTypesIDs();
        List<Store> storesOpenUndelivering = new ArrayList<>();
        // With filterOpenOnly set and at least one selected type id, a store is kept if it shares
        // any type id with the selection; otherwise every store is passed on as is.
        if (filterOpenOnly && selectedTypesIDs != null && !selectedTypesIDs.isEmpty()) {
            for (Store store : allStores) {
                if (store != null && !Collections.disjoint(store.types, selectedTypesIDs)) {
                    storesOpenUndelivering.add(store);
                }
            }
        } else {
            storesOpenUndelivering.addAll(allStores);
        }

        SparseArray<List<Store>> separated = storeHelper.getStoresForStoreAdapter(storesOpenUndelivering, allDeliveryStores);

        // Both keys must be present in the returned SparseArray, since addAll with a null list
        // throws.
        deliveryStores.addAll(separated.get(VH_DELIVERY_STORE));
        collectionStores.addAll(separated.get(VH_COLLECTION_STORE));

        // Cleared before sortStores refills it, so stores that dropped out of the lists leave no
        // stale availability.
        currentDeliveryAvailability.clear();
        currentCollectionAvailability.clear();
        sortStores(deliveryStores, OrderMethod.DELIVERY);
        sortStores(collectionStores, OrderMethod.COLLECTION);

        // A header row is counted only for a non-empty section. Example: 3 delivery and 2
        // collection stores give deliveryCategoryBreak 0, collectionCategoryBreak 4 and count 7.
        // With 0 delivery and 2 collection stores, deliveryCategoryBreak stays -1,
        // collectionCategoryBreak is 0 and count is 3.
        int offset = 0;
        if (deliveryStores.size() > 0) {
            deliveryCategoryBreak = offset++;
        }

        offset += deliveryStores.size();

        if (collectionStores.size() > 0) {
            collectionCategoryBreak = offset++;
        }

        count = offset + collectionStores.size();

        // Matching uses reference equality, so selectedStore must be the same instance held in the
        // lists. A delivery store at index i sits at row i + 1 because the delivery header is row
        // 0 whenever that list is non-empty. A collection store at index 1 behind a header at row
        // 4 is row 6. If the same instance appears twice, the last match wins.
        if (selectedForDelivery) {
            for (int i = 0, size = deliveryStores.size(); i < size; i++) {
                Store s = deliveryStores.get(i);
                if (s == selectedStore) {
                    pickedPos = i + 1;
                }
            }
        } else {
            for (int i = 0, size = collectionStores.size(); i < size; i++) {
                Store s = collectionStores.get(i);
                if (s == selectedStore) {
                    pickedPos = collectionCategoryBreak + 1 + i;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Judges every store against one timestamp taken once, records OPEN or CLOSED for the given
     * method, sorts both groups by distance, then rewrites the passed list in place with open
     * stores ahead of closed ones.
     */
    private void sortStores(List<Store> stores, OrderMethod method) {
        List<Store> openStores = new ArrayList<>();
        List<Store> closesStores = new ArrayList<>();
        DateTime now = Util.getCurrentTime();
        for (Store s : stores) {
            if (storeHelper.acceptsOrders(s, method, now)) {
                setStoreAvailability(s, method, OPEN);
                openStores.add(s);
            } else {
                setStoreAvailability(s, method, CLOSED);
                closesStores.add(s);
            }
        }
        Collections.sort(openStores, StoreCache.COMPARATOR_DISTANCE_ORDER);
        Collections.sort(closesStores, StoreCache.COMPARATOR_DISTANCE_ORDER);

        stores.clear();
        stores.addAll(openStores);
        stores.addAll(closesStores);
    }

    /**
     * Both header types share DeliveryCategoryHolder, where viewType picks the icon. Both store
     * types share StoreHolderWithLogo.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VH_DELIVERY_STORE_CATEGORY || viewType == VH_COLLECTION_STORE_CATEGORY) {
            return new DeliveryCategoryHolder(StoreCategoryViewholderBinding.inflate(inflater, parent, false),
                    businessProfile, styleConstants, viewType);
        } else {
            return new StoreHolderWithLogo(StoreViewholderLogoBinding.inflate(inflater, parent, false),
                    styleConstants, controller);
        }
    }

    /**
     * A null store or null method records nothing, and only DELIVERY and COLLECTION have a map.
     */
    private void setStoreAvailability(Store store, OrderMethod method, @CurrentAvailability int available) {
        if (store != null && method != null) {
            switch (method) {
                case DELIVERY: {
                    currentDeliveryAvailability.put(store.storeId, available);
                    break;
                }
                case COLLECTION: {
                    currentCollectionAvailability.put(store.storeId, available);
                    break;
                }
            }
        }
    }

    /**
     * Reads only what sortStores recorded. A store that appears only in the delivery list
     * therefore returns false for COLLECTION.
     */
    private boolean isStoreOpenFor(Store store, OrderMethod method) {
        boolean isStoreAvailable = false;
        if (store != null && method != null) {
            switch (method) {
                case DELIVERY: {
                    isStoreAvailable = currentDeliveryAvailability.get(store.storeId, NO_INFO) == OPEN;
                    break;
                }
                case COLLECTION: {
                    isStoreAvailable = currentCollectionAvailability.get(store.storeId, NO_INFO) == OPEN;
                    break;
                }
            }
        }
        return isStoreAvailable;
    }

    /**
     * Basket emptiness is re-read on each bind. A row gets the basket-wipe flag only when its menu
     * group differs from compatibleMenuGroupId and the basket holds items.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int type = holder.getItemViewType();
        BasketItem[] basketItems = basket.basketItemsArray;
        boolean isBasketNotEmpty = basketItems != null && basketItems.length > 0;
        switch (type) {
            case VH_DELIVERY_STORE_CATEGORY: {
                ((DeliveryCategoryHolder) holder).bind(true);
                break;
            }
            case VH_COLLECTION_STORE_CATEGORY: {
                ((DeliveryCategoryHolder) holder).bind(false);
                break;
            }
            case VH_DELIVERY_STORE: {
                // The list index is the row minus the header row minus one. Example: with
                // deliveryCategoryBreak 0, row 3 maps to index 2.
                Store store = deliveryStores.get(position - deliveryCategoryBreak - 1);
                boolean isMenuGroupIdNotCompatible = store.menuGroupId != compatibleMenuGroupId;
                ((StoreHolder) holder).bind(store, true, position == pickedPos,
                        isMenuGroupIdNotCompatible && isBasketNotEmpty,
                        isStoreOpenFor(store, OrderMethod.DELIVERY),
                        isStoreOpenFor(store, OrderMethod.COLLECTION));
                break;
            }
            default: {
                // Example: with collectionCategoryBreak 4, row 6 maps to collection index 1.
                Store store = collectionStores.get(position - collectionCategoryBreak - 1);
                boolean isMenuGroupIdNotCompatible = store.menuGroupId != compatibleMenuGroupId;
                ((StoreHolder) holder).bind(store, false, position == pickedPos,
                        isMenuGroupIdNotCompatible && isBasketNotEmpty,
                        isStoreOpenFor(store, OrderMethod.DELIVERY),
                        isStoreOpenFor(store, OrderMethod.COLLECTION));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Header rows are checked first. With no delivery section, every other row is a collection
     * store. Otherwise, because the delivery header is row 0, rows 1 to deliveryStores.size() are
     * delivery stores and later rows are collection stores. Example: with 3 delivery stores, rows
     * 1–3 are delivery, row 4 is the collection header and rows from 5 are collection stores.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == collectionCategoryBreak) {
            return VH_COLLECTION_STORE_CATEGORY;
        } else if (position == deliveryCategoryBreak) {
            return VH_DELIVERY_STORE_CATEGORY;
        } else if (deliveryCategoryBreak == -1 || position > deliveryStores.size()) {
            return VH_COLLECTION_STORE;
        } else {
            return VH_DELIVERY_STORE;
        }
    }

    /**
     * Row binding contract. basketWipe is forwarded to the tap callback and drives
     * ivBasketWipeAlert.
     */
    interface StoreHolder {
        void bind(Store s, boolean delivery, boolean picked, boolean basketWipe, boolean deliveryOpen, boolean collectionOpen);
    }


    /**
     * Store row holder that is injected in its constructor. It keeps the last bound store, method
     * and basket-wipe flag, so its single click listener reports the row as it is currently bound.
     */
    public static final class StoreHolderWithLogo extends RecyclerView.ViewHolder implements StoreHolder {


        @Inject
        Constants constants;
        @Inject
        StoreHelper storeHelper;
        @Inject
        WhitelabelApp app;
        @Inject
        BusinessProfile businessProfile;
        @Inject
        ImageLoader imageLoader;

        private final TextViewTwoLabels tvStoreName, tvStoreDeliveryAgent, tvStoreEarliestOrder,
                tvStoreDeliveryCost, tvTelephone, tvStoreServicesPaused;
        private final TextView tvStoreLogoStoreUnavailable;
        private final TextViewStyled tvDiscountLabel, tvStoreGuidance, averageRatingTextView, totalRatingsTextView;

        private final ImageViewStyled ivSelectedMark;
        private final ImageView ivStoreLogo, starImageView, ivBasketWipeAlert;
        private final View storeRatingView;

        /**
         * Overwritten on every bind because holders are recycled; the click listener reads these
         * at tap time, not at creation.
         */
        Store boundStore;

        boolean boundForDelivery;
        boolean basketWipe;

        final StorePickerController controller;
        final String logoPlaceholder;

        StoreHolderWithLogo(StoreViewholderLogoBinding binding,
                            StyleConstants styleConstants, StorePickerController controller) {
            super(binding.getRoot());
            DI.getAppComponent().inject(this);
            ivStoreLogo = binding.ivStoreLogo;
            tvStoreLogoStoreUnavailable = binding.tvStoreLogoStoreUnavailable;
            tvStoreName = binding.tvStoreName;
            tvStoreDeliveryAgent = binding.tvStoreDeliveryAgent;
            tvStoreEarliestOrder = binding.tvStoreEarliestOrder;
            tvDiscountLabel = binding.tvDiscountLabel;
            tvStoreDeliveryCost = binding.tvStoreDeliveryCost;
            tvTelephone = binding.tvTelephone;
            tvStoreGuidance = binding.tvStoreGuidance;
            tvStoreServicesPaused = binding.tvStoreServicesPaused;
            ivSelectedMark = binding.ivSelectedMark;
            ivBasketWipeAlert = binding.ivBasketWipeAlert;
            starImageView = binding.storeRatingView.starImageView;
            averageRatingTextView = binding.storeRatingView.averageRatingTextView;
            totalRatingsTextView = binding.storeRatingView.totalRatingsTextView;
            storeRatingView = binding.storeRatingView.getRoot();

            // Read once per holder and reused for every logo load.
            logoPlaceholder = styleConstants.IMAGE_STORE_LOGO_PLACEHOLDER.get();

            this.controller = controller;

            binding.getRoot().setOnClickListener(v -> controller.onStoreTapped(boundStore, boundForDelivery, basketWipe));

            tvTelephone.setUnderlineSecondLabel(true);
            tvTelephone.setOnClickListener(v -> onTelephone());
        }

        /**
         * Sets every optional view's visibility on each call, as a recycled holder keeps whatever
         * the previous store left.
         */
        @Override
        public void bind(Store s, boolean delivery, boolean picked, boolean basketWipe, boolean isDeliveryOpen, boolean isCollectionOpen) {
            boundStore = s;
            boundForDelivery = delivery;
            this.basketWipe = basketWipe;

            Resources res = app.getResources();

            StoreUserLocationData storeUserLocationData = s.getStoreUserLocationData();
            boolean timelessStore = s.isTimelessStore();

            ImageLoaderHelper.loadImage(imageLoader, ivStoreLogo, s.logo, logoPlaceholder);
            // For the business id checked here, the unavailable banner is always hidden. Otherwise
            // it is hidden when the store is open for this row's method or, on delivery rows, when
            // a next delivery opening exists. In all other cases it shows method-specific closed
            // text.
            if (!constants.isSnappyShopperBusinessId()) {
                if ((delivery && isDeliveryOpen) || (!delivery && isCollectionOpen)) {
                    tvStoreLogoStoreUnavailable.setVisibility(View.GONE);
                } else if (delivery && storeHelper.hasNextOpenDelivery(s)) {
                    tvStoreLogoStoreUnavailable.setVisibility(View.GONE);
                } else {
                    tvStoreLogoStoreUnavailable.setVisibility(View.VISIBLE);
                    CharSequence unavailableText;
                    if (delivery) {
                        unavailableText = res.getText(R.string.store_currently_closed_for_deliveries);
                    } else {
                        unavailableText = res.getText(R.string.store_currently_closed_for_collections);
                    }
                    tvStoreLogoStoreUnavailable.setText(unavailableText);
                }
            } else {
                tvStoreLogoStoreUnavailable.setVisibility(View.GONE);
            }

            // The profile flag decides whether the store's distance is appended to its name.
            String storeMainLine = businessProfile.hideStoreDistances ? s.name : s.getNameWithDistance();
            tvStoreName.setLabels(storeMainLine, "");

            // Delivery rows of stores with a non-empty redirect show the agent name. For those
            // rows the earliest-order, guidance and delivery-cost rows are all hidden further
            // down.
            boolean storeHasRedirect = s.deliveryRedirect != null && s.deliveryRedirect.isNonEmpty();
            if (delivery && storeHasRedirect) {
                tvStoreDeliveryAgent.setVisibility(View.VISIBLE);
                tvStoreDeliveryAgent.setLabels(res.getString(R.string.store_picker_delivery_agent), " " + s.deliveryRedirect.name);
            } else {
                tvStoreDeliveryAgent.setVisibility(View.GONE);
            }

            String mainLine;
            String subLine;
            // set when the earliest-order line shows the next opening time instead of a slot
            boolean showNext = false;

            // Four cases: timeless stores show guidance text; collection rows show the earliest
            // collection; delivery rows without a redirect show the earliest delivery; delivery
            // rows with a redirect hide both rows.
            if (timelessStore) {
                tvStoreEarliestOrder.setVisibility(View.GONE);
                tvStoreGuidance.setText(s.indeterminateTimeText);
                tvStoreGuidance.setVisibility(View.VISIBLE);
            } else if (!delivery) {
                tvStoreEarliestOrder.setVisibility(View.VISIBLE);
                tvStoreGuidance.setVisibility(View.GONE);
                mainLine = res.getString(R.string.store_picker_earliest_collection);
                // Value labels start with a space, as every value label in this method does. This
                // one stays " " when no time can be worked out.
                subLine = " ";
                if (storeHelper.hasOrderTypeForSubscription(s, false)) {
                    mainLine = res.getString(R.string.store_picker_earliest_collection_short);
                    subLine = " " + storeHelper.getSubscriptionSummary(s, res, false);
                } else if (s.useTimeTableSlots) {

                    // The slot string is split on " - " and each half is parsed as a DateTime. Any
                    // failure, such as a missing second half or an unparsable time, is caught and
                    // logged, leaving the sub label blank. When a day title exists it is
                    // prepended: title "X" and slot label "Y" give " X,  Y".
                    if (storeUserLocationData == null || storeUserLocationData.earliestSlotCollectionTime == null) {
                        mainLine = res.getString(R.string.startup_availability_no_collection_slots_available);
                    } else {
                        try {
                            String[] slotTimes = storeUserLocationData.earliestSlotCollectionTime.split(" - ");
                            DateTime fromTime = new DateTime(slotTimes[0]);
                            DateTime toTime = new DateTime(slotTimes[1]);
                            String timeSlotsLabel = Util.getTimeSlotsLabel(businessProfile.collectionTimePickerFormat, fromTime, toTime);
                            subLine = " " + timeSlotsLabel;
                            String dayTitle = Util.getDateSlotsLabel(app, fromTime, false);
                            if (dayTitle != null && !dayTitle.isEmpty()) {
                                subLine = " " + dayTitle + ", " + subLine;
                            }
                        } catch (Exception ex) {
                            Timber.e(ex, "Formatting Date time failed: %s", ex.getMessage());
                        }
                    }
                } else {
                    // Without slots, the earliest completion is computed; when it is null, the sub
                    // label stays blank.
                    DateTime earliestDT = storeHelper.computeEarliestOrderCompletion(s, false, businessProfile.orderTimeModel);
                    if (earliestDT != null) {
                        earliestDT = Util.roundDate(earliestDT, 5);
                        subLine = " " + Util.formatDateWithoutDay(app, earliestDT, businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                    }
                }
                tvStoreEarliestOrder.setLabels(mainLine, subLine);
            } else if (!storeHasRedirect) {
                tvStoreEarliestOrder.setVisibility(View.VISIBLE);
                tvStoreGuidance.setVisibility(View.GONE);
                mainLine = res.getString(R.string.store_picker_earliest_delivery);
                subLine = " ";
                if (storeHelper.hasOrderTypeForSubscription(s, true)) {
                    mainLine = res.getString(R.string.store_picker_earliest_delivery_short);
                    subLine = " " + storeHelper.getSubscriptionSummary(s, app.getResources(), true);
                } else if (s.useTimeTableSlots) {
                    // With no delivery slot, the next-opening message is shown only if a next
                    // delivery opening exists and there is also no collection slot. Setting
                    // showNext also hides the telephone, discount and delivery-cost rows below.
                    if (storeUserLocationData == null || storeUserLocationData.earliestSlotDeliveryTime == null) {
                        if (storeHelper.hasNextOpenDelivery(s) && (storeUserLocationData == null || storeUserLocationData.earliestSlotCollectionTime == null)) {
                            showNext = true;
                            mainLine = res.getString(R.string.store_picker_closed) + "\n" + res.getString(R.string.store_picker_next_open_for_delivery) + " " + storeHelper.getNextOpenDelivery(s);
                            subLine = "";
                        } else {
                            mainLine = res.getString(R.string.startup_availability_no_delivery_slots_available);
                        }
                    } else {
                        try {
                            String[] slotTimes = storeUserLocationData.earliestSlotDeliveryTime.split(" - ");
                            DateTime fromTime = new DateTime(slotTimes[0]);
                            DateTime toTime = new DateTime(slotTimes[1]);
                            String timeSlotsLabel = Util.getTimeSlotsLabel(businessProfile.deliveryTimePickerFormat, fromTime, toTime);
                            subLine = " " + timeSlotsLabel;
                            String dayTitle = Util.getDateSlotsLabel(app, fromTime, false);
                            if (dayTitle != null && !dayTitle.isEmpty()) {
                                subLine = " " + dayTitle + ", " + subLine;
                            }
                        } catch (Exception ex) {
                            Timber.e(ex, "Formatting Date time failed: %s", ex.getMessage());
                        }
                    }
                } else if (!isDeliveryOpen) {
                    mainLine = res.getString(R.string.store_picker_closed);
                    subLine = " ";
                } else {
                    // When the store is open but no completion time can be computed, the row falls
                    // back to the next-opening message if one exists.
                    DateTime earliestDT = storeHelper.computeEarliestOrderCompletion(s, true, businessProfile.orderTimeModel);
                    if (earliestDT != null) {
                        earliestDT = Util.roundDate(earliestDT, 5);
                        subLine = " " + Util.formatDateWithoutDay(app, earliestDT, businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                    } else if (storeHelper.hasNextOpenDelivery(s)) {
                        showNext = true;
                        mainLine = res.getString(R.string.store_picker_closed) + "\n" + res.getString(R.string.store_picker_next_open_for_delivery) + " " + storeHelper.getNextOpenDelivery(s);
                        subLine = "";
                    } else {
                        subLine = " ";
                    }
                }
                tvStoreEarliestOrder.setLabels(mainLine, subLine);
            } else {
                tvStoreEarliestOrder.setVisibility(View.GONE);
                tvStoreGuidance.setVisibility(View.GONE);
            }

            // The telephone row needs a phone number and the "show_telephone" style. The discount
            // row is shown only when that style is not set. Both are hidden while the next-opening
            // message is shown.
            boolean telephoneAvailable = s.contactPhoneNumber != null && !s.contactPhoneNumber.isEmpty();
            boolean usedTelephone = businessProfile.menuGroupStoreStyle != null &&
                    businessProfile.menuGroupStoreStyle.equals("show_telephone");

            boolean discountAvailable = s.discountText != null && !s.discountText.isEmpty();

            if (telephoneAvailable && usedTelephone && !showNext) {
                tvTelephone.setVisibility(View.VISIBLE);
                tvTelephone.setLabels(res.getString(R.string.store_picker_telephone) + " ", res.getString(R.string.store_picker_view_options));
                tvDiscountLabel.setVisibility(View.GONE);
            } else if (discountAvailable && !usedTelephone && !showNext) {
                tvDiscountLabel.setVisibility(View.VISIBLE);
                tvDiscountLabel.setText(s.discountText);
                tvTelephone.setVisibility(View.GONE);
            } else {
                tvTelephone.setVisibility(View.GONE);
                tvDiscountLabel.setVisibility(View.GONE);
            }

            // The delivery cost needs location data for the store and is shown only on delivery
            // rows without a redirect or next-opening message.
            if (delivery && !storeHasRedirect && !showNext && storeUserLocationData != null) {
                tvStoreDeliveryCost.setVisibility(View.VISIBLE);
                String mainStr = res.getString(R.string.store_picker_delivery_cost);
                String subStr = " " + PriceFormatter.format(storeUserLocationData.deliveryCost, false, s, true);
                tvStoreDeliveryCost.setLabels(mainStr, subStr);
            } else {
                tvStoreDeliveryCost.setVisibility(View.GONE);
            }

            // The pause banner shows only when orders are paused and the timetable covers at most
            // one day, or has no days at all.
            boolean hasOrderPause = s.orderPause &&
                    (s.timeTableMultipleDays == null
                            || s.timeTableMultipleDays.days == null
                            || s.timeTableMultipleDays.days.length <= 1);

            tvStoreServicesPaused.setLabels(res.getString(R.string.store_services_paused), "");
            tvStoreServicesPaused.setVisibility(hasOrderPause ? View.VISIBLE : View.GONE);

            // When the basket-wipe flag is set on a row that is not picked, the alert replaces the
            // tick. Otherwise the alert is INVISIBLE rather than GONE, so it keeps its layout
            // space.
            ivSelectedMark.setVisibility(picked ? View.VISIBLE : View.GONE);
            ivSelectedMark.setCustomTickIcon(R.drawable.vector_done_tick_off);

            if (basketWipe && !picked) {
                ivSelectedMark.setVisibility(View.GONE);
                ivBasketWipeAlert.setVisibility(View.VISIBLE);
            } else {
                ivBasketWipeAlert.setVisibility(View.INVISIBLE);
            }

            // The rating block is shown only when getStoreRating returns a pair; the star and the
            // average text share the colour from getStoreRatingColor.
            Pair<String, String> rating = storeHelper.getStoreRating(s);
            Context context = tvStoreName.getContext();
            if(rating != null){
                averageRatingTextView.setText(rating.first);
                totalRatingsTextView.setText(rating.second);
                starImageView.setColorFilter(storeHelper.getStoreRatingColor(s, context));
                averageRatingTextView.setTextColor(storeHelper.getStoreRatingColor(s, context));
                storeRatingView.setVisibility(View.VISIBLE);
            }
            else{
                storeRatingView.setVisibility(View.GONE);
            }
        }

        /**
         * Calls the store from the most recent bind.
         */
        void onTelephone() {
            Context c = itemView.getContext();
            storeHelper.callStore(c, boundStore);
        }
    }

    /**
     * Header row holder. Both labels are built once at creation and bind only picks one. The icon
     * is fixed from viewType at creation, and RecyclerView reuses a holder only for its own view
     * type, so the icon stays matched to its section.
     */
    static final class DeliveryCategoryHolder extends RecyclerView.ViewHolder {

        private final TextView tvCategoryName;

        private final String deliveryLabel, collectionLabel;
        private final ImageView ivIconLogo;

        DeliveryCategoryHolder(StoreCategoryViewholderBinding binding, BusinessProfile businessProfile,
                               StyleConstants styleConstants, int viewType) {
            super(binding.getRoot());

            tvCategoryName = binding.tvCategoryName;
            ivIconLogo = binding.ivIconLogo;

            Resources res = binding.getRoot().getResources();

            // The collection-point name model gets its own collection label; every other model
            // formats the store name together with the method word.
            if (businessProfile.businessNameModel == BusinessNameModel.COLLECTION_POINT) {
                collectionLabel = res.getString(R.string.store_picker_collection_collection_points);
            } else {
                collectionLabel = res.getString(R.string.store_picker_label, res.getString(businessProfile.getStoreNamePerNameModel(true, true)),
                        res.getString(R.string.store_picker_collection));
            }

            deliveryLabel = res.getString(R.string.store_picker_label, res.getString(businessProfile.getStoreNamePerNameModel(true, true)),
                    res.getString(R.string.store_picker_delivery));
            // The background is the dark base colour with its alpha adjusted by a factor of 0.9.
            binding.getRoot().setBackgroundColor(Util.adjustAlpha(styleConstants.COLOR_BASE_DARK.get(), 0.9f));

            if (viewType == VH_COLLECTION_STORE_CATEGORY) {
                ivIconLogo.setImageResource(R.drawable.ic_collection);
            } else {
                ivIconLogo.setImageResource(R.drawable.ic_delivery);
            }
        }

        public void bind(boolean delivery) {
            tvCategoryName.setText(delivery ? deliveryLabel : collectionLabel);
        }
    }
}
