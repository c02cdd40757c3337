/*
 * Drives the promoter link through the start screen in Robolectric, against one backend that the
 * class starts before its tests and stops after them. The open helper launches the start screen
 * with a view intent built from the link and a promoter id, then waits for startup to finish. The
 * register helper clicks through the sign-up dialog and the profile form, then returns the dialog
 * that carries the expected title. It finds that dialog with titled. The tests read login state
 * from UserDetailsCache and the pending promoter id from PromoterManager, both fetched through
 * TestHost.provided.
 */
package com.garrevio.whitelabel.fragments.promoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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

/**
 * A15: a promoter link opens the promoter sign-up for a new customer, whose registration earns the promoter reward
 * (an unknown promoter's link earns none); a logged-in customer is told it is for new ones.
 */
@RunWith(HostRunner.class)
public class PromoterLinkTest {

    /**
     * The promoter id is appended straight after "id=", so open("promo-42") opens
     * ".../promoter_registration?id=promo-42".
     */
    private static final String LINK = "https://garrevio.example/promoter_registration?id=";

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // All three tests share this one server, so a customer registered by one test is still
        // known to the server in the next.
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static StartActivity open(String promoterId) throws Exception {
        // Startup sets this flag back to true, and the wait below relies on that. Clearing it
        // first keeps a value left by an earlier test from ending the wait before startup has run.
        StartupChecklist.restoreSession = false;
        // setup() takes the activity through create, start and resume, so the link intent is
        // handled as the screen first opens.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + promoterId))).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        return activity;
    }

    /** Registers a new customer through the promoter sign-up that the link opened, and waits for the dialog with this title. */
    private static MaterialDialog register(StartActivity activity, String email, int title) throws Exception {
        // The sign-up dialog is added asynchronously after startup, so the lookup by tag waits for
        // it. Without the wait, requireView would be called on null.
        TestHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("PromoterRegistrationDialog") != null);
        Button register = activity.getSupportFragmentManager().findFragmentByTag("PromoterRegistrationDialog").requireView().findViewById(R.id.registerButton);
        assertEquals("Register", register.getText().toString());
        register.performClick();
        // The profile form is found by its fragment type rather than a tag, and the next line
        // takes the first match.
        TestHost.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EditMemberProfileFragment));
        View form = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EditMemberProfileFragment).findFirst().get().requireView();
        ((TextView) form.findViewById(R.id.etFirstName)).setText("Pat");
        ((TextView) form.findViewById(R.id.etLastName)).setText("Price");
        ((TextView) form.findViewById(R.id.etTelephone)).setText("07700900777");
        ((TextView) form.findViewById(R.id.etEmailUserProfile)).setText(email);
        ((TextView) form.findViewById(R.id.etChoosePassword)).setText("secret99");
        ((TextView) form.findViewById(R.id.etConfirmPassword)).setText("secret99");
        // Both password fields hold the same value, so the form is submitted as a complete
        // registration.
        form.findViewById(R.id.btnUpdateProfile).performClick();

        // The title is a string resource resolved through the activity. The wait ends when a shown
        // dialog carries that text.
        TestHost.idleUntil(() -> titled(activity.getString(title)) != null);
        assertTrue(TestHost.provided(UserDetailsCache.class).isLoggedIn());
        // The pending promoter id is cleared once registration is done, and both callers assert
        // this whatever the reward outcome.
        assertNull(TestHost.provided(PromoterManager.class).getPromoterId());
        return titled(activity.getString(title));
    }

    /**
     * Returns null when no dialog shown so far has this title, which is what lets idleUntil keep
     * polling. When several match, the first one shown wins.
     */
    private static MaterialDialog titled(String title) {
        return (MaterialDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MaterialDialog
                && title.equals(((MaterialDialog) d).getTitleView().getText().toString())).findFirst().orElse(null);
    }

    @Test
    public void promoterLinkSignUpEarnsANewCustomerThePromotersReward() throws Exception {
        StartActivity activity = open("promo-42");

        MaterialDialog reward = register(activity, "pat@example.com", R.string.promoter_registered_user_success_tile);
        // The expected message is the resource filled in with the reward as two decimals, so 5.0
        // is formatted as "5.00".
        assertEquals(activity.getString(R.string.promoter_registered_user_success_message, String.format("%.2f", 5.0)),
                reward.getContentView().getText().toString());
    }

    @Test
    public void anUnknownPromotersLinkEarnsNoReward() throws Exception {
        StartActivity activity = open("promo-unknown");

        // This test uses a different email from the first test, because both run against the same
        // server.
        MaterialDialog error = register(activity, "pat.price@example.com", R.string.promoter_unexpected_error_title);
        assertEquals(activity.getString(R.string.promoter_reward_error_body), error.getContentView().getText().toString());
    }

    @Test
    public void loggedInCustomerIsToldTheLinkIsForNewCustomers() throws Exception {
        // Login data is stored before the link is opened, so the customer is already logged in
        // when the link is handled.
        TestHost.provided(UserDetailsCache.class).setLoginData("alice@example.com", "pizza123", null, null);
        StartActivity activity = open("promo-42");

        TestHost.idleUntil(() -> titled(activity.getString(R.string.promoter_existing_user_error_title)) != null);
        // A logged-in customer gets only the error dialog: no sign-up dialog is added and no
        // promoter id is kept.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PromoterRegistrationDialog"));
        assertNull(TestHost.provided(PromoterManager.class).getPromoterId());
    }
}
