/*
 * Holds one item's analytics values, with the ID and size already turned into prefixed strings.
 */
package com.garrevio.whitelabel.analytics.firebase.data;

public class EventItem {

    private static final String ITEM_ID_PREFIX = "snappy_";
    private static final String SIZE_ID_PREFIX = "SIZE_";

    private String id;
    private String name;
    private double price;
    private int quantity;
    private String variant;

    /**
     * For example, itemId 42 becomes "snappy_42". A sizeId of 3 gives the variant "SIZE_3", while
     * zero or a negative size leaves the variant null.
     */
    public EventItem(final int itemId, final String name, final double price, final int quantity, final int sizeId) {
        this.id = ITEM_ID_PREFIX + itemId;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.variant = sizeId > 0 ? SIZE_ID_PREFIX + sizeId : null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getVariant() {
        return variant;
    }
}
