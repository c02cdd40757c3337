/*
 * Follows marketing deep-link actions against a backend started once for the class and checks what
 * each action does to the selected store and the basket. Before following links, each test fetches
 * the version URL and the business profile. The follow helper builds a fresh
 * UCIterableDeepLinkAction, subscribes to its result stream, makes one request, runs the host
 * until a result arrives and returns the first one. StoreCache and Basket come from TestHost and
 * keep their state between follow calls within a test, so a later link sees the store and items an
 * earlier link left.
 */
package com.garrevio.whitelabel.logic.usecases.iterable;

import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.start.HostRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F19: an Iterable marketing link's action (last path segment and its query) selects the store and fills the basket. */
@RunWith(HostRunner.class)
public class IterableDeepLinkActionTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The clearStore flag is passed straight to makeRequest; the second test shows that true lets
     * a link switch to another store by emptying the basket.
     */
    private static UCIterableDeepLinkAction.RequestResult follow(String action, Map<String, String> query, boolean clearStore) throws Exception {
        UCIterableDeepLinkAction links = new UCIterableDeepLinkAction(TestHost.provided(UseCaseDependencies.class));
        List<UCIterableDeepLinkAction.RequestResult> results = new ArrayList<>();
        // The observer is registered before makeRequest so that the result the request produces
        // lands in results.
        links.observeDeeplinkActions().observeForever(results::add);
        links.makeRequest(action, query, clearStore);
        // Runs the host until at least one result has been collected and then takes the first; any
        // later emissions are ignored.
        TestHost.idleUntil(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void linkSelectsTheStoreAddsTheItemAndKeepsADelayedCoupon() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        call(TestHost.provided(UCGetBusinessProfile.class), null);
        // No store is selected yet, so the coupon link gets the shared failure instance asking for
        // a store rather than applying the coupon.
        assertEquals(UCIterableDeepLinkAction.RequestResult.FailureStoreSelectionRequired.INSTANCE,
                follow("apply_coupon", Map.of("coupon_code", "WELCOME10"), false));

        // The store_id and item_id query values select store 12 and put one of item 201 in its
        // basket, as the next two assertions check.
        assertEquals(new UCIterableDeepLinkAction.RequestResult.SuccessItem(ActionType.ADD_TO_BASKET, 2, 201),
                follow("add_to_basket", Map.of("store_id", "12", "item_id", "201"), false));
        assertEquals(12, TestHost.provided(StoreCache.class).getSelectedStore().storeId);
        assertEquals(1, TestHost.provided(Basket.class).getItemsCountByItemId(201));

        // With store 12 now selected, the same coupon link succeeds and keeps the code to apply
        // later instead of failing.
        assertEquals(new UCIterableDeepLinkAction.RequestResult.SuccessCouponDelayedApplied(ActionType.APPLY_COUPON, "WELCOME10"),
                follow("apply_coupon", Map.of("coupon_code", "WELCOME10"), false));
    }

    @Test
    public void linkToAnotherStoreAsksToClearTheBasketFirst() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        call(TestHost.provided(UCGetBusinessProfile.class), null);
        // Leaves item 201 from store 12 in the basket.
        follow("add_to_basket", Map.of("store_id", "12", "item_id", "201"), false);

        // With clearStore false, a link to store 10 is refused because the basket holds another
        // store's items.
        UCIterableDeepLinkAction.RequestResult refused = follow("view_store", Map.of("store_id", "10"), false);
        assertTrue(refused instanceof UCIterableDeepLinkAction.RequestResult.FailureIncompatibleStore);

        // With clearStore true, the link selects store 10 and the basket is emptied, so the count
        // of item 201 drops to 0.
        assertEquals(new UCIterableDeepLinkAction.RequestResult.Success(ActionType.VIEW_STORE),
                follow("view_store", Map.of("store_id", "10"), true));
        assertEquals(10, TestHost.provided(StoreCache.class).getSelectedStore().storeId);
        assertEquals(0, TestHost.provided(Basket.class).getItemsCountByItemId(201));
    }
}
