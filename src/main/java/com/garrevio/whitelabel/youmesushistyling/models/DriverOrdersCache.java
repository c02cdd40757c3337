package com.garrevio.whitelabel.youmesushistyling.models;

import android.util.SparseArray;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

import timber.log.Timber;

/**
 * Caches driver orders and notifies UI to react.
 * <p>Use {@link #obsOnMain()} to react to updates from other threads</p>
 */
public class DriverOrdersCache extends SerializedSubject<Integer, Integer> {

    /**
     * Orders without an estimated time sort after those with one. Two orders without one compare
     * equal, and since Collections.sort is stable, they keep their relative order.
     */
    private static final Comparator<DriverOrder> ESTIMATED_DELIVERY_TIME_ORDER_EARLIEST_FIRST = (orderA, orderB) -> {
        if (orderA.estimatedDeliveryTimeDateTime != null && orderB.estimatedDeliveryTimeDateTime != null) {
            if (orderA.estimatedDeliveryTimeDateTime.isEqual(orderB.estimatedDeliveryTimeDateTime)) return 0;
            return orderA.estimatedDeliveryTimeDateTime.isBefore(orderB.estimatedDeliveryTimeDateTime) ? -1 : 1;
        } else {
            if (orderA.estimatedDeliveryTimeDateTime != null) return -1;
            if (orderB.estimatedDeliveryTimeDateTime != null) return 1;
        }
        return 0;
    };

    /**
     * Codes emitted through onNext that tell subscribers what changed. Subscribers then read
     * driverOrders or cashOwedItems themselves, so the values must stay distinct.
     */
    public static final int UPDATE_ORDER_LIST_DATA = 0;
    public static final int UPDATE_CASH_OWED_LIST_DATA = 1;
    public static final int ORDERS_FETCHING_START = 2;
    public static final int ORDERS_FETCHING_END = 3;
    public static final int REQUEST_ORDERS_REFRESH = 4;

    /**
     * volatile makes a newly assigned array visible to readers on other threads. Elements changed
     * inside an existing array get no such guarantee.
     */
    public volatile DriverOrder[] driverOrders;
    public volatile CashOwedItem[] cashOwedItems;
    /**
     * Kept apart from driverOrders, so en-route times and confirmed warnings survive updateOrders
     * replacing the orders array.
     */
    private final SparseArray<DateTime> mEnRouteTimes = new SparseArray<>();
    private final Set<Integer> mConfirmedEnRouteWarningsOrderIds = new HashSet<>();

    public DriverOrdersCache() {
        // A PublishSubject replays nothing, so subscribers only receive codes emitted after they
        // subscribe.
        super(PublishSubject.create());
    }

    /**
     * Finds and order by id
     *
     * @param orderId of the order to find
     * @return the order or null in case order was not found
     */
    private DriverOrder findOrderById(int orderId) {
        DriverOrder foundOrder = null;
        if (driverOrders != null) {
            for (DriverOrder driverOrder : driverOrders) {
                if (driverOrder != null && driverOrder.id == orderId) {
                    foundOrder = driverOrder;
                    break;
                }
            }
        }
        return foundOrder;
    }

