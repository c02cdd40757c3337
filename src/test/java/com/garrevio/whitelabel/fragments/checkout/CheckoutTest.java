/*
 * Drives the basket tab of the main screen through clicks and reads the outcome back from the
 * Basket, each test building its state from a picked store, items added through the quantity use
 * case and, for member tests, a login. A backend replacement is started once for the class and
 * serves every test, so the one test that changes a business setting puts it back in a finally
 * block. Basket changes and view updates land asynchronously, so checks poll with
 * TestHost.idleUntil instead of asserting at once, and shownView and basketTab return only once
 * their target view is on screen.
 */
package com.garrevio.whitelabel.fragments.checkout;

import static com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerFragment;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.user.UserAccountTest;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.start.HostRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The basket tab and checkout at Manchester Pharmacy (M1 1AE: delivery and collection at any hour,
 * £2.00 delivery, £5 minimum, no service charge, restricted items never on sale) against the backend replacement;
 * Maya there has 2000 Slices (1p each, 100 at least) and two reward coupons. The subscription basket is at Norwich
 * Pizza Club (NR1 3JU, open all day), where Sam's weekday subscription is a Pepperoni on Monday and Friday. D2 picks
 * Cardiff's second collecting store (CF10 1EP) from the basket; the driver tip is at York (YO1 7HH, delivering at any
 * hour, tips on, £3.00 delivery, bag £0.10 and service £0.50).
 */
@RunWith(HostRunner.class)
public class CheckoutTest {

