/*
 * Runs login, logout, registration, the member summary and profile updates through the app's use
 * cases against a backend shared by the class. Before each test, startup fetches the version URL
 * and the business profile and keeps the shared UserDetailsCache. The static call helper runs any
 * use case until it completes and returns what it emitted; other test classes import it, along
 * with login. Assertions read the caches the use cases fill.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Login (A9, A10 with a Facebook token), logout (A12), registration (A14) and the account (F1, F2) through the app's use cases. */
@RunWith(HostRunner.class)
public class UserAccountTest {

    private static BackendServer server;
    private UserDetailsCache user;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startup() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        call(TestHost.provided(UCGetBusinessProfile.class), null);
        user = TestHost.provided(UserDetailsCache.class);
    }

    /** Runs the use case as the app does and returns what it emits; a failure fails the test. */
    @SuppressWarnings("unchecked")
    public static <T, R> R call(UseCase<T, R> useCase, T arg) throws InterruptedException {
        // Single-element arrays let the lambdas below write results, since they may only capture
        // effectively final locals.
        Object[] out = new Object[1];
        boolean[] done = new boolean[1];
        // The three callbacks take each emitted value, an error, and completion; each emission
        // overwrites out[0], so the last value is returned.
        useCase.requestAsync(arg).subscribe(r -> out[0] = r, e -> out[0] = e, () -> done[0] = true);
        TestHost.idleUntil(() -> done[0]);
        // An error is rethrown as an AssertionError with the original as its cause, so the test
        // fails with it.
        if (out[0] instanceof Throwable) throw new AssertionError((Throwable) out[0]);
        // Unchecked cast to the use case's result type; it is null if the use case completed
        // without emitting.
        return (R) out[0];
    }

    public static UCUserLogin.Result login(String email, String password) throws Exception {
        UCUserLogin.Request request = new UCUserLogin.Request();
        request.username = email;
        request.password = password;
        return call(TestHost.provided(UCUserLogin.class), request);
    }

    @Test
    public void loginWithPasswordSetsTheMember() throws Exception {
        UCUserLogin.Result result = login("alice@example.com", "pizza123");

        assertTrue(result.isSuccess);
        assertTrue(user.isLoggedIn());
        assertEquals("m1", user.getId());
        assertEquals("ALICE5", user.getReferFriendCode());
        // A successful login also copies the email into the basket's user details.
        assertEquals("alice@example.com", TestHost.provided(BasketUserDetailsCache.class).getEmail());
    }

    @Test
    public void wrongPasswordIsReportedAsInvalidCredentials() throws Exception {
        UCUserLogin.Result result = login("alice@example.com", "wrong-one");

        assertFalse(result.isSuccess);
        // A wrong password is flagged as invalid, and no member is set.
        assertTrue(result.isPasswordInvalid);
        assertFalse(user.isLoggedIn());
    }

    @Test
    public void refusedFacebookTokenIsNotTakenForAWrongPassword() throws Exception {
        UCUserLogin.Request request = new UCUserLogin.Request();
        // A Facebook token without a username is refused, but isPasswordInvalid stays false, so it
        // is not reported as a wrong password.
        request.fbAccessToken = "fb-token-from-sdk";
        UCUserLogin.Result result = call(TestHost.provided(UCUserLogin.class), request);

        assertFalse(result.isSuccess);
        assertFalse(result.isPasswordInvalid);
        assertFalse(user.isLoggedIn());
    }

    @Test
    public void logoutClearsTheMember() throws Exception {
        login("alice@example.com", "pizza123");

        assertTrue(call(TestHost.provided(UCUserLogout.class), null));
        assertFalse(user.isLoggedIn());
        // Logout clears the member's id and postcode to empty strings, not null.
        assertEquals("", user.getId());
        assertEquals("", user.getPostcode());
    }

    @Test
    public void registeringLogsTheNewMemberInAndATakenEmailIsRefused() throws Exception {
        UCBasketSetAddress.Request request = new UCBasketSetAddress.Request();
        // With updateUser set to 1, the basket address use case registers the member, as the login
        // check after it shows.
        request.updateUser = 1;
        request.email = "bob@example.com";
        request.password = "secret99";
        request.firstName = "Bob";
        request.lastName = "Baker";
        request.postcode = "LS6 1AA";

        assertTrue(call(TestHost.provided(UCBasketSetAddress.class), request).isSuccess);
        assertTrue(user.isLoggedIn());
        assertEquals("Bob", user.getFirstName());
        // The new member's refer code starts with BOB, the upper-cased first name.
        assertTrue(user.getReferFriendCode().startsWith("BOB"));

        // Logging Bob out first means the second attempt is not made as a logged-in member;
        // alice's email is already taken, so it is refused and nobody is logged in.
        call(TestHost.provided(UCUserLogout.class), null);
        request.email = "alice@example.com";
        assertFalse(call(TestHost.provided(UCBasketSetAddress.class), request).isSuccess);
        assertFalse(user.isLoggedIn());
    }

    @Test
    public void accountSummaryGivesPointsAndOrders() throws Exception {
        login("alice@example.com", "pizza123");

        assertTrue(call(TestHost.provided(UCUserGetMemberSummary.class), null));
        assertEquals(450, TestHost.provided(MemberSummaryCache.class).getMemberSummaryData().loyaltyPoints);
        // 450 points are worth 4.50. placedOrders is boxed, so it is compared with
        // Integer.valueOf(2).
        assertEquals(4.50, TestHost.provided(MemberSummaryCache.class).getMemberSummaryData().pointsValue, 0.001);
        assertEquals(Integer.valueOf(2), TestHost.provided(MemberSummaryCache.class).getMemberSummaryData().placedOrders);
    }

    @Test
    public void profileUpdateIsKeptAndAShortPasswordRefused() throws Exception {
        login("alice@example.com", "pizza123");
        UCUpdateProfile.Request request = new UCUpdateProfile.Request();
        request.firstName = "Alicia";
        request.lastName = "Archer";
        request.postcode = "LS2 8BB";
        request.telephone = "07700900009";

        assertTrue(call(TestHost.provided(UCUpdateProfile.class), request));
        assertEquals("Alicia", user.getFirstName());
        // Logging in again reloads the member from the server, so the new postcode shows the
        // update was saved there.
        login("alice@example.com", "pizza123");
        assertEquals("LS2 8BB", user.getPostcode());

        UCUpdateProfile.Request shortPassword = new UCUpdateProfile.Request();
        shortPassword.firstName = "Alicia";
        shortPassword.password = "abc";
        // A three-letter password makes the whole update fail, and the original password still
        // logs in.
        assertFalse(call(TestHost.provided(UCUpdateProfile.class), shortPassword));
        assertTrue(login("alice@example.com", "pizza123").isSuccess);
    }
}
