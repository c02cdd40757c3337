/*
 * Exercises store search on the start screen against a shared backend server. It covers postcode
 * searches, the error and coming-soon dialogs, the other-stores list, the order method picker, a
 * search by coordinates through the use cases, and a places suggestion. start() waits for the
 * startup requests to answer before any search, and selectNearestStore additionally waits until
 * the HTTP client and main looper are idle. Outcomes are read from the provided StoreCache and
 * Basket and from the intents the activity started. Tests that change a backend business setting
 * put it back in a finally block, because the server is shared by the whole class.
 */
package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog;
import com.garrevio.whitelabel.fragments.menu.MenuTest;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.start.HostRunner;

import java.time.Duration;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Store picking on the real start screen against the backend replacement. */
@RunWith(HostRunner.class)
public class StoreSearchTest {

    /**
     * Shared by every test in the class: it is started before the first test and stopped after the
     * last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    public static StartActivity start() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> activity.findViewById(R.id.etPostcode) != null);
        // The startup's first requests (Iterable's user, the introduction's slides) may go without a session, and each
        // answer brings the session the app then keeps: a search before they answer can select the store in a session
        // the app drops. The user waits for the introduction to load over the screen.
        IterableManager iterable = TestHost.provided(IterableManager.class);
        // Both must hold together. The IterableManager must report that it is initialized and the
        // introduction must count as loaded, so that the session the app keeps is already fixed.
        TestHost.idleUntil(() -> iterable.isIterableInitialized() && introductionLoaded(activity));
        return activity;
    }

    /**
     * Returns true when there is no carousel, its dialog is missing or not showing, or its
     * progress container is GONE once the slides have answered. A carousel that was never added or
     * was closed therefore never blocks a wait.
     */
    static boolean introductionLoaded(StartActivity activity) {
        DialogFragment carousel = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CarouselDialog");
        return carousel == null || carousel.getDialog() == null || !carousel.getDialog().isShowing()
                || carousel.getDialog().findViewById(R.id.llProgressBarContainer).getVisibility() == View.GONE;
    }

    /**
     * Only types the postcode and taps search without waiting, so each caller polls for the result
     * it expects.
     */
    public static void search(StartActivity activity, String postcode) {
        ((EditText) activity.findViewById(R.id.etPostcode)).setText(postcode);
        activity.findViewById(R.id.llSearchButton).performClick();
    }

