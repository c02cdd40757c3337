package com.garrevio.whitelabel.fragments.deeplink;

import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** F18 (and A8's campaign): a location campaign's popup action puts its item in the basket and opens the menu. */
@RunWith(HostRunner.class)
public class CampaignDeepLinkTest {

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
    public void locationCampaignActionAddsItsItemAndOpensTheMenu() throws Exception {
        StartupChecklist.restoreSession = false;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        double lng = -1.5470, lat = 53.7960;
        UCGetLocationMatchingCampaign.Response campaign = call(TestHost.provided(UCGetLocationMatchingCampaign.class),
                UCGetLocationMatchingCampaign.createRequest(lng, lat));

        activity.onDeepLinkDialogRequested(new DeepLink(campaign.result.deepLink, campaign.result.displayMessage, lng, lat, true));
        TestHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DeepLinkDialog") != null);
        DeepLinkDialog dialog = (DeepLinkDialog) activity.getSupportFragmentManager().findFragmentByTag("DeepLinkDialog");
        View action = dialog.getDialog().findViewById(R.id.btnAction);
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();

        TestHost.idleUntil(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && MainActivity.class.getName().equals(started.getComponent().getClassName());
        });
        assertEquals(10, TestHost.provided(StoreCache.class).getSelectedStore().storeId);
        Basket basket = TestHost.provided(Basket.class);
        assertEquals(1, basket.basketItemsArray.length);
        assertEquals(201, basket.basketItemsArray[0].itemId);
        assertNotNull(campaign.result.displayMessage);
    }
}
