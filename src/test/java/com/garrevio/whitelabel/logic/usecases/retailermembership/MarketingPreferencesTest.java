package com.garrevio.whitelabel.logic.usecases.retailermembership;

import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UserAccountTest;
import com.garrevio.whitelabel.models.iterable.JMarketingChannels;
import com.garrevio.whitelabel.models.iterable.JOption;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F5/F6/G1: the member's marketing channels are read and saved; the push token carries the notification opt-out. */
@RunWith(HostRunner.class)
public class MarketingPreferencesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loginAlice() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        call(TestHost.provided(UCGetBusinessProfile.class), null);
        UserAccountTest.login("alice@example.com", "pizza123");
    }

    private static boolean optIn(String type) throws Exception {
        assertTrue(call(TestHost.provided(UCCheckRetailerMembership.class), UCCheckRetailerMembership.createRequest(true)));
        for (JOption option : TestHost.provided(RetailerMembershipCache.class).getOptions()) {
            if (option.getType().equals(type)) return option.getOptIn();
        }
        throw new AssertionError("no " + type + " option");
    }

    @Test
    public void savedChannelsAreTheOnesShownNextTime() throws Exception {
        assertTrue(optIn("email"));
        assertFalse(optIn("sms"));
        assertEquals(5, TestHost.provided(RetailerMembershipCache.class).getOptions().size());

        JMarketingChannels channels = new JMarketingChannels(false, true, false, false);
        assertTrue(call(TestHost.provided(UCUpdateRetailerMemberAnswers.class),
                UCUpdateRetailerMemberAnswers.createRequest(false, Collections.emptyMap(), channels)));

        assertFalse(TestHost.provided(UserDetailsCache.class).isMarketingOptIn());
        assertFalse(optIn("email"));
        assertTrue(optIn("sms"));
    }

    @Test
    public void pushTokenIsRegisteredWithTheNotificationOptOut() throws Exception {
        assertTrue(optIn("notification"));

        assertTrue(call(TestHost.provided(UCUserRegisterFCM.class), new UCUserRegisterFCM.RequestData("fcm-token-1", 1)));

        assertEquals("fcm-token-1", TestHost.provided(UserDetailsCache.class).getFcmToken());
        assertFalse(optIn("notification"));
    }
}