    /** The customer's menu screen for the nearest store to the postcode, reached through the start screen. */
    public static MainActivity openMenu(String postcode) throws Exception {
        selectNearestStore(postcode);
        // Robolectric records the intent that the start screen started instead of launching it, so
        // the menu screen is built here directly.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Waits until the start screen's own requests have all answered. Each one sent before the app holds a session token
     * opens a session of its own on the server, and the app keeps the token of whichever answer comes last: a store
     * picked before then can stay behind in another session than the one the basket then goes to.
     */
    private static void settled() throws Exception {
        Dispatcher http = TestHost.provided(OkHttpClient.class).dispatcher();
        // The client is settled when its dispatcher has no call running or queued and the main
        // looper has nothing pending. All three are checked in one poll, because an answer handled
        // on the looper can send the next request.
        TestHost.idleUntil(() -> http.runningCallsCount() == 0 && http.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Selects the nearest store to the postcode through the start screen, up to its leaving for the menu. */
    public static void selectNearestStore(String postcode) throws Exception {
        StartActivity activity = start();
        settled();
        search(activity, postcode);
        View proceed = activity.findViewById(R.id.cbProceedToMenu);
        // The proceed button becomes visible once the search has found a store.
        TestHost.idleUntil(() -> proceed.getVisibility() == View.VISIBLE);
        proceed.performClick();
        // Clicking proceed may start permission requests first, so started() skips those until
        // MainActivity appears.
        TestHost.idleUntil(() -> started(activity, MainActivity.class));
    }

    /** Whether the activity has started the given screen (the permission requests of A8 come first). */
    public static boolean started(Activity activity, Class<?> screen) {
        // Each getNextStartedActivity call removes the intent it returns. A false result has
        // therefore used up every recorded start, while a true result leaves any later starts for
        // the next call.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Intents without a component, such as an implicit VIEW or DIAL, are skipped.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return true;
        }
        return false;
    }

    @Test
    public void findsTheNearestServingStoreForAPostcodeAndProceedsToItsMenu() throws Exception {
        StartActivity activity = start();
        search(activity, "YO1 7HH");
        View proceed = activity.findViewById(R.id.cbProceedToMenu);
        TestHost.idleUntil(() -> proceed.getVisibility() == View.VISIBLE);
        String panel = ((TextView) activity.findViewById(R.id.tvAvailabilityBodyCentered)).getText().toString();
        assertTrue(panel, panel.contains("York Micklegate"));

        proceed.performClick();
        TestHost.idleUntil(() -> started(activity, MainActivity.class));
        // By the time MainActivity is started, StoreCache holds the selected store and the basket
        // is set for delivery.
        assertEquals(12, TestHost.provided(StoreCache.class).getSelectedStore().storeId);
        assertTrue(TestHost.provided(Basket.class).isForDelivery());
    }

    /** Continues from the store the start screen shows, for one with agent delivery: the order method picker. */
    private static Dialog orderMethodPicker(StartActivity activity) throws InterruptedException {
        // Lets pending main-thread work finish before proceed is clicked, since a test calls this
        // helper a second time on the same screen.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.cbProceedToMenu).performClick();
        TestHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("OrderMethodPickerDialog") != null);
        // Returns the fragment's Dialog so that its buttons can be found by id.
        return ((OrderMethodPickerDialog) activity.getSupportFragmentManager().findFragmentByTag("OrderMethodPickerDialog")).getDialog();
    }

    @Test
    public void anAgentStoreOffersItsAgentsPageOrCollectionToItsMenu() throws Exception {
        StartActivity activity = start();
        search(activity, "TR1 2HE");
        TestHost.idleUntil(() -> activity.findViewById(R.id.cbProceedToMenu).getVisibility() == View.VISIBLE);

        orderMethodPicker(activity).findViewById(R.id.btnOrderMethodDeliveryAgent).performClick();
        // Earlier recorded starts are skipped until the ACTION_VIEW intent that opens the agent's
        // page.
        Intent agent = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(agent.getAction())) agent = shadowOf(activity).getNextStartedActivity();
        // The page URL is the server address from the system property followed by deliveryAgent
        // and the store id 50.
        assertEquals(System.getProperty(Constants.SERVER_PROPERTY) + "deliveryAgent/50", agent.getDataString());

        // The picker is opened a second time from the same start screen, this time choosing
        // collection, which leaves the basket not set for delivery.
        Button collection = orderMethodPicker(activity).findViewById(R.id.btnOrderMethodCollection);
        assertEquals("Collection", collection.getText().toString());
        collection.performClick();
        TestHost.idleUntil(() -> started(activity, MainActivity.class));
        assertEquals(50, TestHost.provided(StoreCache.class).getSelectedStore().storeId);
        assertFalse(TestHost.provided(Basket.class).isForDelivery());
    }

    @Test
    public void anOrderMethodPickerRebuiltByARotationClosesAndThePickIsMadeAgain() throws Exception {
        StartActivity before = start();
        search(before, "TR1 2HE");
        TestHost.idleUntil(() -> before.findViewById(R.id.cbProceedToMenu).getVisibility() == View.VISIBLE);
        orderMethodPicker(before);

        StartActivity activity = TestHost.recreate(before);
        // After the rebuild the picker fragment is gone rather than restored, so the search and
        // pick are repeated on the new activity.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OrderMethodPickerDialog"));
        TestHost.idleUntil(() -> activity.findViewById(R.id.etPostcode) != null);
        search(activity, "TR1 2HE");
        TestHost.idleUntil(() -> activity.findViewById(R.id.cbProceedToMenu).getVisibility() == View.VISIBLE);
        orderMethodPicker(activity).findViewById(R.id.btnOrderMethodCollection).performClick();
        TestHost.idleUntil(() -> started(activity, MainActivity.class));
        assertEquals(50, TestHost.provided(StoreCache.class).getSelectedStore().storeId);
    }

