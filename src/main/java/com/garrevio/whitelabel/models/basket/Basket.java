package com.garrevio.whitelabel.models.basket;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.SelectedTimePeriod;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.PaymentGatewaySurcharge;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Models a Basket for an application
 */
public final class Basket extends SerializedSubject<Basket, Basket> {

    public volatile BasketItem[] basketItemsArray;
    public volatile BasketDiscount[] discountsArray;
    public volatile BasketMissedDiscount[] missedDiscountsArray;
    public volatile BasketMissedMultiSectionDiscount[] missedMultiSectionDiscountsArray;
    public volatile Surcharge[] surcharges;
    public volatile BasketTax tax;
    public volatile PaymentGatewaySurcharge[] paymentGatewaySurcharges;
    public volatile DeliveryInformation deliveryInformation;
    public String etAdditionalInformation;
    public volatile int menuGroupId;
    public volatile String storePauseMessage;
    public volatile boolean deliveryAddressUsedCouponRemoved;
    public volatile BasketPrescriptionData prescriptionData;

    public volatile boolean checkedOutSinceLastCreateOrder = false;

    public volatile StoreSubscription.CycleType subscriptionType;
    private volatile String paymentMethod;

    public List<CheckoutConflict> checkoutConflicts;
    public volatile boolean hasSubscription;
    public volatile boolean unsavedSubscriptionUpdate;
    private volatile double costTotal;
    private volatile double costSubtotal;
    private volatile double costSubtotalAfterDeductions;
    public double membersDiscount;
    public String membersDiscountDescription;
    public volatile LoyaltyPoints loyaltyPoints;
    public volatile boolean gift;
    private volatile Item[] recommendedItems;
    private SelectedTimePeriod selectedTimePeriod;
    public boolean prescriptionRequestConfirmationRequired;
    private List<PrescriptionPatients> prescriptionPatients;
    private PublishSubject<SelectedTimePeriod> timePeriodPublishSubject;

    private volatile boolean basket_item_removed;
    private boolean itemRemovedInfoPending;

    private volatile boolean isCouponLinkedToDeliveryAddress;
    private boolean couponLinkedToDeliveryAddressRemovedInfoPending;
    private String couponLinkedDeliveryInfo;

    private volatile BasketCoupon basketCoupon;

    private final BasketUserDetailsCache basketUserDetailsCache;
    private final StoreCache storeCache;
    private final StoreHelper storeHelper;
    private final Constants constants;
    private final Gson gson;

    /**
     * Models and stores a Basket, emitting updates as required
     * @param basketUserDetailsCache User Details Cache
     * @param storeCache Store Cache
     * @param storeHelper Store Helper
     * @param constants Constants for checking asset paths and scaling
     * @param gson GSON
     */
    public Basket(
            BasketUserDetailsCache basketUserDetailsCache,
            StoreCache storeCache,
            StoreHelper storeHelper,
            Constants constants,
            Gson gson
    ) {
        // Wrapping a PublishSubject in SerializedSubject lets onNext be called from several
        // threads without overlapping emissions. Nothing is replayed, so a subscriber only sees
        // baskets emitted after it subscribes.
        super(PublishSubject.<Basket>create());
        timePeriodPublishSubject = PublishSubject.create();
        this.basketUserDetailsCache = basketUserDetailsCache;
        this.storeCache = storeCache;
        this.storeHelper = storeHelper;
        this.constants = constants;
        this.gson = gson;
        itemRemovedInfoPending = false;
    }

    public boolean getItemRemovedInfoPending()  {
        return itemRemovedInfoPending;
    }

    public void setItemRemovedInfoPending(boolean pending)  {
        itemRemovedInfoPending = pending;
    }

    /**
     * Get on Main Thread Shortcut
     *
     * @return On Main Shortcut
     */
    public Observable<Basket> obsOnMain() {
        return observeOn(AndroidSchedulers.mainThread());
    }

    private final SparseArray<BasketItem> basketItemsMapByLineId = new SparseArray<>();

    private final HashMap<Integer, BasketItem[]> basketItemsMapByItemId = new HashMap<>();

    /**
     * Get a Basket Item Given a Line ID
     *
     * @param lineId Line ID
     * @return Basket Item or Null
     */
    public BasketItem getItemForLineId(int lineId) {
        // Synchronizes on the map itself, the same lock setFromJson holds while rebuilding the
        // index.
        synchronized (basketItemsMapByLineId) {
            return basketItemsMapByLineId.get(lineId);
        }
    }

