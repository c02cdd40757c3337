/*
 * Checks password reset from the login screen and through the use cases, against a backend shared
 * by the class. The backend sends codes by printing them to standard output. codePrinted captures
 * that output while an action runs and returns the digits printed after a label;
 * MobileVerificationTest uses it too. The reset helper calls UCUserPasswordReset with a code and a
 * new password and returns its boolean.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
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
import org.robolectric.Robolectric;

/** A13: from the login screen a reset code is sent to the member's email, and resetting with it sets the password and logs in. */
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
        // System.out is swapped for an autoflushing buffer and restored in finally, so console
        // output returns even if the action throws or fails an assertion.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertTrue(send.call());
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(Pattern.quote(label) + ": (\\d+)").matcher(printed.toString());
        // If nothing matches, the failure message is everything that was printed.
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
    public void forgotPasswordOnTheLoginScreenSendsACodeThatResetsThePasswordAndLogsIn() throws Exception {
        // The flag is cleared and the test waits until the start screen's startup sets it true
        // again, so the login button is ready.
        StartupChecklist.restoreSession = false;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        TextView login = activity.findViewById(R.id.btnLogin);
        login.performClick();
        TestHost.idleUntil(() -> activity.findViewById(R.id.tvForgotPassword) != null);
        ((EditText) activity.findViewById(R.id.etEmailLoginForAccount)).setText("alice@example.com");
        String code = codePrinted("Password reset code for alice@example.com", () -> {
            activity.findViewById(R.id.tvForgotPassword).performClick();
            TestHost.idleUntil(() -> activity.findViewById(R.id.btnResetPassword) != null);
            return true;
        });
        assertEquals("alice@example.com", ((TextView) activity.findViewById(R.id.tvEmailAddress)).getText().toString());

        ((EditText) activity.findViewById(R.id.etResetCode)).setText(code);
        ((EditText) activity.findViewById(R.id.etNewPassword)).setText("newpizza1");
        ((EditText) activity.findViewById(R.id.etVerifyPassword)).setText("newpizza1");
        activity.findViewById(R.id.btnResetPassword).performClick();
        UserDetailsCache user = TestHost.provided(UserDetailsCache.class);
        // the login is stored before the member's details: the start screen's button changes once both are
        TestHost.idleUntil(() -> user.isLoggedIn() && activity.getString(R.string.start_screen_log_out).contentEquals(login.getText()));
        // m1 is alice's member id on the server.
        assertEquals("m1", user.getId());
        // After the reset the old password is refused and the new one logs in.
        assertFalse(UserAccountTest.login("alice@example.com", "pizza123").isSuccess);
        assertTrue(UserAccountTest.login("alice@example.com", "newpizza1").isSuccess);
    }

    @Test
    public void aWrongCodeOrAShortPasswordResetsNothing() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        String code = codePrinted("Password reset code for alice@example.com",
                () -> call(TestHost.provided(UCUserSendPasswordResetCode.class), "alice@example.com"));

        // A correct code with a three-letter password is refused.
        assertFalse(reset(code, "abc"));
        // Uses a code that differs from the real one whatever it was, so this call always uses a
        // wrong code.
        assertFalse(reset("000000".equals(code) ? "111111" : "000000", "newpizza1"));
        // Neither attempt logs anyone in, and the old password still works.
        assertFalse(TestHost.provided(UserDetailsCache.class).isLoggedIn());
        assertTrue(UserAccountTest.login("alice@example.com", "pizza123").isSuccess);
    }

    @Test
    public void unknownEmailGetsNoCode() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        // An unknown email gets no code: the use case returns false and the cached email stays
        // empty.
        assertFalse(call(TestHost.provided(UCUserSendPasswordResetCode.class), "nobody@example.com"));
        assertEquals("", TestHost.provided(UserDetailsCache.class).getEmail());
    }
}
