/*
 * Drives StartActivity as a device launches it, against the backend replacement. Several tests
 * change a business setting on the server with setBusinessSetting and put it back in finally,
 * because the server is shared by every test in the class. Results from the server arrive on other
 * threads, so the tests wait with TestHost.idleUntil rather than a single idle. Started activities
 * are read by skipping intents until the one of interest, so other intents the start sends do not
 * matter.
 */
package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.FacebookActivity;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start as a device does it: the manifest's launcher, then the store search screen from the server's data (A16: its
 * logo, privacy link, invite and Facebook share buttons); A4 the basket cleared at start and A5 the update prompt, when the business asks
 * them; A6 the start without a network; A8 the permission prompts.
 */
@RunWith(HostRunner.class)
public class StartActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The properties are set here, before any test's application is created, so the app reads
        // the replacement's address.
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launcherShowsTheStoreSearchWithTheBusinessBranding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent resolved from the manifest must name StartActivity.
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // Waits until the postcode field is on screen. That happens only after the server's
        // replies have drawn the store search.
        TestHost.idleUntil(() -> {
            View postcode = activity.findViewById(R.id.etPostcode);
            return postcode != null && postcode.isShown();
        });

        TextView branding = activity.findViewById(R.id.tvBranding);
        // The message shows the actual branding text when the check fails.
        assertTrue(branding.getText().toString(), branding.getText().toString().endsWith("Garrevio"));
        assertTrue(activity.findViewById(R.id.btnLogin).isShown());
        ImageView logo = activity.findViewById(R.id.ivLogo);
        // The logo loads after the screen is up, so the test waits for a drawable before checking
        // it.
        TestHost.idleUntil(() -> logo.getDrawable() != null);
        assertTrue(logo.isShown());
    }

    @Test
    public void theBasketIsClearedAtStartWhenTheBusinessAsksIt() throws Exception {
        // An item is put in the basket first, so that clearing it can be observed.
        MenuTest.addFromMenu(StoreSearchTest.openMenu("YO1 7HH"), "Sides", "Garlic bread");
        Basket basket = TestHost.provided(Basket.class);
        server.setBusinessSetting("clear_basket_on_app_startup", true);
        try {
            // The static flag is cleared before this start; the referral test below relies on the
            // start setting it again.
            StartupChecklist.restoreSession = false;
            StoreSearchTest.start();
            // Passes once the basket is empty. If the start never clears it, idleUntil's timeout
            // fails the test.
            TestHost.idleUntil(() -> !basket.isNotEmpty());
        } finally {
            server.setBusinessSetting("clear_basket_on_app_startup", false);
        }
    }

    /** With the business setting at this value, the start shows the update dialog with this text, whose button opens the Play Store. */
    private static void updateDialogOpensThePlayStore(String setting, String text) throws Exception {
        // The same value is given to both settings that the two tests below use. It is reset to 0
        // in finally so later starts show no prompt.
        server.setBusinessSetting(setting, 3000700);
        try {
            StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            // Play services' own alert may come up over it, so the update dialog is looked for among those shown
            MaterialDialog[] update = new MaterialDialog[1];
            TestHost.idleUntil(() -> {
                // Every dialog shown so far is searched on each pass. If several match on title
                // and content, the last one found is kept.
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d instanceof MaterialDialog && ((MaterialDialog) d).getTitleView().getText().toString().equals("New version available")
                            && ((MaterialDialog) d).getContentView().getText().toString().equals(text)) {
                        update[0] = (MaterialDialog) d;
                    }
                }
                return update[0] != null;
            });
            update[0].getActionButton(DialogAction.POSITIVE).performClick();
            // Intents are skipped until the first ACTION_VIEW. If none is left,
            // getNextStartedActivity returns null and the loop fails on it.
            Intent store = shadowOf(activity).getNextStartedActivity();
            while (!Intent.ACTION_VIEW.equals(store.getAction())) store = shadowOf(activity).getNextStartedActivity();
            // The store link names the app's own package.
            assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        } finally {
            server.setBusinessSetting(setting, 0);
        }
    }

    @Test
    public void aNewerBuildOffersTheUpdateWhichOpensThePlayStore() throws Exception {
        updateDialogOpensThePlayStore("androidBuildUpdateVersion", "A new version of Garrevio Pizza is in the store.");
    }

    @Test
    public void anAnswerForANewerAppVersionAsksForTheUpdate() throws Exception {
        // The expected text comes from the app's resources, so the check follows any change to
        // that string.
        updateDialogOpensThePlayStore("minAndroidAppVersion", RuntimeEnvironment.getApplication().getString(R.string.update_required_message));
    }

    @Test
    public void privacyLinkShowsItsLabelAndOpensTheBusinessPrivacyPage() throws Exception {
        StartActivity activity = StoreSearchTest.start();
        TextView privacy = activity.findViewById(R.id.tvPrivacyPolicyLink);
        // Waits until the link is shown, because it appears only once the business data has
        // loaded.
        TestHost.idleUntil(privacy::isShown);
        assertEquals("Privacy policy", privacy.getText().toString());

        privacy.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(opened.getAction())) opened = shadowOf(activity).getNextStartedActivity();
        // This URL comes from the backend replacement's seed data.
        assertEquals("https://example.invalid/privacy", opened.getDataString());
    }

    @Test
    public void withoutANetworkTheStartOffersTheWifiSettingsAndGoesOnOnceConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The current network is saved so it can be restored later. Removing it before the
        // activity exists makes the start run offline from its first step.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // windowFocusChanged(true) gives the screen window focus, as a resumed activity on a
        // device has.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().windowFocusChanged(true).get();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        // Taking the latest dialog assumes the offline dialog was shown last; any other dialog
        // type would fail the cast.
        MaterialDialog offline = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.internet_connection_error_dialog_title), offline.getTitleView().getText().toString());
        offline.getActionButton(DialogAction.POSITIVE).performClick();
        // Started intents are skipped until the Wi-Fi settings one.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        while (!Settings.ACTION_WIFI_SETTINGS.equals(settings.getAction())) settings = shadowOf(activity).getNextStartedActivity();

        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // After the saved network comes back and the broadcast is sent, the start continues to the
        // store search, shown by the postcode field.
        TestHost.idleUntil(() -> activity.findViewById(R.id.etPostcode) != null);
    }

    @Test
    public void theStartAsksForNotificationsAndThenForTheLocation() throws Exception {
        StartActivity activity = StoreSearchTest.start();
        // The first request is for notifications only.
        ShadowActivity.PermissionsRequest notifications = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, notifications.requestedPermissions);

        // A denial is passed straight to the activity; even after a denial, it asks for fine
        // location next.
        activity.onRequestPermissionsResult(notifications.requestCode, notifications.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aMemberOfAReferralBusinessInvitesFriendsFromTheStartScreen() throws Exception {
        // The referral setting applies only inside try. finally puts back "points", which the
        // later tests expect.
        server.setBusinessSetting("loyalty_system", "refer");
        try {
            // Stored login data is what shows the button at once; the last two values are left
            // null.
            TestHost.provided(UserDetailsCache.class).setLoginData("alice@example.com", "pizza123", null, null);
            // Cleared before the start, so the wait below sees the flag set by this start's
            // session restore and not by an earlier test.
            StartupChecklist.restoreSession = false;
            StartActivity activity = StoreSearchTest.start();
            TextView invite = activity.findViewById(R.id.btnUserAction);
            // The stored login shows the button at once; the member's code comes later with the restored session, and a refer
            // screen opened before is not redrawn for it.
            TestHost.idleUntil(() -> StartupChecklist.restoreSession && invite.isShown());
            assertEquals(activity.getString(R.string.start_screen_invite_friends), invite.getText().toString());

            invite.performClick();
            // Waits until the refer code field is shown and has text, because the code arrives
            // later than the screen itself.
            TestHost.idleUntil(() -> activity.findViewById(R.id.tvReferCode) != null && activity.findViewById(R.id.tvReferCode).isShown()
                    && ((TextView) activity.findViewById(R.id.tvReferCode)).length() > 0);
            // The code comes from the backend replacement's data for the stored member.
            assertEquals("ALICE5", ((TextView) activity.findViewById(R.id.tvReferCode)).getText().toString());
        } finally {
            server.setBusinessSetting("loyalty_system", "points");
        }
    }

    @Test
    public void aBusinessSharedOnFacebookOffersItsLinkFromTheStartScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);     // a device grants it at install
        // Map.of takes no null values; turning the setting off is done in finally by passing null
        // to setBusinessSetting.
        server.setBusinessSetting("facebookShare", Map.of("url", "https://example.invalid/pizza", "displayForSearchPostcode", true));
        try {
            StartActivity activity = StoreSearchTest.start();
            View share = activity.findViewById(R.id.facebookShareButton);
            assertTrue(share.isShown());
            share.performClick();
            Intent facebook = shadowOf(activity).getNextStartedActivity();
            while (facebook.getComponent() == null) facebook = shadowOf(activity).getNextStartedActivity();
            assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
            // The shared link is read from the Facebook platform arguments bundle under "params".
            Bundle shared = facebook.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params");
            assertEquals("https://example.invalid/pizza", shared.getString("link"));
        } finally {
            server.setBusinessSetting("facebookShare", null);
        }
    }
}
