package com.garrevio.whitelabel.iterable;

import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * G4: Iterable starts with the server's user id and a JWT for it; login sets the email, logout goes back to a
 * user id. F19: a marketing link it hands back runs the link's action and opens the menu.
 */
@RunWith(HostRunner.class)
public class IterableIdentityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startsWithTheServersUserIdAndFollowsLoginAndLogout() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        IterableManager iterable = TestHost.provided(IterableManager.class);

        iterable.onStart("iterable-test-key", 1);
        TestHost.idleUntil(iterable::isIterableInitialized);
        String anonymous = iterable.getUserId();
        assertTrue(anonymous, anonymous.startsWith("it-"));

        login("alice@example.com", "pizza123");
        iterable.onLogIn("alice@example.com");
        assertEquals("alice@example.com", iterable.getEmail());

        assertTrue(call(TestHost.provided(UCUserLogout.class), null));
        assertEquals("", iterable.getEmail());
        assertNotEquals("", iterable.getUserId());
    }

    @Test
    public void marketingLinkOpensTheMenuOnTheAddedItem() throws Exception {
        StartupChecklist.restoreSession = false;
        Robolectric.buildActivity(StartActivity.class).setup();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        IterableManager iterable = TestHost.provided(IterableManager.class);
        iterable.onStart("iterable-test-key", 1);
        TestHost.idleUntil(iterable::isIterableInitialized);

        iterable.handleAppLink("http://garrevio.example/links/add_to_basket?store_id=12&item_id=201");

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] menu = new Intent[1];
        TestHost.idleUntil(() -> {
            Intent started = app.getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && MainActivity.class.getName().equals(started.getComponent().getClassName())) menu[0] = started;
            return menu[0] != null;
        });
        assertEquals(201, menu[0].getSerializableExtra("DEEP_LINK_ITEM_ID"));
        assertEquals(2, menu[0].getSerializableExtra("DEEP_LINK_CATEGORY_ID"));
        assertEquals(1, TestHost.provided(Basket.class).getItemsCountByItemId(201));
    }
}