    /**
     * Get Basket Items For Item ID
     * @param itemId Item ID
     * @return Basket Items or Null
     */
    public BasketItem[] getBasketItemsForId(int itemId) {
        synchronized (basketItemsMapByItemId) {
            return basketItemsMapByItemId.get(itemId);
        }
    }

    /**
     * Check if Basket Contains Basket Item With Line Item
     */
    public boolean containsBasketItem(int lineId)   {
        if (basketItemsArray != null && basketItemsArray.length > 0)   {
            for (BasketItem item : basketItemsArray)
                if (item.lineId == lineId)  {
                    return true;
                }
        }
        return false;
    }

    /**
     * Check if there are any items in a basket
     */
    public boolean isNotEmpty()   {
        return (basketItemsArray != null && basketItemsArray.length > 0);
    }

    /**
     * Coupon Linked Delivery Information
     */
    public String getCouponLinkedDeliveryInfo() {
        return couponLinkedDeliveryInfo;
    }

    /**
     * Get Is Coupon linked
     */
    public boolean isCouponLinkedToDeliveryAddress() {
        return isCouponLinkedToDeliveryAddress;
    }

    /**
     * Coupon Linked to Delivery Address Removed
     */
    public boolean getCouponLinkedToDeliveryAddressRemovedInfoPending() {
        return couponLinkedToDeliveryAddressRemovedInfoPending;
    }

    /**
     * Set whether the removal of the address-linked coupon is still to be reported
     */
    public void setCouponLinkedToDeliveryAddressRemovedInfoPending(boolean removed) {
        couponLinkedToDeliveryAddressRemovedInfoPending = removed;
    }

    /**
     * Check If Mininum Spent Is Satisfied
     *
     * @return Minimum Spend Satisfied
     */
    public boolean isMinSpendSatisfied() {
        // Reads the volatile field once so every check below uses the same snapshot. The spend is
        // compared after deductions, so with a minimum of 15.00 a subtotal of 16.00 reduced to
        // 14.50 fails.
        DeliveryInformation dInfo = deliveryInformation;
        return (dInfo == null) ||
                !dInfo.isForDelivery ||
                !(dInfo.deliveryMinSpend > 0) ||
                costSubtotalAfterDeductions >= dInfo.deliveryMinSpend;
    }

    /**
     * Check If Restricted items Are Ok To Be Sold In Basket
     */
    public boolean isRestrictedItemsOkToSellNow(Store store)   {
        // store must be non-null when any item is restricted. A store without a restricted-sale
        // segment allows the sale at any time.
        boolean ok = true;
        if (anyRestrictedItems()) {
            StoreTimeSegment segment = store.restrictedItemSaleSegment;
            if (segment != null) {
                ok = segment.containsDateTime(Util.getCurrentTime());
            }
        }
        return ok;
    }

    /**
     * Check If Any Items Have Time Sale Restrictions
     */
    public boolean anyRestrictedItems()   {
        if (basketItemsArray != null && basketItemsArray.length > 0)
            for (BasketItem item : basketItemsArray)
                if (item.timeSaleRestriction)   {
                    return true;
                }
        return false;
    }

    /**
     * Check If Any Items In The Basket Allow Substitution
     */
    public boolean anyItemsWithPossibleSubstitution()   {
        if (basketItemsArray != null && basketItemsArray.length > 0)
            for (BasketItem item : basketItemsArray)
                if (item.allowSubstitution)   {
                    return true;
                }
        return false;
    }

    /**
     * Get Basket Coupon
     *
     * @return Basket Coupon
     */
    public BasketCoupon getBasketCoupon() {
        return basketCoupon;
    }


    /**
     * Check If the coupon requires registration
     * @return True if the coupon requires registration, false otherwise
     */
    public boolean basketCouponRequiresRegistration()   {
        BasketCoupon basketCoupon = this.basketCoupon;
        return basketCoupon != null && basketCoupon.registrationRequirement != RegistrationRequirement.NO_REQUIREMENT;
    }

