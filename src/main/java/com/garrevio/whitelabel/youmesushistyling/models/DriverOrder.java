/*
 * Builds a driver-side order from a fetched JDriverOrder. It copies the plain fields, works out
 * whether the order is a collection or a delivery, attaches driver notes to the order and its
 * lines by line id, records which lines were substituted, and parses the estimated delivery time.
 * The query methods scan the items array for age limits, refunds, substitutes and picker state,
 * and return 0, false, null or an empty list when there are no items. Status and processedEndTime
 * stay mutable, so a locally chosen status can be flagged with markUnsentOrderUpdate and settled
 * later with markSent.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import android.util.SparseArray;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class DriverOrder {

    /**
     * Status values as sent by the server; the statuses are compared against these exact strings.
     */
    public static final String STATUS_PROCESSED   = "processed";
    public static final String STATUS_PENDING     = "pending";
    public static final String STATUS_ACCEPTED    = "accepted";
    public static final String STATUS_EN_ROUTE    = "enRoute";
    public static final String STATUS_UNABLE_TO_DELIVER = "unableToDeliver";

    public static final String PAYMENT_TYPE_CASH = "cash";

    public static final String COLLECTION_CUSTOMER_ARRIVED = "customerArrived";
    public static final String COLLECTION_UNABLE_TO_HANDOVER = "unableToHandover";

    /**
     * These fields are not final because they change after construction: status through
     * markUnsentOrderUpdate, processedEndTime through markSent, and the tip fields once defaulted.
     */
    public String processedEndTime;
    public String status;
    public boolean asap;
    public boolean gift;
    public String driverTipRefundReasons;
    public double driverTip;
    public double driverTipRefund;
    public final int id;
    public final int businessOrderId;
    public final String message;
    public final String paymentType;
    public final String lastUpdatedTime;
    public final String requestedDeliveryTime;
    public final String estimatedDeliveryTime;
    public final String email;
    public final String contactNumber;
    public final String storeContactNumber;
    public final float latitude;
    public final float longitude;
    public final float totalCost;
    @Deprecated
    public final float cashToReturn;
    public final String firstname;
    public final String lastname;
    public final String addressLine1;
    public final String addressLine2;
    public final String city;
    public final String postcode;

    public final String undeliveredType;
    public final String undeliveredNotes;
    public final String storeName;
    public final DriverOrderType orderType;
    public final DriverNote orderNote;
    public final DateTime estimatedDeliveryTimeDateTime;
    public final OrderedItem[] items;
    public final int storeId;
    public final Integer zoneId;
    public final String zoneName;
    public final boolean deliveryAddressLinkedToDiscount;
    /**
     * Holds the line ids that some other line replaces, filled in the constructor; isSubstituted
     * checks against it.
     */
    public List<Integer> substitutedLinesIds;
    /**
     * Set only by markUnsentOrderUpdate and cleared by markSent; the capture timestamp is held
     * until the update is sent.
     */
    private boolean unsentOrderUpdate;
    private String unsentOrderUpdateCaptureTimestamp;

    public DriverOrder(UCGetDriverOrders.JDriverOrder order) {
        id = order.id;
        businessOrderId = order.businessOrderId;
        status = order.status;
        message = order.message;
        paymentType = order.paymentType;
        lastUpdatedTime = order.lastUpdatedTime;
        requestedDeliveryTime = order.requestedDeliveryTime;
        estimatedDeliveryTime = order.estimatedDeliveryTime;
        email = order.email;
        contactNumber = order.contactNumber;
        storeContactNumber = order.storeContactNumber;
        latitude = order.latitude;
        longitude = order.longitude;
        totalCost = order.totalCost;
        cashToReturn = order.cashToReturn;
        firstname = order.firstname;
        lastname = order.lastname;
        addressLine1 = order.addressLine1;
        addressLine2 = order.addressLine2;
        city = order.city;
        postcode = order.postcode;
        processedEndTime = order.processedEndTime;
        undeliveredType = order.undeliveredType;
        undeliveredNotes = order.undeliveredNotes;
        storeName = order.storeName;

        // isCollectionOrder is a Boolean, so both null and false give DELIVERY.
        if (order.isCollectionOrder != null && order.isCollectionOrder)
            orderType = DriverOrderType.COLLECTION;
        else
            orderType = DriverOrderType.DELIVERY;

        SparseArray<DriverNote> orderedItemsNotes = new SparseArray<>();
        // Driver notes keyed by the line id they belong to; line id 0 holds the note for the whole order
        if (order.driverNotes != null && order.driverNotes.length > 0) {
            for (UCGetDriverOrders.JDriverNote jDriverNote : order.driverNotes) {
                // Notes without a line id are dropped. If two notes share a line id,
                // SparseArray.put keeps the later one.
                if (jDriverNote.lineId != null) {
                    orderedItemsNotes.put(jDriverNote.lineId, new DriverNote(jDriverNote));
                }
            }
        }
        // Null when no note has line id 0.
        orderNote = orderedItemsNotes.get(0);
        substitutedLinesIds = new ArrayList<>();
        // With no items, items stays null rather than an empty array, which is why every query
        // below checks for null first.
        if (order.items != null && order.items.length > 0) {
            final int orderedItemsCount = order.items.length;
            items = new OrderedItem[orderedItemsCount];
            DriverNote aNote;
            for (int i = 0; i < orderedItemsCount; i++) {
                // Each line gets the note stored under its own id, or null if there is none.
                aNote = orderedItemsNotes.get(order.items[i].id);
                OrderedItem newItem = new OrderedItem(order.items[i], aNote);
                items[i] = newItem;

                if (newItem.getSubstitutesLineId() != null) {
                    // Adding ids of lines that have been substituted
                    // for later checking which ones have been substituted
                    // so UI can show or not notes for the replaced lines
                    substitutedLinesIds.add(newItem.getSubstitutesLineId());
                }
            }
        } else
            items = null;

        // Joda parses the string as ISO-8601; a string it cannot parse throws out of this
        // constructor.
        if (estimatedDeliveryTime != null) {
            estimatedDeliveryTimeDateTime = new DateTime(estimatedDeliveryTime);
        } else {
            estimatedDeliveryTimeDateTime = null;
        }
        this.storeId = order.storeId;
        this.unsentOrderUpdate = false;
        this.unsentOrderUpdateCaptureTimestamp = null;
        this.zoneId = order.zoneId;
        this.zoneName = order.zoneName;
        this.deliveryAddressLinkedToDiscount = order.deliveryAddressLinkedToDiscount;
        this.asap = order.asap;
        this.gift = order.gift;
        this.driverTipRefundReasons = order.driverTipRefundReasons;
        // A missing tip or refund counts as 0, so the tip arithmetic below never unboxes null.
        this.driverTip = order.driverTip != null ?  order.driverTip : 0;
        this.driverTipRefund = order.driverTipRefund != null ?  order.driverTipRefund : 0;
    }

    /**
     * Stops at the first line that needs an age check; with no items the result is false.
     */
    public boolean hasAgeRestriction() {
        boolean restrictedByAgeLimit = false;
        if (items != null && items.length > 0) {
            for (OrderedItem orderedItem : items) {
                if (orderedItem.needToCheckAgeRequirement()) {
                    restrictedByAgeLimit = true;
                    break;
                }
            }
        }
        return restrictedByAgeLimit;
    }

    /**
     * Returns the largest age requirement among the lines that need a check, not the smallest. For
     * example, lines needing 18 and 21 give 21, and no such lines give 0.
     */
    public int getMinAgeRestriction() {
        int minAgeLimit = 0;
        if (items != null && items.length > 0) {
            int currentAgeRestriction;
            for (OrderedItem orderedItem : items) {
                if (orderedItem.needToCheckAgeRequirement()) {
                    currentAgeRestriction = orderedItem.getAgeRequirement();
                    if (currentAgeRestriction > minAgeLimit) {
                        // Choose the highest age restriction available
                        minAgeLimit = currentAgeRestriction;
                    }
                }
            }
        }
        return minAgeLimit;
    }

    /**
     * Only positive refunds are added. For example, line refunds of 2.5, 0 and -1 give 2.5.
     */
    public double getTotalRefund() {
        double totalRefunds = 0;
        if (items != null && items.length > 0) {
            for (OrderedItem orderedItem : items) {
                if (orderedItem.getRefundAmount() > 0)
                    totalRefunds += orderedItem.getRefundAmount();
            }
        }
        return totalRefunds;
    }

    /**
     * Parent lines are all lines that are not substitutes, including lines that other lines
     * replaced.
     */
    public List<OrderedItem> getParentLines() {
        List<OrderedItem> parentLines = new ArrayList<>();
        if (items != null && items.length > 0) {
            for (OrderedItem orderedItem : items) {
                if (!orderedItem.isSubstitute())
                    parentLines.add(orderedItem);
            }
        }
        return parentLines;
    }

    public List<OrderedItem> getSubstitutesForParentLine(int parentId) {
        List<OrderedItem> substitutes = new ArrayList<>();
        if (items != null && items.length > 0) {
            for (OrderedItem orderedItem : items) {
                // A line matches when it is a substitute whose substituted line id equals
                // parentId.
                if (orderedItem.isSubstitute() && orderedItem.getSubstitutesLineId() == parentId)
                    substitutes.add(orderedItem);
            }
        }
        return substitutes;
    }

    /**
     * Relies on substitutedLinesIds as built in the constructor, so it answers for this order's
     * lines only.
     */
    public boolean isSubstituted(OrderedItem orderedItem) {
        return this.substitutedLinesIds.contains(orderedItem.getId());
    }

    /**
     * Returns a new list each call, so adding to it or removing from it leaves the items array
     * unchanged; the OrderedItem objects themselves are shared.
     */
    public List<OrderedItem> getOrderedItems() {
        List<OrderedItem> orderedItemsList = new ArrayList<>();
        if (items != null && items.length > 0) {
            orderedItemsList.addAll(Arrays.asList(items));
        }
        return orderedItemsList;
    }

    public OrderedItem getOrderedItem(int lineId) {
        OrderedItem selectedItem = null;
        if (items != null && items.length > 0) {
            for (OrderedItem orderedItem : items) {
                if (orderedItem.getId() == lineId) {
                    selectedItem = orderedItem;
                    break;
                }
            }
        }
        return selectedItem;
    }

    /**
     * Looks up a line by its own id exactly as getOrderedItem does, returning the first match or
     * null.
     */
    public OrderedItem getSubstitutedItem(int lineId) {
        OrderedItem selectedItem = null;
        if (items != null && items.length > 0) {
            for (OrderedItem orderedItem : items) {
                if (orderedItem.getId() == lineId) {
                    selectedItem = orderedItem;
                    break;
                }
            }
        }
        return selectedItem;
    }

    public DriverNote getOrderNote() {
        return orderNote;
    }

    /**
     * Counts lines whose picker state is AVAILABLE.
     */
    public int getAvailableItemsCount() {
        List<OrderedItem> orderedItems = getOrderedItems();
        int availableItemsCount = 0;
        if (orderedItems != null && !orderedItems.isEmpty()) {
            for (OrderedItem orderedItem : orderedItems) {
                if (orderedItem.getPickerState() == OrderItemPickerState.AVAILABLE)
                    availableItemsCount++;
            }
        }
        return availableItemsCount;
    }

    /**
     * The new status applies at once, so lists show it before the update reaches the server. The
     * captured timestamp is kept until markSent.
     */
    public void markUnsentOrderUpdate(String status, String capturedTimestamp) {
        this.unsentOrderUpdate = true;
        this.status = status;
        this.unsentOrderUpdateCaptureTimestamp = capturedTimestamp;
    }

    /**
     * Moves the captured timestamp into processedEndTime. Called without an earlier
     * markUnsentOrderUpdate, it sets processedEndTime to null.
     */
    public void markSent() {
        this.unsentOrderUpdate = false;
        this.processedEndTime = unsentOrderUpdateCaptureTimestamp;
        this.unsentOrderUpdateCaptureTimestamp = null;
    }

    public boolean isUnsentOrderUpdate() {
        return unsentOrderUpdate;
    }

    public String getUnsentOrderUpdateCaptureTimestamp() {
        return unsentOrderUpdateCaptureTimestamp;
    }

    /**
     * Helper method
     *
     * @return the full name of the customer requesting this order
     */
    public String getFullname() {
        return firstname + " " + lastname;
    }

    public boolean isCollection() {
        return orderType != null && orderType == DriverOrderType.COLLECTION;
    }

    public boolean isAsap() {
        return asap;
    }

    /**
     * True only for a non-null, non-empty reason.
     */
    public boolean hasRefundReason() {
        return getRefundReason() != null && getRefundReason().length() > 0;
    }

    public String getRefundReason() {
        return driverTipRefundReasons;
    }

    /**
     * Earned tip is the tip minus the refund, floored at 0. For example, a tip of 5 with a refund
     * of 2 gives 3, and a refund of 5 or more gives 0.
     */
    public double getEarnedDriverTip() {
        // If tip should be refunded, as driver is not going to get those bucks
        // show the amount after deducing it
        double earnedTip = 0;
        if (driverTip > driverTipRefund)
            earnedTip = driverTip - driverTipRefund;
        return earnedTip;
    }
}
