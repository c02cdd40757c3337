package com.garrevio.whitelabel.fragments.checkout;

import static com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerFragment;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Checkout through the basket tab at Manchester Pharmacy (M1 1AE: delivery and collection at any hour,
 * £2.00 delivery, £5 minimum, no service charge, restricted items never on sale) against the backend replacement;
 * D2 picks Cardiff's second collecting store (CF10 1EP) from the basket.
 */
@RunWith(HostRunner.class)
public class CheckoutTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private Basket basket;

    @Before
    public void setUp() throws Exception {
        basket = TestHost.provided(Basket.class);
    }

    private static void add(int itemId) throws Exception {
        assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(new UCBasketChangeItemQuantity.Request(itemId, 1))));
    }

    /** The basket tab of the main screen at Manchester, holding the given items. */
    private static MainActivity basketTab(int... itemIds) throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        for (int itemId : itemIds) add(itemId);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        shownView(main, R.id.cbCheckout);
        return main;
    }

    private static View shownView(MainActivity main, int id) throws InterruptedException {
        TestHost.idleUntil(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        return main.findViewById(id);
    }

    @Test
    public void switchesTheBasketFromDeliveryToCollection() throws Exception {
        MainActivity main = basketTab(201, 201);
        assertTrue(basket.isForDelivery());
        assertEquals(3.50 * 2 + 0.10 + 2.00, basket.getTotalCost(), 0.001);

        shownView(main, R.id.buttonCollection).performClick();
        TestHost.idleUntil(() -> !basket.isForDelivery());
        assertEquals(3.50 * 2 + 0.10, basket.getTotalCost(), 0.001);
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void picksAnotherCollectingStoreFromTheBasket() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("CF10 1EP");
        add(201);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        shownView(main, R.id.buttonCollection).performClick();
        MenuTest.row(CheckoutAddressTest.shown(main, StorePickerFragment.class).requireView(), "Cardiff Bay").performClick();
        StoreCache stores = TestHost.provided(StoreCache.class);
        TestHost.idleUntil(() -> stores.getSelectedStore().storeId == 41 && !basket.isForDelivery());
        assertEquals(1, basket.getItemsCountByItemId(201));
    }

    @Test
    public void viewLocationOpensTheStoreMapAndItsDirections() throws Exception {
        MainActivity main = basketTab(201, 201);
        shownView(main, R.id.buttonCollection).performClick();
        TestHost.idleUntil(() -> !basket.isForDelivery());

        shownView(main, R.id.basketViewLocation).performClick();
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        IntentFilter views = new IntentFilter(Intent.ACTION_VIEW);
        views.addDataScheme("geo");
        views.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(maps, views);
        shownView(main, R.id.tvGetDirections).performClick();

        Intent directions = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(directions.getAction())) directions = shadowOf(main).getNextStartedActivity();
        assertEquals("geo:0,0?q=53.478,-2.231(Manchester%20Pharmacy)", directions.getDataString());
    }

    @Test
    public void restrictedItemsAreRemovedOutsideTheirSaleWindow() throws Exception {
        MainActivity main = basketTab(201, 201, 401);
        main.findViewById(R.id.cbCheckout).performClick();
        assertEquals(main.getString(R.string.basket_restricted_items_title), BasketUseCasesTest.dialogTitle());

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestHost.idleUntil(() -> basket.getItemsCountByItemId(401) == 0);
        assertEquals(2, basket.getItemsCountByItemId(201));
    }

    @Test
    public void guestContinuesFromLoginToTheirDetails() throws Exception {
        MainActivity main = basketTab(201, 201);
        main.findViewById(R.id.cbCheckout).performClick();
        shownView(main, R.id.btnContinueAsGuest).performClick();
        shownView(main, R.id.etFirstName);
        assertFalse(main.findViewById(R.id.cbLogout).isShown());
    }

    @Test
    public void paysEntirelyWithLoyaltyPoints() throws Exception {
        StoreSearchTest.selectNearestStore("M1 1AE");
        UCUserLogin.Request login = new UCUserLogin.Request();
        login.username = "maya@example.com";
        login.password = "pills123";
        assertTrue(call(TestHost.provided(UCUserLogin.class).requestRaw(login)).isSuccess);
        assertTrue(call(TestHost.provided(UCUserChangeSelectedStore.class).requestRaw(UCUserChangeSelectedStore.createRequest(13, false, null))));
        add(201);
        add(201);
        UCBasketToggleSurcharge.Request bag = new UCBasketToggleSurcharge.Request();
        bag.surcharge_type_id = 1;
        assertTrue(call(TestHost.provided(UCBasketToggleSurcharge.class).requestRaw(bag)));
        assertTrue(call(TestHost.provided(UCBasketRedeemLoyaltyPoints.class).requestRaw(700)));
        assertEquals(0, basket.getTotalCost(), 0.001);

        UCCreateSourceOrder.Request request = new UCCreateSourceOrder.Request();
        request.paymentGateway = "loyalty_points";
        request.asap = true;
        UCCreateSourceOrder.Result placed = call(TestHost.provided(UCCreateSourceOrder.class).requestRaw(request)).result;

        assertTrue(placed.message, placed.status);
        assertTrue(placed.businessOrderId != null);
        assertTrue(basket.checkedOutSinceLastCreateOrder);
    }
}
