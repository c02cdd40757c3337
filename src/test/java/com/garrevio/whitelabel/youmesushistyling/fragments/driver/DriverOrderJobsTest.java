package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.SparseArray;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.start.HostRunner;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetworkInfo;

/** I4, I5, I8, I9, I11–I13 (and the cash owed of I14): the seed's driver moves orders through their states with the app's update presenter and use cases. */
@RunWith(HostRunner.class)
public class DriverOrderJobsTest {

    private static BackendServer server;
    private UseCaseDependencies deps;
    private DriverOrdersCache orders;
    private DriverOrderUpdatePresenter presenter;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logInAsDriverAndFetchOrders() throws Exception {
        String base = System.getProperty(Constants.SERVER_PROPERTY);
        server.stop();
        server = new BackendServer();
        server.start(URI.create(base).getPort());      // each test starts from the seed
        deps = TestHost.provided(UseCaseDependencies.class);
        deps.constants.setRuntimeApiUrl(base, base, base);
        UCUserLogin.Request login = new UCUserLogin.Request();
        login.username = "dan.driver@example.com";
        login.password = "drive123";
        assertTrue(new UCUserLogin(deps).requestRaw(login).toBlocking().value().isSuccess);
        orders = TestHost.provided(DriverOrdersCache.class);
        presenter = TestHost.provided(DriverOrderUpdatePresenter.class);
        fetch(false);
    }

    private void fetch(boolean unassigned) throws Exception {
        assertTrue(TestHost.provided(UCGetDriverOrders.class)
                .requestRaw(UCGetDriverOrders.createRequest(orders.getKnownOrders(), unassigned, false)).toBlocking().value());
    }

    private String statusAfter(int orderId, String status, String reason, String notes) throws InterruptedException {
        boolean[] done = {false};
        presenter.sendUpdateOrderStatusRequest(orderId, status, reason, notes, () -> done[0] = true);
        TestHost.idleUntil(() -> done[0]);
        return orders.getDriverOrderById(orderId) == null ? null : orders.getDriverOrderById(orderId).status;
    }

    /** A "processed" update is saved first and sent in the background: wait until the server has it. */
    private void completeAndWaitForTheServer(int orderId, List<DobIDType> ids, DateTime dob, String signature) throws Exception {
        presenter.sendUpdateOrderStatusRequest(orderId, DriverOrder.STATUS_PROCESSED, ids, dob, signature, () -> { });
        TestHost.idleUntil(() -> orders.getDriverOrderById(orderId).isUnsentOrderUpdate());
        TestHost.idleUntil(() -> !orders.getDriverOrderById(orderId).isUnsentOrderUpdate());
        fetch(false);
    }

    @Test
    public void offeredOrdersAreAcceptedOrDeclined() throws Exception {
        assertEquals(DriverOrder.STATUS_ACCEPTED, statusAfter(7001, "accepted", null, null));

        fetch(true);
        assertEquals(DriverOrder.STATUS_PENDING, orders.getDriverOrderById(7005).status);
        assertNull(statusAfter(7005, "declined", null, null));
    }

    @Test
    public void aScannedOrderIsCheckedThenAssigned() throws Exception {
        QRScannerFragment scanner = new QRScannerFragment();
        DI.getAppComponent().inject(scanner);
        UCAssignDriverOrder assign = scanner.ucAssignDriverOrder;

        UCAssignDriverOrder.Response check = assign.requestRaw(new UCAssignDriverOrder.Request(8005, true, "")).toBlocking().value();
        assertTrue(check.getCanAssign());
        assertFalse(check.getAssigned());
        assertTrue(assign.requestRaw(new UCAssignDriverOrder.Request(8005, false, "")).toBlocking().value().getAssigned());
        fetch(false);
        assertEquals(DriverOrder.STATUS_ACCEPTED, orders.getDriverOrderById(7005).status);

        assertFalse(assign.requestRaw(new UCAssignDriverOrder.Request(8004, true, "")).toBlocking().value().getCanAssign());
    }

