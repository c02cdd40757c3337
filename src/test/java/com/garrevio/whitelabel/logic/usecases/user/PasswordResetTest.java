package com.garrevio.whitelabel.logic.usecases.user;

import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A13: a reset code is sent to the member's email, and resetting with it sets the password and logs in. */
@RunWith(HostRunner.class)
public class PasswordResetTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The backend "emails" a code by printing it after the label; this is the code printed while send runs. */
    public static String codePrinted(String label, Callable<Boolean> send) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertTrue(send.call());
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(Pattern.quote(label) + ": (\\d+)").matcher(printed.toString());
        assertTrue(printed.toString(), code.find());
        return code.group(1);
    }

    private static boolean reset(String code, String password) throws Exception {
        UCUserPasswordReset.Request request = new UCUserPasswordReset.Request();
        request.resetCode = code;
        request.newPassword = password;
        return call(TestHost.provided(UCUserPasswordReset.class), request);
    }

    @Test
    public void resetCodeSetsTheNewPasswordAndLogsIn() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        UserDetailsCache user = TestHost.provided(UserDetailsCache.class);
        String code = codePrinted("Password reset code for alice@example.com",
                () -> call(TestHost.provided(UCUserSendPasswordResetCode.class), "alice@example.com"));
        assertEquals("alice@example.com", user.getEmail());

        assertFalse(reset(code, "abc"));
        assertFalse(reset("000000".equals(code) ? "111111" : "000000", "newpizza1"));
        assertFalse(user.isLoggedIn());

        assertTrue(reset(code, "newpizza1"));
        assertTrue(user.isLoggedIn());
        assertEquals("m1", user.getId());
        assertFalse(UserAccountTest.login("alice@example.com", "pizza123").isSuccess);
        assertTrue(UserAccountTest.login("alice@example.com", "newpizza1").isSuccess);
    }

    @Test
    public void unknownEmailGetsNoCode() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        assertFalse(call(TestHost.provided(UCUserSendPasswordResetCode.class), "nobody@example.com"));
        assertEquals("", TestHost.provided(UserDetailsCache.class).getEmail());
    }
}