    /**
     * Get Surcharge For a Given Payment Gateway
     *
     * @param gatewayCode Code of the Gateway
     * @return Surcharge or Null
     */
    public PaymentGatewaySurcharge getSurchargeForGateway(String gatewayCode) {
        if (paymentGatewaySurcharges != null) {
            for (PaymentGatewaySurcharge surcharge : paymentGatewaySurcharges) {
                // The first gateway whose code matches case-insensitively wins. Each surcharge
                // code must be non-null, and a null gatewayCode matches nothing, so null is
                // returned.
                if (surcharge.code.equalsIgnoreCase(gatewayCode)) {
                    return surcharge;
                }
            }
        }
        return null;
    }

    /**
     * Set Basket Payment Method
     *
     * @param code Code of the Selected Payment Method
     */
    public void setBasketPaymentMethod(String code) {
        paymentMethod = code;
    }

    /**
     * Get Array of Basket Discounts
     *
     * @return Basket Discounts
     */
    public BasketDiscount[] getDiscountsArray() {
        return discountsArray;
    }

    public BasketMissedDiscount[] getMissedDiscountsArray() {
        return missedDiscountsArray;
    }

    /**
     * Flattens the sections of every missed discount into one array, skipping discounts with no
     * sections. For example, discounts with 2 and 3 sections give 5 entries. This returns null
     * only when the source array is null, otherwise possibly an empty array.
     */
    public BasketMissedMultiSection[] getMissedMultiSectionArray() {
        if (missedMultiSectionDiscountsArray == null) {
            return null;
        } else {
            final List<BasketMissedMultiSection> missedSections = new ArrayList<>(missedMultiSectionDiscountsArray.length);
            for (BasketMissedMultiSectionDiscount missedMultiSectionDiscount : missedMultiSectionDiscountsArray) {
                if (missedMultiSectionDiscount.missedSections != null) {
                    missedSections.addAll(Arrays.asList(missedMultiSectionDiscount.missedSections));
                }
            }
            return missedSections.toArray(new BasketMissedMultiSection[0]);
        }
    }

    public BasketMissedMultiSectionDiscount[] getMissedMultiSectionDiscountsArray() {
        return missedMultiSectionDiscountsArray;
    }

    /**
     * Get Basket Total Cost
     *
     * @return Total Cost
     */
    public double getTotalCost() {
        return costTotal;
    }

    /**
     * Compute Total Quantity
     *
     * @return Total Quantity
     */
    public int computeTotalQuantity() {
        // Sums quantities, not lines, so lines with quantities 2 and 3 give 5.
        if (basketItemsArray != null) {
            int count = 0;
            for (BasketItem basketItem : basketItemsArray) {
                count += basketItem.quantity;
            }
            return count;
        }
        return 0;
    }

    /**
     * Clear Basket of all items and reset all parameters
     */
    public void clear(final boolean emitBasket) {
        // Only items, indexes, costs, tax, surcharges, time period, prescription data and payment
        // method are reset. Discounts, coupon, delivery information, loyalty points and
        // subscription fields keep their values.
        basketItemsArray = null;
        synchronized (basketItemsMapByLineId)  {
            synchronized (basketItemsMapByItemId)  {
                basketItemsMapByItemId.clear();
                basketItemsMapByLineId.clear();
            }
        }
        surcharges = null;
        tax = null;
        costTotal = 0;
        costSubtotal = 0;
        costSubtotalAfterDeductions = 0;
        selectedTimePeriod = null;
        prescriptionData = null;
        paymentMethod = null;
        // Passing false lets a caller reset the basket without notifying subscribers.
        if (emitBasket)
            onNext(this);
    }

    /**
     * Resets and emits the cleared basket.
     */
    public void clear() {
        clear(true);
    }

    /**
     * Set Basket Attributes from a JBasket Object
     *
     * @param basket Basket parsed as a JBasket Object
     */
    public void setFromJson(JBasket basket) {
        setFromJson(basket, false);
    }

