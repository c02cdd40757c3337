package com.garrevio.whitelabel.fragments.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.user.UserAccountTest;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** F1: the account tab of a logged-in member shows their name, email and loyalty points from the summary. */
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

    @Test
    public void accountTabShowsTheMembersPoints() throws Exception {
        StartupChecklist.restoreSession = false;
        StoreSearchTest.selectNearestStore("LS1 4AP");
        UserAccountTest.login("alice@example.com", "pizza123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        TestHost.idleUntil(() -> main.findViewById(R.id.tvLoyaltyPointsCount) != null
                && ((TextView) main.findViewById(R.id.tvLoyaltyPointsCount)).getText().toString().contains("450"));
        assertEquals("alice@example.com", ((TextView) main.findViewById(R.id.tvUserEmail)).getText().toString());
        assertEquals("Slices: ", ((TextView) main.findViewById(R.id.tvLoyaltyPointsLabel)).getText().toString());
    }
}
