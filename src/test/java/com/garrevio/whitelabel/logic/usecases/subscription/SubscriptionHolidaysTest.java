/*
 * Adds, refuses and deletes subscription holidays through use cases against a backend shared by
 * the class. The version URL is fetched and alice logged in before any holiday call. After each
 * call, SubscriptionHolidaysCache holds the holidays the server returned, which the assertions
 * read.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F12: subscription holidays are added as whole weeks, overlaps refused, and deleted. */
@RunWith(HostRunner.class)
public class SubscriptionHolidaysTest {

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
    public void holidayWeekIsAddedOverlapRefusedAndDeleted() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        login("alice@example.com", "pizza123");
        SubscriptionHolidaysCache cache = TestHost.provided(SubscriptionHolidaysCache.class);
        // Joda's withDayOfWeek stays in the same Monday-to-Sunday week, so this is always next
        // week's Monday. For example, from a Wednesday, plusWeeks(1) gives next Wednesday and
        // withDayOfWeek gives the Monday two days before it.
        DateTime monday = DateTime.now().plusWeeks(1).withDayOfWeek(DateTimeConstants.MONDAY);

        // Monday to Sunday, six days later, is one whole week.
        assertTrue(call(TestHost.provided(UCAddSubscriptionHoliday.class), UCAddSubscriptionHoliday.createRequest(monday, monday.plusDays(6))));
        assertEquals(1, cache.subscriptionHolidays.length);
        // The cache keeps the start as a yyyy-MM-dd string.
        assertEquals(monday.toString("yyyy-MM-dd"), cache.subscriptionHolidays[0].start);
        // Thursday to the following Wednesday shares Thursday to Sunday with the saved week, so
        // the server refuses it.
        assertFalse(call(TestHost.provided(UCAddSubscriptionHoliday.class), UCAddSubscriptionHoliday.createRequest(monday.plusDays(3), monday.plusDays(9))));

        // Fetching the holidays again still gives exactly one.
        assertTrue(call(TestHost.provided(UCGetSubscriptionHolidays.class), null));
        assertEquals(1, cache.subscriptionHolidays.length);
        // Deletes by the id the server gave the holiday; the cache is then empty.
        assertTrue(call(TestHost.provided(UCDeleteSubscriptionHoliday.class), UCDeleteSubscriptionHoliday.createRequest(cache.subscriptionHolidays[0].id)));
        assertEquals(0, cache.subscriptionHolidays.length);
    }
}
