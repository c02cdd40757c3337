/*
 * Exercises the basket use cases directly against the test backend, with each request run blocking
 * through call. Before each test, shopAtYork loads the server URL and business profile, sets the
 * location by postcode and selects store 12. An ActivityBase is then built for coupon dialogs, and
 * the Basket is fetched. addMargherita adds item 101 in a given size and returns the id of the
 * last line. The totals in the loyalty test add £0.60 of surcharges and £3.00 delivery. Other test
 * classes reuse the public static helpers.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.start.HostRunner;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import rx.Single;

/**
 * The basket's rules and refusals (lines, coupons, points, surcharges) against the backend replacement, after picking
 * York Micklegate for delivery (£3.00 delivery, £10 minimum, bag £0.10 removable, service £0.50); the jobs themselves
 * are driven from the basket tab in CheckoutTest.
 */
@RunWith(HostRunner.class)
public class BasketUseCasesTest {

    private static BackendServer server;
    private ActivityBase activity;
    private Basket basket;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts as the app does (server URL, business profile), then picks York for delivery. */
    @Before
    public void setUp() throws Exception {
        // The store is chosen before the activity is built, so the basket use cases run against
        // York from the start.
        shopAtYork();
        activity = Robolectric.buildActivity(ActivityBase.class).setup().get();
        basket = TestHost.provided(Basket.class);
    }

    public static void shopAtYork() throws Exception {
        // The version-URL result is not asserted, but the call sets the runtime URL the following
        // requests use.
        call(TestHost.provided(UCGetVersionUrl.class).requestRaw(null));
        assertTrue(call(TestHost.provided(UCGetBusinessProfile.class).requestRaw(null)));
        assertTrue(call(TestHost.provided(UCUserSetLocation.class).requestRaw(UCUserSetLocation.createRequest("YO1 7HH"))));
        assertTrue(call(TestHost.provided(UCUserChangeSelectedStore.class).requestRaw(UCUserChangeSelectedStore.createRequest(12, true, null))));
    }

    public static <T> T call(Single<T> single) {
        // Blocks the test thread until the Single emits its single value. An error surfaces as an
        // exception and fails the test.
        return single.toBlocking().value();
    }