    /**
     * Iterate over all active orders and process an order checker query over each of them
     *
     * @param orderChecker of interest in the orders list
     * @return true in case order checker return true for any of the orders tested
     */
    private boolean checkDriverOrders(OrderChecker orderChecker) {
        boolean result = false;
        if (driverOrders != null) {
            for (DriverOrder driverOrder : driverOrders) {
                if (driverOrder != null && orderChecker.check(driverOrder)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Iterate over all active orders and return the ones matching given criteria
     *
     * @param orderChecker query for filtering orders list
     * @return a list with all orders matching filtering criteria
     */
    private List<DriverOrder> filterDriverOrders(OrderChecker orderChecker){
        List<DriverOrder> filteredOrders = new ArrayList<>();
        if (driverOrders != null) {
            for (DriverOrder driverOrder : driverOrders) {
                if (driverOrder != null && orderChecker.check(driverOrder)) {
                    filteredOrders.add(driverOrder);
                }
            }
        }
        return filteredOrders;
    }

    private interface OrderChecker {
        boolean check(DriverOrder order);
    }

    /**
     * Quick check to test if handled order has "processed" state
     *
     * @param status of the order
     * @return true in case order is in processed state
     */
    private boolean isProcessedStatus(String status) {
        boolean result = false;
        // Covers delivered, undeliverable and not-handed-over orders. Matching here is
        // case-sensitive, unlike isPendingDeliveryStatus.
        if (status != null) result = status.equals(DriverOrder.STATUS_PROCESSED)
                || status.equals(DriverOrder.STATUS_UNABLE_TO_DELIVER)
                || status.equals(DriverOrder.COLLECTION_UNABLE_TO_HANDOVER);
        return result;
    }

    /**
     * Checks if an order is among the ones that are being
     * handled for delivering to customers, for instance
     * accepted or on route to. Other status, like undeliverable
     * or customer arrived do not count as on delivery status
     *
     * @param status of the order
     * @return true in case order is in an on route to customers state
     */
    private boolean isPendingDeliveryStatus(String status) {
        boolean result = false;
        // Matched ignoring case, so "ENROUTE" and "enRoute" both count.
        if (status != null) result = status.equalsIgnoreCase(DriverOrder.STATUS_ACCEPTED)
                || status.equalsIgnoreCase(DriverOrder.STATUS_EN_ROUTE);
        return result;
    }

    /**
     * Calculates earned, missed
     * and overall tips summary
     *
     * @return array containing [tips Owed, missed tips, earned tips]
     */
    private double[] calculateTipsSummary() {
        double[] tipsSummary;

        double tipsOwed = 0;
        double missedTips = 0;
        double earnedTips;

        // Returns null only when no orders are cached at all.
        List<DriverOrder> todayDeliveredOrders = getTodayDeliveredOrders();
        if (todayDeliveredOrders != null) {
            for (DriverOrder deliveredOrder : todayDeliveredOrders) {
                tipsOwed += deliveredOrder.driverTip;
                missedTips += deliveredOrder.driverTipRefund;
            }
        }

        // tips earned are always [tips owned] - [tips refunded], with 0 as its
        // minimum value when all tips owned have been refunded
        earnedTips = Math.max(tipsOwed - missedTips, 0);
        // The getters below read this array by index: 0 is owed, 1 is missed, 2 is earned.
        tipsSummary = new double[]{tipsOwed, missedTips, earnedTips};

        return tipsSummary;
    }

    /**
     * A later call for the same id overwrites the earlier time.
     */
    public void addEnRouteTime(int orderId, DateTime enRouteTime) {
        mEnRouteTimes.put(orderId, enRouteTime);
    }

    public DateTime getEnRouteTime(int orderId) {
        return mEnRouteTimes.get(orderId);
    }

    public void confirmEnRouteWarning(int orderId) {
        // A set, so confirming the same order twice has no further effect.
        mConfirmedEnRouteWarningsOrderIds.add(orderId);
    }

    public boolean wasEnRouteWarningConfirmed(int orderId) {
        return mConfirmedEnRouteWarningsOrderIds.contains(orderId);
    }

    public void onOrdersFetchingStart() {
        onNext(ORDERS_FETCHING_START);
    }

    public void onOrdersFetchingEnd() {
        onNext(ORDERS_FETCHING_END);
    }

    /**
     * Signals subscribers that the orders list should be refreshed
     */
    public void requestOrdersRefresh() {
        onNext(REQUEST_ORDERS_REFRESH);
    }

    public void setCashOwed(UCGetDriverOrders.JCashOwedItem[] newCashOwedItems) {
        // Null or empty input clears cashOwedItems to null. Subscribers are notified in either
        // case.
        if (newCashOwedItems != null && newCashOwedItems.length > 0) {
            CashOwedItem aCashOwedItem;
            int newCashOwedItemsCount = newCashOwedItems.length;
            // The array is filled locally and then assigned once, so readers never see a partly
            // filled array.
            CashOwedItem[] convertedCashOwedItems = new CashOwedItem[newCashOwedItemsCount];
            for (int index = 0; index < newCashOwedItemsCount; index++) {
                aCashOwedItem = new CashOwedItem(newCashOwedItems[index]);
                convertedCashOwedItems[index] = aCashOwedItem;
            }
            cashOwedItems = convertedCashOwedItems;
        } else {
            cashOwedItems = null;
        }
        onNext(UPDATE_CASH_OWED_LIST_DATA);
    }

    /**
     * Update an order in the cache.
     *
     * @param updatedOrder order replacing the cached one with the same id
     */
    public void updateOrder(final UCGetDriverOrders.JDriverOrder updatedOrder) {
        // Only replaces an order that is already cached. An unknown id changes nothing and sends
        // no notification.
        if (updatedOrder == null) return;
        if (driverOrders != null && driverOrders.length > 0) {
            DriverOrder currentOrder;
            for (int orderIndex = 0; orderIndex < driverOrders.length; orderIndex++) {
                currentOrder = driverOrders[orderIndex];
                if (currentOrder != null && currentOrder.id == updatedOrder.id) {
                    // Found a driver order item - updating!
                    DriverOrder newOrder;
                    try {
                        newOrder = new DriverOrder(updatedOrder);
                        // Writes into the existing array, so anyone holding this same array sees
                        // the new order.
                        driverOrders[orderIndex] = newOrder;
                    } catch (NullPointerException e) {
                        // Cached orders may have been cleared meanwhile
                        Timber.w(e, "failed to update an order");
                    }
                    // Subscribers are notified even when building the new order failed.
                    onNext(UPDATE_ORDER_LIST_DATA);
                    break;
                }
            }
        }
    }

    /**
     * Update orders in cache.
     * @param orders to be added/replaced
     * @param ordersIdsToArchive ids of orders to be removed from the cache
     */
    public void updateOrders(final UCGetDriverOrders.JDriverOrder[] orders, Integer[] ordersIdsToArchive) {
        // Keyed by id, so each id appears once and a response order simply overwrites the cached
        // one.
        Map<Integer, DriverOrder> activeOrders = new HashMap<>();

        // Loads current cached orders list
        // filters out those orders that need to be archived
        // that operation is possible since mapping is "one DriverOrder per ID"
        // hence making it easy to overwrite an order by
        // adding a new one from response, instead of having to handle new, updated and removed orders
        if (driverOrders != null && driverOrders.length > 0) {
            if (ordersIdsToArchive != null && ordersIdsToArchive.length > 0) {
                // Uses a set so each archive check is a single lookup rather than a scan of the
                // array.
                Set<Integer> idsToArchiveSet = new HashSet<>(Arrays.asList(ordersIdsToArchive));
                for (DriverOrder currentOrder : driverOrders) {
                    if (!idsToArchiveSet.contains(currentOrder.id)) {
                        // Orders that are not archived are kept
                        activeOrders.put(currentOrder.id, currentOrder);
                    }
                }
            } else {
                // Since no ids to archive are present, then load previous orders as they are
                for (DriverOrder currentOrder : driverOrders) {
                    activeOrders.put(currentOrder.id, currentOrder);
                }
            }
        }

        // Adds or replaces orders
        if (orders != null && orders.length > 0) {
            Map<Integer, DriverOrder> newOrders = new HashMap<>();
            for (UCGetDriverOrders.JDriverOrder updatedOrder : orders) {
                // If the response repeats an id, the last occurrence wins.
                newOrders.put(updatedOrder.id, new DriverOrder(updatedOrder));
            }
            // Applied after archiving, so an id that is both archived and present in the response
            // ends up cached with the new data.
            activeOrders.putAll(newOrders);
        }

        // Loads new orders in cache
        List<DriverOrder> mergedOrders = new ArrayList<>(activeOrders.values());
        // HashMap iteration order means the array order can change between updates. Callers that
        // need an order sort the orders themselves.
        driverOrders = mergedOrders.toArray(new DriverOrder[mergedOrders.size()]);
        onNext(UPDATE_ORDER_LIST_DATA);
    }

    public Observable<Integer> obsOnMain() {
        // When the main thread falls behind, all but the newest code are dropped. A subscriber can
        // therefore miss intermediate codes such as ORDERS_FETCHING_START.
        return this.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread());
    }

    public DriverOrder getDriverOrderById(int orderId) {
        return findOrderById(orderId);
    }

    public float getTotalCashOwed() {
        float totalOwed = 0;
        if (cashOwedItems != null && cashOwedItems.length > 0) {
            for (CashOwedItem item : cashOwedItems) {
                totalOwed += item.cash;
            }
        }
        return totalOwed;
    }

    /**
     * Provide mappings to know which orders are currently handled by driver.
     * For each order key is its id, value is its lastUpdatedTime.
     *
     * @return a map of order ids to its corresponding last updates, or null when no orders are cached.
     */
    public Map<String, String> getKnownOrders() {
        // null means nothing is cached yet. An empty map means orders were loaded but none are
        // held.
        Map<String, String> ordersMap = null;
        if (driverOrders != null) {
            ordersMap = new HashMap<>();
            for (DriverOrder order : driverOrders) {
                ordersMap.put(String.valueOf(order.id), order.lastUpdatedTime);
            }
        }
        return ordersMap;
    }

    public Map<String, List<DriverOrder>> getPendingOrdersDividedBySections(String filterOrderState){
        Map<String, List<DriverOrder>> ordersBystore = new HashMap<>();
        List<String> storeNames = new ArrayList<>();
        List<DriverOrder> cachedOrders = new ArrayList<>();

        if (driverOrders != null) {
            for (DriverOrder order : driverOrders) {
                // The status is matched by substring and case-sensitively against
                // filterOrderState.
                if (order.status != null && order.status.contains(filterOrderState)) {
                    cachedOrders.add(order);
                }
                // Store names are collected from every cached order, not only matching ones. A
                // store with no matching orders still gets an empty list. A missing name counts
                // as "", as the caller's TreeMap takes no null key.
                boolean found = false;
                for (String aKnownStoreName : storeNames) {
                    if (aKnownStoreName.equals(order.storeName != null ? order.storeName : "")) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    storeNames.add(order.storeName != null ? order.storeName : "");
                }
            }
        }
        List<DriverOrder> ordersMatchingStore;
        for (String aStoreName : storeNames) {
            ordersMatchingStore = new ArrayList<>();
            for (DriverOrder storeOrder : cachedOrders) {
                if (aStoreName.equals(storeOrder.storeName != null ? storeOrder.storeName : "")) {
                    // Found a pending order for this store, including section
                    if (storeOrder.lastUpdatedTime != null
                            && storeOrder.requestedDeliveryTime != null
                            && storeOrder.estimatedDeliveryTime != null
                            && storeOrder.firstname != null
                            && storeOrder.lastname != null)
                        ordersMatchingStore.add(storeOrder);
                }
            }
            // sort orders on orders in request delivery order
            Collections.sort(ordersMatchingStore, ESTIMATED_DELIVERY_TIME_ORDER_EARLIEST_FIRST);
            ordersBystore.put(aStoreName, ordersMatchingStore);
        }
        return ordersBystore;
    }

    public List<DriverOrder> getProcessedSectionOrders(){
        List<DriverOrder> processedOrders = filterDriverOrders(order -> isProcessedStatus(order.status));
        // sort orders on orders in request delivery order
        Collections.sort(processedOrders, ESTIMATED_DELIVERY_TIME_ORDER_EARLIEST_FIRST);
        return processedOrders;
    }

    public boolean isThereOrdersWithProcessedState(){
        return checkDriverOrders(order -> isProcessedStatus(order.status));
    }

    public boolean doIOweMoney() {
        boolean result = false;
        if (cashOwedItems != null) {
            for (CashOwedItem item : cashOwedItems) {
                // The small threshold treats tiny float leftovers as nothing owed.
                if (item.cash > 0.001f) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public boolean hasPendingDeliveries() {
        return checkDriverOrders(order -> isPendingDeliveryStatus(order.status));
    }

    /**
     * Flag an order as having an update that has not been sent yet.
     * @param orderId of updated order
     * @param newOrderStatus state driver chosen for the order, eg, enRoute, undelivered, handover etc
     * @param capturedTimestamp time the update was captured
     */
    public void flagUnsentOrderUpdate(final int orderId, String newOrderStatus, String capturedTimestamp) {
        // For an unknown id nothing changes and nothing is emitted.
        DriverOrder updatedOrder = findOrderById(orderId);
        if (updatedOrder != null) {
            updatedOrder.markUnsentOrderUpdate(newOrderStatus, capturedTimestamp);
            onNext(UPDATE_ORDER_LIST_DATA);
        }
    }

    public boolean hasUnsentOrderUpdates() {
        return checkDriverOrders(DriverOrder::isUnsentOrderUpdate);
    }

    public void flagSentOrderUpdate(final int orderId) {
        DriverOrder updatedOrder = findOrderById(orderId);
        if (updatedOrder != null) {
            updatedOrder.markSent();
            onNext(UPDATE_ORDER_LIST_DATA);
        }
    }

    /**
     * Prepare the list of orders to be displayed
     * @return a copy of the cached orders
     */
    public List<DriverOrder> getDriverOrders() {
        List<DriverOrder> driverOrderList = new ArrayList<>();

        if (driverOrders != null)
            Collections.addAll(driverOrderList, driverOrders);

        return driverOrderList;
    }

    public void onEnRouteOrdersConfirmed(Integer[] confirmedOrdersIds) {
        if (confirmedOrdersIds != null && driverOrders != null) {
            for (DriverOrder appOrder : driverOrders) {
                for (Integer confirmedId : confirmedOrdersIds) {
                    // Changes the status in place on the cached objects. Each id is compared after
                    // unboxing.
                    if (appOrder.id == confirmedId) {
                        // Replacing accepted status by enRoute one that indicates
                        // orders are on route to customers address from driver location
                        appOrder.status = DriverOrder.STATUS_EN_ROUTE;
                        break;
                    }

                }
            }
            onNext(UPDATE_ORDER_LIST_DATA);
        }
    }

    public boolean hasZonesForOrders() {
        return checkDriverOrders(order -> {
            boolean hasValidZone = false;
            String orderState = order.status != null ? order.status.toLowerCase() : "";
            // Only pending, accepted and enRoute orders are examined. Orders in any other status
            // never make this true.
            if (DriverOrder.STATUS_PENDING.toLowerCase().equals(orderState)
                    || DriverOrder.STATUS_ACCEPTED.toLowerCase().equals(orderState)
                    || DriverOrder.STATUS_EN_ROUTE.toLowerCase().equals(orderState))
                hasValidZone = (order.zoneName != null && !order.zoneName.isEmpty());
            return hasValidZone;
        });
    }

    public double getDriverTodayMissedTips() {
        return calculateTipsSummary()[1];
    }

    public double getDriverTodayEarnedTips() {
        return calculateTipsSummary()[2];
    }

    private List<DriverOrder> getTodayDeliveredOrders(){
        List<DriverOrder> todayDeliveredOrders = new ArrayList<>();
        // Returns null when nothing is cached, and an empty list when orders are cached but none
        // qualify. Both callers check for null.
        if (driverOrders == null) return null;
        for (DriverOrder order : driverOrders) {
            if (order.status != null
                    && order.status.equals(DriverOrder.STATUS_PROCESSED)
                    && Util.isToday(Util.getDate(order.requestedDeliveryTime)))
                todayDeliveredOrders.add(order);
        }
        return todayDeliveredOrders;
    }

    /**
     * Returns tips information grouped per store
     * understanding as tips declared as owned tips
     * or missed tips by the driver
     *
     * @return a list of DriverTip items containing all information declared by driver
     */
    public List<DriverTip> getDriverTips(){
        List<DriverTip> today = new ArrayList<>();
        // TreeMap returns the stores in name order.
        SortedMap<String, DriverTip> driverTipsByStore = new TreeMap<>();
        List<DriverOrder> todayDeliveredOrders = getTodayDeliveredOrders();
        if (todayDeliveredOrders == null) return null;
        String orderStoreName;
        DriverTip aDriverTip;
        Tip aTip;
        double tip, refund;
        ArrayList<Tip> dailyTips;
        // Orders with no store name, or no tip, are skipped; a refunded tip stays, as a missed one.
        // A store appears only once it has at least one tip.
        for (DriverOrder order : todayDeliveredOrders) {
            orderStoreName = order.storeName;
            if (orderStoreName != null && !orderStoreName.isEmpty()) {
                if (driverTipsByStore.containsKey(orderStoreName)) {
                    aDriverTip = driverTipsByStore.get(orderStoreName);
                    if (aDriverTip != null) {
                        dailyTips = aDriverTip.getTips();
                        tip = order.getEarnedDriverTip();
                        refund = order.driverTipRefund;
                        if (order.driverTip > 0) {
                            aTip = new Tip(order.businessOrderId, order.id, tip, refund);
                            dailyTips.add(aTip);
                            aDriverTip.setTips(dailyTips);
                            driverTipsByStore.put(orderStoreName, aDriverTip);
                        }
                    }
                } else {
                    tip = order.getEarnedDriverTip();
                    refund = order.driverTipRefund;
                    dailyTips = new ArrayList<>();
                    if (order.driverTip > 0) {
                        aTip = new Tip(order.businessOrderId, order.id, tip, refund);
                        dailyTips.add(aTip);
                        aDriverTip = new DriverTip(orderStoreName, dailyTips);
                        driverTipsByStore.put(orderStoreName, aDriverTip);
                    }
                }
            }
        }
        for (String aStoreName : driverTipsByStore.keySet()) {
            today.add(driverTipsByStore.get(aStoreName));
        }
        return today;
    }
}
