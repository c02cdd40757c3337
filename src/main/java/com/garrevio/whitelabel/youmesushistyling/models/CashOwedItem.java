/*
 * Copies one store's owed-cash entry from the driver orders response into final fields; the cash
 * stays a float, as in the source.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

/**
 * Cash the driver still holds for one store.
 */
public class CashOwedItem {
    public final int storeId;
    public final String name;
    public final float cash;

    public CashOwedItem(UCGetDriverOrders.JCashOwedItem item) {
        storeId = item.storeId;
        name = item.name;
        cash = item.cash;
    }
}