    /**
     * Set Basket Attributes from a JBasket Object
     *
     * @param basket            Basket parsed as a JBasket Object
     * @param includeReturnInfo Boolean flag indicating if the returned delivery details are stored in the user details cache
     */
    public void setFromJson(JBasket basket, boolean includeReturnInfo) {
        if (basket.lines != null && basket.lines.length > 0) {
            final int length = basket.lines.length;
            BasketItem[] basketItems = new BasketItem[length];
            // Lock order is the line-id map, then the item-id map. Code that needs both locks
            // should take them in this order so two threads cannot each hold one and wait for the
            // other.
            synchronized (basketItemsMapByLineId) {
                synchronized (basketItemsMapByItemId)  {
                    // Both indexes are rebuilt from scratch on every payload. A line missing from
                    // the new payload therefore drops out of both lookups.
                    basketItemsMapByLineId.clear();
                    basketItemsMapByItemId.clear();
                    for (int i = 0; i < length; i++) {
                        BasketItem basketItem = new BasketItem(basket.lines[i]);
                        basketItems[i] = basketItem;
                        basketItemsMapByLineId.put(basketItem.lineId, basketItem);
                        if (basketItemsMapByItemId.containsKey(basketItem.itemId)) {
                            BasketItem[] array = basketItemsMapByItemId.get(basketItem.itemId);
                            BasketItem[] newArray = new BasketItem[array.length + 1];
                            System.arraycopy(array, 0, newArray, 0, array.length);
                            newArray[array.length] = basketItem;
                            basketItemsMapByItemId.put(basketItem.itemId, newArray);
                        } else {
                            BasketItem[] array = new BasketItem[1];
                            array[0] = basketItem;
                            basketItemsMapByItemId.put(basketItem.itemId, array);
                        }
                    }
                }
            }
            // The new array is published only after both indexes are filled. The volatile write
            // makes the finished array visible to other threads in one step.
            basketItemsArray = basketItems;
        } else {
            //Ensure basket is completely cleared if no line items are present
            clear(false);
        }
        costTotal = basket.cost_total;
        costSubtotal = basket.cost_subtotal;
        costSubtotalAfterDeductions = basket.costSubtotalAfterDeductions;
        // When the payload has no delivery block, the previous deliveryInformation is kept rather
        // than cleared.
        if (basket.delivery != null) {
            deliveryInformation = new DeliveryInformation(basket.delivery);
        }
        if (basket.coupon != null) {
            basketCoupon = new BasketCoupon(basket.coupon);
        } else {
            basketCoupon = null;
        }
        if (includeReturnInfo) {
            if (basket.deliveryDetails != null) {
                basketUserDetailsCache.setDeliveryDetailsFromJSON(basket.deliveryDetails);
            }
        }
        if (basket.surcharges != null) {
            // A present surcharges block is expected to carry a lines array. An empty lines array
            // is stored as null, the same as a missing block.
            final int length = basket.surcharges.lines.length;
            if (length > 0) {
                Surcharge[] surchargesArray = new Surcharge[length];
                for (int i = 0; i < length; i++) {
                    Surcharge s = new Surcharge(basket.surcharges.lines[i]);
                    surchargesArray[i] = s;
                }
                surcharges = surchargesArray;
            } else {
                surcharges = null;
            }
        } else {
            surcharges = null;
        }
        // Tax is kept only when its total is above zero. A zero or negative total leaves tax null.
        if (basket.tax != null && basket.tax.total > 0) {
            tax = new BasketTax(basket.tax);
        } else {
            tax = null;
        }
        // Unlike surcharges, an empty gateway surcharge array is kept as an empty array, not null.
        if (basket.paymentGatewaySurcharges != null) {
            final int length = basket.paymentGatewaySurcharges.length;
            PaymentGatewaySurcharge[] newSurcharges = new PaymentGatewaySurcharge[length];
            for (int i = 0; i < length; i++) {
                newSurcharges[i] = new PaymentGatewaySurcharge(basket.paymentGatewaySurcharges[i]);
            }
            paymentGatewaySurcharges = newSurcharges;
        } else {
            paymentGatewaySurcharges = null;
        }
        if (basket.loyaltyPoints != null) {
            loyaltyPoints = new LoyaltyPoints(basket.loyaltyPoints);
        } else {
            loyaltyPoints = null;
        }
        menuGroupId = basket.menuGroupId;
        basket_item_removed = basket.basket_item_removed;

        // This only ever sets the pending flag. It stays true across later payloads until
        // setItemRemovedInfoPending(false) is called.
        if (basket_item_removed)
            itemRemovedInfoPending = true;

        deliveryAddressUsedCouponRemoved = basket.deliveryAddressUsedCouponRemoved;

        // Gift Items
        gift = basket.gift;

        couponLinkedDeliveryInfo = basket.couponLinkedDeliveryInfo;

        // Flag the removal when a previously address-linked coupon is no longer linked
        boolean previouslyLinkedToAccountAddress = isCouponLinkedToDeliveryAddress;
        isCouponLinkedToDeliveryAddress = basket.isCouponLinkedToAddress;
        // The pending flag is raised only on a linked-to-unlinked transition. Any other payload,
        // including the next one after that transition, sets it back to false.
        if (previouslyLinkedToAccountAddress && !isCouponLinkedToDeliveryAddress) {
            setCouponLinkedToDeliveryAddressRemovedInfoPending(true);
        }
        else {
            setCouponLinkedToDeliveryAddressRemovedInfoPending(false);
        }

        // Discounts
        if (basket.discounts != null && basket.discounts.length > 0) {
            final int length = basket.discounts.length;
            BasketDiscount[] discounts = new BasketDiscount[length];
            for (int i = 0; i < length; i++) {
                discounts[i] = new BasketDiscount(basket.discounts[i]);
            }
            discountsArray = discounts;
        } else {
            discountsArray = null;
        }
        if (basket.missedDiscounts != null && basket.missedDiscounts.length > 0) {
            final int length = basket.missedDiscounts.length;
            BasketMissedDiscount[] missedDiscounts = new BasketMissedDiscount[length];
            for (int i = 0; i < length; i++) {
                missedDiscounts[i] = new BasketMissedDiscount(basket.missedDiscounts[i]);
            }
            missedDiscountsArray = missedDiscounts;
        } else {
            missedDiscountsArray = null;
        }

        if (basket.missedMultiSectionDiscounts != null && basket.missedMultiSectionDiscounts.length > 0) {
            final int length = basket.missedMultiSectionDiscounts.length;
            BasketMissedMultiSectionDiscount[] missedMultiSections = new BasketMissedMultiSectionDiscount[length];
            for (int i = 0; i < length; i++) {
                missedMultiSections[i] = new BasketMissedMultiSectionDiscount(basket.missedMultiSectionDiscounts[i]);
            }
            missedMultiSectionDiscountsArray = missedMultiSections;
        } else {
            missedMultiSectionDiscountsArray = null;
        }

        // A missing subscription type maps to null, which incompatibleSubscriptionWeekdays treats
        // as not a weekday subscription.
        StoreSubscription.CycleType parsedCycleType = basket.subscriptionType != null ? StoreSubscription.CycleType.fromString(basket.subscriptionType) : null;
        subscriptionType = parsedCycleType;
        hasSubscription = basket.hasSubscription;
        unsavedSubscriptionUpdate = basket.unsavedSubscriptionUpdate;

        //Members discount
        membersDiscount = basket.members_discount;
        membersDiscountDescription = basket.members_discount_description;

        // Checkout conflicts
        if (basket.checkoutConflicts != null && basket.checkoutConflicts.length > 0) {
            checkoutConflicts = new ArrayList<>();
            for (JBasket.JCheckoutConflict conflict : basket.checkoutConflicts)
                checkoutConflicts.add(new CheckoutConflict(conflict));
        } else
            checkoutConflicts = null;


        if (basket.recommendations != null) {
            recommendedItems = parseRecommendedItems(
                    constants,
                    basket.recommendations.items,
                    basket.recommendations.imagePaths,
                    basket.recommendations.markerImagePaths
            );
        } else recommendedItems = null;

        //Store Pause Message
        storePauseMessage = basket.storePauseMessage;

        // This field, the prescription patients and the confirmation flag below are updated only
        // when present. An absent value keeps whatever an earlier payload set, and clear() does
        // not reset them.
        if (basket.memberHasDeliveryAddressSaved != null) {
            basketUserDetailsCache.setMemberHasDeliveryAddressSaved(basket.memberHasDeliveryAddressSaved);
        }

        if (basket.prescriptionPatients != null) {
            prescriptionPatients = PrescriptionPatients.fromArray(basket.prescriptionPatients);
        }

        if(basket.prescriptionRequestConfirmationRequired != null){
            prescriptionRequestConfirmationRequired = basket.prescriptionRequestConfirmationRequired;
        }

        // deliveryInformation must be non-null here, so this payload or an earlier one must have
        // carried a delivery block. Store selection runs before the emission, so subscribers see
        // the store matching this basket.
        storeCache.ensureStoreSelected(basket.store_id, deliveryInformation.isForTableOrder);
        onNext(this);
    }