    @Test
    public void deliveredOfflineIsQueuedAndSentOnceOnline() throws Exception {
        NetworkStateObservable network = TestHost.provided(NetworkStateObservable.class);
        Method onNetworkChanged = NetworkStateObservable.class.getDeclaredMethod("onNetworkChanged", NetworkInfo.class);
        onNetworkChanged.setAccessible(true);
        onNetworkChanged.invoke(network, (NetworkInfo) null);

        presenter.sendUpdateOrderStatusRequest(7002, DriverOrder.STATUS_PROCESSED, null, null, null, () -> { });
        TestHost.idleUntil(() -> orders.getDriverOrderById(7002).isUnsentOrderUpdate());
        presenter.onDriverOrdersFetched();
        TestHost.idleUntil(() -> true);
        assertTrue(orders.getDriverOrderById(7002).isUnsentOrderUpdate());
        assertEquals(DriverOrder.STATUS_PROCESSED, orders.getDriverOrderById(7002).status);    // shown done, flagged unsent

        onNetworkChanged.invoke(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        presenter.onDriverOrdersFetched();
        TestHost.idleUntil(() -> !orders.getDriverOrderById(7002).isUnsentOrderUpdate());
        assertTrue(TestHost.provided(UCGetDriverOrders.class)
                .requestRaw(UCGetDriverOrders.createRequest(null, false, false)).toBlocking().value());   // the server's copy
        assertEquals(DriverOrder.STATUS_PROCESSED, orders.getDriverOrderById(7002).status);
    }

    @Test
    public void ageRestrictedCashOrderIsCompletedWithIdDateOfBirthAndSignature() throws Exception {
        statusAfter(7001, "accepted", null, null);
        assertEquals(9.0, orders.getTotalCashOwed(), 0.001);
        DobIDType passport = TestHost.provided(DriverAppSettingsCache.class).getSettingsForStore(10).getDobIdTypes().get(1);
        assertEquals("Passport", passport.getName());

        completeAndWaitForTheServer(7001, List.of(passport), new DateTime(1990, 3, 7, 0, 0), "<svg/>");

        assertEquals(DriverOrder.STATUS_PROCESSED, orders.getDriverOrderById(7001).status);
        assertEquals(27.4, orders.getTotalCashOwed(), 0.001);
    }

    @Test
    public void collectionIsHandedOverAfterTheCustomerArrives() throws Exception {
        fetch(true);
        assertTrue(orders.getDriverOrderById(7006).isCollection());
        statusAfter(7006, "accepted", null, null);
        assertEquals(DriverOrder.COLLECTION_CUSTOMER_ARRIVED, statusAfter(7006, "customerArrived", null, null));

        completeAndWaitForTheServer(7006, null, null, "<svg/>");       // store 12 wants a signature every time

        assertEquals(DriverOrder.STATUS_PROCESSED, orders.getDriverOrderById(7006).status);
    }

    @Test
    public void unableToDeliverCarriesTheReasonAndNote() throws Exception {
        assertEquals(DriverOrder.STATUS_UNABLE_TO_DELIVER, statusAfter(7002, "unableToDeliver", "locationUnreachable", "Gate locked"));

        assertEquals("locationUnreachable", orders.getDriverOrderById(7002).undeliveredType);
        assertEquals("Gate locked", orders.getDriverOrderById(7002).undeliveredNotes);
    }

    @Test
    public void refundingAnItemLowersTheOrderTotal() throws Exception {
        SparseArray<DriverNoteRefundState> refunds = new SparseArray<>();
        refunds.put(2, DriverNoteRefundState.MISSING);
        boolean[] done = {false};

        presenter.sendUpdateRefundStatesRequest(7002, "Wings were missing", refunds, null, () -> done[0] = true);
        TestHost.idleUntil(() -> done[0]);

        DriverOrder order = orders.getDriverOrderById(7002);
        assertEquals(9.5, order.totalCost, 0.001);
        assertEquals(4.95, order.items[1].getRefundAmount(), 0.001);
    }

    @Test
    public void refundingEveryItemIsRefusedAndReported() throws Exception {
        SparseArray<DriverNoteRefundState> refunds = new SparseArray<>();
        refunds.put(1, DriverNoteRefundState.MISSING);
        refunds.put(2, DriverNoteRefundState.MISSING);
        boolean[] failed = {false};
        presenter.setOnOrderUpdateFailure(() -> failed[0] = true);

        presenter.sendUpdateRefundStatesRequest(7002, null, refunds, null, () -> { });
        TestHost.idleUntil(() -> failed[0]);

        assertEquals(14.45, orders.getDriverOrderById(7002).totalCost, 0.001);
    }

    @Test
    public void aCompletionTheServerRefusesStaysQueuedForRetry() throws Exception {
        presenter.sendUpdateOrderStatusRequest(7003, DriverOrder.STATUS_PROCESSED, null, null, null, () -> { });   // York wants a signature
        long sent = System.currentTimeMillis();
        // the update is stored (on the app's database thread) and sent; the server's 422 has come back
        TestHost.idleUntil(() -> orders.getDriverOrderById(7003).isUnsentOrderUpdate() && System.currentTimeMillis() > sent + 1500);

        assertTrue(orders.getDriverOrderById(7003).isUnsentOrderUpdate());
        assertTrue(TestHost.provided(UCGetDriverOrders.class)
                .requestRaw(UCGetDriverOrders.createRequest(null, false, false)).toBlocking().value());
        assertEquals(DriverOrder.STATUS_EN_ROUTE, orders.getDriverOrderById(7003).status);
    }
}
