/*
 * Answers availability questions about stores for ordering screens: whether a store takes
 * delivery, agent delivery or collection orders now or later today, when the earliest order can be
 * accepted or completed, and when it next opens. Most checks share one pipeline: subscription
 * stores are handled apart, then holiday, location data and offered-method checks run, and 24-hour
 * stores short-circuit. Otherwise a delay of build, travel and advance-order minutes is added to
 * the current time and tested against the store's today or multi-day timetable, chosen by its
 * order time model. List helpers build on those checks to pick, count or bucket stores, and
 * several sort the caller's list in place. Other methods format subscription day summaries and
 * ratings and open the phone dialer; the two injected fields, filled in the constructor, are used
 * only by the dial dialog.
 */
package com.garrevio.whitelabel.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreContactScenario;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.StoreSubscription.CycleType;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.business.StoreTimeTableDay;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.util.Util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import timber.log.Timber;

import static com.garrevio.whitelabel.models.business.StoreSubscription.CycleType.FORTNIGHTLY;
import static com.garrevio.whitelabel.models.business.StoreSubscription.CycleType.MONTHLY;
import static com.garrevio.whitelabel.models.business.StoreSubscription.CycleType.WEEKDAYS;
import static com.garrevio.whitelabel.models.business.StoreSubscription.CycleType.WEEKLY;

public class StoreHelper {

    /**
     * Serves as both the cutoff and the divisor for the ratings count label in getStoreRating:
     * counts below it print as they are, counts at or above it print in thousands.
     */
    private static final int K_FORMAT_TOTAL_CUSTOMER_RATINGS = 1000;

    /**
     * Keys of the SparseArray built by getStoresForStoreAdapter; code reading that result looks up
     * each bucket by these values, so they must stay distinct.
     */
    public static final int STORE_ADAPTER_INDEX_DELIVERY_STORES = 0;
    public static final int STORE_ADAPTER_INDEX_COLLECTION_STORES = 1;
    public static final int STORE_ADAPTER_INDEX_NOT_ADDED_DELIVERY_STORES = 2;
    public static final int STORE_ADAPTER_INDEX_NOT_ADDED_COLLECTION_STORES = 3;

    /**
     * Filled by the injection call in the constructor; supplies the store-name model for the
     * dialog title in callStore.
     */
    @Inject
    BusinessProfile businessProfile;

    /**
     * Application instance used as the adapter context and string source for the contact dialog in
     * callStore.
     */
    @Inject
    WhitelabelApp whitelabelApp;

    public StoreHelper() {
        // Injection runs on every construction, so each helper instance has its fields set before
        // any method can use them.
        DI.getAppComponent().inject(this);
    }

    /**
     * Decides if a store can take an order of the given method right now, counting the delay
     * needed before it could be fulfilled. Checks run in a fixed order: subscription, holiday,
     * location data, offered method, 24-hour, then order time model. Each early false avoids
     * touching timetables that may be absent.
     */
    public boolean acceptsOrders(Store store, OrderMethod orderMethod, DateTime currentTime) {

        // Subscription stores skip the holiday and location checks entirely and return whatever
        // acceptsSubscriptionOrders decides.
        if(store.orderTimeModel == OrderTimeModel.SUBSCRIPTION) { // subscription
            return acceptsSubscriptionOrders(store, orderMethod);
        }

        if (isOnHoliday(store)) {
            return false;
        }

        // Without location data there are no build or travel times to compute the delay, so the
        // store counts as not accepting.
        StoreUserLocationData storeUserLocationData = store.getStoreUserLocationData();
        if (storeUserLocationData == null) {
            return false;
        }

        // Agent delivery counts as delivery here, so it uses delivery timetables and adds delivery
        // travel minutes.
        boolean isDelivery = isDeliveryType(orderMethod);

        if (!offers(store, orderMethod)) {
            return false;
        }

        // 24-hour stores accept regardless of timetables or delay.
        if ((isDelivery && store.is24HourDelivery()) || (!isDelivery && store.is24HourCollection())) {
            return true;
        }

        // Example: build 20, delivery 30 and advance 10 minutes give 60 for delivery, so a check
        // made at 18:00 targets 19:00.
        int delayMins = computeTotalOrderDelayTime(store, storeUserLocationData, isDelivery);

        DateTime dateTimeAfterDelay = currentTime.plusMinutes(delayMins);

        boolean result = false;

        switch (store.orderTimeModel) {

            // A timeless store always accepts. Otherwise a future slot in today's table counted
            // from the current time (not the delayed time), or any multi-day table open after the
            // delay, is enough.
            case PREORDER_SAME_DAY:
                Boolean isTimeless = store.isTimelessStore();
                Boolean today = store.timeTableToday != null && store.timeTableToday.anyFutureTimeOnDate(isDelivery, currentTime);
                Boolean multipleDays = (store.timeTableMultipleDays != null && store.timeTableMultipleDays.getNextOpenTable(isDelivery, delayMins) != null);
                if (isTimeless) {
                    result = true;
                } else {
                    if (today || multipleDays) {
                        result = true;
                    }
                }
                break;

            case PREORDER_NEXT_SEGMENT:
                // Needs only an open segment after the current time in today's table; the delay is
                // not applied in this model.
                result = store.timeTableToday != null && store.timeTableToday.getNextOpenSegment(isDelivery, currentTime) != null;
                break;

            case NEXT_WORKING_DAYS:
            case NEXT_WORKING_DAYS_WITHOUT_SELECT:
                // Both multi-day models accept when some day's table is open after the delay.
                result = store.timeTableMultipleDays != null && store.timeTableMultipleDays.getNextOpenTable(isDelivery, delayMins) != null;
                break;

            default:
                // The store must be open both now and once the delay has passed. Example: now
                // 21:30 with a 45-minute delay also checks 22:15; a segment ending at 22:00 makes
                // this false even though the store is open now.
                result = isOpenFor(store, isDelivery, currentTime) && isOpenFor(store, isDelivery, dateTimeAfterDelay);
                break;
        }

        return result;
    }

    /**
     * Runs the same early checks as acceptsOrders in the same order, but asks whether the store
     * will still take an order at some point later today rather than right now. Time-based checks
     * use the delayed time, so a store whose last slot ends before now plus the delay does not
     * count.
     */
    public boolean willAcceptOrdersToday(Store store, OrderMethod orderMethod, DateTime currentTime) {

        if(store.orderTimeModel == OrderTimeModel.SUBSCRIPTION) { // subscription
            return acceptsSubscriptionOrders(store, orderMethod);
        }

        if (isOnHoliday(store)) {
            return false;
        }

        StoreUserLocationData storeUserLocationData = store.getStoreUserLocationData();
        if (storeUserLocationData == null) {
            return false;
        }

        boolean isDelivery = isDeliveryType(orderMethod);

        if (!offers(store, orderMethod)) {
            return false;
        }

        if ((isDelivery && store.is24HourDelivery()) || (!isDelivery && store.is24HourCollection())) {
            return true;
        }

        int delayMins = computeTotalOrderDelayTime(store, storeUserLocationData, isDelivery);

        DateTime dateTimeAfterDelay = currentTime.plusMinutes(delayMins);

        boolean result = false;

        switch (store.orderTimeModel) {

            case PREORDER_SAME_DAY:
                // Unlike acceptsOrders, the today check starts from the delayed time and there is
                // no timeless shortcut.
                Boolean today = store.timeTableToday != null && store.timeTableToday.anyFutureTimeOnDate(isDelivery, dateTimeAfterDelay);
                Boolean multipleDays = (store.timeTableMultipleDays != null && store.timeTableMultipleDays.getNextOpenTable(isDelivery, delayMins) != null);
                if (today || multipleDays) {
                    result = true;
                }
                break;

            case NEXT_WORKING_DAYS:
                if (store.timeTableMultipleDays != null) {
                    // Needs both a table open after the delay and a segment in that table from the
                    // delayed time onward, which is stricter than acceptsOrders for this model.
                    StoreTimeTableDay openTable = store.timeTableMultipleDays.getNextOpenTable(isDelivery, delayMins);
                    result = (openTable != null && openTable.getNextOpenSegment(isDelivery, dateTimeAfterDelay) != null);
                }
                break;

            case NEXT_WORKING_DAYS_WITHOUT_SELECT:
                if (store.timeTableMultipleDays != null) {
                    // Any multi-day table open after the delay is enough; no segment check is made
                    // for this model.
                    result = !(store.timeTableMultipleDays.getNextOpenTable(isDelivery, delayMins) == null);
                }
                break;

            default:
                // Other models look only at today's table, so a store carrying only multi-day
                // timetables gives false here.
                StoreTimeTableDay nextOpenTable = store.timeTableToday;
                result = nextOpenTable != null && nextOpenTable.anyFutureTimeOnDate(isDelivery, dateTimeAfterDelay);
                break;
        }

        return result;
    }