    private Item[] parseRecommendedItems(Constants constants, UCGetCategoriesAndItems.JItem[] items,
            UCGetCategoriesAndItems.JImagePath[] imagePaths, UCGetCategoriesAndItems.JImagePath[] markerPaths) {
        // Returns null for a null or empty item list. Each image prefix is the asset domain
        // followed by the path chosen for SCALE_FACTOR, or null without such a path.
        if (items != null && items.length > 0) {
            String pathPrefix = constants.getAssetDomain();
            String itemMediumImagePathPrefix = ItemCache.getAssetPath(pathPrefix, imagePaths, constants.SCALE_FACTOR);
            String markerImagePathPrefix = ItemCache.getAssetPath(pathPrefix, markerPaths, constants.SCALE_FACTOR);
            final int length = items.length;
            Item[] result = new Item[length];
            Item item;
            for (int i = 0; i < length; i++) {
                item = new Item(
                        items[i],
                        gson,
                        itemMediumImagePathPrefix,
                        markerImagePathPrefix,
                        null,
                        null,
                        null,
                        null
                );
                result[i] = item;
            }
            return result;
        }
        return null;
    }

    /**
     * Get Surcharges For a Given Gateway
     *
     * @param gateway Gateway
     * @return Gateway Surcharge
     */
    public double getSurchargesForGateway(PaymentGateway gateway) {
        // Returns 0.0 both for a null gateway and for a gateway with no matching surcharge, so
        // callers cannot tell the two apart.
        if (gateway == null) {
            return 0.0;
        } else if (paymentGatewaySurcharges != null) {
            for (PaymentGatewaySurcharge pgs : paymentGatewaySurcharges) {
                if (pgs.code.equalsIgnoreCase(gateway.plainStringForm)) {
                    return pgs.cost;
                }
            }
        }
        return 0.0;
    }

