package com.garrevio.whitelabel.fragments.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.logic.usecases.user.UserAccountTest;
import com.garrevio.whitelabel.start.HostRunner;
import com.iterable.iterableapi.ui.inbox.IterableInboxActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * F1: the account tab of a logged-in member shows their name, email and loyalty points from the summary; A10 and
 * A14: logged out, it logs in or registers; F2: the member edits their profile; F7: My messages opens the inbox.
 */
@RunWith(HostRunner.class)
public class AccountTabTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The account tab at York, for Alice when she is logged in, else its login screen. */
    private static MainActivity accountTab(boolean asAlice) throws Exception {
        StartupChecklist.restoreSession = false;
        StoreSearchTest.selectNearestStore("YO1 7HH");
        if (asAlice) UserAccountTest.login("alice@example.com", "pizza123");
        TestHost.idleUntil(TestHost.provided(IterableManager.class)::isIterableInitialized);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        return main;
    }

    /** Waits for the member profile screen and saves it as it stands. */
    private static void saveProfile(MainActivity main) throws InterruptedException {
        TestHost.idleUntil(() -> main.findViewById(R.id.btnUpdateProfile) != null && main.findViewById(R.id.btnUpdateProfile).isShown());
        main.findViewById(R.id.btnUpdateProfile).performClick();
    }

    @Test
    public void accountTabShowsTheMembersPoints() throws Exception {
        MainActivity main = accountTab(true);
        TestHost.idleUntil(() -> main.findViewById(R.id.tvLoyaltyPointsCount) != null
                && ((TextView) main.findViewById(R.id.tvLoyaltyPointsCount)).getText().toString().contains("450"));
        assertEquals("alice@example.com", ((TextView) main.findViewById(R.id.tvUserEmail)).getText().toString());
        assertEquals("Slices: ", ((TextView) main.findViewById(R.id.tvLoyaltyPointsLabel)).getText().toString());
    }

    @Test
    public void myMessagesOpensTheIterableInbox() throws Exception {
        MainActivity main = accountTab(true);
        MenuTest.row(main, "My messages").findViewById(R.id.btnAccount).performClick();
        Intent inbox = shadowOf(main).getNextStartedActivity();
        while (inbox.getComponent() == null) inbox = shadowOf(main).getNextStartedActivity();
        assertEquals(IterableInboxActivity.class.getName(), inbox.getComponent().getClassName());
    }

    @Test
    public void loginOffersNoFacebookButtonWhereTheBusinessTakesNoFacebookLogins() throws Exception {
        MainActivity main = accountTab(false);
        TestHost.idleUntil(() -> main.findViewById(R.id.cbLogin) != null && main.findViewById(R.id.cbLogin).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.fbLoginButton).getVisibility());
    }

    @Test
    public void registeringWithTheFieldsEmptyAsksForTheMissingDetails() throws Exception {
        MainActivity main = accountTab(false);
        TestHost.idleUntil(() -> main.findViewById(R.id.tvRegister) != null && main.findViewById(R.id.tvRegister).isShown());
        main.findViewById(R.id.tvRegister).performClick();
        saveProfile(main);
        assertEquals("Incomplete details", BasketUseCasesTest.dialogTitle());
    }

    @Test
    public void editingTheProfileWithTheNameClearedAsksForTheMissingDetails() throws Exception {
        MainActivity main = accountTab(true);
        MenuTest.row(main, "Edit profile").findViewById(R.id.btnAccount).performClick();
        TestHost.idleUntil(() -> main.findViewById(R.id.etFirstName) != null && ((TextView) main.findViewById(R.id.etFirstName)).length() > 0);
        ((TextView) main.findViewById(R.id.etFirstName)).setText("");
        saveProfile(main);
        assertEquals("Incomplete details", BasketUseCasesTest.dialogTitle());
    }
}
