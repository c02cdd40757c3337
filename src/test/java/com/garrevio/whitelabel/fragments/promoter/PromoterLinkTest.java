package com.garrevio.whitelabel.fragments.promoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A15: a promoter link opens the promoter sign-up for a new customer, whose Register button opens the registration; a logged-in customer is told it is for new ones. */
@RunWith(HostRunner.class)
public class PromoterLinkTest {

    private static final Intent LINK = new Intent(Intent.ACTION_VIEW, Uri.parse("https://garrevio.example/promoter_registration?id=promo-42"));

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static StartActivity open() throws Exception {
        StartupChecklist.restoreSession = false;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, LINK).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        return activity;
    }

    @Test
    public void promoterLinkOpensTheSignUpForANewCustomer() throws Exception {
        StartActivity activity = open();

        TestHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("PromoterRegistrationDialog") != null);
        assertEquals("promo-42", TestHost.provided(PromoterManager.class).getPromoterId());
        Button register = activity.getSupportFragmentManager().findFragmentByTag("PromoterRegistrationDialog").requireView().findViewById(R.id.registerButton);
        assertEquals("Register", register.getText().toString());
        register.performClick();
        TestHost.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EditMemberProfileFragment));
    }

    @Test
    public void loggedInCustomerIsToldTheLinkIsForNewCustomers() throws Exception {
        TestHost.provided(UserDetailsCache.class).setLoginData("alice@example.com", "pizza123", null, null);
        StartActivity activity = open();

        String title = activity.getString(R.string.promoter_existing_user_error_title);
        TestHost.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MaterialDialog
                && title.equals(((MaterialDialog) d).getTitleView().getText().toString())));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PromoterRegistrationDialog"));
        assertNull(TestHost.provided(PromoterManager.class).getPromoterId());
    }
}
