package com.garrevio.whitelabel.logic.usecases.addresses;

import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.user.UserAccountTest;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F4: the member's saved delivery addresses are listed, added, edited and deleted. */
@RunWith(HostRunner.class)
public class DeliveryAddressesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static MemberDeliveryAddress[] list(Integer storeId) throws Exception {
        assertTrue(call(TestHost.provided(UCGetMemberDeliveryAddresses.class), UCGetMemberDeliveryAddresses.createRequest(storeId)));
        return TestHost.provided(MemberDeliveryAddressesCache.class).addresses;
    }

    private static UCUpdateUserAddress.Request address(int id, String line1, String postcode) {
        UCUpdateUserAddress.Request request = new UCUpdateUserAddress.Request();
        request.addressId = id;
        request.address1 = line1;
        request.city = "Leeds";
        request.postcode = postcode;
        return request;
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        UserAccountTest.login("alice@example.com", "pizza123");
        assertEquals(2, list(null).length);

        assertTrue(call(TestHost.provided(UCUpdateUserAddress.class), address(0, "3 Wellington St", "LS1 4AP")));
        MemberDeliveryAddress[] added = list(null);
        assertEquals(3, added.length);
        int newId = added[2].id;
        assertEquals("3 Wellington St", added[2].getAddress1());

        assertTrue(call(TestHost.provided(UCUpdateUserAddress.class), address(newId, "5 Wellington St", "LS1 4AP")));
        assertEquals("5 Wellington St", list(null)[2].getAddress1());
        assertFalse(call(TestHost.provided(UCUpdateUserAddress.class), address(newId, "5 Wellington St", "NOT A CODE")));

        assertTrue(call(TestHost.provided(UCDeleteUserAddress.class), newId).result.status);
        assertEquals(2, list(null).length);
        assertFalse(call(TestHost.provided(UCDeleteUserAddress.class), newId).result.status);
    }

    @Test
    public void onlyAddressesTheStoreDeliversToAreListedForIt() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        UserAccountTest.login("alice@example.com", "pizza123");

        MemberDeliveryAddress[] forHeadingley = list(11);
        assertEquals(1, forHeadingley.length);
        assertEquals(502, forHeadingley[0].id);
    }
}