    /**
     * Check If Basket Is For Delivery
     *
     * @return Boolean Flag indicating if Basket Is For Delivery
     */
    @SuppressWarnings("all")
    public boolean isForDelivery() {
        return (deliveryInformation != null && deliveryInformation.isForDelivery);
    }

    /**
     * Check If Any Weekdays are Incompatible with Weekday Subscriptions
     *
     * @param storeId          ID of the store whose weekday subscription is checked
     * @param incompatibleFlag Flag passed on when resolving the subscription's day indexes
     * @return Incompatible Weekdays, or null if there are none
     */
    public Set<Integer> incompatibleSubscriptionWeekdays(int storeId, boolean incompatibleFlag) {
        final Store selectedStore = storeCache.getStore(storeId);
        final StoreSubscription.CycleType cycleType = subscriptionType;
        // The store's weekday subscription is looked up even when the basket is not on a weekday
        // cycle. It is only used when both are present.
        final StoreSubscription storeSubscription = storeHelper.getStoreSubscription(selectedStore, StoreSubscription.CycleType.WEEKDAYS);
        if (cycleType != null &&
                cycleType == StoreSubscription.CycleType.WEEKDAYS && storeSubscription != null) {
            Set<Integer> activeDays = storeSubscription.getDaysIndexes(incompatibleFlag);
            //noinspection all
            Set<Integer> weekdays = new HashSet();
            //noinspection all
            Set<Integer> returnedWeekdays = new HashSet<Integer>();
            for (Integer day : activeDays) {
                weekdays.add(day);
            }
            // Collects each item weekday outside the active set. For example, active days
            // {1,2,3,4,5} and items on days 3 and 6 give {6}. Null is returned both when nothing
            // is incompatible and when the check does not apply.
            if (basketItemsArray != null && basketItemsArray.length > 0) {
                for (BasketItem item : basketItemsArray) {
                    if (!weekdays.contains(item.weekday)) {
                        returnedWeekdays.add(item.weekday);
                    }
                }
                if (returnedWeekdays.size() > 0)    {
                    return returnedWeekdays;
                }
            }
        }
        return null;
    }

