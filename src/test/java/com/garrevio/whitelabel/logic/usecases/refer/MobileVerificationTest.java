/*
 * Drives MainActivity through the account tab to check the refer-a-friend screen and the mobile
 * verification dialog against a backend shared by the class. Screens are opened by clicking rows
 * that MenuTest.row finds by their text. Business and member settings are changed on the server
 * per test. The refer tests set loyalty_system back to points in a finally block, so later tests
 * see points even if an assertion fails. The texted verification code is read with
 * PasswordResetTest.codePrinted, which captures what the backend prints.
 */
package com.garrevio.whitelabel.logic.usecases.refer;

import static com.garrevio.whitelabel.logic.usecases.user.PasswordResetTest.codePrinted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.account.AccountTabTest;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F8: a member of a refer-a-friend business finds their code to share; F9: a member verifies their mobile with the texted code. */
@RunWith(HostRunner.class)
public class MobileVerificationTest {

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
    public void inviteFriendsShowsTheMembersCode() throws Exception {
        // With the refer loyalty system, the account tab offers the invite-friends row this test
        // clicks.
        server.setBusinessSetting("loyalty_system", "refer");
        try {
            MainActivity main = AccountTabTest.accountTab("alice@example.com", "pizza123");
            MenuTest.row(main, main.getString(R.string.account_fragment_button_invite_friends)).findViewById(R.id.btnAccount).performClick();

            // The refer screen appears asynchronously, so the test waits until the code view
            // exists and is shown before reading it.
            TestHost.idleUntil(() -> main.findViewById(R.id.tvReferCode) != null && main.findViewById(R.id.tvReferCode).isShown());
            // ALICE5 is the code the server holds for alice; UserAccountTest also sees it after
            // login.
            assertEquals("ALICE5", ((TextView) main.findViewById(R.id.tvReferCode)).getText().toString());
        } finally {
            server.setBusinessSetting("loyalty_system", "points");
        }
    }

    @Test
    public void aSummaryRefusedForAnExpiredSessionKeepsTheCodeShown() throws Exception {
        server.setBusinessSetting("loyalty_system", "refer");
        // Hiding the code until an order is reset to false in the finally block, together with the
        // loyalty system.
        server.setBusinessSetting("referFriendHideCodeUntilOrder", true);
        try {
            MainActivity main = AccountTabTest.accountTab("alice@example.com", "pizza123");
            String inviteFriends = main.getString(R.string.account_fragment_button_invite_friends);
            MenuTest.row(main, inviteFriends).findViewById(R.id.btnAccount).performClick();
            // On the first visit the code frame is shown.
            TestHost.idleUntil(() -> main.findViewById(R.id.flReferCode) != null && main.findViewById(R.id.flReferCode).isShown());

            main.onBackPressed();
            // Waiting until the frame has left the hierarchy makes sure the next lookup finds the
            // reopened screen, not the old one.
            TestHost.idleUntil(() -> main.findViewById(R.id.flReferCode) == null);
            Session session = TestHost.provided(Session.class);
            session.updateSession("expired");       // the server no longer knows the session, as once it has expired
            MenuTest.row(main, inviteFriends).findViewById(R.id.btnAccount).performClick();
            // The token changing away from "expired" shows that the app got a new session after
            // the server refused the old one.
            TestHost.idleUntil(() -> !"expired".equals(session.getSessionToken()));
            Thread.sleep(200);                      // the answer reaches the summary just after its token
            // Runs the main looper's pending work so the delayed summary answer reaches the screen
            // before the check.
            shadowOf(Looper.getMainLooper()).idle();
            // After the summary refused for the expired session, the code frame is still shown.
            assertTrue(main.findViewById(R.id.flReferCode).isShown());
        } finally {
            server.setBusinessSetting("loyalty_system", "points");
            server.setBusinessSetting("referFriendHideCodeUntilOrder", false);
        }
    }

    @Test
    public void aMobileIsVerifiedWithTheTextedCode() throws Exception {
        MainActivity main = AccountTabTest.accountTab("nina@example.com", "verify123");
        // The backend prints the code after this label, which includes nina's mobile number; the
        // clicks inside the callable make it send the code, and the wait ensures the dialog is up
        // before output capture ends.
        String code = codePrinted("Mobile verification code for 07700900005", () -> {
            MenuTest.row(main, main.getString(R.string.account_fragment_button_verify_mobile_number)).findViewById(R.id.btnAccount).performClick();
            TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("InviteVerificationDialog") != null);
            return true;
        });
        // The dialog is found by the same fragment tag the wait above used.
        Dialog enterCode = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("InviteVerificationDialog")).getDialog();
        ((TextView) enterCode.findViewById(R.id.etVerificationCode)).setText(code);
        enterCode.findViewById(R.id.btnSubmit).performClick();

        // MenuTest.shownDialog looks for the dialog with the completion title; the cache then no
        // longer asks for verification.
        MenuTest.shownDialog(main.getString(R.string.refer_a_friend_verification_complete_title));
        assertFalse(TestHost.provided(UserDetailsCache.class).requiresMobileVerification());
    }

    @Test
    public void aCodeDialogRebuiltByARotationCloses() throws Exception {
        // Marks nina's mobile unverified on the server before login, whatever earlier tests in the
        // class did.
        server.setMemberSetting("nina@example.com", "mobileVerified", false);
        MainActivity before = AccountTabTest.accountTab("nina@example.com", "verify123");
        MenuTest.row(before, before.getString(R.string.account_fragment_button_verify_mobile_number)).findViewById(R.id.btnAccount).performClick();
        TestHost.idleUntil(() -> before.getSupportFragmentManager().findFragmentByTag("InviteVerificationDialog") != null);

        // Recreating the activity stands for a rotation; the rebuilt activity must have no
        // fragment under the dialog's tag.
        MainActivity main = TestHost.recreate(before);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("InviteVerificationDialog"));
    }
}