    /**
     * Returns true at the first subscription carrying the requested order type while the store
     * offers that method. Any method other than delivery or collection returns false on the first
     * subscription, so agent delivery never counts for subscription stores. A null or empty
     * subscription array gives false.
     */
    private boolean acceptsSubscriptionOrders(Store store, OrderMethod orderMethod) {

        if (store.storeSubscription!=null) {
           for (StoreSubscription subscription : store.storeSubscription){
               if (orderMethod == OrderMethod.DELIVERY || orderMethod == OrderMethod.COLLECTION) {
                   if (offers(store, orderMethod) && subscription.hasOrderType(orderMethod == OrderMethod.DELIVERY)) {
                       return true;
                   }
               } else {
                   return false;
               }
            }
        }

        return false;
    }

    private boolean offers(Store store, OrderMethod orderMethod) {
        // Delivery needs the delivery flag, location data allowing delivery and no redirect; agent
        // delivery is offered exactly when a redirect is set, so a store offers at most one of the
        // two delivery kinds. Any other method is not offered.
        if (orderMethod == OrderMethod.DELIVERY) {
            StoreUserLocationData storeUserLocationData = store.getStoreUserLocationData();
            return ( store.hasDeliveries && storeUserLocationData != null && storeUserLocationData.canDeliver && store.deliveryRedirect == null );
        } else if (orderMethod == OrderMethod.DELIVERY_BY_AGENT) {
            return store.deliveryRedirect != null;
        } else if (orderMethod == OrderMethod.COLLECTION) {
            return store.hasCollections;
        }
        return false;
    }

    private boolean isDeliveryType(OrderMethod orderMethod) {
        // Groups agent delivery with delivery for timetable and delay purposes.
        return orderMethod == OrderMethod.DELIVERY || orderMethod == OrderMethod.DELIVERY_BY_AGENT;
    }

    public boolean hasNextOpenDelivery(Store store) {
        // check if the store delivers for a specific day
        StoreUserLocationData storeUserLocationData = store.getStoreUserLocationData();
        // True when delivery is on, location data allows it and a non-empty next-open-delivery
        // text is present; callers pair it with willAcceptOrdersToday so stores with a later
        // delivery day still count.
        return store.hasDeliveries && storeUserLocationData != null && storeUserLocationData.canDeliver && storeUserLocationData.nextOpenDelivery != null && !storeUserLocationData.nextOpenDelivery.isEmpty();
    }

    public String getNextOpenDelivery(Store store) {
        StoreUserLocationData storeUserLocationData = store.getStoreUserLocationData();
        // Returns the raw value from location data, or null when the store has none.
        return storeUserLocationData != null ? storeUserLocationData.nextOpenDelivery : null;
    }

    /**
     * Finds the table open at now plus the full order delay and asks it for its earliest
     * acceptance time; null when location data is missing or no table is open at that moment.
     */
    public DateTime computeEarliestOrderAcceptance(Store store, boolean delivery) {

        StoreUserLocationData storeUserLocationData = store.getStoreUserLocationData();
        if (storeUserLocationData == null) {
            return null;
        }

        int delayMins = computeTotalOrderDelayTime(store, storeUserLocationData, delivery);

        // The int overload shifts the current time by delayMins before looking up the table.
        StoreTimeTableDay openTableForOrder = getNextOpenTable(store, delivery, delayMins);
        if (openTableForOrder != null) {
            return openTableForOrder.computeEarliestOrderAcceptance(delivery);
        } else {
            return null;
        }
    }