    /**
     * Check If There Is A Checkout Conflict On The Item
     * @param lineId ID Of Item To Check
     * @return True If there was a checkout conflict, False Otherwise
     */
    public boolean hasCheckoutConflict(int lineId)  {
        if (checkoutConflicts != null && !checkoutConflicts.isEmpty())  {
            for (CheckoutConflict conflict : checkoutConflicts) {
                if (conflict.lineIds != null && conflict.lineIds.contains(lineId))  {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Check If there are checkout conflicts
     * @return True when there are checkout conflicts, false otherwise
     */
    public boolean hasCheckoutConflicts()   {
        return checkoutConflicts != null && !checkoutConflicts.isEmpty();
    }

    /**
     * Get Basket Checkout Conflict Messages
     * @return Checkout Conflict message
     */
    public String getCheckoutConflictMessage()  {
        if (checkoutConflicts != null && !checkoutConflicts.isEmpty())  {
            final StringBuilder builder = new StringBuilder();
            for (CheckoutConflict conflict : checkoutConflicts)  {
                if (conflict.message != null && !conflict.message.isEmpty()) {
                    // The separator goes only between messages, never before the first. Empty or
                    // null messages are skipped without adding a separator.
                    if (builder.length() > 0)   {
                        builder.append("\n" + "- - - - -" + "\n");
                    }
                    builder.append(conflict.message);
                }
            }
            // Returns "" when every conflict has an empty message, and null when there are no
            // conflicts at all.
            return builder.toString();
        }
        return null;
    }

    /**
     * Get Checkout Conflict Message For a Line
     * @param lineId ID Of Line To Check
     * @return Checkout Conflict message, or an empty string
     */
    public String getCheckoutConflictMessage(int lineId)  {
        if (checkoutConflicts != null && !checkoutConflicts.isEmpty())  {
            // The first conflict that lists the line and has a non-empty message wins. "" rather
            // than null signals that there is no message.
            for (CheckoutConflict conflict : checkoutConflicts)  {
                if (conflict.lineIds != null && conflict.lineIds.contains(lineId)) {
                    if (conflict.message != null && !conflict.message.isEmpty()) {
                        return conflict.message;
                    }
                }
            }
        }
        return "";
    }

    public Item[] getRecommendedItems() {
        return recommendedItems;
    }

    public void setSelectedTimePeriod(SelectedTimePeriod selectedTimePeriod) {
        this.selectedTimePeriod = selectedTimePeriod;
    }

    public SelectedTimePeriod getSelectedTimePeriod() {
        return selectedTimePeriod;
    }

    /**
     * Get Total of Items in Basket Matching a Given Item ID
     *
     * @param itemId ID Of Item To search for
     * @return Total Number of Matching Items
     */
    public int getItemsCountByItemId(int itemId) {
        // Matches on item ID, so every line of the same item counts. Lines for item 7 with
        // quantities 1 and 2 give 3.
        int count = 0;
        if (basketItemsArray != null && basketItemsArray.length > 0) {
            for (BasketItem item : basketItemsArray) {
                if (item.itemId == itemId) {
                    count += item.quantity;
                }
            }
        }
        return count;
    }

    /**
     * Get Total of Items in Basket Matching a Given Line ID
     *
     * @param lineId ID Of Item To search for
     * @return Total Number of Matching Items
     */
    public int getItemsCountByLineId(int lineId) {
        // Line IDs are expected to be unique, so this is normally the quantity of a single line.
        int count = 0;
        if (basketItemsArray != null && basketItemsArray.length > 0) {
            for (BasketItem item : basketItemsArray) {
                if (item.lineId == lineId) {
                    count += item.quantity;
                }
            }
        }
        return count;
    }

    /**
     * Checks if basket contains a prescription item
     *
     * @return Basket contains prescription
     */
    public boolean containsPrescription() {
        if (basketItemsArray != null && basketItemsArray.length > 0) {
            for (BasketItem item : basketItemsArray)
                if (item.isPrescriptionItem()) {
                    return true;
                }
        }
        return false;
    }

    public List<PrescriptionPatients> getPrescriptionPatients() {
        return prescriptionPatients;
    }

    public BasketUserDetailsCache getBasketUserDetailsCache() {
        return basketUserDetailsCache;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getAssociatedStoreName(){
        // Returns "" rather than null when no store is selected.
        return storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().name : "";
    }

    public void callSelectedTimePeriod(SelectedTimePeriod dataForSummary) {
        // Time-period updates travel on their own subject and do not trigger a basket emission.
        // Like the basket stream, nothing is replayed to late subscribers.
        timePeriodPublishSubject.onNext(dataForSummary);
    }

    public Observable<SelectedTimePeriod> obsSelectedTimePeriod() {
        // Delivered on the Android main thread, matching obsOnMain for the basket itself.
        return timePeriodPublishSubject.observeOn(AndroidSchedulers.mainThread());
    }
}
