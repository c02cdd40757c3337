/*
 * Robolectric tests of the customer's past orders, each run against a freshly restarted backend
 * that serves the seed data. Helpers log in through UCUserLogin, refresh the shared OrdersCache
 * with UCMyOrdersGet, and either build MainActivity and tap through to My orders or draw the past
 * order content directly with PastOrderDetailsProvider on a bare ActivityBase. Tests click lists,
 * dialogs and the credit form, wait with TestHost.idleUntil for the asynchronous outcome, and then
 * read objects that TestHost provides, such as Basket, ProgressStack, DeliveryLocationCache and
 * CollectionOrderCache. The tracking test switches between the customer and driver accounts, and
 * it also listens on the order's PusherService channel.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import static com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryStatus;
import com.garrevio.whitelabel.fragments.driverlocation.PusherEvent;
import com.garrevio.whitelabel.fragments.driverlocation.PusherService;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.start.HostRunner;
import com.garrevio.whitelabel.youmesushistyling.location.LocationData;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;

import java.net.URI;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** E1–E7: the seed's customer (orders 9001, 9002) looks back at her orders, repeats one, takes credit and tracks a driver. */
@RunWith(HostRunner.class)
public class PastOrdersTest {

    private static BackendServer server;
    /**
     * Filled through UCMyOrdersGet, which pastOrder calls before reading the cache.
     */
    private OrdersCache orders;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; @Before then restarts it on the port recorded under
        // Constants.SERVER_PROPERTY.
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logInAsAliceAtYork() throws Exception {
        // The old server is stopped first so that the new one can listen on the same port the app
        // already points at.
        server.stop();
        server = new BackendServer();
        server.start(URI.create(System.getProperty(Constants.SERVER_PROPERTY)).getPort());     // each test starts from the seed
        // PusherService reads its server address from this property, so it is pointed at the new
        // server's Pusher endpoint.
        System.setProperty(PusherService.SERVER_PROPERTY, server.pusherAddress());
        // The store is chosen before logging in, so the session that follows belongs to that
        // store.
        BasketUseCasesTest.shopAtYork();
        logIn("alice@example.com", "pizza123");
        // Taken after login so that later reads see the cache for this user.
        orders = TestHost.provided(OrdersCache.class);
    }

    /**
     * Asserts success instead of returning it, so a failed login stops the test at that point.
     */
    private static void logIn(String email, String password) throws Exception {
        UCUserLogin.Request login = new UCUserLogin.Request();
        login.username = email;
        login.password = password;
        assertTrue(call(TestHost.provided(UCUserLogin.class).requestRaw(login)).isSuccess);
    }

    /**
     * Refreshes the cache on every call, so values read after an action, such as the credit
     * totals, reflect the server's latest state.
     */
    private PastOrder pastOrder(int businessOrderId) throws Exception {
        assertTrue(call(TestHost.provided(UCMyOrdersGet.class).requestRaw(null)));
        return orders.getOrderByBusinessOrderId(businessOrderId);
    }

    /** The past order screen's content, drawn by the app's provider as PastOrderDetailsFragment does. */
    private View details(ActivityBase host, int businessOrderId) throws Exception {
        // Inflated with no parent; the view is only inspected and clicked, never attached to a
        // window.
        View root = LayoutInflater.from(host).inflate(R.layout.past_order_repeat_fragment, null);
        new PastOrderDetailsProvider().initLayout(host, root, pastOrder(businessOrderId), true, null);
        return root;
    }

