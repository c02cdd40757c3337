/*
 * One row in an order list section's flattened list: an order, an order-type row or a zone header,
 * tagged by Type so the binder knows which field holds the data.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrderType;

public class DriverOrderVHItem {
    enum Type {
        ORDER,
        ORDER_TYPE,
        ZONE_HEADER
    }

    private Type type;
    private DriverOrder driverOrder;
    public DriverOrderType orderType;
    public String zoneName;

    /**
     * Kept private so every item is built through a constructor that sets its Type.
     */
    private DriverOrderVHItem() {

    }

    public DriverOrderVHItem(DriverOrder driverOrder) {
        this.type = Type.ORDER;
        this.driverOrder = driverOrder;
        this.zoneName = null;
    }

    /**
     * Only the field matching the Type is filled, so getDriverOrder is null for header and
     * order-type rows.
     */
    public DriverOrderVHItem(DriverOrderType driverOrderType) {
        this.type = Type.ORDER_TYPE;
        this.driverOrder = null;
        this.orderType = driverOrderType;
    }

    public DriverOrderVHItem(String zoneName) {
        this.type = Type.ZONE_HEADER;
        this.driverOrder = null;
        this.zoneName = zoneName;
    }

    public Type getType() {
        return type;
    }

    public DriverOrder getDriverOrder() {
        return driverOrder;
    }

    public DriverOrderType getOrderType() {
        return orderType;
    }

    public String getZoneName() {
        return zoneName;
    }
}
