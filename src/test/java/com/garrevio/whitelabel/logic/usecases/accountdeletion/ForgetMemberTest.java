/*
 * Logs maya in on the account tab, opens her profile and asks to forget the account. The code sent
 * for the request is read while the confirmation dialogs are clicked through. Typing that code
 * into the code dialog logs the member out, and a later login with the same password is refused.
 * The backend is started once for the class.
 */
package com.garrevio.whitelabel.logic.usecases.accountdeletion;

import static com.garrevio.whitelabel.fragments.menu.MenuTest.shownDialog;
import static com.garrevio.whitelabel.logic.usecases.user.PasswordResetTest.codePrinted;
import static org.junit.Assert.assertFalse;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.account.AccountTabTest;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.logic.usecases.user.UserAccountTest;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F3: from their profile the member asks to be forgotten, gets a code by email, and entering it deletes the account. */
@RunWith(HostRunner.class)
public class ForgetMemberTest {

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
    public void theEmailedCodeDeletesTheAccount() throws Exception {
        // accountTab opens the main screen on the account tab with this member logged in.
        MainActivity main = AccountTabTest.accountTab("maya@example.com", "pills123");
        MenuTest.row(main, main.getString(R.string.account_fragment_button_edit_member_profile)).findViewById(R.id.btnAccount).performClick();
        // The forget button is awaited until it is both present and shown, since the profile
        // screen opens asynchronously.
        TestHost.idleUntil(() -> main.findViewById(R.id.btnForgetMyAccount) != null && main.findViewById(R.id.btnForgetMyAccount).isShown());

        // The lambda triggers the code: it clicks forget and confirms, then waits for the
        // code-sent dialog. codePrinted returns the code that matches the given "Forget member
        // code for ..." text.
        String code = codePrinted("Forget member code for maya@example.com", () -> {
            main.findViewById(R.id.btnForgetMyAccount).performClick();
            shownDialog(main.getString(R.string.user_details_fragment_alert_forget_account_confirmation_title)).getActionButton(DialogAction.POSITIVE).performClick();
            // Waiting for the code-sent dialog inside the lambda means the code has been issued
            // before codePrinted returns.
            shownDialog(main.getString(R.string.user_details_fragment_alert_forget_confirmation_code_sent_title));
            return true;
        });
        // The same code-sent dialog has the text input where the code is entered.
        MaterialDialog enterCode = shownDialog(main.getString(R.string.user_details_fragment_alert_forget_confirmation_code_sent_title));
        enterCode.getInputEditText().setText(code);
        enterCode.getActionButton(DialogAction.POSITIVE).performClick();

        UserDetailsCache user = TestHost.provided(UserDetailsCache.class);
        TestHost.idleUntil(() -> !user.isLoggedIn());
        // After deletion, logging in with the old password no longer succeeds.
        assertFalse(UserAccountTest.login("maya@example.com", "pills123").isSuccess);
    }
}