    /**
     * The first dialog with a title that the action shows: progress dialogs (no title) and Play services' alert may come
     * up before or after it.
     */
    private static MaterialDialog dialogAfter(Runnable action) throws InterruptedException {
        // Remembers how many dialogs have been shown so far, so that only the ones the action adds
        // are searched.
        int before = ShadowDialog.getShownDialogs().size();
        action.run();
        // A one-element array lets the lambda, which can only read effectively final locals, hand
        // back the dialog it finds.
        MaterialDialog[] shown = {null};
        TestHost.idleUntil(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (Dialog d : dialogs.subList(before, dialogs.size())) {
                // A MaterialDialog with an empty title view is taken for a progress dialog and
                // skipped.
                if (d instanceof MaterialDialog && ((MaterialDialog) d).getTitleView().length() > 0) {
                    shown[0] = (MaterialDialog) d;
                    return true;
                }
            }
            return false;
        });
        return shown[0];
    }

    private static String dialogTitleAfter(Runnable action) throws InterruptedException {
        return dialogAfter(action).getTitleView().getText().toString();
    }

    @Test
    public void shortMalformedAndUnknownPostcodesGetTheirErrorDialogs() throws Exception {
        StartActivity activity = start();
        // Each call searches only the dialogs shown after its own search. The three cases are a
        // postcode too short, one not in a postcode format, and a well-formed postcode the backend
        // cannot locate.
        assertEquals("Postcode too short", dialogTitleAfter(() -> search(activity, "LS1")));
        assertEquals("Invalid postcode", dialogTitleAfter(() -> search(activity, "12345 XY")));
        assertEquals("Location not found", dialogTitleAfter(() -> search(activity, "ZZ9 9ZZ")));
        // No search succeeded, so proceed stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.cbProceedToMenu).getVisibility());
    }

    @Test
    public void whereNoStoreServesTheUserLeavesAnEmailForComingSoon() throws Exception {
        StartActivity activity = start();
        // No store serves this postcode, so the coming-soon dialog asks for an email and the
        // availability header shows the sorry message.
        MaterialDialog comingSoon = dialogAfter(() -> search(activity, "EH1 2NG"));
        assertEquals("Tell me when a store opens near me", comingSoon.getTitleView().getText().toString());
        assertEquals("Sorry, nothing is available right now",
                ((TextView) activity.findViewById(R.id.tvAvailabilityHeaderCentered)).getText().toString());
        ((EditText) comingSoon.findViewById(R.id.etEmailAddress)).setText("new.customer@example.com");
        // Submitting the email shows a confirmation dialog and closes the coming-soon dialog.
        assertEquals("Email saved", dialogTitleAfter(() -> comingSoon.getActionButton(DialogAction.POSITIVE).performClick()));
        assertFalse(comingSoon.isShowing());
    }

    @Test
    public void picksAnotherStoreFromTheListAndCallsOne() throws Exception {
        StartActivity activity = start();
        search(activity, "LS6 1AA");
        TextView panel = activity.findViewById(R.id.tvAvailabilityBodyCentered);
        // The nearest store is found first; the other-stores link then lists more stores.
        TestHost.idleUntil(() -> panel.getText().toString().contains("Leeds Headingley"));
        View otherStores = activity.findViewById(R.id.tvViewOtherStores);
        assertEquals(View.VISIBLE, otherStores.getVisibility());
        otherStores.performClick();

        View centre = MenuTest.row(activity, "Leeds Centre");
        // Registers a dialer that handles ACTION_DIAL for tel: URIs, so the telephone click has an
        // app to resolve to.
        TestHost.installApp("com.example.dialer", Intent.ACTION_DIAL, "tel");
        centre.findViewById(R.id.tvTelephone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_DIAL.equals(dial.getAction())) dial = shadowOf(activity).getNextStartedActivity();
        // Uri.decode undoes any percent-encoding in the data string, such as the spaces in the
        // number.
        assertEquals("tel:0113 000 0010", Uri.decode(dial.getDataString()));

        // Clicking the row itself, rather than its telephone, selects that store.
        centre.performClick();
        TestHost.idleUntil(() -> panel.getText().toString().contains("Leeds Centre"));
        assertEquals(10, TestHost.provided(StoreCache.class).getSelectedStore().storeId);
    }

    @Test
    public void showsTheStoreLocationBeforeTheMapIsReadyAndPicksAStore() throws Exception {
        StartActivity activity = start();
        search(activity, "LS6 1AA");
        TextView panel = activity.findViewById(R.id.tvAvailabilityBodyCentered);
        TestHost.idleUntil(() -> panel.getText().toString().contains("Leeds Headingley"));
        activity.findViewById(R.id.tvViewOtherStores).performClick();
        View centre = MenuTest.row(activity, "Leeds Centre");
        View map = activity.findViewById(R.id.mapContainer);
        // The container gets a child once the map view is added, even though the map never becomes
        // ready in this test.
        TestHost.idleUntil(() -> ((ViewGroup) map).getChildCount() > 0);

        // the map has not answered yet (here it never does): showing the location opens its container all the same
        activity.findViewById(R.id.llMapExpanderLayout).performClick();
        // Opening the location view sets the container's layout weight to 1.
        TestHost.idleUntil(() -> ((LinearLayout.LayoutParams) map.getLayoutParams()).weight == 1f);
        centre.performClick();
        TestHost.idleUntil(() -> panel.getText().toString().contains("Leeds Centre"));
        assertEquals(10, TestHost.provided(StoreCache.class).getSelectedStore().storeId);
    }

    @Test
    public void aLocationFixFindsTheNearestStoreByCoordinates() throws Exception {
        start();
        // the location arrow's fix comes from Play services' fused location, absent here, and its LocationHelper offers no
        // other way in: this is the search by coordinates that the arrow then sends, through the app's use cases
        boolean[] set = {false};
        TestHost.provided(UCUserSetLocation.class).requestAsync(UCUserSetLocation.createRequest(-1.09, 53.958))
                .subscribe(ok -> set[0] = ok, true, () -> { });
        // The pick is sent only after set-location has reported true, and the pick itself is given
        // a null request.
        TestHost.idleUntil(() -> set[0]);
        UCUserPickBestStore.Outcome[] outcome = {null};
        TestHost.provided(UCUserPickBestStore.class).requestAsync(null).subscribe(o -> outcome[0] = o, true, () -> { });
        TestHost.idleUntil(() -> outcome[0] != null);
        // These coordinates should give the store with id 12, reached by delivery, with the
        // postcode covered.
        assertEquals(12, outcome[0].bestMatchStore.storeId);
        assertEquals(OrderMethod.DELIVERY, outcome[0].bestMatchStoreOrderMethod);
        assertTrue(outcome[0].postcodeCoveredByDelivery);
    }

    @Test
    public void aPickedPlacesSuggestionFindsTheStoreServingTheAddress() throws Exception {
        // Turns on full address search for this test only; the finally block turns it off again
        // for the tests that follow.
        server.setBusinessSetting("fullAddressStoreSearch", true);
        try {
            StartActivity activity = start();
            ((EditText) activity.findViewById(R.id.etPostcode)).setText("coney york");
            // Advances the main looper's clock by 100 ms, which runs tasks posted with delays up
            // to that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

            // Picking the suggestion row fills the field with the full address and hides the
            // suggestion list.
            MenuTest.row(activity, "Coney Street").performClick();
            TextView panel = activity.findViewById(R.id.tvAvailabilityBodyCentered);
            TestHost.idleUntil(() -> panel.getText().toString().contains("York Micklegate"));
            assertEquals("Coney Street, York YO1 7HH, UK", ((EditText) activity.findViewById(R.id.etPostcode)).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.llAutocompletePlaces).getVisibility());
            assertEquals(12, TestHost.provided(StoreCache.class).getStoresByDistance().get(0).storeId);
        } finally {
            server.setBusinessSetting("fullAddressStoreSearch", false);
        }
    }

    @Test
    public void aStoreOfAnotherMenuGroupClearsTheBasket() throws Exception {
        // An item is added from the first store's menu, which puts the basket in menu group 1,
        // before menu groups are enabled.
        MenuTest.addFromMenu(openMenu("YO1 7HH"), "Sides", "Garlic bread");
        Basket basket = TestHost.provided(Basket.class);
        assertEquals(1, basket.menuGroupId);
        server.setBusinessSetting("useMenuGroups", true);
        try {
            StartActivity activity = start();
            // With menu groups on, picking a store of another group shows this warning and empties
            // the basket.
            assertEquals("Basket and location do not match", dialogTitleAfter(() -> search(activity, "M1 1AE")));
            assertFalse(basket.isNotEmpty());
            assertEquals(13, TestHost.provided(StoreCache.class).getStoresByDistance().get(0).storeId);
        } finally {
            server.setBusinessSetting("useMenuGroups", false);
        }
    }
}
