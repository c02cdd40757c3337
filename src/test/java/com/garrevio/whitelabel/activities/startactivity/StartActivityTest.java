package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start as a device does it: the manifest's launcher, then the store search screen from the server's data (A16: its privacy link). */
@RunWith(HostRunner.class)
public class StartActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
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
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        TestHost.idleUntil(() -> {
            View postcode = activity.findViewById(R.id.etPostcode);
            return postcode != null && postcode.isShown();
        });

        TextView branding = activity.findViewById(R.id.tvBranding);
        assertTrue(branding.getText().toString(), branding.getText().toString().endsWith("Garrevio"));
        assertTrue(activity.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void privacyLinkShowsItsLabelAndOpensTheBusinessPrivacyPage() throws Exception {
        StartActivity activity = StoreSearchTest.start();
        TextView privacy = activity.findViewById(R.id.tvPrivacyPolicyLink);
        TestHost.idleUntil(privacy::isShown);
        assertEquals("Privacy policy", privacy.getText().toString());

        privacy.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(opened.getAction())) opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.invalid/privacy", opened.getDataString());
    }
}