    /**
     * Checks the method is on, then either returns now plus the delay for 24-hour stores or passes
     * build, travel and advance minutes with the order time model to the open table, which
     * computes the completion time. The delivery check here does not look at the redirect, unlike
     * offers. Example: a 24-hour delivery store at 12:00 with a 60-minute delay returns 13:00.
     */
    public DateTime computeEarliestOrderCompletion(Store store, boolean delivery, OrderTimeModel orderTimeModel) {

        StoreUserLocationData storeUserLocationData = store.getStoreUserLocationData();
        if (storeUserLocationData == null) {
            return null;
        }

        // assert offers
        boolean deliveryOpen = delivery && store.hasDeliveries && storeUserLocationData.canDeliver;
        boolean collectionOpen = (!delivery && store.hasCollections);


        if(deliveryOpen || collectionOpen) {
            if ((delivery && store.is24HourDelivery()) || (!delivery && store.is24HourCollection())) {
                return com.garrevio.whitelabel.util.Util.getCurrentTime().plusMinutes(computeTotalOrderDelayTime(store, storeUserLocationData, delivery));
            } else {

                int delayMins = computeTotalOrderDelayTime(store, storeUserLocationData, delivery);

                StoreTimeTableDay openTableForOrder = getNextOpenTable(store, delivery, delayMins);
                if (openTableForOrder != null) {
                    // The three delay parts go in separately rather than as the summed delay,
                    // together with the caller's order time model rather than the store's.
                    return openTableForOrder.computeEarliestOrderCompletion(delivery, getBuildTimeMinutes(store, delivery), storeUserLocationData.deliveryTimeMinutes, storeUserLocationData.advancedOrderDelayTimeMins, orderTimeModel);
                } else {
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Shifts the current time by the order delay, finds the table open at that instant and returns
     * its next open segment from it; null when location data is missing or nothing is open then.
     */
    public StoreTimeSegment getEarliestOrderCompletionSegment(Store store, boolean delivery) {
        StoreUserLocationData storeUserLocationData = store.getStoreUserLocationData();
        if (storeUserLocationData == null) {
            return null;
        }

        int delayMins = computeTotalOrderDelayTime(store, storeUserLocationData, delivery);
        DateTime serverTime = Util.getCurrentTime().plusMinutes(delayMins);

        // The shifted time is computed once and reused, so the table lookup and the segment search
        // use the same instant.
        StoreTimeTableDay openTableForOrder = getNextOpenTable(store, delivery, serverTime);
        if (openTableForOrder != null) {
            return openTableForOrder.getNextOpenSegment(delivery, serverTime);
        } else {
            return null;
        }
    }

    /**
     * Sum of build time, travel time (delivery only) and advance-order delay, in minutes. Example:
     * build 20, delivery 30 and advance 10 give 60 for delivery and 30 for collection. The caller
     * must pass non-null location data, as its fields are read directly.
     */
    public int computeTotalOrderDelayTime(Store store, StoreUserLocationData storeUserLocationData, boolean delivery) {
        return getBuildTimeMinutes(store, delivery) + (delivery ? storeUserLocationData.deliveryTimeMinutes : 0) + storeUserLocationData.advancedOrderDelayTimeMins;
    }

    /**
     * Buckets stores into four lists keyed by the STORE_ADAPTER_INDEX constants. With the today
     * filter each store lands in exactly one of the two delivery lists and exactly one of the two
     * collection lists, in input order. Without it the delivery list holds at most one store, and
     * the two not-added lists stay empty.
     */
    public SparseArray<List<Store>> getStoresForStoreAdapter(List<Store> stores, boolean useTodaySortfilter) {

        SparseArray<List<Store>> result = new SparseArray<>();

         List<Store> deliveriesStores = new ArrayList<>(),
                     collectionStores = new ArrayList<>(),
                     notAddedDeliveryStores = new ArrayList<>(),
                     notAddedCollectionStore = new ArrayList<>();

        if(useTodaySortfilter) {

            DateTime currentTime = Util.getCurrentTime();
            for (Store store : stores) {

                /*
                    Deliveries
                 */
                boolean addedToStores = false;

                // Delivery counts if direct or agent delivery will be accepted later today, or a
                // next open delivery day is known.
                if(willAcceptOrdersToday(store, OrderMethod.DELIVERY, currentTime) || willAcceptOrdersToday(store, OrderMethod.DELIVERY_BY_AGENT, currentTime) || hasNextOpenDelivery(store)) {
                    // store delivers today
                    addedToStores = true;
                }

                if(addedToStores) {
                    deliveriesStores.add(store);
                } else {
                    notAddedDeliveryStores.add(store);
                }

                /*
                    Collections
                 */

                boolean collectionsAdded = false;

                // Collection uses only willAcceptOrdersToday; there is no next-open fallback like
                // the one delivery has.
                if (willAcceptOrdersToday(store, OrderMethod.COLLECTION, currentTime)) {
                    collectionsAdded = true;
                }

                if(collectionsAdded) {
                    collectionStores.add(store);
                } else {
                    notAddedCollectionStore.add(store);
                }
            }
        } else {
            // Set once a delivery store is chosen; it stops the second pass from replacing a store
            // picked in the first.
            boolean alreadyHaveDeliveriesStore = false;

            Store storeOpeningNext = null;
            boolean isFirstPass;

            DateTime currentTime = Util.getCurrentTime();

            /*
                Two passes over the stores:
                    first pass:     the first store accepting delivery orders now
                    second pass:    if none was found, the first store accepting delivery orders today,
                                    plus every store accepting collection orders today
             */
            for(int index=0; index < 2; index++) {
                // The first pass breaks only the inner loop at its first match, so the second pass
                // still runs and the collection list is always built. Example: stores A (closed),
                // B (open now for delivery), C: pass one picks B; pass two picks no delivery store
                // and adds each of A, B, C that takes collection today.
                isFirstPass = index == 0;
                for (Store store : stores) {

                    if (isFirstPass) {
                        if (acceptsOrders(store, OrderMethod.DELIVERY, currentTime) || acceptsOrders(store, OrderMethod.DELIVERY_BY_AGENT, currentTime)) {
                            storeOpeningNext = store;
                            alreadyHaveDeliveriesStore = true;
                            break;
                        }
                    } else {
                        // 2nd pass: fall back to a store delivering later today
                        if (!alreadyHaveDeliveriesStore && (willAcceptOrdersToday(store, OrderMethod.DELIVERY, currentTime) || willAcceptOrdersToday(store, OrderMethod.DELIVERY_BY_AGENT, currentTime))) {
                            // Only the first store in list order that delivers later today is
                            // kept, since the flag blocks later matches.
                            storeOpeningNext = store;
                            alreadyHaveDeliveriesStore = true;
                        }
                        // collect stores taking collection orders today
                        if (willAcceptOrdersToday(store, OrderMethod.COLLECTION, currentTime)) {
                            collectionStores.add(store);
                        }
                    }
                }
            }

            // Null when no store takes delivery now or later today, which leaves the delivery list
            // empty.
            if(storeOpeningNext!=null) {
                deliveriesStores.add(storeOpeningNext);
            }
        }

        // All four keys are always put, so readers get an empty list rather than null for an
        // unfilled bucket.
        result.put(STORE_ADAPTER_INDEX_DELIVERY_STORES, deliveriesStores);
        result.put(STORE_ADAPTER_INDEX_COLLECTION_STORES, collectionStores);
        result.put(STORE_ADAPTER_INDEX_NOT_ADDED_DELIVERY_STORES, notAddedDeliveryStores);
        result.put(STORE_ADAPTER_INDEX_NOT_ADDED_COLLECTION_STORES, notAddedCollectionStore);

        return result;
    }

    /**
     * With anyTime true each store is tested with acceptsOrders at the current moment, otherwise
     * with willAcceptOrdersToday. Only direct delivery is tested, not agent delivery. A null or
     * empty list gives false.
     */
    public boolean deliveryOffered(List<Store> stores, boolean anyTime){
        if(stores!=null && !stores.isEmpty()){
            DateTime currentTime = Util.getCurrentTime();
            for (Store store : stores) {
                if(anyTime){
                    if(acceptsOrders(store, OrderMethod.DELIVERY, currentTime)){
                        return true;
                    }
                }else{
                    if(willAcceptOrdersToday(store, OrderMethod.DELIVERY, currentTime)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Plain flag check with no timetable: true if any store has collections or deliveries switched
     * on.
     */
    public boolean hasCollectionOrDelivery(List<Store> stores) {
        if(stores!=null && !stores.isEmpty()) {
            for (Store store : stores) {
                if(store.hasCollections || store.hasDeliveries){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True if any store has table ordering switched on; timetables and holidays are not checked.
     */
    public boolean hasOrderToTable(List<Store> stores) {

        if(stores!=null && !stores.isEmpty()) {
            for (Store store : stores) {
                if(store.hasOrderToTable){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first non-empty holiday message among holiday stores in list order; a holiday
     * store with an empty message is passed over, and null is returned when none qualifies.
     */
    public String getAnyHolidayMessage(List<Store> stores) {

        if(stores!=null && !stores.isEmpty()) {

            for (Store store : stores) {
                if(isOnHoliday(store)){
                    String holidayMessage = getHolidayMessage(store);
                    if(holidayMessage!=null && !holidayMessage.isEmpty()) {
                        return ( holidayMessage );
                    }
                }
            }
        }

        return null;
    }
    
    /**
     * True only when the list is non-empty and every store has location data; one store without it
     * makes the whole answer false.
     */
    public boolean areStoreDistancesAvailable(List<Store> stores) {

        if(stores!=null && !stores.isEmpty()) {

            for (Store store : stores) {
                if (store.getStoreUserLocationData()==null){
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Returns the first store, after sorting, that offers direct delivery and has delivery
     * segments in some timetable. The current time is not checked, so a store closed now can still
     * be returned.
     */
    public Store getBestDeliveryOffer(List<Store> stores){
        if(stores!=null && !stores.isEmpty()) {
            // Collections.sort reorders the caller's list in place, so the caller sees the new
            // order afterwards.
            Collections.sort(stores, StoreCache.COMPARATOR_DISTANCE_ORDER);
            for (Store store : stores) {

                if(offers(store, OrderMethod.DELIVERY) && offersEver(store, true)){
                    return ( store );
                }
            }
        }

        return (null);
    }

    /**
     * Sorts the caller's list in place with the same comparator and returns the first store that
     * will take collection orders later today, or null.
     */
    public Store findBestCollectionOfferToday(List<Store> stores) {
        if(stores!=null && !stores.isEmpty()) {
            Collections.sort(stores, StoreCache.COMPARATOR_DISTANCE_ORDER);
            DateTime currentTime = Util.getCurrentTime();
            for (Store store : stores) {
                if(willAcceptOrdersToday(store, OrderMethod.COLLECTION, currentTime)){
                    return store;
                }
            }
        }

        return null;
    }

    /**
     * Prefers the first store, after sorting, that is open for delivery right now; if none is open
     * now, returns the first one that accepted delivery orders, else null. Example: sorted A
     * accepting but closed now, then B open now: B is returned.
     */
    public Store getBestDeliveryStoreInfo(List<Store> stores) {

        Store result = null;

        if(stores!=null && !stores.isEmpty()) {
            Collections.sort(stores, StoreCache.COMPARATOR_DISTANCE_ORDER);

            DateTime currentTime = Util.getCurrentTime();

            for (Store store : stores) {

                // Skipping here also covers subscription stores, which acceptsOrders does not
                // reject for a holiday.
                if (isOnHoliday(store)){
                    continue;
                }

                if (offers(store, OrderMethod.DELIVERY) && acceptsOrders(store, OrderMethod.DELIVERY, currentTime)) {

                    // Only the current instant is tested here, so preorder models can accept a
                    // store that is not yet open.
                    boolean isOpenNow = isOpenFor(store, true, currentTime);

                    if (isOpenNow){
                        return ( store );
                    }else if(result==null){
                        result = (store);
                    }
                }
            }
        }

        return (result);
    }


    /**
     * Counts stores accepting collection right now when forPreorderToday is true, or stores with
     * collection segments in any timetable otherwise; a null or empty list gives 0.
     */
    public int getNumberOfCollectionStores(List<Store> stores, boolean forPreorderToday) {
        DateTime currentTime = Util.getCurrentTime();
        int numberOfCollectionStores = 0;
        if (stores != null && !stores.isEmpty()) {
            for (Store store : stores) {
                boolean addsToTotals;
                if(forPreorderToday) {
                    addsToTotals = acceptsOrders(store, OrderMethod.COLLECTION, currentTime);
                } else {
                    addsToTotals = offersEver(store, false);
                }
                if(addsToTotals) {
                    numberOfCollectionStores++;
                }
            }
        }

        return numberOfCollectionStores;
    }

    /**
     * Looks only at the first subscription with the WEEKDAYS cycle; true when its weekday count
     * for the chosen method exceeds 1. A null store or no such subscription gives false.
     */
    public boolean hasMultipleSubscriptionDays(Store store, boolean forDelivery) {
        if (store != null){
            StoreSubscription storeSubscription = getStoreSubscription(store, CycleType.WEEKDAYS);
            if (storeSubscription != null){
                return forDelivery ? storeSubscription.weekdaysCountForDelivery > 1 : storeSubscription.weekdaysCountForCollection > 1;
            }
        }

        return false;
    }


    /**
     * Tells if the store is accepting orders for any table time 'today'.
     *
     * @param store the Store
     * @return true, if this store accepts table orders 'today'.
     */
    public boolean isCurrentlyAcceptingTableOrders(Store store) {

        // Table orders need the table flag, a non-null segment array and no holiday.
        if (!store.hasOrderToTable || store.tableTimeSegment==null || isOnHoliday(store)) {
            return false;
        } else {
            DateTime currentTime = Util.getCurrentTime();
            for (StoreTimeSegment segment : store.tableTimeSegment) {
                // Both bounds are exclusive, so the exact start or end instant does not count as
                // accepting. Only the current instant is compared, with no order delay added.
                DateTime startTime = new DateTime(segment.startTime),
                         endTime = new DateTime(segment.endTime);

                if(currentTime.isAfter(startTime) && currentTime.isBefore(endTime)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same exclusive-bounds segment test for any given time, but without the table-order flag or
     * holiday check; a null or empty segment array gives false.
     */
    public boolean containsTableDateTime(Store store, DateTime dateTime) {

        if (store.tableTimeSegment == null || store.tableTimeSegment.length <= 0) {
            return false;
        } else {
            for (StoreTimeSegment segment : store.tableTimeSegment) {
                DateTime startTime = new DateTime(segment.startTime),
                        endTime = new DateTime(segment.endTime);

                if(dateTime.isAfter(startTime) && dateTime.isBefore(endTime)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Says whether a store could ever take delivery (or collection) from its flag and timetables,
     * ignoring the current time and holidays. When today's table exists it alone decides, even if
     * the multi-day table has segments; otherwise any multi-day entry with segments of the right
     * kind makes it true.
     */
    public boolean offersEver(Store store, boolean forDelivery) {

        if(forDelivery) {

            /*
                Delivery
             */

            if(store.hasDeliveries) {
                if (store.timeTableToday != null) {
                    return (!(store.timeTableToday.timeSegmentsDelivery == null || store.timeTableToday.timeSegmentsDelivery.length <= 0));
                } else {
                    if (store.timeTableMultipleDays != null && store.timeTableMultipleDays.days != null) {
                        for (StoreTimeTableDay timeTableDay : store.timeTableMultipleDays.days) {
                            if (timeTableDay.timeSegmentsDelivery != null && timeTableDay.timeSegmentsDelivery.length > 0) {
                                return (true);
                            }
                        }
                    }
                }
            } else {
                return(false);
            }

        } else {

            /*
                Collection
             */

            if(store.hasCollections) {
                if (store.timeTableToday != null) {
                    return (!(store.timeTableToday.timeSegmentsCollection == null || store.timeTableToday.timeSegmentsCollection.length <= 0));
                } else {
                    if (store.timeTableMultipleDays != null && store.timeTableMultipleDays.days != null) {
                        for (StoreTimeTableDay timeTableDay : store.timeTableMultipleDays.days) {
                            if (timeTableDay.timeSegmentsCollection != null && timeTableDay.timeSegmentsCollection.length > 0) {
                                return (true);
                            }
                        }
                    }
                }
            } else {
                return(false);
            }
        }

        return (false);
    }


    /**
     * A holiday is any non-null holiday message on today's table, an empty message included;
     * stores without a today table are never on holiday here.
     */
    public boolean isOnHoliday(Store store) {
        return store.timeTableToday != null && store.timeTableToday.holidayMessage != null;
    }

    /**
     * Tests one instant in priority order: 24-hour flags, then today's table, then the multi-day
     * entry whose weekday matches, then subscriptions. Only the first entry with a matching
     * weekday is used. Any subscription with a valid cycle counts as open at every time.
     */
    public boolean isOpenFor(Store store, boolean forDelivery, DateTime forDateTime) {

        if ((forDelivery && store.is24HourDelivery()) || (!forDelivery && store.is24HourCollection())) {
            return true;
        }

        if (store.timeTableToday != null) {
            return store.timeTableToday.contains(forDelivery, forDateTime);
        } else if (store.timeTableMultipleDays != null && store.timeTableMultipleDays.days != null) {
            // Find the timetable for the requested day of the week
            int requestedDayOfWeek = forDateTime.getDayOfWeek();
            // Matching ignores the entry's date: a Wednesday check uses the first entry dated on
            // any Wednesday, checking its segments against the full instant.
            for (StoreTimeTableDay day : store.timeTableMultipleDays.days) {
                if (day.date.getDayOfWeek() == requestedDayOfWeek) {
                    return isOpenForOnSpecificDay(day, forDelivery, forDateTime);
                }
            }
            // No timetable found for requested day
            return false;
        } else if (store.storeSubscription != null) {
            // Reached only when neither timetable exists.
            for (StoreSubscription subscription : store.storeSubscription) {
                if (subscription.hasValidSubscriptionCycle()) {
                    // For subscription stores, exact times can't be determined here
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Checks if a store is open for delivery or collection at the specified time on a specific day.
     * This method handles split shifts by checking individual segments.
     *
     * @param day The timetable day to check
     * @param forDelivery True for delivery, false for collection
     * @param forDateTime The date and time to check
     * @return true if open, false otherwise
     */
    private boolean isOpenForOnSpecificDay(StoreTimeTableDay day, boolean forDelivery, DateTime forDateTime) {
        if (day == null || forDateTime == null) {
            return false;
        }

        StoreTimeSegment[] segments = forDelivery ? day.timeSegmentsDelivery : day.timeSegmentsCollection;

        if (segments == null || segments.length == 0) {
            return false;
        }

        for (StoreTimeSegment segment : segments) {
            if (segment != null && isTimeWithinSegment(segment, forDateTime)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Helper method to check if a time falls within a segment's time range.
     * Handles same-day segments, cross-midnight segments, and split shift segments.
     * Uses DateTime comparisons to handle segments that span multiple days.
     */
    private boolean isTimeWithinSegment(StoreTimeSegment segment, DateTime checkTime) {
        try {
            DateTime segmentStart = new DateTime(segment.startTime);
            DateTime segmentEnd = new DateTime(segment.endTime);

            // Handle cross-midnight segments (e.g., 20:00 to 02:00)
            if (segmentEnd.isBefore(segmentStart)) {
                // Segment spans midnight - check if time is after start OR before end
                return checkTime.isAfter(segmentStart) || checkTime.isBefore(segmentEnd);
            } else {
                // Normal segment within the same day
                return (checkTime.isAfter(segmentStart) || checkTime.isEqual(segmentStart)) && checkTime.isBefore(segmentEnd);
            }
        } catch (Exception e) {
            // Fail safe - if we can't parse the segment times, don't show incorrect "open" state
            Timber.e(e, "Failed to parse time segment: start=%s, end=%s", segment.startTime, segment.endTime);
            return false;  // Return false (not open) as the safest default
        }
    }

    /**
     * Timeless and 24-hour stores are open unless orders are paused; all others go through
     * isOpenFor at the current time, where the pause flag is not read.
     */
    public boolean isStoreCurrentlyOpen(Store store, boolean forDelivery) {
        if (store == null) {
            Timber.w("isStoreCurrentlyOpen called with null store");
            return false;
        }

        if (store.isTimelessStore()) {
            return !store.orderPause;
        }

        if ((forDelivery && store.is24HourDelivery()) || (!forDelivery && store.is24HourCollection())) {
            return !store.orderPause;
        }

        DateTime currentTime = Util.getCurrentTime();
        return isOpenFor(store, forDelivery, currentTime);
    }
    
    /**
     * Gets the next opening time for a store
     *
     * @param store The store to check
     * @param translatedToday Translation for "Today"
     * @return Formatted string with next opening time or null if no subsequent opening time found
     */
    public String getNextOpeningTime(Store store, String translatedToday) {
        if (store == null || store.timeTableMultipleDays == null || 
            store.timeTableMultipleDays.days == null || store.timeTableMultipleDays.days.length == 0) {
            return null;
        }
        
        // Get current date/time
        final DateTime currentTime = Util.getCurrentTime();
        
        // Check if store is opening later today - properly check both delivery and collection segments
        int todayDayOfWeek = currentTime.getDayOfWeek();
        // Every entry matching today's weekday is tried until one yields a later start.
        for (StoreTimeTableDay day : store.timeTableMultipleDays.days) {
            if (day.date.getDayOfWeek() == todayDayOfWeek) {
                // Find the next opening from all segments today
                String nextTime = getNextOpeningPeriodToday(day, currentTime);
                if (nextTime != null) {
                    return nextTime;
                }
            }
        }
        
        // Find the next opening day
        for (int daysAhead = 1; daysAhead <= 7; daysAhead++) {
            // Get day of week (1-7, Monday-Sunday)
            int dayOfWeek = currentTime.getDayOfWeek();
            // Weekday arithmetic wraps past Sunday. Example: Saturday (6) with 3 days ahead gives
            // 9, reduced to 2, Tuesday. At 7 days ahead it lands on today's weekday again, where
            // the first segment of the day is used.
            int nextDayOfWeek = (dayOfWeek + daysAhead);
            if (nextDayOfWeek > 7) {
                nextDayOfWeek -= 7;
            }
            
            // Check if there's an opening time for this day
            for (StoreTimeTableDay day : store.timeTableMultipleDays.days) {
                if (day.date.getDayOfWeek() == nextDayOfWeek) {
                    // Found opening time for that day
                    String openingTime = getFirstOpeningTimeOfDay(day);
                    if (openingTime != null) {
                        // The weekday name follows the default locale while the joining word stays
                        // as written.
                        String dayName = getDayName(nextDayOfWeek, translatedToday);
                        return dayName + " at " + openingTime;
                    }
                }
            }
        }
        
        return null;
    }
    
    /**
     * Gets the next opening period for today, checking both delivery and collection segments
     * 
     * @param day The day to check for opening periods
     * @param currentTime The current time
     * @return Formatted string with next opening time or null if no further openings today
     */
    private String getNextOpeningPeriodToday(StoreTimeTableDay day, DateTime currentTime) {
        if (day == null || currentTime == null) {
            return null;
        }
        
        String nextOpeningTime = null;
        
        // Check delivery segments for next opening
        if (day.timeSegmentsDelivery != null) {
            for (StoreTimeSegment segment : day.timeSegmentsDelivery) {
                try {
                    DateTime segmentStart = new DateTime(segment.startTime);
                    // The comparison with the current time uses full instants, so a segment dated
                    // another day is judged by its date as well.
                    if (segmentStart.isAfter(currentTime)) {
                        String formattedTime = segmentStart.toString("HH:mm");
                        if (nextOpeningTime == null || formattedTime.compareTo(nextOpeningTime) < 0) {
                            nextOpeningTime = formattedTime;
                        }
                    }
                } catch (Exception e) {
                    // A start that cannot become a DateTime is logged and skipped, leaving the
                    // other segments to decide.
                    Timber.w(e, "Failed to parse delivery segment time: %s", segment.startTime);
                }
            }
        }
        
        // Check collection segments for next opening
        if (day.timeSegmentsCollection != null) {
            for (StoreTimeSegment segment : day.timeSegmentsCollection) {
                try {
                    DateTime segmentStart = new DateTime(segment.startTime);
                    if (segmentStart.isAfter(currentTime)) {
                        String formattedTime = segmentStart.toString("HH:mm");
                        if (nextOpeningTime == null || formattedTime.compareTo(nextOpeningTime) < 0) {
                            nextOpeningTime = formattedTime;
                        }
                    }
                } catch (Exception e) {
                    Timber.w(e, "Failed to parse collection segment time: %s", segment.startTime);
                }
            }
        }
        
        if (nextOpeningTime != null) {
            return "at " + nextOpeningTime;
        }
        
        return null;
    }
    
    /**
     * Gets the first opening time of a day considering both delivery and collection segments
     * 
     * @param day The day to check for opening times
     * @return Formatted string with earliest opening time or null if none found
     */
    private String getFirstOpeningTimeOfDay(StoreTimeTableDay day) {
        if (day == null) {
            return null;
        }
        
        String earliestTime = null;
        
        // Check delivery segments
        if (day.timeSegmentsDelivery != null && day.timeSegmentsDelivery.length > 0) {
            try {
                DateTime startTime = new DateTime(day.timeSegmentsDelivery[0].startTime);
                earliestTime = startTime.toString("HH:mm");
            } catch (Exception e) {
                Timber.w(e, "Failed to parse delivery segment start time");
            }
        }
        
        // Check collection segments
        if (day.timeSegmentsCollection != null && day.timeSegmentsCollection.length > 0) {
            try {
                DateTime startTime = new DateTime(day.timeSegmentsCollection[0].startTime);
                String collectionTime = startTime.toString("HH:mm");
                if (earliestTime == null || collectionTime.compareTo(earliestTime) < 0) {
                    earliestTime = collectionTime;
                }
            } catch (Exception e) {
                Timber.w(e, "Failed to parse collection segment start time");
            }
        }
        
        return earliestTime;
    }
    
    /**
     * Gets the name of a day of week
     * 
     * @param dayOfWeek Day of week (1-7, Monday-Sunday)
     * @param defaultValue The default value to return for unknown days
     * @return Name of the day
     */
    private String getDayName(int dayOfWeek, String defaultValue) {
        switch (dayOfWeek) {
            case DateTimeConstants.MONDAY:
                // getWeekdays() is indexed by Calendar constants, where Sunday is 1, so the switch
                // translates instead of using dayOfWeek as the index.
                return new java.text.DateFormatSymbols(java.util.Locale.getDefault()).getWeekdays()[java.util.Calendar.MONDAY];
            case DateTimeConstants.TUESDAY:
                return new java.text.DateFormatSymbols(java.util.Locale.getDefault()).getWeekdays()[java.util.Calendar.TUESDAY];
            case DateTimeConstants.WEDNESDAY:
                return new java.text.DateFormatSymbols(java.util.Locale.getDefault()).getWeekdays()[java.util.Calendar.WEDNESDAY];
            case DateTimeConstants.THURSDAY:
                return new java.text.DateFormatSymbols(java.util.Locale.getDefault()).getWeekdays()[java.util.Calendar.THURSDAY];
            case DateTimeConstants.FRIDAY:
                return new java.text.DateFormatSymbols(java.util.Locale.getDefault()).getWeekdays()[java.util.Calendar.FRIDAY];
            case DateTimeConstants.SATURDAY:
                return new java.text.DateFormatSymbols(java.util.Locale.getDefault()).getWeekdays()[java.util.Calendar.SATURDAY];
            case DateTimeConstants.SUNDAY:
                return new java.text.DateFormatSymbols(java.util.Locale.getDefault()).getWeekdays()[java.util.Calendar.SUNDAY];
            default:
                return defaultValue + ", ";
        }
    }

    /**
     * Needs the store flag for the method first, then any subscription carrying that order type.
     */
    public boolean hasOrderTypeForSubscription(Store store, boolean forDelivery) {
        if(!forDelivery && !store.hasCollections) {
            return false;
        }
        if(forDelivery && !store.hasDeliveries) {
            return false;
        }

        if (store.storeSubscription != null){
            for (StoreSubscription subscription : store.storeSubscription){
                if (subscription.hasOrderType(forDelivery)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds a short label of subscription days for delivery or collection. If any subscription
     * has a cycle other than WEEKDAYS, only cycle labels are listed; otherwise weekday days are
     * grouped into consecutive runs, runs of three or more become ranges, and the full-name form
     * is used if it fits within 30 characters with the type label. A null subscription array gives
     * an empty string.
     */
    public String getSubscriptionSummary(Store store, Resources resources, boolean forDelivery) {

        if(store.storeSubscription != null) {

            // get a set of days that don't fit any special cycle structure, e.g. MONDAY or FRIDAY etc...
            Set<StoreSubscription.CycleType> cycleTypes = new HashSet<>();
            Set<Integer> setSpecialDays = new HashSet<>();
            for (StoreSubscription subscription : store.storeSubscription) {

                // separate cycles that are special e.g. WEEKLY, FORTNIGHTLY and MONTHLY from normal WEEKDAYS
                if(subscription.cycleType != WEEKDAYS) {
                    cycleTypes.add(subscription.cycleType);
                } else {
                    // Keys are weekday numbers 1–7, matching the daysInAWeek order used below.
                    for(int i = 0; i < subscription.days.size(); i++) {
                        Integer dayCycle = subscription.days.keyAt(i);
                        SubscriptionDay day = subscription.days.valueAt(i);
                        if(forDelivery && day.hasDelivery) {
                            setSpecialDays.add(dayCycle);
                        } else if(!forDelivery && day.hasCollection){
                            setSpecialDays.add(dayCycle);
                        }
                    }
                }
            }

            // short days e.g. Mon, Tues...
            List<String> shortDays = new ArrayList<>();

            // long day texts e.g. Monday, Tuesday
            List<String> longDays = new ArrayList<>();

            // Labels are added in the fixed order weekly, fortnightly, monthly regardless of
            // subscription order; longDays stays empty on this path, so the short form is
            // returned.
            boolean cycleTypesExist = cycleTypes.size() > 0;
            if(cycleTypesExist) {
                if(cycleTypes.contains(WEEKLY)) {
                    shortDays.add(resources.getString(R.string.cycle_type_label_weekly));
                }
                if(cycleTypes.contains(FORTNIGHTLY)) {
                    shortDays.add(resources.getString(R.string.cycle_type_label_fortnightly));
                }
                if(cycleTypes.contains(MONTHLY)) {
                    shortDays.add(resources.getString(R.string.cycle_type_label_monthly));
                }
            } else {

                // group values by their weekday order. E.g. if mon-wed: group1 = [mon, tue, wed]
                List<List<Integer>> values = new ArrayList<>();

                /*
                    process each day to create groups, then process groups later
                 */

                List<Integer> currentSubset = new ArrayList<>();

                // Initialize all days in order (1-7, Monday-Sunday).
                List<Integer> daysInAWeek = new ArrayList<>();
                daysInAWeek.add(1);
                daysInAWeek.add(2);
                daysInAWeek.add(3);
                daysInAWeek.add(4);
                daysInAWeek.add(5);
                daysInAWeek.add(6);
                daysInAWeek.add(7);

                // Group consequent days that exist in our set - exclude if not. Start a new subset on skipped days.
                for(Integer i : daysInAWeek) {
                    if(setSpecialDays.contains(i)) {
                        // process valid ones
                        if(!currentSubset.isEmpty()) {
                            Integer lastDayInCurrentSet = currentSubset.get(currentSubset.size()-1);
                            if(lastDayInCurrentSet + 1 != i) {
                                // store the finished set and create a new one
                                values.add(currentSubset);
                                currentSubset = new ArrayList<>();
                                currentSubset.add(i);
                            } else {
                                // consequent day from previous on this set
                                currentSubset.add(i);
                            }
                        } else {
                            // add 1st of set
                            currentSubset.add(i);
                        }
                    }
                }

                // add the last set
                values.add(currentSubset);

                /*
                    Special cases:  merge sets that might be together if Sunday is followed by Monday
                                    e.g.:  set of Thu, Fri, Sat, Sun, Mon
                 */
                if(values.size() >= 2) {
                    List<Integer> firstSet = values.get(0);
                    Integer firstDayOfSet = firstSet.get(0);

                    List<Integer> lastSet = values.get(values.size() - 1);
                    Integer lastDayValueOfSet = lastSet.get(lastSet.size() - 1);

                    if(firstDayOfSet == 1 && lastDayValueOfSet == 7) {
                        List<Integer> newSet = new ArrayList<>();
                        newSet.addAll(lastSet);

                        for(Integer i : firstSet) {
                            newSet.add(i);
                        }

                        // Removing the last run before index 0 keeps that index pointing at the
                        // last run; the other order would shift it.
                        values.remove(values.size() - 1); // remove last day set of values from values array
                        values.remove(0);                           // remove first set of values from values array

                        values.add(newSet);
                    }
                }

                /*
                    process day ranges
                 */

                for(List<Integer> set : values) {
                    // Continuing the example in English: "Fri, Sun-Wed" short and "Friday,
                    // Sunday-Wednesday" long. Only the weekday of each LocalDate is read, so the
                    // week it falls in does not matter.
                    if(set.size() >= 3) {
                        Integer startDate = set.get(0);
                        Integer endDate = set.get(set.size() - 1);

                        LocalDate start = new LocalDate().withDayOfWeek(startDate);
                        LocalDate end = new LocalDate().withDayOfWeek(endDate);

                        String shortDateRange = start.dayOfWeek().getAsShortText() + '-' + end.dayOfWeek().getAsShortText();
                        shortDays.add(shortDateRange);

                        String longDateRange = start.dayOfWeek().getAsText() + '-' + end.dayOfWeek().getAsText();
                        longDays.add(longDateRange);
                    } else {
                        for(Integer day : set) {
                            LocalDate selectedDay = new LocalDate().withDayOfWeek(day);
                            shortDays.add(selectedDay.dayOfWeek().getAsShortText());
                            longDays.add(selectedDay.dayOfWeek().getAsText());
                        }
                    }
                }
            }
            /*
                Return string representation of summary
             */

            if(longDays.size() > 0) {
                StringBuilder longDaysText = new StringBuilder();
                for (String day : longDays) {
                    if (longDaysText.length() > 0) {
                        longDaysText.append(", ");
                    }
                    longDaysText.append(day);
                }
                // the +2 offsets an imaginary string of [x: ]
                int typeLength = (forDelivery ? resources.getString(R.string.label_delivery) : resources.getString(R.string.label_collection)).length();
                // Example: an 8-character label plus 2 plus "Monday, Friday" (14) gives 24, within
                // 30, so the long form is returned; anything longer falls back to short names.
                int desiredLength = typeLength
                        + 2 // for [:  ]
                        + longDaysText.length();

                if (desiredLength <= 30) {
                    return longDaysText.toString();
                }
            }

            // default behavior: display short days
            StringBuilder daysText = new StringBuilder();
            for (String day : shortDays) {
                if (daysText.length() > 0) {
                    daysText.append(", ");
                }
                daysText.append(day);
            }
            return daysText.toString();

        }

        return "";
    }

    /**
     * Collection uses the store's own collection build time when it is positive; delivery, or
     * collection with 0 or less, uses the location build time. Without location data the result is
     * 0. Example: collection 15 and location 25 give 15 for collection and 25 for delivery.
     */
    public int getBuildTimeMinutes(Store store, boolean forDelivery) {
        StoreUserLocationData storeUserLocationData = store.getStoreUserLocationData();
        return storeUserLocationData != null
                ? ( (!forDelivery && store.collectionBuildTimeMins > 0)
                    ? store.collectionBuildTimeMins
                    : storeUserLocationData.buildTimeMinutes
                )
                : 0;
    }

    /**
     * Tests the tables at the current time shifted by the order delay.
     */
    public StoreTimeTableDay getNextOpenTable(Store store, boolean forDelivery, int orderDelayMins) {
        return getNextOpenTable(store, forDelivery, com.garrevio.whitelabel.util.Util.getCurrentTime().plusMinutes(orderDelayMins));
    }

    /**
     * When today's table exists it is returned only if a segment is open at the given instant,
     * otherwise null; the multi-day table is consulted only when there is no today table.
     */
    public StoreTimeTableDay getNextOpenTable(Store store, boolean forDelivery, DateTime atDateTime) {
        if (store.timeTableToday != null) {
            if(store.timeTableToday.getOpenSegmentFor(forDelivery, atDateTime) != null) {
                return store.timeTableToday;
            }
        } else if (store.timeTableMultipleDays != null) {
            return store.timeTableMultipleDays.getNextOpenTable(forDelivery, atDateTime);
        }

        return null;
    }

    /**
     * Null without a today table; may be an empty string, which isOnHoliday still treats as a
     * holiday.
     */
    public String getHolidayMessage(Store store) {
        if (store.timeTableToday != null) {
            return store.timeTableToday.holidayMessage;
        } else {
            return null;
        }
    }

    /**
     * True if any subscription reports a valid cycle; a null or empty array gives false.
     */
    public boolean hasValidSubscriptionCycles(Store store) {
        if (store.storeSubscription != null && store.storeSubscription.length > 0){
            for( StoreSubscription subscription: store.storeSubscription) {
                if (subscription.hasValidSubscriptionCycle()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True at the first subscription reporting the cycle type; a null or empty array gives false.
     */
    public boolean hasCycleType(Store store, CycleType cycleType) {
        if (store.storeSubscription != null && store.storeSubscription.length > 0){
            for( StoreSubscription subscription: store.storeSubscription) {
                if (subscription.hasCycleType(cycleType)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the first matching subscription in array order, so later ones with the same cycle
     * type are not reached.
     */
    public StoreSubscription getStoreSubscription(Store store, CycleType cycleType) {
        if (store.storeSubscription != null && store.storeSubscription.length > 0){
            for( StoreSubscription subscription: store.storeSubscription) {
                if (subscription.hasCycleType(cycleType)) {
                    return subscription;
                }
            }
        }

        return null;
    }

    /**
     * Types are tried in the fixed order WEEKDAYS, WEEKLY, FORTNIGHTLY, MONTHLY, so a store with
     * several reports the first of them; null when no valid cycle exists or none of the four
     * match.
     */
    public String getAnySubscriptionCycle(Store store) {
        String cycleString = null;

        if (hasValidSubscriptionCycles(store)) {
            if (hasCycleType(store, WEEKDAYS)){
                cycleString = CycleType.toString(WEEKDAYS);
            } else if (hasCycleType(store, WEEKLY)){
                cycleString = CycleType.toString(WEEKLY);
            } else if (hasCycleType(store, FORTNIGHTLY)){
                cycleString = CycleType.toString(FORTNIGHTLY);
            } else if (hasCycleType(store, MONTHLY)){
                cycleString = CycleType.toString(MONTHLY);
            }
        }

        return cycleString;
    }

    /**
     * Determines whether the 'view other stores' option should be visible.
     *
     * This method filters the provided list of stores to consider only unique store IDs and
     * checks if there is more than one store that will open either today or on the next upcoming day.
     *
     * @param stores The full list of stores where the same store may appear multiple times.
     * @return true if there are multiple unique stores that will be opening today or on the next
     * upcoming day, false otherwise.
     */
    public boolean shouldShowViewOtherStores(List<Store> stores) {
        // Holds storeId values, so repeated entries for one store count once. Example: qualifying
        // entries A, A and B give two ids, so the result is true.
        Set<Object> uniqueStoreIds = new HashSet<>();
        DateTime currentTime = Util.getCurrentTime();

        for (Store store : stores) {
            // Qualifies a store the same way as the today delivery bucket in
            // getStoresForStoreAdapter, with collection later today added.
            if (willAcceptOrdersToday(store, OrderMethod.COLLECTION, currentTime) ||
                willAcceptOrdersToday(store, OrderMethod.DELIVERY, currentTime) ||
                willAcceptOrdersToday(store, OrderMethod.DELIVERY_BY_AGENT, currentTime) ||
                hasNextOpenDelivery(store)) {
                uniqueStoreIds.add(store.storeId);
            }
        }

        return uniqueStoreIds.size() > 1;
    }


    /**
     * Null unless both average and count are positive. "#.#" with RoundingMode.DOWN cuts rather
     * than rounds: 4.79 becomes "4.7" and 4.0 becomes "4". Counts under 1000 show as "(999)";
     * larger counts use integer division, so 2500 shows "(2K+)".
     */
    public Pair<String, String> getStoreRating(Store store){
        Pair<String, String> ratings = null;

        if (store.averageCustomerRating > 0 && store.totalCustomerRatings > 0){
            DecimalFormat df = new DecimalFormat("#.#");
            df.setRoundingMode(RoundingMode.DOWN);
            String averageCustomerRating =  df.format(store.averageCustomerRating);
            String totalCustomerRatings = store.totalCustomerRatings < K_FORMAT_TOTAL_CUSTOMER_RATINGS
                                                    ? String.format("(%d)", store.totalCustomerRatings)
                                                    : String.format("(%dK+)", store.totalCustomerRatings / K_FORMAT_TOTAL_CUSTOMER_RATINGS);

            ratings = new Pair<>(averageCustomerRating, totalCustomerRatings);
        }

        return ratings;
    }

    /**
     * Thresholds are strict greater-than, so a rating of exactly 4.5 gets the from_4 color and
     * exactly 2 gets the below_2 color.
     */
    public int getStoreRatingColor(Store store, Context context){
        return ContextCompat.getColor(context,
                store.averageCustomerRating > 4.5
                        ? R.color.store_rating_from_4_5
                        : store.averageCustomerRating > 4
                        ? R.color.store_rating_from_4
                        : store.averageCustomerRating > 3.5
                        ? R.color.store_rating_from_3_5
                        : store.averageCustomerRating > 3
                        ? R.color.store_rating_from_3
                        : store.averageCustomerRating > 2.5
                        ? R.color.store_rating_from_2_5
                        : store.averageCustomerRating > 2
                        ? R.color.store_rating_from_2
                        : R.color.store_rating_below_2);
    }

    /**
     * One contact scenario dials its number straight away; several show a single-choice dialog of
     * their texts and dial the picked one; none uses the store's contact number when it is
     * non-empty. A null store does nothing.
     */
    public void callStore(Context context, Store store) {

        if(store == null) {
            return;
        }

        List<StoreContactScenario> contactScenarios = store.storeContactScenarios;
        String defaultStoreNumber = store.contactPhoneNumber;
        if(contactScenarios.size() == 1) {
            // place a call with that number
            attemptCall(context, contactScenarios.get(0).telephoneNumber);
        } else if(contactScenarios.size() > 1) {

            // process context scenarios
            final List<String> dialogChoicesArray = new ArrayList<>();
            for(StoreContactScenario scenario : contactScenarios) {
                dialogChoicesArray.add(scenario.text);
            }

            // get array adapter
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(whitelabelApp, android.R.layout.simple_list_item_1, dialogChoicesArray);

            // The title's store name comes from the injected app and business profile, while the
            // dialog itself is built on the passed context.
            String displayStoreName = whitelabelApp.getString(businessProfile.getStoreNamePerNameModel(false));

            // create dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.call_store_desc, displayStoreName));
            // -1 leaves no item checked at first. The chosen index lines up with contactScenarios
            // because the texts were added in the same order.
            builder.setSingleChoiceItems(arrayAdapter, -1, (dialog, which) -> {
                // make a call
                attemptCall(context, contactScenarios.get(which).telephoneNumber);

                // dismiss dialog
                dialog.dismiss();
            });

            // set cancel button
            builder.setPositiveButton(context.getString(R.string.deep_link_button_cancel), (dialog, which) ->{});

            // show dialog
            builder.create().show();

        } else if(!defaultStoreNumber.isEmpty()) {
            // place a call
            attemptCall(context, defaultStoreNumber);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
     * user still confirms the call. The resolver query comes first so startActivity is only
     * reached when some activity can take the intent; otherwise, or on any exception, it logs and
     * shows a toast.
     */
    private void attemptCall(Context context, String defaultStoreNumber) {
        try {
            String uri = "tel:" + defaultStoreNumber;
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
            PackageManager pm = context.getPackageManager();

            List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);

            // Records only whether at least one activity matched the dial intent.
            boolean safe = activities.size() > 0;

            if (safe) {
                context.startActivity(intent);
            } else {
                Timber.e("no activities on the user\'s device can handle the intent: %s", intent.getAction());
                Toast.makeText(context, "There is no activity installed to handle the call action", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Timber.e(e, "phone call failed: %s", e.getMessage());
            Toast.makeText(context, "Failed to call store, please contact administrator", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Logs current store availability for debugging purposes
     * 
     * @param store The store to check
     * @param context A context string for the log message to identify where the check is coming from
     */
    public void logStoreAvailability(Store store, String context) {
        // Debug snapshot: open state for delivery and collection via isStoreCurrentlyOpen, plus
        // segment counts for each multi-day entry on today's weekday. No state is changed.
        if (store == null) {
            Timber.d("Store availability check: store is null");
            return;
        }
        
        DateTime currentTime = Util.getCurrentTime();
        boolean deliveryAvailable = isStoreCurrentlyOpen(store, true);
        boolean collectionAvailable = isStoreCurrentlyOpen(store, false);
        
        Timber.d("Store availability [%s] - Store: %s, Time: %s, Delivery: %s, Collection: %s, Timeless: %s, 24h Delivery: %s, 24h Collection: %s",
                context, 
                store.name, 
                currentTime.toString("HH:mm"),
                deliveryAvailable,
                collectionAvailable,
                store.isTimelessStore(),
                store.is24HourDelivery(),
                store.is24HourCollection());
        
        // Log timetable details for today if available
        if (store.timeTableMultipleDays != null && store.timeTableMultipleDays.days != null) {
            // Every entry matching today's weekday is logged, so duplicates appear as separate
            // lines.
            int dayOfWeek = currentTime.getDayOfWeek();
            for (StoreTimeTableDay day : store.timeTableMultipleDays.days) {
                if (day.date.getDayOfWeek() == dayOfWeek) {
                    Timber.d("Store timetable for today: Delivery segments: %d, Collection segments: %d", 
                            day.timeSegmentsDelivery != null ? day.timeSegmentsDelivery.length : 0,
                            day.timeSegmentsCollection != null ? day.timeSegmentsCollection.length : 0);
                }
            }
        }
    }

}
