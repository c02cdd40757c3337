/*
 * Checks how the app feeds Iterable, with a backend shared by the class. Three tests wait for
 * Iterable to initialise on the start screen. Two of them then log in and check whether the typed
 * email reaches IterableManager, and one runs a postcode search. The tracked helper reads the
 * events recorded on the IterableApi instance through reflection, and the search test looks only
 * at events added after the search began. The marketing-link test resolves a custom-scheme link to
 * the start screen and captures the MainActivity intent it starts. It then builds that activity by
 * hand and checks the category it opens.
 */
package com.garrevio.whitelabel.iterable;

import static com.garrevio.whitelabel.fragments.menu.MenuTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;
import com.iterable.iterableapi.IterableApi;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * G4: the start screen starts Iterable with the business's key and keeps the email of the member who logs in.
 * F19/C12: a marketing link opened in the app runs the link's action once Iterable starts and opens its category.
 * H1: a postcode search hands Iterable its store-search event.
 */
@RunWith(HostRunner.class)
public class IterableIdentityTest {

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
        // Runs before each test, so every launch waits on a startup that really happened in that
        // test.
        StartupChecklist.restoreSession = false;
    }

    @Test
    public void startupStartsIterableWhichKeepsTheEmailOfTheMemberWhoLogsIn() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        IterableManager iterable = TestHost.provided(IterableManager.class);
        // Initialisation finishes asynchronously after launch, so the generated "it-" user id is
        // checked only once it is ready.
        TestHost.idleUntil(iterable::isIterableInitialized);
        assertTrue(iterable.getUserId(), iterable.getUserId().startsWith("it-"));

        activity.findViewById(R.id.btnLogin).performClick();
        // The login form is shown only after the login button is clicked, so the submit button is
        // awaited before the fields are filled.
        TestHost.idleUntil(() -> activity.findViewById(R.id.cbLogin) != null);
        ((EditText) activity.findViewById(R.id.etEmailLoginForAccount)).setText("alice@example.com");
        ((EditText) activity.findViewById(R.id.etPasswordLoginForAccount)).setText("pizza123");
        activity.findViewById(R.id.cbLogin).performClick();
        // the login is stored before its answer reaches the login screen, which hands Iterable the email
        UserDetailsCache user = TestHost.provided(UserDetailsCache.class);
        TestHost.idleUntil(() -> user.isLoggedIn() && !iterable.getEmail().isEmpty());
        assertEquals("alice@example.com", iterable.getEmail());
    }

    @Test
    public void aFailedLoginLeavesIterableWithoutTheTypedEmail() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        IterableManager iterable = TestHost.provided(IterableManager.class);
        TestHost.idleUntil(iterable::isIterableInitialized);

        activity.findViewById(R.id.btnLogin).performClick();
        TestHost.idleUntil(() -> activity.findViewById(R.id.cbLogin) != null);
        ((EditText) activity.findViewById(R.id.etEmailLoginForAccount)).setText("alice@example.com");
        ((EditText) activity.findViewById(R.id.etPasswordLoginForAccount)).setText("wrong-one");
        activity.findViewById(R.id.cbLogin).performClick();
        // Settling lets pending work run out. After the refused login, the email held for Iterable
        // is still the empty string.
        TestHost.settle();
        assertEquals("", iterable.getEmail());
    }

    @Test
    public void aPostcodeSearchIsTrackedWithTheStoresFound() throws Exception {
        StartActivity activity = StoreSearchTest.start();
        TestHost.idleUntil(TestHost.provided(IterableManager.class)::isIterableInitialized);
        int before = tracked().size();

        StoreSearchTest.search(activity, "YO1 7HH");

        // A one-element array, because the lambda cannot assign a local variable. It holds the
        // match found so far.
        JSONObject[] search = new JSONObject[1];
        TestHost.idleUntil(() -> {
            List<JSONObject> events = tracked();
            for (JSONObject event : events.subList(before, events.size())) {
                // Later matches overwrite earlier ones, so the newest searchStores event since the
                // search wins.
                if ("searchStores".equals(event.optString("eventName"))) search[0] = event;
            }
            return search[0] != null;
        });
        JSONObject fields = search[0].getJSONObject("dataFields");
        assertEquals("YO1 7HH", fields.getString("postalCode"));
        assertTrue(fields.getString("userId").startsWith("it-"));
        // Store 12 is the store BasketUseCasesTest picks for the same postcode. The assertion
        // message prints the whole id array if the check fails.
        assertTrue(fields.getJSONArray("deliveryStoreIdsFound").toString(), fields.getJSONArray("deliveryStoreIdsFound").toString().contains("12"));
    }

    /** H1: the events the app has handed to Iterable (kept, not sent, by its stand-in), oldest first. */
    @SuppressWarnings("unchecked")
    private static List<JSONObject> tracked() {
        try {
            // trackedEvents is a private field of IterableApi, so it is read through reflection. A
            // missing field becomes an AssertionError and fails the test.
            Field events = IterableApi.class.getDeclaredField("trackedEvents");
            events.setAccessible(true);
            List<JSONObject> kept = (List<JSONObject>) events.get(IterableApi.getInstance());
            // The copy is taken while holding the list's own monitor, and callers iterate the copy
            // instead of the live list.
            synchronized (kept) {
                return new ArrayList<>(kept);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aMarketingLinkOpensItsCategoryOnceIterableStarts() throws Exception {
        // The link asks for category 2 of store 12.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("whitelabel://app/view_category?store_id=12&category_id=2"));
        // Setting the package limits resolution to this app. The next assertion checks that the
        // manifest routes the link to StartActivity.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(StartActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(StartActivity.class, link).setup();

        Intent[] menu = new Intent[1];
        // Each poll takes the next started intent off Robolectric's queue. Intents for other
        // components are dropped until one targets MainActivity.
        TestHost.idleUntil(() -> {
            Intent started = app.getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && MainActivity.class.getName().equals(started.getComponent().getClassName())) menu[0] = started;
            return menu[0] != null;
        });
        // Robolectric only records the started intent, so MainActivity is built from the captured
        // intent to see what it opens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, menu[0]).setup().get();
        // Advances the main looper by 300 ms so that work posted with a delay runs before the menu
        // is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        row(main, "Garlic bread");
        // Category 2 of store 12 is shown with the toolbar title "Sides".
        assertEquals("Sides", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
    }
}
