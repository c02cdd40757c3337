/*
 * Starts a local backend once for the class, opens the start screen and, once startup has set
 * StartupChecklist.restoreSession, hands a data-only RemoteMessage straight to the messaging
 * service. Each test then checks what that push left behind: the notifications posted, an in-app
 * MaterialDialog whose content equals the push text, and the intent started by the dialog's
 * positive button. Started intents are popped from the activity's queue until one with the wanted
 * action appears. A marketing push is expected to leave no notification and no dialog with its
 * text.
 */
package com.garrevio.whitelabel.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.start.HostRunner;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * G2/G3: a main-server push posts a notification and reacts in the app with a dialog for its link or telephone (its
 * review dialog: StoreReviewTest); a marketing push is dropped while the user has not turned marketing pushes on.
 */
@RunWith(HostRunner.class)
public class PushMessageTest {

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

    /**
     * The flag is cleared first so the wait below sees this launch's startup and not a value left
     * by an earlier test. The push is delivered only after that, so there is a live activity for
     * its dialog.
     */
    private static StartActivity receive(Map<String, String> data) throws Exception {
        StartupChecklist.restoreSession = false;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        // The service is created through Robolectric and called directly with the data map, as FCM
        // would deliver it.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("push@fcm").setData(data).build());
        return activity;
    }

    /** The in-app dialog of the push with this text, once it shows. */
    private static MaterialDialog dialogOf(String text) throws InterruptedException {
        // Requires both a MaterialDialog and matching content text, so a dialog opened by startup
        // does not end the wait.
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && text.equals(String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText())));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** The next screen the activity started for this action, or null. */
    private static Intent startedFor(Activity activity, String action) {
        // Each call removes one started intent from the queue, so intents with other actions are
        // consumed and skipped. The result is null when the queue runs out.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !action.equals(next.getAction())) next = shadowOf(activity).getNextStartedActivity();
        return next;
    }

    @Test
    public void pushWithALinkIsNotifiedAndItsDialogVisitsTheLink() throws Exception {
        StartActivity activity = receive(Map.of("sendSource", "main_server", "text", "Pizza night tonight", "link", "https://example.invalid/offer"));

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        MaterialDialog dialog = dialogOf("Pizza night tonight");
        assertEquals(activity.getString(R.string.visit), dialog.getActionButton(DialogAction.POSITIVE).getText().toString());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent visit = startedFor(activity, Intent.ACTION_VIEW);
        assertNotNull(visit);
        assertEquals(Uri.parse("https://example.invalid/offer"), visit.getData());
    }

    @Test
    public void pushWithATelephoneOnlyDialsItFromItsDialog() throws Exception {
        // Registers a package that handles ACTION_DIAL on the tel scheme, so the dial intent has
        // an activity to resolve to.
        TestHost.installApp("com.example.dialer", Intent.ACTION_DIAL, "tel");
        StartActivity activity = receive(Map.of("sendSource", "main_server", "text", "Ring us for tonight's offer", "telephone", "01904 000 012"));

        MaterialDialog dialog = dialogOf("Ring us for tonight's offer");
        assertEquals(activity.getString(R.string.call), dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = startedFor(activity, Intent.ACTION_DIAL);
        assertNotNull(dial);
        // Uri.decode undoes the encoding of the spaces, so the number compares as it was sent in
        // the push.
        assertEquals("tel:01904 000 012", Uri.decode(dial.getDataString()));
    }

    @Test
    public void aMarketingPushIsDroppedWhileMarketingPushesAreOff() throws Exception {
        StartActivity activity = receive(Map.of("sendSource", "main_server", "hasMarketingContent", "1", "text", "Two for one tonight"));
        // Runs the main looper's pending work so any notification or dialog the push would post
        // has had its chance before absence is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        // Only a MaterialDialog carrying this push's text fails the check. Any other latest
        // dialog, or none at all, passes.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Two for one tonight".equals(String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText())));
    }
}
