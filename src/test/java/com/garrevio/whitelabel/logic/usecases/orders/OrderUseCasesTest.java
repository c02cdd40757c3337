/*
 * Checks that the server refuses an order at York when the minimum spend is missed after
 * deductions, and when a delivery time slot is already full. Before each test,
 * BasketUseCasesTest.shopAtYork prepares the shop and the test keeps the shared Basket. Tests
 * build the basket with addMargherita and place orders with order. Both go through
 * BasketUseCasesTest.call, and order returns the result field of what it gives back. After a
 * refusal the tests check that the basket still holds its items.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import static com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.start.HostRunner;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The server's refusals of an order (D12 minimum spend after deductions, D18 a full time slot) at York Micklegate
 * for delivery (£3.00, £10 minimum, three orders per time slot) against the backend replacement.
 */
@RunWith(HostRunner.class)
public class OrderUseCasesTest {

    private static BackendServer server;
    /**
     * The same provided Basket the use cases change; the tests read its state after each call.
     */
    private Basket basket;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        BasketUseCasesTest.shopAtYork();
        basket = TestHost.provided(Basket.class);
    }

    /**
     * Adds one of item 101 in the given size; the assertion fails the test if the basket change is
     * refused.
     */
    private void addMargherita(int sizeId) throws Exception {
        UCBasketChangeItemQuantity.Request request = new UCBasketChangeItemQuantity.Request(101, 1);
        request.sizeId = sizeId;
        assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(request)));
    }

    /**
     * A null time means an ASAP order; the first test also passes a null date. A given time orders
     * for that date and time slot.
     */
    private UCCreateSourceOrder.Result order(String gateway, String date, String time) throws Exception {
        UCCreateSourceOrder.Request request = new UCCreateSourceOrder.Request();
        request.paymentGateway = gateway;
        request.asap = time == null;
        request.orderDate = date;
        request.orderTime = time;
        return call(TestHost.provided(UCCreateSourceOrder.class).requestRaw(request)).result;
    }

    @Test
    public void minimumSpendCountsAfterDeductionsInAppAndServer() throws Exception {
        BasketUseCasesTest.logInAsAlice();
        addMargherita(2);
        // Before the points are redeemed the size 2 pizza meets the minimum spend; after redeeming
        // 200 points the app counts the deduction and the minimum is no longer met.
        assertTrue(basket.isMinSpendSatisfied());
        assertTrue(call(TestHost.provided(UCBasketRedeemLoyaltyPoints.class).requestRaw(200)));
        assertFalse(basket.isMinSpendSatisfied());

        // The server applies the same rule and refuses the cash order with the
        // MINIMUM_SPEND_NOT_MET message.
        UCCreateSourceOrder.Result refused = order("cash", null, null);

        assertFalse(refused.status);
        assertEquals("MINIMUM_SPEND_NOT_MET", refused.message);
        assertTrue(basket.isNotEmpty());
    }

    @Test
    public void aFullTimeSlotIsRefusedWithItsDialogAndMarkedUnavailable() throws Exception {
        // The activity is built only to resolve the dialog title string for the comparison below.
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        UCGetStoreTimeSlots.Request slotsRequest = UCGetStoreTimeSlots.createRequest(OrderMethod.DELIVERY);
        // Tomorrow's date in the London zone, formatted by LocalDate as yyyy-MM-dd; the first slot
        // offered for that day is the one filled.
        slotsRequest.selectedDate = LocalDate.now(ZoneId.of("Europe/London")).plusDays(1).toString();
        String time = call(TestHost.provided(UCGetStoreTimeSlots.class).requestRaw(slotsRequest)).result.slots.get(0).getValue();

        // Three cash orders for the same date and slot all succeed, with a pizza added before
        // each.
        for (int n = 0; n < 3; n++) {
            addMargherita(2);
            assertTrue(order("cash", slotsRequest.selectedDate, time).status);
        }
        addMargherita(2);
        // A fourth order for that slot is refused with store_time_slot_full set, and the
        // slot-no-longer-available dialog is shown.
        UCCreateSourceOrder.Result refused = order("cash", slotsRequest.selectedDate, time);

        assertTrue(refused.store_time_slot_full);
        assertEquals(host.getString(R.string.select_time_fragment_time_slot_no_longer_available_dialog_title),
                BasketUseCasesTest.dialogTitle());
        assertTrue(basket.isNotEmpty());
        // Fetching the slots again lists that time in the first unavailable map.
        assertNotNull(call(TestHost.provided(UCGetStoreTimeSlots.class).requestRaw(slotsRequest)).result.unavailable[0].get(time));
    }
}