    /**
     * Shared by every test in the class: started before the first and stopped after the last, so a
     * test must not leave a server-side setting changed.
     */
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
        // Each test reads totals, counts and coupons from this basket after driving the UI, rather
        // than from the views.
        basket = TestHost.provided(Basket.class);
    }

    /**
     * Adds one of the item through the basket quantity use case and fails the test at once if the
     * call is refused. Passing an id twice leaves a quantity of 2, which is how basketTab(201,
     * 201) reaches the two-item totals below.
     */
    private static void add(int itemId) throws Exception {
        assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(new UCBasketChangeItemQuantity.Request(itemId, 1))));
    }

    /** The basket tab of the main screen at Manchester, holding the given items. */
    private static MainActivity basketTab(int... itemIds) throws Exception {
        return basketTab(StoreSearchTest.openMenu("M1 1AE"), itemIds);
    }

    /**
     * The main screen of a member who logged in after picking the nearest store to the postcode, once the start's
     * session restore has answered (a guest's late answer would log the member out again) and so has the basket the
     * main screen fetches again at the login (a late answer would undo the test's own basket changes).
     */
    public static MainActivity asMember(String postcode, String email, String password) throws Exception {
        // Cleared first so the wait below ends only once the store pick's session restore sets it
        // again; a value left true by an earlier test would end the wait early.
        StartupChecklist.restoreSession = false;
        StoreSearchTest.selectNearestStore(postcode);
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicBoolean refetched = new AtomicBoolean();
        // Subscribed before the login starts, so the basket emission that follows the login cannot
        // arrive before anything listens for it.
        TestHost.provided(Basket.class).take(1).subscribe(b -> refetched.set(true));
        assertTrue(UserAccountTest.login(email, password).isSuccess);
        TestHost.idleUntil(refetched::get);
        return main;
    }

    /**
     * Adds the items before switching the pager to its second page, the basket tab. It returns
     * only after the checkout button is shown and queued work has settled, so the lines and totals
     * on screen already reflect every added item.
     */
    private static MainActivity basketTab(MainActivity main, int... itemIds) throws Exception {
        for (int itemId : itemIds) add(itemId);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        shownView(main, R.id.cbCheckout);
        TestHost.settle();
        return main;
    }

    /**
     * Polls until a view with the id exists and is visible, then returns it; findViewById alone
     * could hand back a view still hidden or not yet inflated.
     */
    private static View shownView(MainActivity main, int id) throws InterruptedException {
        TestHost.idleUntil(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        return main.findViewById(id);
    }

    @Test
    public void changesALinesQuantityFromTheBasket() throws Exception {
        MainActivity main = basketTab(201);
        View line = MenuTest.row(main, "Garlic bread");
        line.findViewById(R.id.btnQuantityPlusDefault).performClick();
        // The plus button's change reaches the basket asynchronously, hence the wait on the count
        // before the total is checked.
        TestHost.idleUntil(() -> basket.getItemsCountByItemId(201) == 2);
        // Two garlic breads at 3.50, plus the 0.10 bag charge and 2.00 delivery: 7.00 + 0.10 +
        // 2.00 = 9.10.
        assertEquals(3.50 * 2 + 0.10 + 2.00, basket.getTotalCost(), 0.001);

        MenuTest.row(main, "Garlic bread").findViewById(R.id.btnQuantityMinusDefault).performClick();
        TestHost.idleUntil(() -> basket.getItemsCountByItemId(201) == 1);
    }

    @Test
    public void appliesAndRemovesAVoucherTypedInTheBasket() throws Exception {
        MainActivity main = basketTab(201, 201);
        ((TextView) shownView(main, R.id.etVoucher)).setText("FREEDEL");
        main.findViewById(R.id.tvApplyVoucher).performClick();
        TestHost.idleUntil(() -> basket.getBasketCoupon() != null);
        assertEquals("FREEDEL", basket.getBasketCoupon().code);
        // The voucher cancels the 2.00 delivery, so the total falls from 9.10 to 7.10; removing
        // the voucher brings 9.10 back.
        assertEquals(3.50 * 2 + 0.10, basket.getTotalCost(), 0.001);

        shownView(main, R.id.btnRemoveCoupon).performClick();
        TestHost.idleUntil(() -> basket.getBasketCoupon() == null);
        assertEquals(3.50 * 2 + 0.10 + 2.00, basket.getTotalCost(), 0.001);
    }

    @Test
    public void theBagChargeIsTakenOffInTheBasket() throws Exception {
        MainActivity main = basketTab(201, 201);
        View bag = MenuTest.row(main, "Bag charge");
        bag.findViewById(R.id.cbSurcharge).performClick();
        // Unticking the bag charge takes off 0.10, so 9.10 becomes 9.00, and the row's cost column
        // then shows the surcharge-removed text in place of a price.
        TestHost.idleUntil(() -> basket.getTotalCost() == 3.50 * 2 + 2.00);
        TestHost.idleUntil(() -> main.getString(R.string.surcharge_removed)
                .equals(((TextView) MenuTest.row(main, "Bag charge").findViewById(R.id.tvSurchargeCost)).getText().toString()));
    }

    @Test
    public void aDriverTipIsAddedInTheBasketAtYork() throws Exception {
        // York is opened for its tip settings, with one item 101 at 8.50 in the basket.
        MainActivity main = basketTab(StoreSearchTest.openMenu("YO1 7HH"), 101);
        shownView(main, R.id.btnQuantityPlusTip).performClick();
        main.findViewById(R.id.btnQuantityPlusTip).performClick();
        // Two presses of the plus button together bring the tip to 1.00.
        TestHost.idleUntil(() -> basket.deliveryInformation.driverTip == 1.00);
        // 8.50 item + 0.10 bag + 0.50 service + 3.00 delivery + 1.00 tip = 13.10.
        assertEquals(8.50 + 0.10 + 0.50 + 3.00 + 1.00, basket.getTotalCost(), 0.001);
        assertEquals(PriceFormatter.format(1.00), ((TextView) main.findViewById(R.id.tvTipTotal)).getText().toString());
    }

    @Test
    public void checkoutIsRefusedBelowTheMinimumDeliverySpend() throws Exception {
        MainActivity main = basketTab(201);
        // One garlic bread at 3.50 is under the delivery minimum, so pressing checkout only opens
        // the minimum-spend dialog and the login step is never added.
        main.findViewById(R.id.cbCheckout).performClick();
        assertEquals(main.getString(R.string.basket_not_enough_min_spend_title), BasketUseCasesTest.dialogTitle());
        assertEquals(null, CheckoutAddressTest.find(main.getSupportFragmentManager(), LoginForCheckoutFragment.class));
    }

    @Test
    public void switchesTheBasketFromDeliveryToCollection() throws Exception {
        MainActivity main = basketTab(201, 201);
        assertTrue(basket.isForDelivery());
        assertEquals(3.50 * 2 + 0.10 + 2.00, basket.getTotalCost(), 0.001);

        shownView(main, R.id.buttonCollection).performClick();
        TestHost.idleUntil(() -> !basket.isForDelivery());
        // Collection drops the 2.00 delivery charge while the bag charge stays, so 9.10 becomes
        // 7.10.
        assertEquals(3.50 * 2 + 0.10, basket.getTotalCost(), 0.001);
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void picksAnotherCollectingStoreFromTheBasket() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("CF10 1EP");
        add(201);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        // On this store, choosing collection opens the store picker, and clicking one of its rows
        // moves the order to that store.
        shownView(main, R.id.buttonCollection).performClick();
        MenuTest.row(CheckoutAddressTest.shown(main, StorePickerFragment.class).requireView(), "Cardiff Bay").performClick();
        StoreCache stores = TestHost.provided(StoreCache.class);
        // The move to store 41 and the switch to collection both land asynchronously, so the wait
        // covers both; the count check then shows the added item survived the store change.
        TestHost.idleUntil(() -> stores.getSelectedStore().storeId == 41 && !basket.isForDelivery());
        assertEquals(1, basket.getItemsCountByItemId(201));
    }

    @Test
    public void viewLocationOpensTheStoreMapAndItsDirections() throws Exception {
        MainActivity main = basketTab(201, 201);
        shownView(main, R.id.buttonCollection).performClick();
        TestHost.idleUntil(() -> !basket.isForDelivery());
        // Lets the collection layout, with its view-location control, finish before that control
        // is clicked.
        TestHost.settle();

        shownView(main, R.id.basketViewLocation).performClick();
        // Registers an app that handles geo view intents, so the directions request has an app
        // that resolves it.
        TestHost.installApp("com.google.android.apps.maps", Intent.ACTION_VIEW, "geo");
        shownView(main, R.id.tvGetDirections).performClick();

        // Any other started activities are skipped until the first one whose action is
        // ACTION_VIEW.
        Intent directions = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(directions.getAction())) directions = shadowOf(main).getNextStartedActivity();
        // The query carries the store's coordinates and its name, with the space encoded as %20.
        assertEquals("geo:0,0?q=53.478,-2.231(Manchester%20Pharmacy)", directions.getDataString());
    }

    @Test
    public void restrictedItemsAreRemovedOutsideTheirSaleWindow() throws Exception {
        // Item 401 is the restricted one; the two garlic breads keep the order above the minimum
        // spend, so the minimum-spend dialog is not the one that appears.
        MainActivity main = basketTab(201, 201, 401);
        main.findViewById(R.id.cbCheckout).performClick();
        assertEquals(main.getString(R.string.basket_restricted_items_title), BasketUseCasesTest.dialogTitle());

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the dialog removes the 401 line and leaves both garlic breads in place.
        TestHost.idleUntil(() -> basket.getItemsCountByItemId(401) == 0);
        assertEquals(2, basket.getItemsCountByItemId(201));
    }

    @Test
    public void guestContinuesFromLoginToTheirDetails() throws Exception {
        MainActivity main = basketTab(201, 201);
        main.findViewById(R.id.cbCheckout).performClick();
        // A guest skips the login form and lands on the details form, where the logout button
        // stays hidden because nobody is logged in.
        shownView(main, R.id.btnContinueAsGuest).performClick();
        shownView(main, R.id.etFirstName);
        assertFalse(main.findViewById(R.id.cbLogout).isShown());
    }

    @Test
    public void aMemberLogsInAtCheckoutAfterTheAppWasAwayAndGoesOnToTheirDetails() throws Exception {
        StoreSearchTest.selectNearestStore("M1 1AE");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = basketTab(app.get(), 201, 201);
        main.findViewById(R.id.cbCheckout).performClick();
        View login = CheckoutAddressTest.shown(main, LoginForCheckoutFragment.class).requireView();
        TestHost.settle();
        // The login fragment is already on screen before the pause, stop, start and resume, so the
        // form filled in next is one that lived through the app being away.
        app.pause().stop().start().resume();
        ((EditText) login.findViewById(R.id.etEmailLoginForCheckout)).setText("maya@example.com");
        ((EditText) login.findViewById(R.id.etPasswordLoginForCheckout)).setText("pills123");
        login.findViewById(R.id.cbLogin).performClick();
        shownView(main, R.id.etFirstName);
    }

    @Test
    public void aMemberWhoLogsOutAndLeavesWhileTheOffersReloadFindsTheirDetailsFreeOnReturn() throws Exception {
        // Turning on the email marketing tick box makes the details form show the marketing
        // channels. The finally block resets it because the server is shared by all the class's
        // tests.
        server.setBusinessSetting("marketingInfo", Map.of("emailTickBox", "Offers by email"));
        try {
            StoreSearchTest.selectNearestStore("M1 1AE");
            ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = basketTab(app.get(), 201, 201);
            main.findViewById(R.id.cbCheckout).performClick();
            View login = CheckoutAddressTest.shown(main, LoginForCheckoutFragment.class).requireView();
            ((EditText) login.findViewById(R.id.etEmailLoginForCheckout)).setText("maya@example.com");
            ((EditText) login.findViewById(R.id.etPasswordLoginForCheckout)).setText("pills123");
            login.findViewById(R.id.cbLogin).performClick();
            shownView(main, R.id.cbLogout).performClick();
            while (main.findViewById(R.id.cbLogout).isShown()) shadowOf(Looper.getMainLooper()).runOneTask();
            app.pause().stop();                                     // the user leaves while the offers reload
            app.restart().start().resume();                         // and comes back

            TestHost.settle();
            // Once the return has settled, the marketing channels view is on screen again.
            assertTrue(main.findViewById(R.id.marketingChannelsView).isShown());
        } finally {
            server.setBusinessSetting("marketingInfo", null);
        }
    }

    @Test
    public void editingABasketLineReplacesIt() throws Exception {
        // Item 101 is the Margherita at 8.50 in its default size.
        MainActivity main = basketTab(101);
        MenuTest.row(main, "Margherita").performClick();
        // Waits for the edit screen, recognised by its remove button, to show the line's current
        // price before the size is changed.
        TestHost.idleUntil(() -> main.findViewById(R.id.btnRemoveItem) != null
                && "£8.50".equals(((TextView) main.findViewById(R.id.tvPrice)).getText().toString()));
        main.findViewById(R.id.llSizePicker).performClick();
        MenuTest.pick("14 inch");
        main.findViewById(R.id.cbAddToOrder).performClick();

        // Choosing 14 inch sets size 2 and a price of 11.50. The checks show the edit replaced the
        // line in place: one line at quantity 1, not a second line beside the first.
        TestHost.idleUntil(() -> basket.getBasketItemsForId(101)[0].sizeId == 2);
        assertEquals(1, basket.getBasketItemsForId(101).length);
        assertEquals(1, basket.getBasketItemsForId(101)[0].quantity);
        assertEquals(11.50, basket.getBasketItemsForId(101)[0].pricePaid, 0.001);
    }

    @Test
    public void pointsRedeemedFromTheBasketPayTheWholeOrder() throws Exception {
        MainActivity main = basketTab(asMember("M1 1AE", "maya@example.com", "pills123"), 201, 201);
        shownView(main, R.id.buttonCollection).performClick();
        TestHost.idleUntil(() -> !basket.isForDelivery());
        TextView redeemAll = (TextView) shownView(main, R.id.btnOption3);
        // On collection the total is 3.50 × 2 + 0.10 = 7.10, which is the deduction the redeem-all
        // button offers.
        TestHost.idleUntil(() -> ("Redeem 800\n(-" + PriceFormatter.format(7.10) + ")").equals(redeemAll.getText().toString()));

        redeemAll.performClick();
        TextView deduction = main.findViewById(R.id.tvLoyaltyDeductionName);
        // After redeeming, the total is zero and the deduction line names 710 points, the 7.10
        // total at 1p each.
        TestHost.idleUntil(() -> basket.getTotalCost() == 0 && "Slices (710)".equals(deduction.getText().toString()));
        TestHost.settle();
        main.findViewById(R.id.cbCheckout).performClick();
        // Checkout on a collection order first asks for confirmation; its positive button leads on
        // to the details and then the order-time screen.
        assertEquals(main.getString(R.string.basket_collection_confirmation_title), BasketUseCasesTest.dialogTitle());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shownView(main, R.id.cbContinue).performClick();
        View time = CheckoutAddressTest.shown(main, OrderTimeFragment.class).getView();
        // A time is chosen before the pay-with-points button is pressed to place the order.
        CheckoutAddressTest.chooseFirstTime(time, R.id.bPayLoyaltyPoints);
        time.findViewById(R.id.bPayLoyaltyPoints).performClick();

        CheckoutAddressTest.shown(main, OrderCompleteFragment.class);
        // Reaching the order-complete screen and this flag show the zero-total order went through
        // on points alone.
        assertTrue(basket.checkedOutSinceLastCreateOrder);
    }

    @Test
    public void aMembersRewardCouponIsAppliedFromTheBasket() throws Exception {
        MainActivity main = basketTab(asMember("M1 1AE", "maya@example.com", "pills123"), 201, 201);
        ViewGroup rewards = main.findViewById(R.id.llMemberLoyaltyRewardCoupons);
        // The reward coupons arrive after the login, so the wait is on both the section being
        // shown and its two rows.
        TestHost.idleUntil(() -> rewards.isShown() && rewards.getChildCount() == 2);
        View side = rewards.getChildAt(0);
        assertEquals("A side on us", ((TextView) side.findViewById(R.id.tvCouponName)).getText().toString());

        side.findViewById(R.id.btnApply).performClick();
        TestHost.idleUntil(() -> basket.getBasketCoupon() != null);
        assertEquals("MAYA-SIDE", basket.getBasketCoupon().code);
        assertEquals(3.50, basket.getBasketCoupon().deductCost, 0.001);
        // The list is still two rows long after applying: the first row stays and its button
        // changes to the applied text.
        TestHost.idleUntil(() -> rewards.getChildCount() == 2 && main.getString(R.string.txt_applied)
                .equals(((TextView) rewards.getChildAt(0).findViewById(R.id.btnApply)).getText().toString()));
    }

    @Test
    public void aRecommendedItemIsAddedFromTheBasket() throws Exception {
        MainActivity main = basketTab(201);
        ViewGroup recommended = (ViewGroup) shownView(main, R.id.llRecommendedItemsContent);
        // With one garlic bread in the basket there are two recommendations, the cola second.
        assertEquals(2, recommended.getChildCount());
        assertEquals("Cola 1.5l", ((TextView) recommended.getChildAt(1).findViewById(R.id.tvItemName)).getText().toString());

        recommended.getChildAt(1).findViewById(R.id.btPlus).performClick();
        TestHost.idleUntil(() -> basket.getItemsCountByItemId(301) == 1);
        // Adding the cola, item 301, takes it out of the recommendations, so the list shrinks to
        // one and the wings move to the first slot.
        TestHost.idleUntil(() -> recommended.getChildCount() == 1);
        assertEquals("Chicken wings", ((TextView) recommended.getChildAt(0).findViewById(R.id.tvItemName)).getText().toString());
    }

    @Test
    public void aSubscriptionsCycleIsChangedAndSavedFromTheBasket() throws Exception {
        // No items are added here: the member's saved subscription fills the basket with two
        // Pepperoni lines, one for each of its days.
        MainActivity main = asMember("NR1 3JU", "sam.subscriber@example.com", "weekly123");
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        TestHost.idleUntil(() -> basket.hasSubscription && basket.getItemsCountByItemId(102) == 2);
        assertEquals(StoreSubscription.CycleType.WEEKDAYS, basket.subscriptionType);

        shownView(main, R.id.btnFortnightly).performClick();
        // the basket's fields are set one by one on another thread: the button shows once the whole answer is in
        TestHost.idleUntil(() -> basket.subscriptionType == StoreSubscription.CycleType.FORTNIGHTLY && main.findViewById(R.id.cbCheckout).isShown());
        // The fortnightly cycle keeps a single line. The change stays local until the checkout
        // button, relabelled to update the subscription, is pressed.
        assertEquals(1, basket.basketItemsArray.length);
        assertTrue(basket.unsavedSubscriptionUpdate);
        assertEquals(main.getString(R.string.checkout_fragment_update_subscription), ((TextView) main.findViewById(R.id.cbCheckout)).getText().toString());

        main.findViewById(R.id.cbCheckout).performClick();
        // Pressing it saves the cycle; the flag clears once the save is answered, leaving the
        // subscription in place with the new cycle.
        TestHost.idleUntil(() -> !basket.unsavedSubscriptionUpdate);
        assertTrue(basket.hasSubscription);
        assertEquals(StoreSubscription.CycleType.FORTNIGHTLY, basket.subscriptionType);
    }
}
