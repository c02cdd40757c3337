/*
 * Row model for the order notes list. It holds the order and ordered item the row came from, four
 * styled text columns already built by the caller, the row's edit state, and flags for age
 * restriction and substitution. Nothing is computed here. Each getter returns the stored builder
 * itself, and builders are mutable, so a change made through one reader shows in every later read.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import android.text.SpannableStringBuilder;

/**
 * One row of the order notes list: the styled columns built for an ordered item, and whether the
 * driver can still change it.
 */
public class DriverOrderNotesItem {
    private final DriverOrder driverOrder;
    private final OrderedItem orderedItem;
    /**
     * These builders carry the styling spans; the row keeps them as given.
     */
    private final SpannableStringBuilder name;
    private final SpannableStringBuilder quantity;
    private final SpannableStringBuilder cost;
    private final SpannableStringBuilder notes;
    /**
     * UNSAVED_CHANGE marks a row whose edit has not been sent yet.
     */
    private final DriverOrderNotesItemEditState editState;
    private final boolean ageRestriction;
    private final boolean substitute;

    public DriverOrderNotesItem(DriverOrder driverOrder, OrderedItem orderedItem, SpannableStringBuilder name,
                                SpannableStringBuilder quantity, SpannableStringBuilder cost,
                                SpannableStringBuilder notes, DriverOrderNotesItemEditState editState,
                                boolean ageRestriction, boolean substitute) {
        this.driverOrder = driverOrder;
        this.orderedItem = orderedItem;
        this.name = name;
        this.quantity = quantity;
        this.cost = cost;
        this.notes = notes;
        this.editState = editState;
        this.ageRestriction = ageRestriction;
        this.substitute = substitute;
    }

    public DriverOrder getDriverOrder() {
        return driverOrder;
    }

    public OrderedItem getOrderedItem() {
        return orderedItem;
    }

    public SpannableStringBuilder getName() {
        return name;
    }

    public SpannableStringBuilder getQuantity() {
        return quantity;
    }

    public SpannableStringBuilder getCost() {
        return cost;
    }

    public SpannableStringBuilder getNotes() {
        return notes;
    }

    public DriverOrderNotesItemEditState getEditState() {
        return editState;
    }

    public boolean hasAgeRestriction() {
        return ageRestriction;
    }

    public boolean isSubstitute() {
        return substitute;
    }
}
