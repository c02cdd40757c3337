/*
 * Pairs a store name with its tip list. The name is fixed, while setTips can replace the list, and
 * getTips returns the list itself.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import java.util.ArrayList;

/**
 * Today's tips of one store.
 */
public class DriverTip {
    private final String storeName;
    private ArrayList<Tip> tips;

    public DriverTip(String storeName, ArrayList<Tip> tips) {
        this.storeName = storeName;
        this.tips = tips;
    }

    public String getStoreName() {
        return storeName;
    }

    public ArrayList<Tip> getTips() {
        return tips;
    }

    public void setTips(ArrayList<Tip> tips) {
        this.tips = tips;
    }
}