    /** The customer screens as Alice reaches them: the start screen finds York, then she logs in. */
    private static MainActivity appAtYork() throws Exception {
        StartupChecklist.restoreSession = false;
        StoreSearchTest.selectNearestStore("YO1 7HH");
        logIn("alice@example.com", "pizza123");
        // setup() takes the activity through create, start and resume, so it is already showing
        // and logged in when returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Account tab, My orders: the list of the member's orders once it has loaded. */
    private static RecyclerView myOrders(MainActivity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The My orders entry is found by its label text on the account tab, and its button is
        // tapped.
        MenuTest.row(main, main.getString(R.string.account_fragment_button_my_orders)).findViewById(R.id.btnAccount).performClick();
        // The list is filled only after the orders load, so the test waits for at least one child;
        // the null check comes first so getChildCount is never called on null.
        TestHost.idleUntil(() -> main.findViewById(R.id.rvPastOrders) != null && ((RecyclerView) main.findViewById(R.id.rvPastOrders)).getChildCount() > 0);
        return main.findViewById(R.id.rvPastOrders);
    }

    /** The past order screen, opened by tapping the order's row (listed by its store) in My orders. */
    private static View detailsScreen(MainActivity main, String store) throws Exception {
        myOrders(main);
        MenuTest.row(main, store).performClick();
        TestHost.idleUntil(() -> main.findViewById(R.id.tvOrderNo) != null && main.findViewById(R.id.tvOrderNo).isShown());
        // getRootView returns the top of the window, so callers can find any view on the details
        // screen.
        return main.findViewById(R.id.tvOrderNo).getRootView();
    }

    @Test
    public void myOrdersListsThePastOrdersNewestFirst() throws Exception {
        RecyclerView list = myOrders(appAtYork());

        // The seed holds two orders for this customer, and the newest is listed first.
        assertEquals(2, list.getChildCount());
        assertEquals("York Micklegate", ((TextView) list.getChildAt(0).findViewById(R.id.tvStore)).getText().toString());
        assertEquals("Leeds Centre", ((TextView) list.getChildAt(1).findViewById(R.id.tvStore)).getText().toString());
        // The escape is the pound sign, so the expected text is the price in pounds.
        assertEquals("\u00a322.80", ((TextView) list.getChildAt(1).findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void pastOrderShowsItsDetailsAndCallsItsStore() throws Exception {
        MainActivity main = appAtYork();
        // Registers an app that handles ACTION_DIAL for tel URIs, so the call button has something
        // to start.
        TestHost.installApp("com.example.dialer", Intent.ACTION_DIAL, "tel");
        View root = detailsScreen(main, "York Micklegate");

        assertEquals("9002", ((TextView) root.findViewById(R.id.tvOrderNo)).getText().toString());
        root.findViewById(R.id.btCallStore).performClick();

        // Other activities may have been started before the dial intent, so the loop skips them
        // until it reaches an ACTION_DIAL intent.
        Intent call = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_DIAL.equals(call.getAction())) call = shadowOf(main).getNextStartedActivity();
        assertEquals("tel:01904 000 012", call.getData().toString());
    }

    @Test
    public void repeatingAnOrderRefillsTheEmptyBasket() throws Exception {
        MainActivity main = appAtYork();
        Basket basket = TestHost.provided(Basket.class);
        // The test starts with an empty basket, so any item found afterwards must come from the
        // repeat.
        assertFalse(basket.isNotEmpty());

        detailsScreen(main, "York Micklegate").findViewById(R.id.btRepeatOrder).performClick();

        TestHost.idleUntil(basket::isNotEmpty);
        // The first basket item must be the repeated order's item 102.
        assertEquals(102, basket.basketItemsArray[0].itemId);
    }

    @Test
    public void storeCreditTakesTheWholeAvailableAmount() throws Exception {
        View root = detailsScreen(appAtYork(), "York Micklegate");
        // The form is offered only while the order still has an amount available to credit.
        assertEquals(View.VISIBLE, root.findViewById(R.id.creditsForm).getVisibility());

        root.findViewById(R.id.creditRefundCheckBox).performClick();
        assertTrue(((CheckBox) root.findViewById(R.id.creditRefundCheckBox)).isChecked());
        root.findViewById(R.id.applyButton).performClick();

        // The form hides once the server has accepted the decision.
        TestHost.idleUntil(() -> root.findViewById(R.id.creditsForm).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.llTotalCreditedToFutureOrders).getVisibility());
        PastOrder credited = pastOrder(9002);
        // After the whole amount is taken as credit, nothing is left available and 6.0 is recorded
        // as credited.
        assertEquals(0, credited.totalAvailableForCredit, 0.001);
        assertEquals(6.0, credited.totalCredited, 0.001);
    }

    @Test
    public void aDecisionAlreadyMadeElsewhereKeepsTheScreen() throws Exception {
        // A bare host is enough here, because details draws the screen content without opening
        // MainActivity.
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        // Two screens for the same order are drawn from the same data, so the first one is stale
        // once the other has decided.
        View stale = details(host, 9002);
        View other = details(host, 9002);
        other.findViewById(R.id.applyButton).performClick();                   // a card refund, from another screen
        TestHost.idleUntil(() -> other.findViewById(R.id.creditsForm).getVisibility() == View.GONE);

        // the screen takes the decision's progress off the stack as its answer arrives: one put there marks that moment
        ProgressStack progress = TestHost.provided(ProgressStack.class);
        progress.add("deciding", "credit_or_refund");
        stale.findViewById(R.id.applyButton).performClick();                   // the server has nothing left to give
        // The progress added above is removed only when the stale screen handles its answer, so
        // this wait ends after that answer arrives.
        TestHost.idleUntil(() -> progress.getLatestProgress() == null);

        // The stale screen still shows the order rather than being torn down.
        assertEquals("9002", ((TextView) stale.findViewById(R.id.tvOrderNo)).getText().toString());
    }

    @Test
    public void aCreditDecisionWithoutANetworkLeavesNoProgressBehind() throws Exception {
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        View root = details(host, 9002);
        // With no active network, the decision should fail before any request is made.
        shadowOf((ConnectivityManager) host.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        root.findViewById(R.id.applyButton).performClick();
        // Runs all pending main looper tasks, so anything the click posted has finished before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        // No progress is left on the stack, and the form stays visible for another try.
        assertNull(TestHost.provided(ProgressStack.class).getLatestProgress());
        assertEquals(View.VISIBLE, root.findViewById(R.id.creditsForm).getVisibility());
    }

    /**
     * Adds item 101 in size 2 and places a cash order; a null time makes it ASAP, and the new
     * order's business id is returned.
     */
    private static int placeACashOrder(String date, String time) throws Exception {
        UCBasketChangeItemQuantity.Request pizza = new UCBasketChangeItemQuantity.Request(101, 1);
        pizza.sizeId = 2;
        assertTrue(call(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(pizza)));
        UCCreateSourceOrder.Request cash = new UCCreateSourceOrder.Request();
        cash.paymentGateway = "cash";
        cash.asap = time == null;
        cash.orderDate = date;
        cash.orderTime = time;
        UCCreateSourceOrder.Result placed = call(TestHost.provided(UCCreateSourceOrder.class).requestRaw(cash)).result;
        // The server's message is the assertion text, so a rejected order shows why it failed.
        assertTrue(placed.message, placed.status);
        return placed.businessOrderId;
    }

    @Test
    public void theDriverOfAPlacedOrderIsTrackedOnItsWay() throws Exception {
        int businessOrderId = placeACashOrder(null, null);
        UCGetDriverLocationForOrder track = TestHost.provided(UCGetDriverLocationForOrder.class);
        DeliveryLocationCache tracked = TestHost.provided(DeliveryLocationCache.class);
        // Tracking is asked for before any driver holds the order, so the cache has no driver name
        // yet.
        assertTrue(call(track.requestRaw(UCGetDriverLocationForOrder.createRequestForStart(businessOrderId))));
        assertNull(tracked.getDriverFirstName());

        driverSetsOff();
        upload(new LocationData(53.9581f, -1.0873f, "2024-05-01T12:00:00+01:00"));
        // The driver logs out and the customer logs back in, so the second tracking request is
        // made as the order's owner.
        assertTrue(call(TestHost.provided(UCUserLogout.class).requestRaw(null)));
        logIn("alice@example.com", "pizza123");

        assertTrue(call(track.requestRaw(UCGetDriverLocationForOrder.createRequestForStart(businessOrderId))));
        // Once the driver has set off, the cache reports EN_ROUTE, the driver's first name and
        // driver order 7101.
        assertEquals(DeliveryStatus.EN_ROUTE, tracked.getDeliveryStatus());
        assertEquals("Dan", tracked.getDriverFirstName());
        assertEquals(7101, tracked.getOrderId());

        // Live, as the driver map joins the order's channel once its Google map has loaded (no map loads here).
        CountDownLatch dropped = new CountDownLatch(1);
        // Subscribes with the cluster and app key the cache received; each event updates the
        // cache, and a failed connection releases the latch.
        new PusherService(tracked.getOrderId(), tracked.getPusherClusterServer(), tracked.getPusherAppKey(), new PusherService.ActionListener() {
            @Override
            public void onPusherConnectionFailed() {
                dropped.countDown();
            }

            @Override
            public void onPusherEvent(PusherEvent event) {
                tracked.setFromPusherEvent(event);
            }
        });
        assertTrue(call(TestHost.provided(UCUserLogout.class).requestRaw(null)));
        // Uploads are made as the driver, so the driver account is logged back in.
        logIn("dan.driver@example.com", "drive123");
        // The upload sends two points; the earlier one is expected as the movement trail and the
        // last one as the current position.
        List<LatLng> trail = List.of(new LatLng(53.959, -1.081));
        LatLng now = new LatLng(53.96, -1.08);
        TestHost.idleUntil(() -> {              // Pusher keeps no history: an upload before the subscription reaches no one
            upload(new LocationData(53.959f, -1.081f, "2024-05-01T12:05:00+01:00"), new LocationData(53.96f, -1.08f, "2024-05-01T12:05:10+01:00"));
            return now.equals(tracked.getDriverLatLng()) && trail.equals(tracked.getDriverLocationMovementLatLngList());
        });
        // The driver reports that the order could not be delivered, with a note; the pushed event
        // should then move the cache to DELIVERY_FAILED.
        assertTrue(call(TestHost.provided(UCUpdateDriverOrder.class).requestRaw(UCUpdateDriverOrder.createRequest(7101, "unableToDeliver", null, "Nobody in", null))));
        TestHost.idleUntil(() -> tracked.getDeliveryStatus() == DeliveryStatus.DELIVERY_FAILED);

        server.stop();                          // the connection drops, and can't be made again
        // Waits up to 30 seconds for the listener to report the failed connection; the assertion
        // fails if it never does.
        assertTrue(dropped.await(30, TimeUnit.SECONDS));
    }

    /** York's driver takes the placed order (driver order 7101) and sets off; the driver stays logged in. */
    private static void driverSetsOff() throws Exception {
        // The customer logs out, so the driver actions below are made under the driver's account.
        assertTrue(call(TestHost.provided(UCUserLogout.class).requestRaw(null)));
        logIn("dan.driver@example.com", "drive123");
        assertTrue(call(TestHost.provided(UCGetDriverOrders.class).requestRaw(UCGetDriverOrders.createRequest(null, true, false))));
        UCUpdateDriverOrder update = TestHost.provided(UCUpdateDriverOrder.class);
        // Accepted comes before enroute, the order in which a driver moves a delivery along.
        assertTrue(call(update.requestRaw(UCUpdateDriverOrder.createRequest(7101, "accepted", null))));
        assertTrue(call(update.requestRaw(UCUpdateDriverOrder.createRequest(7101, "enroute", null))));
    }

    /** What the driver's app uploads in one go: the points it covered, the last where it is now. */
    private static void upload(LocationData... points) {
        // requestRaw can throw the checked IllegalAccessException; wrapping it as an
        // AssertionError lets upload declare nothing, so it can run inside the idleUntil
        // condition.
        try {
            assertTrue(call(TestHost.provided(UCUpdateDriverLocation.class).requestRaw(UCUpdateDriverLocation.createRequest(List.of(points), new Integer[0]))));
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Alice's order on its way, tapped in My orders: its options dialog shows. */
    private static MainActivity orderOnItsWayTapped() throws Exception {
        // The order is placed as the customer, and the driver then sets off with it.
        placeACashOrder(null, null);
        driverSetsOff();
        // The driver logs out so appAtYork can log the customer in again.
        assertTrue(call(TestHost.provided(UCUserLogout.class).requestRaw(null)));
        MainActivity main = appAtYork();

        myOrders(main).getChildAt(0).performClick();      // newest first: the order on its way
        // The options dialog is found by its fragment tag once the tap has been handled.
        TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("PastOrderOptionsDialog") != null);
        return main;
    }

    @Test
    public void anOrderOnItsWayOpensItsDriverMapFromMyOrders() throws Exception {
        MainActivity main = orderOnItsWayTapped();
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PastOrderOptionsDialog")).getDialog()
                .findViewById(R.id.btnViewDriverLocation).performClick();

        TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("DriverLocationDialog") != null);
        // The tracking cache now holds the driver order of the order that was tapped.
        assertEquals(7101, TestHost.provided(DeliveryLocationCache.class).getOrderId());
    }

    @Test
    public void anOrderOptionsDialogRebuiltByARotationCloses() throws Exception {
        // recreate rebuilds the activity as a rotation would, and the options dialog does not come
        // back.
        MainActivity main = TestHost.recreate(orderOnItsWayTapped());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PastOrderOptionsDialog"));
    }

    /** A status push for order 9001, opened from its notification dialog. */
    private static void orderPushOpened(ActivityBase host) throws Exception {
        // Delivers a data message as the messaging service would receive it, naming order 9001 and
        // its token.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("sendSource", "main_server").addData("text", "Your order has been delivered")
                .addData("orderIdUpdate", "9001").addData("orderTokenUpdate", "tok9001").build());
        // getText returns a CharSequence, so contentEquals compares it with the title String.
        String title = host.getString(R.string.notification_title);
        // Polls until the latest dialog is a MaterialDialog with the notification title, so an
        // earlier dialog is not clicked by mistake.
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && title.contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void aStatusPushOpensItsOrder() throws Exception {
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        orderPushOpened(host);

        // The fragment and its dialog may both be null before the order opens, so each is checked
        // before the order number is read.
        TestHost.idleUntil(() -> {
            PastOrderDialog shown = (PastOrderDialog) host.getSupportFragmentManager().findFragmentByTag("PastOrderDialog");
            TextView orderNo = shown == null || shown.getDialog() == null ? null : shown.getDialog().findViewById(R.id.tvOrderNo);
            return orderNo != null && "9001".contentEquals(orderNo.getText());
        });
        ((PastOrderDialog) host.getSupportFragmentManager().findFragmentByTag("PastOrderDialog")).getDialog()
                .findViewById(R.id.tvPastOrderClose).performClick();     // closed, so the next push opens its own
    }

    @Test
    public void anOrderDialogRebuiltByARotationCloses() throws Exception {
        ActivityBase before = Robolectric.buildActivity(ActivityBase.class).setup().get();
        orderPushOpened(before);
        // The order dialog has to be showing before the rebuild, so the check afterwards means
        // something.
        TestHost.idleUntil(() -> before.getSupportFragmentManager().findFragmentByTag("PastOrderDialog") != null);

        ActivityBase host = TestHost.recreate(before);
        // After the rebuild the order dialog is gone rather than restored.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("PastOrderDialog"));
    }

    @Test
    public void arrivingToCollectAnOrderTellsTheStore() throws Exception {
        ActivityController<ActivityBase> app = Robolectric.buildActivity(ActivityBase.class).setup();
        ActivityBase host = app.get();
        shadowOf((LocationManager) host.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Selects store 12, the store the collection order below is placed at.
        assertTrue(call(TestHost.provided(UCUserChangeSelectedStore.class).requestRaw(UCUserChangeSelectedStore.createRequest(12, false, null))));
        UCGetStoreTimeSlots.Request slots = UCGetStoreTimeSlots.createRequest(OrderMethod.COLLECTION);
        slots.selectedDate = LocalDate.now(ZoneId.of("Europe/London")).plusDays(1).toString();     // York collects 09:00-21:00
        // The first collection slot offered for the chosen date becomes the order time, so this
        // order is not ASAP.
        int businessOrderId = placeACashOrder(slots.selectedDate,
                call(TestHost.provided(UCGetStoreTimeSlots.class).requestRaw(slots)).result.slots.get(0).getValue());
        CollectionOrderCache collection = TestHost.provided(CollectionOrderCache.class);
        // Placing a collection order records its business id in CollectionOrderCache.
        assertEquals(Integer.valueOf(businessOrderId), collection.getCollectionBusinessOrderId());

        app.pause().stop().restart().start().resume();                         // the app comes back to the front at the store
        // Polls until the latest dialog is a MaterialDialog with the arrival title.
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && host.getString(R.string.arrival).contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));
        MaterialDialog arrival = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The arrival prompt names the store.
        assertTrue(arrival.getContentView().getText().toString().contains("York Micklegate"));
        // Confirming tells the store about the arrival; the cache is then cleared.
        arrival.getActionButton(DialogAction.POSITIVE).performClick();

        TestHost.idleUntil(() -> collection.getCollectionBusinessOrderId() == null);
        UCCheckShowCollectionArrivalPrompt.Request again = new UCCheckShowCollectionArrivalPrompt.Request();
        again.businessId = 1;
        again.businessOrderId = businessOrderId;
        // Asked again for the same order, the server no longer wants the arrival prompt shown.
        assertFalse(call(TestHost.provided(UCCheckShowCollectionArrivalPrompt.class).requestRaw(again)).showArrivalPrompt);
    }
}
