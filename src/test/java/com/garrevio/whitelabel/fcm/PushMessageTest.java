package com.garrevio.whitelabel.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
import org.robolectric.shadows.ShadowDialog;

/** G2/G3: a main-server push posts a notification and reacts in the app: a dialog with its link, or the review dialog. */
@RunWith(HostRunner.class)
public class PushMessageTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static StartActivity receive(Map<String, String> data) throws Exception {
        StartupChecklist.restoreSession = false;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("push@fcm").setData(data).build());
        return activity;
    }

    @Test
    public void pushWithALinkIsNotifiedAndItsDialogVisitsTheLink() throws Exception {
        StartActivity activity = receive(Map.of("sendSource", "main_server", "text", "Pizza night tonight", "link", "https://example.invalid/offer"));

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Pizza night tonight".equals(String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText())));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.visit), dialog.getActionButton(DialogAction.POSITIVE).getText().toString());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent visit = shadowOf(activity).getNextStartedActivity();
        while (visit != null && !Intent.ACTION_VIEW.equals(visit.getAction())) visit = shadowOf(activity).getNextStartedActivity();
        assertNotNull(visit);
        assertEquals(Uri.parse("https://example.invalid/offer"), visit.getData());
    }

    @Test
    public void reviewPushOpensTheRatingDialog() throws Exception {
        StartActivity activity = receive(Map.of("sendSource", "main_server", "text", "How was it?", "storeReview", "1", "orderId", "9001", "hash", "tok9001"));

        TestHost.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("StoreReviewDialog") != null);
    }
}
