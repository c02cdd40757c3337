/*
 * Checks that an answer given on the marketing preferences screen is still there when the screen
 * is opened again. The test logs alice in through the account tab and opens the screen from its
 * row. It ticks one question, saves, waits for the screen to close, then reopens it. The question
 * helper finds a checkbox by the text of the row that holds it.
 */
package com.garrevio.whitelabel.logic.usecases.retailermembership;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.account.AccountTabTest;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * F5: the member answers the retailers' questions on the marketing preferences screen and finds the answers there again
 * (F6/G1, the push token and its opt-out: AccountTabTest).
 */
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

    /** The checkbox of the retailer question shown with this text. */
    private static CheckBox question(MainActivity main, String text) {
        // MenuTest.row finds the row by its visible text, and the checkbox is looked up only
        // inside that row.
        return MenuTest.row(main, text).findViewById(R.id.cbQuestionCheckBox);
    }

    @Test
    public void retailerAnswersAreShownAgainOnReopening() throws Exception {
        MainActivity main = AccountTabTest.accountTab("alice@example.com", "pizza123");
        String preferences = main.getString(R.string.account_fragment_button_marketing_preferences);
        MenuTest.row(main, preferences).findViewById(R.id.btnAccount).performClick();
        // At the start alice has not answered yes to the wine tastings question.
        assertFalse(question(main, "Invite me to wine tastings").isChecked());
        question(main, "Invite me to wine tastings").performClick();
        main.findViewById(R.id.btnUpdatePreferences).performClick();
        // Saving closes the screen; the test waits until the update button is gone before
        // reopening.
        TestHost.idleUntil(() -> main.findViewById(R.id.btnUpdatePreferences) == null);

        MenuTest.row(main, preferences).findViewById(R.id.btnAccount).performClick();
        assertTrue(question(main, "Invite me to wine tastings").isChecked());
        // Only the ticked question comes back checked; the untouched one stays unchecked.
        assertFalse(question(main, "Tell me about seasonal produce").isChecked());
    }
}
