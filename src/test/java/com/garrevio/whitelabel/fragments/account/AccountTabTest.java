/*
 * Drives the account tab of the main screen against a local backend started once for the class.
 * accountTabHost walks the real start flow: it searches a York postcode, proceeds to the menu,
 * sends the start screen to the background, logs in when an email is given and waits for Iterable
 * setup. It then builds a fresh MainActivity on pager page 2. Tests tap account rows by their text
 * and wait on views or on cached models taken from the app component. Tests that change a business
 * setting restore it in a finally block, so later tests see the defaults.
 */
package com.garrevio.whitelabel.fragments.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fragments.checkout.CheckoutAddressTest;
import com.garrevio.whitelabel.fragments.checkout.CheckoutTest;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.logic.usecases.user.UserAccountTest;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;
import com.iterable.iterableapi.ui.inbox.IterableInboxActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Map;

/**
 * F1: the account tab of a logged-in member shows their name, email and loyalty points from the summary; A10 and
 * A14: logged out, it logs in or registers; F2: the member edits their profile; F10: the Mention Me button opens
 * the member's referral dashboard; F12 and F13: Sam, subscribed at Norwich Pizza Club (NR1 3JU), takes a holiday
 * week and cancels the subscription; F7: My messages opens the inbox; F6 with G1: logged out, the device's push token
 * is registered and marketing pushes are opted into through their system settings.
 */
@RunWith(HostRunner.class)
public class AccountTabTest {

    /**
     * Shared by all tests in the class. It is started before the first test and stopped after the
     * last.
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

    /** The account tab at York (open all day), for the member with this email when one is given, else its login screen. */
    public static MainActivity accountTab(String email, String password) throws Exception {
        return accountTabHost(email, password).get();
    }

    /** The account tab's screen, as its host drives it through its lifecycle. */
    private static ActivityController<MainActivity> accountTabHost(String email, String password) throws Exception {
        // Cleared so this launch's startup is not confused with a value left by an earlier test.
        StartupChecklist.restoreSession = false;
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        TestHost.idleUntil(() -> start.get().findViewById(R.id.etPostcode) != null);
        StoreSearchTest.search(start.get(), "YO1 7HH");
        View proceed = start.get().findViewById(R.id.cbProceedToMenu);
        // The proceed button only becomes visible once the search has a result. Clicking before
        // then would tap a hidden view.
        TestHost.idleUntil(() -> proceed.getVisibility() == View.VISIBLE);
        proceed.performClick();
        TestHost.idleUntil(() -> StoreSearchTest.started(start.get(), MainActivity.class));
        start.pause().stop();                   // the start screen goes to the background, as on a device
        // The login happens before MainActivity is built, so the tab opens logged in. With a null
        // email it opens on the login screen.
        if (email != null) UserAccountTest.login(email, password);
        // Waits for the component's IterableManager to report it is initialised before the main
        // screen is built.
        TestHost.idleUntil(TestHost.provided(IterableManager.class)::isIterableInitialized);
        // Builds a new MainActivity rather than using the one the start screen launched. The
        // controller is returned so tests can pause, stop and restart it. Page 2 of the pager is
        // the account tab.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) main.get().findViewById(R.id.viewpager)).setCurrentItem(2);
        return main;
    }

    /** Waits for the member profile screen and saves it as it stands. */
    private static void saveProfile(MainActivity main) throws InterruptedException {
        TestHost.idleUntil(() -> main.findViewById(R.id.btnUpdateProfile) != null && main.findViewById(R.id.btnUpdateProfile).isShown());
        main.findViewById(R.id.btnUpdateProfile).performClick();
    }

    @Test
    public void accountTabShowsTheMembersPoints() throws Exception {
        MainActivity main = accountTab("alice@example.com", "pizza123");
        // The points arrive with the member summary after the tab opens, so the test waits until
        // the label holds 450.
        TestHost.idleUntil(() -> main.findViewById(R.id.tvLoyaltyPointsCount) != null
                && ((TextView) main.findViewById(R.id.tvLoyaltyPointsCount)).getText().toString().contains("450"));
        assertEquals("alice@example.com", ((TextView) main.findViewById(R.id.tvUserEmail)).getText().toString());
        assertEquals("Slices: ", ((TextView) main.findViewById(R.id.tvLoyaltyPointsLabel)).getText().toString());
    }