    private int addMargherita(int sizeId) throws Exception {
        // Item 101 with quantity 1; the size is set separately below.
        UCBasketChangeItemQuantity.Request request = new UCBasketChangeItemQuantity.Request(101, 1);
        request.sizeId = sizeId;
        assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(request)));
        // The line id is read from the last entry, on the expectation that the new line is
        // appended to the end.
        return basket.basketItemsArray[basket.basketItemsArray.length - 1].lineId;
    }

    /** The title of the last dialog with one: progress dialogs have none. */
    public static String dialogTitle() throws Exception {
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().length() > 0);
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString();
    }

    public static void logInAsAlice() throws Exception {
        UCUserLogin.Request login = new UCUserLogin.Request();
        login.username = "alice@example.com";
        login.password = "pizza123";
        assertTrue(call(TestHost.provided(UCUserLogin.class).requestRaw(login)).isSuccess);
    }

    @Test
    public void removingALineClearingAndGettingUpdateTheBasket() throws Exception {
        int lineId = addMargherita(1);
        addMargherita(2);

        // Removing the first of the two lines leaves the other, so one line remains.
        assertTrue(call(TestHost.provided(UCBasketRemoveLine.class).requestRaw(lineId)));
        assertNull(basket.getItemForLineId(lineId));
        assertEquals(1, basket.basketItemsArray.length);

        assertTrue(call(TestHost.provided(UCBasketClear.class).requestRaw(null)));
        assertFalse(basket.isNotEmpty());
        // Fetching the basket again after clearing still yields an empty basket.
        assertTrue(call(TestHost.provided(UCBasketGet.class).requestRaw(null)));
        assertFalse(basket.isNotEmpty());
    }

    @Test
    public void expiredCouponShowsItsOwnDialog() throws Exception {
        addMargherita(1);
        // The presenter is given the live activity so its refusal can be shown as a dialog.
        TestHost.provided(CouponPresenter.class).applyCoupon(activity, "SUMMER20");
        assertEquals(activity.getString(R.string.basket_coupon_code_expired_title), dialogTitle());
        assertNull(basket.getBasketCoupon());
    }

    @Test
    public void unknownCouponShowsNotRecognised() throws Exception {
        addMargherita(1);
        TestHost.provided(CouponPresenter.class).applyCoupon(activity, "NOSUCHCODE");
        assertEquals(activity.getString(R.string.basket_coupon_code_not_recognised_title), dialogTitle());
    }

    @Test
    public void membersCouponNeedsSignInThenApplies() throws Exception {
        addMargherita(2);
        addMargherita(2);
        TestHost.provided(CouponPresenter.class).applyCoupon(activity, "MEMBERS5");
        // Before login the members-only coupon is refused with its own dialog. After logging in,
        // the same code applies directly.
        assertEquals(activity.getString(R.string.basket_coupon_for_only_members_error_title), dialogTitle());

        logInAsAlice();
        assertTrue(call(TestHost.provided(UCBasketApplyCoupon.class).requestRaw("MEMBERS5")).result.status);
        // The members coupon takes £5.00 off the two size-2 lines.
        assertEquals(5.00, basket.getBasketCoupon().deductCost, 0.001);
    }

    @Test
    public void loyaltyPointsAreRedeemedAndRemoved() throws Exception {
        logInAsAlice();
        addMargherita(2);

        // Redeeming 300 points deducts £3.00.
        assertTrue(call(TestHost.provided(UCBasketRedeemLoyaltyPoints.class).requestRaw(300)));
        assertEquals(3.00, basket.loyaltyPoints.deductCost, 0.001);
        // The subtotal of £11.50 minus £3.00 of points, plus £0.60 of surcharges (bag £0.10 +
        // service £0.50) and £3.00 delivery, gives £12.10.
        assertEquals(11.50 - 3.00 + 0.60 + 3.00, basket.getTotalCost(), 0.001);

        assertTrue(call(TestHost.provided(UCBasketRemoveLoyaltyPoints.class).requestRaw(null)));
        // Removing the points restores the total to 11.50 + 0.60 + 3.00 = £15.10.
        assertEquals(11.50 + 0.60 + 3.00, basket.getTotalCost(), 0.001);
    }

    @Test
    public void refusedChangesEmitFalseAndKeepTheBasket() throws Exception {
        int lineId = addMargherita(1);

        // Each refusal comes back as false instead of an error: an unknown line id, 5 points, and
        // a toggle of surcharge type 2.
        assertFalse(call(TestHost.provided(UCBasketRemoveLine.class).requestRaw(lineId + 1000)));
        assertFalse(call(TestHost.provided(UCBasketRedeemLoyaltyPoints.class).requestRaw(5)));
        UCBasketToggleSurcharge.Request fixedCharge = new UCBasketToggleSurcharge.Request();
        fixedCharge.surcharge_type_id = 2;
        assertFalse(call(TestHost.provided(UCBasketToggleSurcharge.class).requestRaw(fixedCharge)));

        // The original line is still in the basket after the three refusals.
        assertEquals(lineId, basket.getItemForLineId(lineId).lineId);
    }

    /** A line whose options come as an empty object is a plain line: the basket answer still parses. */
    @Test
    public void aLineWithAnEmptyOptionsObjectParses() throws Exception {
        // Parses the JSON straight into JBasket with the provided Gson, with no server involved.
        JBasket parsed = TestHost.provided(Gson.class).fromJson(
                "{\"lines\":[{\"id\":7,\"itemId\":201,\"quantity\":1,\"optionValues\":{}}],\"cost_total\":3.5}", JBasket.class);
        // An empty options object comes out as zero option values, and the total still reads as
        // 3.5.
        assertEquals(0, parsed.lines[0].optionValues.size());
        assertEquals(3.5, parsed.cost_total, 0.001);
    }
}
