package com.garrevio.whitelabel.fragments.cuisinepicker;

/**
 * One row of the cuisine filter: a store type, how many of the found stores have it, and whether
 * the customer has ticked it.
 */
public final class StoreTypeItem {

    private final Integer id;
    private final String typeName;
    private final int typeCount;
    private boolean selected;

    public StoreTypeItem(Integer id, String typeName, int typeCount, boolean selected) {
        this.id = id;
        this.typeName = typeName;
        this.typeCount = typeCount;
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeCount() {
        return typeCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
