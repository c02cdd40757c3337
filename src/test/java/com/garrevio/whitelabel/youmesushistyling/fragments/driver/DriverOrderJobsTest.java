/*
 * Runs driver order updates through DriverOrderUpdatePresenter against a local backend and checks
 * what DriverOrdersCache holds afterwards. The server is started once for the class, but each test
 * stops it and starts a new one on the same port so the seeded data is fresh. Each test then logs
 * in as a driver and fetches the assigned orders into the provided cache. Presenter calls finish
 * asynchronously, so tests wait on a callback flag or on cache state with TestHost.idleUntil
 * before asserting.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.start.HostRunner;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Collection;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules under I8 and I13 (the jobs themselves run from their screens in DriverActivityTest): refunds, and a completion the server refuses. */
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
        // The new server binds the same port, so the old one has to release it first.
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
        // Sends the cache's known orders and the unassigned flag; the use case's Boolean result
        // must be true.
        assertTrue(TestHost.provided(UCGetDriverOrders.class)
                .requestRaw(UCGetDriverOrders.createRequest(orders.getKnownOrders(), unassigned, false)).toBlocking().value());
    }

    @Test
    public void refundingAnItemLowersTheOrderTotal() throws Exception {
        SparseArray<DriverNoteRefundState> refunds = new SparseArray<>();
        // Marks one item of order 7002 missing; the assertions below expect it to be the item at
        // items[1].
        refunds.put(2, DriverNoteRefundState.MISSING);
        boolean[] done = {false};

        presenter.sendUpdateRefundStatesRequest(7002, "Wings were missing", refunds, null, () -> done[0] = true);
        TestHost.idleUntil(() -> done[0]);

        DriverOrder order = orders.getDriverOrderById(7002);
        // Worked numbers: the seeded total 14.45 less the 4.95 refund gives 9.5.
        assertEquals(9.5, order.totalCost, 0.001);
        assertEquals(4.95, order.items[1].getRefundAmount(), 0.001);
    }

    @Test
    public void refundingEveryItemIsRefusedAndReported() throws Exception {
        SparseArray<DriverNoteRefundState> refunds = new SparseArray<>();
        refunds.put(1, DriverNoteRefundState.MISSING);
        refunds.put(2, DriverNoteRefundState.MISSING);
        boolean[] failed = {false};
        // The refusal arrives through this listener; the completion callback passed below does
        // nothing.
        presenter.setOnOrderUpdateFailure(() -> failed[0] = true);

        presenter.sendUpdateRefundStatesRequest(7002, null, refunds, null, () -> { });
        TestHost.idleUntil(() -> failed[0]);

        // Still the seeded 14.45: a refused refund leaves the cached total as it was.
        assertEquals(14.45, orders.getDriverOrderById(7002).totalCost, 0.001);
    }

    @Test
    public void aCompletionTheServerRefusesStaysQueuedForRetry() throws Exception {
        // Reflection reads the presenter's private collection of updates in flight, the only sign
        // the test has that the server's answer was handled.
        Field sending = DriverOrderUpdatePresenter.class.getDeclaredField("waitingForDelayedUpdateToFinish");
        sending.setAccessible(true);
        Collection<?> inFlight = (Collection<?>) sending.get(presenter);
        presenter.sendUpdateOrderStatusRequest(7003, DriverOrder.STATUS_PROCESSED, null, null, null, () -> { });   // York wants a signature
        TestHost.idleUntil(() -> orders.getDriverOrderById(7003).isUnsentOrderUpdate());       // saved, then sent
        TestHost.idleUntil(inFlight::isEmpty);                                                 // the server's 422 has come back

        // After the refusal the update is still marked unsent, so it stays queued instead of being
        // dropped.
        assertTrue(orders.getDriverOrderById(7003).isUnsentOrderUpdate());
        assertTrue(TestHost.provided(UCGetDriverOrders.class)
                .requestRaw(UCGetDriverOrders.createRequest(null, false, false)).toBlocking().value());
        // The server still has 7003 en route after a fresh fetch, so the refused completion was
        // not applied there.
        assertEquals(DriverOrder.STATUS_EN_ROUTE, orders.getDriverOrderById(7003).status);
    }
}
