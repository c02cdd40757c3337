/*
 * Sends a store-review push through the messaging service, waits for the rating dialog fragment,
 * sets a star rating and submits it. It then reads the title of the MaterialDialog shown in reply.
 * The rate helper sends the push again on every call, so a second rating for the same order 9001
 * gets a different reply from the first. The second test recreates the activity and checks that
 * the rating dialog does not come back.
 */
package com.garrevio.whitelabel.fragments.storereview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.RatingBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.start.HostRunner;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** F17: a review push opens the rating dialog; a rating is sent for the order once. */
@RunWith(HostRunner.class)
public class StoreReviewTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A single server serves both tests, so a rating stored by one test is still on the server
        // for the other.
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The rating dialog that a review push for order 9001 opens. */
    private static StoreReviewDialog reviewRequested(StartActivity activity) throws Exception {
        // The service is set up by Robolectric and onMessageReceived is called directly. The data
        // map carries storeReview "1" together with order 9001, its hash and the store name.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("push@fcm").setData(Map.of(
                "sendSource", "main_server", "text", "How was it?", "storeReview", "1", "orderId", "9001", "hash", "tok9001", "storeName", "Leeds Centre")).build());
        TestHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("StoreReviewDialog") != null);
        return (StoreReviewDialog) activity.getSupportFragmentManager().findFragmentByTag("StoreReviewDialog");
    }

    private static String rate(StartActivity activity, int stars) throws Exception {
        // The latest dialog is noted before submitting, so the wait below accepts only a newer
        // MaterialDialog and not the reply to an earlier rating.
        Dialog before = ShadowDialog.getLatestDialog();
        StoreReviewDialog dialog = reviewRequested(activity);
        ((RatingBar) dialog.getDialog().findViewById(R.id.rbStoreRating)).setRating(stars);
        dialog.getDialog().findViewById(R.id.btnSubmit).performClick();
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog() != before);
        String title = ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString();
        // The fragment is dismissed and its removal awaited, so the next push can add a fresh
        // dialog under the same tag and the lookup finds that one.
        dialog.dismissAllowingStateLoss();
        TestHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("StoreReviewDialog") == null);
        return title;
    }

    @Test
    public void reviewPushRatingIsSubmittedOnceForTheOrder() throws Exception {
        // Cleared so the wait below ends only once startup has set it again.
        StartupChecklist.restoreSession = false;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);

        assertEquals("Thank you", rate(activity, 4));
        // The second rating for order 9001 is answered with the general error header instead of
        // "Thank you", which shows that a rating is accepted once per order.
        assertEquals(activity.getString(R.string.error_general_header), rate(activity, 5));
    }

    @Test
    public void aReviewDialogRebuiltByARotationCloses() throws Exception {
        StartupChecklist.restoreSession = false;
        StartActivity before = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        reviewRequested(before);

        // Recreating rebuilds the activity as a rotation would. The new fragment manager must not
        // hold the rating dialog.
        StartActivity activity = TestHost.recreate(before);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("StoreReviewDialog"));
    }
}
