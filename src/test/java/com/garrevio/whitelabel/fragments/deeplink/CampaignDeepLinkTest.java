/*
 * Drives the start screen through a postcode search against a backend and checks the campaign
 * popup the search raises. The first test follows the popup's action button to the main screen,
 * the selected store and the basket. The second rebuilds the activity while the popup is up and
 * expects it gone. One backend serves the whole class: it is started before the first test and
 * stopped after the last.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F18: the campaign that a postcode search finds pops up; its action puts its item in the basket and opens the menu. */
@RunWith(HostRunner.class)
public class CampaignDeepLinkTest {

    /**
     * Shared by both tests and never reset between them, so any state one test leaves on the
     * backend is seen by the next.
     */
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
    public void aCampaignFoundByThePostcodeSearchAddsItsItemAndOpensTheMenu() throws Exception {
        // A static flag, so each test clears it itself before the start screen is built instead of
        // relying on a value left by an earlier test.
        StartupChecklist.restoreSession = false;
        StartActivity activity = StoreSearchTest.start();
        StoreSearchTest.search(activity, "LS1 4AP");                  // the free garlic bread campaign covers Leeds centre

        // The dialog appears only after the search has been handled, so the test polls the
        // fragment manager for the "DeepLinkDialog" tag instead of looking it up once.
        TestHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DeepLinkDialog") != null);
        DeepLinkDialog dialog = (DeepLinkDialog) activity.getSupportFragmentManager().findFragmentByTag("DeepLinkDialog");
        // The button lives in the dialog's own window, not the activity's, so it is found through
        // getDialog() rather than the activity.
        View action = dialog.getDialog().findViewById(R.id.btnAction);
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();

        TestHost.idleUntil(() -> StoreSearchTest.started(activity, MainActivity.class));
        // After the action the campaign's store, id 10, must be the selected one, and the basket
        // must hold exactly one line, for item 201.
        assertEquals(10, TestHost.provided(StoreCache.class).getSelectedStore().storeId);
        Basket basket = TestHost.provided(Basket.class);
        assertEquals(1, basket.basketItemsArray.length);
        assertEquals(201, basket.basketItemsArray[0].itemId);
    }

    @Test
    public void aCampaignPopupRebuiltByARotationCloses() throws Exception {
        StartupChecklist.restoreSession = false;
        StartActivity before = StoreSearchTest.start();
        StoreSearchTest.search(before, "LS1 4AP");
        TestHost.idleUntil(() -> before.getSupportFragmentManager().findFragmentByTag("DeepLinkDialog") != null);

        // recreate plays a configuration change such as a rotation and returns a new activity
        // instance, so the lookup below goes through that instance, not through before.
        StartActivity activity = TestHost.recreate(before);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DeepLinkDialog"));
    }
}
