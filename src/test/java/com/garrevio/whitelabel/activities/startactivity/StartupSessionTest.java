/*
 * Drives the start screen under Robolectric against a backend server that every test in the class
 * shares. The tests check that startup loads the business profile and style and then restores or
 * clears a stored login. They also check that the login button logs in through the login screen
 * and out again, and how the introduction carousel behaves when it is declined or rebuilt. Each
 * test builds a fresh StartActivity through start(), which waits for the static
 * StartupChecklist.restoreSession flag. That flag outlives any one activity, so freshProcess
 * resets it before each test. Results are read straight from objects obtained through
 * TestHost.provided, such as UserDetailsCache.
 */
package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.slider.library.SliderLayout;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A2/A3: the start screen fetches the runtime API, business profile and style, then restores the session;
 * A7 shows the introduction until declined, A9/A12 log in and out from its login button.
 */
@RunWith(HostRunner.class)
public class StartupSessionTest {

    /**
     * Shared by every test in the class: it is started before the first test and stopped after the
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

    @Before
    public void freshProcess() {
        // Without this reset, the previous test's true value would make start() return at once,
        // before this test's own restore has run.
        StartupChecklist.restoreSession = false;
    }

    /**
     * setup() takes the activity through create, start and resume. The looper is then run until
     * the session restore has finished, so the profile, style and login state are in place when
     * this returns.
     */
    private static StartActivity start() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        return activity;
    }

    /**
     * The login is stored before the activity exists, so startup finds a login to try. The cache
     * is returned so the caller can check what startup did with it.
     */
    private static UserDetailsCache startWithStoredLogin(String password) throws Exception {
        UserDetailsCache user = TestHost.provided(UserDetailsCache.class);
        user.setLoginData("alice@example.com", password, null, null);
        start();
        return user;
    }

    @Test
    public void startupLoadsBusinessAndStyleAndRestoresTheStoredLogin() throws Exception {
        // With the password the backend accepts, the restore logs in and fills in the member's id
        // and first name.
        UserDetailsCache user = startWithStoredLogin("pizza123");

        assertEquals("Garrevio Pizza", TestHost.provided(BusinessProfile.class).businessName);
        StyleConstants style = TestHost.provided(StyleConstants.class);
        assertEquals("Montserrat-SemiBold", style.FONT_BOLD.get());
        assertEquals(8.0, style.getButtonCornersRadius(), 0);
        // The splash logo's id is looked up in AppStyleProvider's scaled image paths, and only the
        // path's file name is checked.
        assertTrue(TestHost.provided(AppStyleProvider.class).imageScaledPaths.get(style.getSplashLogoId()).endsWith("/splash_logo.png"));
        assertEquals("m1", user.getId());
        assertEquals("Alice", user.getFirstName());
        assertTrue(user.isLoggedIn());
    }

    @Test
    public void refusedStoredLoginIsClearedAtStartup() throws Exception {
        // A refused password leaves the user logged out, and the stored email is cleared as well.
        UserDetailsCache user = startWithStoredLogin("stale-password");

        assertFalse(user.isLoggedIn());
        assertEquals("", user.getEmail());
    }

    @Test
    public void loginButtonLogsInThroughTheLoginScreenAndThenLogsOut() throws Exception {
        StartActivity activity = start();
        UserDetailsCache user = TestHost.provided(UserDetailsCache.class);
        // On a first start the introduction carousel is added under the tag "CarouselDialog".
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("CarouselDialog"));

        TextView login = activity.findViewById(R.id.btnLogin);
        login.performClick();
        // The login screen is ready once its login button cbLogin is in the view tree.
        TestHost.idleUntil(() -> activity.findViewById(R.id.cbLogin) != null);
        ((EditText) activity.findViewById(R.id.etEmailLoginForAccount)).setText("alice@example.com");
        ((EditText) activity.findViewById(R.id.etPasswordLoginForAccount)).setText("pizza123");
        activity.findViewById(R.id.cbLogin).performClick();
        // the login is stored before the member's details: the button's label changes once both are
        TestHost.idleUntil(() -> user.isLoggedIn() && activity.getString(R.string.start_screen_log_out).contentEquals(login.getText()));
        assertEquals("m1", user.getId());

        // Popping the back stack closes the login screen so that the start screen's button, now
        // labelled log out, can be clicked again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        login.performClick();
        // Logging out turns the label back to log in and clears the member id.
        TestHost.idleUntil(() -> !user.isLoggedIn() && activity.getString(R.string.start_screen_log_in).contentEquals(login.getText()));
        assertEquals("", user.getId());
    }

    @Test
    public void theIntroductionShowsTheSlidesAndIsNotShownAgainOnceDeclined() throws Exception {
        StartActivity activity = start();
        CarouselDialog carousel = (CarouselDialog) activity.getSupportFragmentManager().findFragmentByTag("CarouselDialog");
        SliderLayout slides = carousel.requireDialog().findViewById(R.id.imagesSlider);
        // The slider divides by its slide count, so it is asked only once the slides' answer has hidden the progress.
        TestHost.idleUntil(() -> StoreSearchTest.introductionLoaded(activity) && slides.getCurrentSlider() != null);
        // The first slide's URL is built from the server address that the tests put in a system
        // property.
        assertEquals(System.getProperty(Constants.SERVER_PROPERTY) + "assets/slides/slide1.png", slides.getCurrentSlider().getUrl());

        // Closing the carousel asks whether to show it again, and the negative button declines.
        carousel.requireDialog().findViewById(R.id.tvCarouselDialogClose).performClick();
        MaterialDialog showAgain = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.start_introduction_dialog_show_again_title), showAgain.getTitleView().getText().toString());
        showAgain.getActionButton(DialogAction.NEGATIVE).performClick();

        // A second activity stands in for the next launch, so the declined choice has to carry
        // over to it.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> again.findViewById(R.id.etPostcode) != null);
        // Runs everything still posted on the main looper, so a carousel that is about to be added
        // would be present before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("CarouselDialog"));
    }

    @Test
    public void anIntroductionRebuiltByARotationLeavesOnlyTheNewOne() throws Exception {
        StartActivity activity = TestHost.recreate(start());                 // the start screen shows its own again
        TestHost.idleUntil(() -> activity.findViewById(R.id.etPostcode) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // All fragments are counted by type, because a lookup by tag would return just one and
        // would miss a restored copy left beside the new one.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CarouselDialog).count());
    }
}