    @Test
    public void myMessagesOpensTheIterableInbox() throws Exception {
        MainActivity main = accountTab("alice@example.com", "pizza123");
        MenuTest.row(main, "My messages").findViewById(R.id.btnAccount).performClick();
        // Implicit intents have no component and are skipped until the explicit start of the inbox
        // activity.
        Intent inbox = shadowOf(main).getNextStartedActivity();
        while (inbox.getComponent() == null) inbox = shadowOf(main).getNextStartedActivity();
        assertEquals(IterableInboxActivity.class.getName(), inbox.getComponent().getClassName());
    }

    @Test
    public void loginOffersNoFacebookButtonWhereTheBusinessTakesNoFacebookLogins() throws Exception {
        MainActivity main = accountTab(null, null);
        TestHost.idleUntil(() -> main.findViewById(R.id.cbLogin) != null && main.findViewById(R.id.cbLogin).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.fbLoginButton).getVisibility());
    }

    @Test
    public void registeringWithTheFieldsEmptyAsksForTheMissingDetails() throws Exception {
        MainActivity main = accountTab(null, null);
        TestHost.idleUntil(() -> main.findViewById(R.id.tvRegister) != null && main.findViewById(R.id.tvRegister).isShown());
        main.findViewById(R.id.tvRegister).performClick();
        // Saves the registration form with every field left empty.
        saveProfile(main);
        assertEquals("Incomplete details", BasketUseCasesTest.dialogTitle());
    }

    /** Alice opens her profile from the account tab, changes one field and saves it. */
    private static MainActivity editAlicesProfile(int field, String value) throws Exception {
        MainActivity main = accountTab("alice@example.com", "pizza123");
        MenuTest.row(main, "Edit profile").findViewById(R.id.btnAccount).performClick();
        // Waits until the first name is filled in, so the field is edited after the stored details
        // have loaded, not before.
        TestHost.idleUntil(() -> main.findViewById(R.id.etFirstName) != null && ((TextView) main.findViewById(R.id.etFirstName)).length() > 0);
        ((TextView) main.findViewById(field)).setText(value);
        saveProfile(main);
        return main;
    }

    @Test
    public void editingTheProfileWithTheNameClearedAsksForTheMissingDetails() throws Exception {
        editAlicesProfile(R.id.etFirstName, "");
        assertEquals("Incomplete details", BasketUseCasesTest.dialogTitle());
    }

    @Test
    public void editingTheProfileSavesTheNewTelephone() throws Exception {
        MainActivity main = editAlicesProfile(R.id.etTelephone, "07700 900555");

        // The profile screen closing marks the save as done. Logging in again then reloads the
        // details, so the cache shows what the server stored and not just the local edit.
        TestHost.idleUntil(() -> main.findViewById(R.id.btnUpdateProfile) == null || !main.findViewById(R.id.btnUpdateProfile).isShown());
        UserAccountTest.login("alice@example.com", "pizza123");
        assertEquals("07700 900555", TestHost.provided(UserDetailsCache.class).getTelephone());
    }

    @Test
    public void turningMarketingPushesOnInTheirSettingsOptsTheDeviceIn() throws Exception {
        // Giving the business push tick-box labels makes the marketing checkbox appear. The
        // setting is cleared again in the finally block.
        server.setBusinessSetting("marketingInfo", Map.of("androidRemoteNotificationTickBox", "Send me offers", "notificationTickBox", "Offers by push"));
        try {
            ActivityController<MainActivity> tab = accountTabHost(null, null);
            MainActivity main = tab.get();
            Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("device-token-1");   // FCM hands over the token
            UserDetailsCache device = TestHost.provided(UserDetailsCache.class);
            // The token reaches the cache asynchronously, so the opt-in checks wait for it.
            TestHost.idleUntil(() -> "device-token-1".equals(device.getFcmToken()));
            // The device starts out not opted in on the server.
            assertFalse(pushOffersOptIn());
            CheckBox offers = main.findViewById(R.id.marketingCheckbox);
            assertTrue(offers.isShown());
            assertFalse(offers.isChecked());

            // Tapping the unchecked box brings up a dialog. Its positive button sends the user to
            // the system settings for a notification channel.
            offers.performClick();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            Intent settings = shadowOf(main).getNextStartedActivity();
            while (!Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS.equals(settings.getAction())) settings = shadowOf(main).getNextStartedActivity();
            // The extra names the channel the app asked the user to turn on. Raising its
            // importance from the test stands for the user enabling it.
            String channel = settings.getStringExtra(Settings.EXTRA_CHANNEL_ID);
            main.getSystemService(NotificationManager.class).getNotificationChannel(channel)
                    .setImportance(NotificationManager.IMPORTANCE_DEFAULT);                   // the user turns the channel on there
            tab.pause().stop().restart().start().resume();                                     // and comes back

            // After resume the checkbox follows the channel's state. The server opt-in follows
            // asynchronously, so it is polled.
            assertTrue(offers.isChecked());
            TestHost.idleUntil(AccountTabTest::pushOffersOptIn);
        } finally {
            server.setBusinessSetting("marketingInfo", null);
        }
    }

    @Test
    public void marketingChannelsThatLoadWhileTheAppIsAwayShowOnTheProfileOnReturn() throws Exception {
        server.setBusinessSetting("marketingInfo", Map.of("emailTickBox", "Offers by email"));
        try {
            ActivityController<MainActivity> tab = accountTabHost("alice@example.com", "pizza123");
            MainActivity main = tab.get();
            IterableManager iterable = TestHost.provided(IterableManager.class);
            MenuTest.row(main, "Edit profile");
            TestHost.settle();
            // Clearing the list means the profile screen opens with no channels yet. Their load is
            // still pending when the user leaves.
            iterable.setMarketingChannelsList(null);
            MenuTest.row(main, "Edit profile").findViewById(R.id.btnAccount).performClick();
            while (main.findViewById(R.id.marketingChannelsView) == null) shadowOf(Looper.getMainLooper()).runOneTask();
            tab.pause().stop();                                     // the user leaves while the channels load
            // The load completes while the activity is stopped.
            TestHost.idleUntil(() -> iterable.getMarketingChannelsList() != null);
            tab.restart().start().resume();                         // and comes back

            TestHost.settle();
            assertTrue(main.findViewById(R.id.marketingChannelsView).isShown());
        } finally {
            server.setBusinessSetting("marketingInfo", null);
        }
    }

    /** Whether the server has this device opted in to marketing pushes, as the app fetches its marketing options. */
    private static boolean pushOffersOptIn() {
        // Clears the channel list, asks IterableManager to fetch it again and waits until it
        // arrives. It then returns the opt-in of the first channel, which is taken to be the push
        // channel. Checked exceptions become AssertionError, so callers, including the idleUntil
        // poll, need not declare them.
        try {
            IterableManager iterable = TestHost.provided(IterableManager.class);
            iterable.setMarketingChannelsList(null);
            iterable.retrieveMarketingChannelsOptions();
            TestHost.idleUntil(() -> iterable.getMarketingChannelsList() != null);
            return iterable.getMarketingChannelsList().get(0).getOptIn();
        } catch (IllegalAccessException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mentionMeOpensTheMembersReferralDashboard() throws Exception {
        MainActivity main = accountTab("alice@example.com", "pizza123");
        // Registers a package that handles ACTION_VIEW on http, so the link has somewhere to open.
        TestHost.installApp("com.example.browser", Intent.ACTION_VIEW, "http");

        MenuTest.row(main, "Refer friends").findViewById(R.id.btnAccount).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(opened.getAction())) opened = shadowOf(main).getNextStartedActivity();
        // Reads the page at the URL the app opened. It must show Alice's referral dashboard with
        // her code.
        String page = new String(new URL(opened.getDataString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Alice's referrals") && page.contains("ALICE5"));
    }

    /** The account tab at Norwich for Sam, whose weekday subscription is kept there. */
    private static MainActivity subscribersAccountTab() throws Exception {
        // asMember logs Sam in at the Norwich postcode. Page 2 of the pager is the account tab.
        MainActivity main = CheckoutTest.asMember("NR1 3JU", "sam.subscriber@example.com", "weekly123");
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        return main;
    }

    /** My subscription holidays, its add button tapped: the holiday picker. */
    private static SubscriptionHolidayPickerDialog holidayPicker(MainActivity main) throws Exception {
        MenuTest.row(main, main.getString(R.string.account_fragment_button_my_subscription_holidays)).findViewById(R.id.btnAccount).performClick();
        // CheckoutAddressTest.shown waits for the fragment of that class before its add button is
        // tapped.
        CheckoutAddressTest.shown(main, SubscriptionHolidaysFragment.class).requireView().findViewById(R.id.btnAddSubscriptionHoliday).performClick();
        return CheckoutAddressTest.shown(main, SubscriptionHolidayPickerDialog.class);
    }

    @Test
    public void aSubscriberTakesAHolidayWeek() throws Exception {
        // Switches the business to subscription ordering. The finally block puts back the
        // timetable model that the other tests use.
        server.setBusinessSetting("order_time_model", "subscription");
        try {
            MainActivity main = subscribersAccountTab();
            AlertDialog picker = (AlertDialog) holidayPicker(main).requireDialog();
            View decor = picker.getWindow().getDecorView();
            // The dialog's window is measured and laid out at 1080 wide and at most 1920 tall.
            // Without a layout pass the date lists have no child views for getChildAt to return.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            ((RecyclerView) picker.findViewById(R.id.rvPickerDatesStart)).getChildAt(1).performClick();
            ((RecyclerView) picker.findViewById(R.id.rvPickerDatesEnd)).getChildAt(1).performClick();
            // The second date is picked in both the start list and the end list before confirming.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            SubscriptionHolidaysCache holidays = TestHost.provided(SubscriptionHolidaysCache.class);
            // Waits until the cache holds exactly one holiday and the holidays list is on screen.
            TestHost.idleUntil(() -> holidays.subscriptionHolidays != null && holidays.subscriptionHolidays.length == 1
                    && main.findViewById(R.id.rvSubscriptionHolidays).isShown());
            // A holiday covers a whole week. If the start is a Monday, the end must be six days
            // later, the Sunday of that week.
            LocalDate monday = LocalDate.parse(holidays.subscriptionHolidays[0].start);
            assertEquals(DayOfWeek.MONDAY, monday.getDayOfWeek());
            assertEquals(monday.plusDays(6).toString(), holidays.subscriptionHolidays[0].end);
        } finally {
            server.setBusinessSetting("order_time_model", "timetable");
        }
    }

    @Test
    public void aHolidayPickerRebuiltByARotationCloses() throws Exception {
        server.setBusinessSetting("order_time_model", "subscription");
        try {
            MainActivity before = subscribersAccountTab();
            holidayPicker(before);

            // Recreating the activity rebuilds its fragments as a rotation would. The picker must
            // not be among them under its tag.
            MainActivity main = TestHost.recreate(before);
            assertNull(main.getSupportFragmentManager().findFragmentByTag("SubscriptionHolidayPickerDialog"));
        } finally {
            server.setBusinessSetting("order_time_model", "timetable");
        }
    }

    @Test
    @Config(qualifiers = "h1000dp")             // the account list is long: a screen tall enough to lay out its last rows
    public void aSubscriberCancelsTheSubscription() throws Exception {
        MainActivity main = subscribersAccountTab();
        Basket basket = TestHost.provided(Basket.class);
        // The subscription flag is set once Sam's basket loads, and the cancel row is tapped only
        // after that.
        TestHost.idleUntil(() -> basket.hasSubscription);
        MenuTest.row(main, main.getString(R.string.account_fragment_button_cancel_subscription)).findViewById(R.id.btnAccount).performClick();
        assertEquals(main.getString(R.string.subscription_cancel_subscription_title), BasketUseCasesTest.dialogTitle());

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the dialog should clear the flag once the server has cancelled the
        // subscription.
        TestHost.idleUntil(() -> !basket.hasSubscription);
    }
}
