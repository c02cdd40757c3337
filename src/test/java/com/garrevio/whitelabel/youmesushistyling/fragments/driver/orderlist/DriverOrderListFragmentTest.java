/*
 * Builds the driver order list's sections straight from a filled DriverOrdersCache, without
 * showing the fragment, and checks their grouping and order. Orders come from a helper that varies
 * id, status, store and one time used for both requested and estimated delivery. Each test cleans
 * up its sections at the end.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import static org.junit.Assert.assertEquals;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.garrevio.whitelabel.start.HostRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(HostRunner.class)
public class DriverOrderListFragmentTest {

    /**
     * Both delivery times take the same value, so sorting by either gives the same order.
     */
    private static UCGetDriverOrders.JDriverOrder order(int id, String status, String store, String eta) {
        UCGetDriverOrders.JDriverOrder o = new UCGetDriverOrders.JDriverOrder();
        o.id = id;
        o.status = status;
        o.storeName = store;
        o.firstname = "Ann";
        o.lastname = "Lee";
        o.lastUpdatedTime = "2024-05-01T10:00:00Z";
        o.requestedDeliveryTime = eta;
        o.estimatedDeliveryTime = eta;
        return o;
    }

    @Test
    public void liveOrdersAreSectionedByStatusThenStoreAndFinishedOnesTogether() {
        DriverOrdersCache cache = new DriverOrdersCache();
        cache.updateOrders(new UCGetDriverOrders.JDriverOrder[]{
                order(1, "pending", "Bow", "2024-05-01T12:00:00Z"),
                order(2, "pending", "Acton", "2024-05-01T12:30:00Z"),
                order(3, "pending", "Acton", "2024-05-01T12:10:00Z"),
                order(4, "enRoute", "Acton", "2024-05-01T11:00:00Z"),
                order(5, "processed", "Bow", "2024-05-01T10:00:00Z"),
                order(6, "unableToDeliver", "Acton", "2024-05-01T09:00:00Z"),
        }, null);
        DriverOrderListFragment fragment = new DriverOrderListFragment();
        fragment.driverOrdersCache = cache;

        List<OrderItemsSection> sections = fragment.createSections(RuntimeEnvironment.getApplication(), null);

        List<String> tags = new ArrayList<>();
        for (OrderItemsSection s : sections) tags.add(s.getStatusTag() + ":" + s.getContentItemsTotal());
        // Worked grouping: pending splits by store into Acton (orders 2 and 3) and Bow (1);
        // enRoute 4 stands alone; processed 5 and unableToDeliver 6 share one section tagged
        // processed, hence processed:2.
        assertEquals(List.of("pending:2", "pending:1", "enRoute:1", "processed:2"), tags);
        // stores by name, orders earliest first
        assertEquals(3, sections.get(0).getDriverOrderVHItems().get(0).getDriverOrder().id);
        // Acton sorts before Bow, so Bow's pending section is second.
        assertEquals("Bow", sections.get(1).getDriverOrderVHItems().get(0).getDriverOrder().storeName);
        sections.forEach(OrderItemsSection::cleanup);
    }

    @Test
    public void anOrderWithoutAStoreNameIsListedToo() {
        DriverOrdersCache cache = new DriverOrdersCache();
        cache.updateOrders(new UCGetDriverOrders.JDriverOrder[]{
                order(1, "pending", null, "2024-05-01T12:00:00Z"),
                order(2, "pending", "Bow", "2024-05-01T12:30:00Z"),
        }, null);
        DriverOrderListFragment fragment = new DriverOrderListFragment();
        fragment.driverOrdersCache = cache;

        List<OrderItemsSection> sections = fragment.createSections(RuntimeEnvironment.getApplication(), null);

        // Order 1, with a null store name, still gets its own section, placed ahead of Bow's.
        assertEquals(2, sections.size());
        assertEquals(1, sections.get(0).getDriverOrderVHItems().get(0).getDriverOrder().id);
        sections.forEach(OrderItemsSection::cleanup);
    }
}
