/*
 * Saves, reverts and cancels a subscription through use cases against a backend shared by the
 * class. Each use case is run to completion with toBlocking().value(), which blocks on its single
 * result. Before each test, setUp fetches the version URL and keeps the shared Basket. The
 * hasSubscription and unsavedSubscriptionUpdate flags on the Basket show the outcome of each step.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Saving, reverting and cancelling a subscription against the backend replacement.
 */
@RunWith(HostRunner.class)
public class SubscriptionUseCasesTest {

    private static BackendServer server;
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
        // Blocks until the version URL is fetched so the later use cases have it.
        TestHost.provided(UCGetVersionUrl.class).requestRaw(null).toBlocking().value();
        basket = TestHost.provided(Basket.class);
    }

    private void addMargherita(int sizeId) throws Exception {
        UCBasketChangeItemQuantity.Request request = new UCBasketChangeItemQuantity.Request(101, 1);
        request.sizeId = sizeId;
        // Fails the test if the basket refuses the item.
        assertTrue(TestHost.provided(UCBasketChangeItemQuantity.class).requestRaw(request).toBlocking().value());
    }

    @Test
    public void withoutMemberOrSubscriptionEveryChangeIsRefused() throws Exception {
        addMargherita(1);

        // With a guest basket and no saved subscription, update, revert and cancel each return
        // false, and the basket gains no subscription.
        assertFalse(TestHost.provided(UCUpdateSubscription.class).requestRaw(null).toBlocking().value());
        assertFalse(TestHost.provided(UCRevertToCurrentSubscription.class).requestRaw(null).toBlocking().value());
        assertFalse(TestHost.provided(UCCancelSubscription.class).requestRaw(null).toBlocking().value());
        assertFalse(basket.hasSubscription);
    }

    @Test
    public void memberSavesRevertsAndCancelsTheSubscription() throws Exception {
        UCUserLogin.Request login = new UCUserLogin.Request();
        login.username = "alice@example.com";
        login.password = "pizza123";
        // Logs alice in directly through UCUserLogin, blocking on its result.
        assertTrue(TestHost.provided(UCUserLogin.class).requestRaw(login).toBlocking().value().isSuccess);
        addMargherita(1);

        // Saving makes the basket a subscription with nothing unsaved.
        assertTrue(TestHost.provided(UCUpdateSubscription.class).requestRaw(null).toBlocking().value());
        assertTrue(basket.hasSubscription);
        assertFalse(basket.unsavedSubscriptionUpdate);

        // Adding a pizza in another size marks the subscription as changed but not saved.
        addMargherita(2);
        assertTrue(basket.unsavedSubscriptionUpdate);
        // Reverting restores the saved contents: one basket line, the size 1 pizza, and nothing
        // left unsaved.
        assertTrue(TestHost.provided(UCRevertToCurrentSubscription.class).requestRaw(null).toBlocking().value());
        assertEquals(1, basket.basketItemsArray.length);
        assertFalse(basket.unsavedSubscriptionUpdate);

        // Cancelling clears the subscription flag.
        assertTrue(TestHost.provided(UCCancelSubscription.class).requestRaw(null).toBlocking().value());
        assertFalse(basket.hasSubscription);
    }
}
