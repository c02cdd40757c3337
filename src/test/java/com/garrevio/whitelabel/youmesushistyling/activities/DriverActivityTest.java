/*
 * Robolectric tests that take the driver from the start screen's restored login into the driver
 * screen, then through the order list and its dialogs, order details, notes, refunds, age checks,
 * collections, shift end and location upload, all against a local backend server. One static
 * server serves the class. freshProcess replaces it before each test at the port the app already
 * points to, so every test starts from the seed data. Each test calls enterDriverMode (or a helper
 * built on it) first, because that sets driverScreen and waits for the first order fetch and the
 * offer dialog. The helpers find rows, dialogs and fragments by walking the live views and
 * fragment managers. runUntil moves the main looper's clock so that delayed work runs, and
 * serverData and serverOrder read the backend's private state by reflection.
 */
package com.garrevio.whitelabel.youmesushistyling.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.QRScannerFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;
import com.garrevio.whitelabel.youmesushistyling.location.LocationUpdatesService;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.net.URI;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** I1–I19 and G5: the seed's driver enters driver mode from the start screen and works the order list, its dialogs and its order screens. */
@RunWith(HostRunner.class)
public class DriverActivityTest {

    /**
     * Shared by every test in the class: freshProcess swaps it for a new instance before each one,
     * so stopServer stops whichever instance the last test left behind.
     */
    private static BackendServer server;
    /**
     * The order cache the app itself reads and writes, fetched again before each test so that
     * assertions see the same object the screens use.
     */
    private DriverOrdersCache orders;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; freshProcess replaces it before each test with a fresh copy
        // at the same port.
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void freshProcess() throws Exception {
        // The app's configured server address is parsed only for its port, so that the replacement
        // server listens exactly where the already-started app will send its requests.
        int port = URI.create(System.getProperty(Constants.SERVER_PROPERTY)).getPort();
        // The old server is stopped before the new one binds, which frees the port and discards
        // any changes an earlier test made to the seed data.
        server.stop();
        server = new BackendServer();
        server.start(port);                 // the seed again, at the address the app was started with
        // A static flag that enterDriverMode waits on to turn true once the start screen has
        // restored the login; a true left over from an earlier test would let it go on before the
        // restore.
        StartupChecklist.restoreSession = false;
        // A static field, so a position stored by an earlier test would otherwise still be seen
        // here.
        LocationUpdatesService.mLocation = null;                         // no fix yet
        Application app = RuntimeEnvironment.getApplication();
        // With fine location granted, the driver screen goes straight to the order list; the
        // permission test revokes it again to reach the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric answers bindService with the binder registered here, so the activity's
        // binding to LocationUpdatesService receives a real service's binder and getService()
        // later returns a live service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationUpdatesService.class),
                Robolectric.setupService(LocationUpdatesService.class).onBind(null));      // what binding gives on a device
        // Looked up after the server restart so each test works with the cache the app is using
        // now.
        orders = TestHost.provided(DriverOrdersCache.class);
    }

    /** Like TestHost.idleUntil, but lets the main looper's clock run: the first fetch is posted 500 ms ahead. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Each poll first moves the main looper's clock 100 ms and runs whatever became due, then
        // checks the condition, so a task posted 500 ms ahead has run by the fifth poll.
        TestHost.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /**
     * Set by enterDriverMode; kept so tests can recreate the same activity, as on a rotation, and
     * reach the rebuilt instance through get().
     */
    private ActivityController<DriverActivity> driverScreen;

    /** The start screen with the stored driver login restored, then its "Driver" button. */
    private DriverActivity enterDriverMode() throws Exception {
        // The credentials are stored before the start screen is built, so that its startup restore
        // has a login to use.
        TestHost.provided(UserDetailsCache.class).setLoginData("dan.driver@example.com", "drive123", null, null);
        // setup() takes the activity through create, start and resume, which begins the session
        // restore.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        start.findViewById(R.id.btnUserAction).performClick();
        // Robolectric records started activities rather than launching them, so the intent is
        // taken from the shadow and the driver screen is built from it by hand.
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(DriverActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the very intent the start screen sent, so any extras it carries reach the
        // driver screen.
        driverScreen = Robolectric.buildActivity(DriverActivity.class, intent).setup();
        DriverActivity driver = driverScreen.get();
        // Order 7001 in the cache marks the end of the first fetch, which is posted 500 ms ahead,
        // hence runUntil rather than plain idling.
        runUntil(() -> orders.getDriverOrderById(7001) != null);
        String offerTitle = driver.getString(R.string.driver_load_unassigned_orders_title);     // I3: offered after the first fetch
        runUntil(() -> dialog(offerTitle) != null);
        return driver;
    }

    /** The last dialog shown with this title. */
    private static MaterialDialog dialog(String title) {
        // Every shown dialog is scanned and the last match is kept, so when the same title was
        // shown twice the newer dialog wins; null when none matches.
        MaterialDialog found = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // contentEquals compares character sequences, so a styled title still matches the
            // plain string.
            if (d instanceof MaterialDialog && title.contentEquals(((MaterialDialog) d).getTitleView().getText())) found = (MaterialDialog) d;
        }
        return found;
    }

    private List<Integer> orderIds() {
        // Sorted so comparisons do not depend on the cache's internal order.
        return orders.getDriverOrders().stream().map(o -> o.id).sorted().toList();
    }

    @Test
    public void entersDriverModeListsAssignedOrdersAndLoadsUnassignedOnes() throws Exception {
        DriverActivity driver = enterDriverMode();

        // Before the offer is accepted, only the orders already assigned to this driver are
        // listed.
        assertEquals(List.of(7001, 7002, 7003, 7004), orderIds());
        RecyclerView list = driver.findViewById(R.id.rvOrders);
        runUntil(() -> list.getAdapter().getItemCount() == 8);     // pending, accepted, en route, completed: header + row each
        // findViewHolderForAdapterPosition only returns holders that are bound and laid out, so
        // the list must be measured and laid out before rows are read.
        layOut(list);
        // With a header before each row, the positions run: 0 pending header, 1 pending row, 2
        // accepted header, 3 accepted row, 4 en route header, 5 en route row, 6 completed header,
        // 7 completed row; hence 3, 5 and 7.
        for (int row : new int[]{3, 5, 7}) {                      // the accepted, en route and completed rows show their time
            String time = ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvOrderItemDeliveryTime)).getText().toString();
            // The pattern is an hour of one or two digits, a colon, two minute digits, AM or PM, a
            // line break, then three two-digit fields separated by slashes; the failure message
            // shows the text that was found.
            assertTrue(time, time.matches("\\d{1,2}:\\d{2} [AP]M\n\\d{2}/\\d{2}/\\d{2}"));
        }

        // Accepting the offer dialog asks the server for unassigned orders; 7006 arriving marks
        // that fetch as done.
        dialog(driver.getString(R.string.driver_load_unassigned_orders_title)).getActionButton(DialogAction.POSITIVE).performClick();
        runUntil(() -> orders.getDriverOrderById(7006) != null);
        // The three unassigned orders, 7005 to 7007, are added to the four assigned ones.
        assertEquals(List.of(7001, 7002, 7003, 7004, 7005, 7006, 7007), orderIds());
    }

    @Test
    public void withoutLocationTheDriverIsAskedForItBeforeTheList() throws Exception {
        // Undoes the grant from freshProcess, so the driver screen opens on its permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DriverActivity driver = enterDriverMode();
        assertEquals(View.VISIBLE, driver.findViewById(R.id.llPermissions).getVisibility());
        // The order list is not inflated while permission is missing, so row and section lookups
        // return nothing until it is granted.
        assertNull(driver.findViewById(R.id.rvOrders));
        // The screen itself asks for the permission; the shadow records the request code and
        // permissions it asked for.
        ShadowActivity.PermissionsRequest asked = shadowOf(driver).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);   // the system's prompt: Allow
        // Robolectric shows no system prompt, so the result is delivered by hand with the same
        // request code, and the grant above makes later permission checks agree with it.
        driver.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        runUntil(() -> driver.findViewById(R.id.rvOrders) != null);
        assertEquals(View.GONE, driver.findViewById(R.id.llPermissions).getVisibility());
    }

    @Test
    public void aRefreshThatFailsIsReported() throws Exception {
        enterDriverMode();
        // The server goes away only after the first fetch, so only the refresh that follows can
        // fail.
        server.stop();

        // Calling the cache's refresh directly skips the pull gesture and starts the same request.
        orders.requestOrdersRefresh();                             // what pulling the list down does
        runUntil(() -> "Refreshing orders failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPushRefreshesTheOrders() throws Exception {
        enterDriverMode();
        // Assigns 7005 on the server side only; the app learns of it from nothing but the push
        // that follows.
        dispatchToDriver(7005);

        // The message carries only data fields; the address passed to the builder is the recipient
        // field the builder requires.
        RemoteMessage push = new RemoteMessage.Builder("driver@fcm.googleapis.com")
                .addData("sendSource", "main_server").addData("text", "New order").build();
        // The messaging service is created by Robolectric and handed the message directly,
        // standing where Firebase delivery would.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(push);

        runUntil(() -> orders.getDriverOrderById(7005) != null);
        // A newly assigned order comes in as pending until the driver accepts it.
        assertEquals("pending", orders.getDriverOrderById(7005).status);
    }

    @Test
    public void toolbarShowsMinutesSinceTheLastUploadAndNoInternet() throws Exception {
        DriverActivity driver = enterDriverMode();
        TextView lastUpdate = driver.findViewById(R.id.tvLocationLastUpdate);

        setOnline(false);
        // The no-internet label is formatted with the minute count, which is still 0 this soon
        // after entering.
        String offline = driver.getString(R.string.driver_toolbar_no_internet, "0");
        runUntil(() -> offline.contentEquals(lastUpdate.getText()));

        setOnline(true);
        // Back online, the label shows only the minute count again.
        runUntil(() -> "0".contentEquals(lastUpdate.getText()));
    }

    /** A phone screen's worth of rows. */
    private static void layOut(RecyclerView list) {
        // Measuring and laying out at a fixed 1080 by 1920 pixels makes the list create and bind
        // the rows that fit; before that it has no child views to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Taps the row showing this text and waits until the order details screen is up, recognised by
     * its delivered button.
     */
    private static void openOrder(DriverActivity driver, String shown) throws Exception {
        tapOrder(driver, shown);
        runUntil(() -> driver.findViewById(R.id.btnOrderDelivered) != null);
    }

    @Test
    public void orderDetailsShowTheCustomerCallItAndSendTheDeliveryEnRoute() throws Exception {
        DriverActivity driver = enterDriverMode();
        openOrder(driver, "5 Albion Place");                       // 7002, accepted

        assertEquals("Cara Cole", ((TextView) driver.findViewById(R.id.tvAddressee)).getText().toString());
        assertEquals("5 Albion Place\nLeeds\nLS1 6JL", ((TextView) driver.findViewById(R.id.tvOrderItemAddress)).getText().toString());
        // A handler for ACTION_DIAL on the tel scheme is set up before the call button is used, so
        // the dial intent has an app to go to.
        TestHost.installApp("com.example.dialer", Intent.ACTION_DIAL, "tel");
        driver.findViewById(R.id.btnCallCustomer).performClick();
        // The call is only made after the confirmation dialog's positive button.
        dialog("Make Call?").getActionButton(DialogAction.POSITIVE).performClick();
        // started drains every intent recorded since the last drain, so the dial intent is found
        // even if others were started around it.
        runUntil(() -> started(driver).stream().anyMatch(i -> Intent.ACTION_DIAL.equals(i.getAction())
                && "tel:07700900102".equals(i.getDataString())));
        Button delivered = driver.findViewById(R.id.btnOrderDelivered);
        // For an accepted order the main button first offers to go en route; after that it offers
        // delivery.
        assertEquals(driver.getString(R.string.driver_order_details_order_en_route), delivered.getText().toString());
        delivered.performClick();

        // the answer sets the status on its own thread; the screen notes the en-route time after it, then offers Delivered
        runUntil(() -> driver.getString(R.string.driver_order_details_order_delivered)
                .contentEquals(((Button) driver.findViewById(R.id.btnOrderDelivered)).getText()));
        // Both the status from the server's answer and the locally noted en-route time must be in
        // the cache.
        assertEquals(DriverOrder.STATUS_EN_ROUTE, orders.getDriverOrderById(7002).status);
        assertNotNull(orders.getEnRouteTime(7002));
    }

    @Test
    public void cashOwedIsListedByStore() throws Exception {
        DriverActivity driver = enterDriverMode();
        // The cash screen lists what the driver owes for cash orders already handed over.
        driver.findViewById(R.id.btnCash).performClick();
        runUntil(() -> driver.findViewById(R.id.rvCashOwedList) != null);
        RecyclerView list = driver.findViewById(R.id.rvCashOwedList);
        // Laid out so that the first row's holder exists.
        layOut(list);

        View row = list.findViewHolderForAdapterPosition(0).itemView;                // 7004: cash, delivered
        assertEquals("Leeds Centre", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("\u00a39.00", ((TextView) row.findViewById(R.id.tvCash)).getText().toString());
    }

    @Test
    public void finishingTheShiftWaitsForLiveDeliveriesThenLogsOut() throws Exception {
        DriverActivity driver = enterDriverMode();
        driver.findViewById(R.id.btnFinishShift).performClick();
        // While 7002 and 7003 are still accepted or en route, the dialog refuses and explains why.
        assertEquals("Complete your accepted deliveries before finishing your shift.",
                dialog("Finish shift").getContentView().getText().toString());

        // The two live orders are closed through the app's own update use case rather than the
        // screens, to clear the way for the second tap.
        UCUpdateDriverOrder update = TestHost.provided(UCUpdateDriverOrder.class);
        for (int id : new int[]{7002, 7003}) {
            // Each request reports the order as unable to deliver with a customer-not-available
            // reason; toBlocking().value() waits for the answer, which must be true.
            assertTrue(update.requestRaw(UCUpdateDriverOrder.createRequest(id, "unableToDeliver", null, "customerNotAvailable", null))
                    .toBlocking().value());
        }
        // The second tap finds no live deliveries, so the same titled dialog now offers to finish.
        driver.findViewById(R.id.btnFinishShift).performClick();
        dialog("Finish shift").getActionButton(DialogAction.POSITIVE).performClick();

        UserDetailsCache user = TestHost.provided(UserDetailsCache.class);
        // Finishing logs the driver out first, then the start screen is started.
        runUntil(() -> !user.isLoggedIn());
        runUntil(() -> started(driver).stream().anyMatch(i -> i.getComponent() != null
                && StartActivity.class.getName().equals(i.getComponent().getClassName())));
    }

    /** What the app has started since the last look (the host keeps one list: the start screen asks for notifications too). */
    private static List<Intent> started(DriverActivity driver) {
        // Drains Robolectric's queue of started activities, so each call sees only what was
        // started since the previous one.
        List<Intent> started = new java.util.ArrayList<>();
        for (Intent i; (i = shadowOf(driver).getNextStartedActivity()) != null; ) started.add(i);
        return started;
    }

    @Test
    public void tipsTotalTodaysDeliveredOrders() throws Exception {
        DriverActivity driver = enterDriverMode();
        driver.findViewById(R.id.btnDriverTips).performClick();
        runUntil(() -> driver.findViewById(R.id.tvTotalEarned) != null);

        // Only 7004 counts: delivered today with a 0.50 tip and nothing refunded.
        assertEquals("Tips earned: 0.50", ((TextView) driver.findViewById(R.id.tvTotalEarned)).getText().toString());   // 7004, delivered today
    }

    @Test
    public void refundedTipsAreTakenOffTheTipsOnce() throws Exception {
        DriverActivity driver = enterDriverMode();
        // Edited straight in the cache after the first fetch; the tips screen reads these values
        // when it opens.
        orders.getDriverOrderById(7004).driverTipRefund = 0.2;            // 0.20 of its 0.50 tip refunded
        DriverOrder refunded = orders.getDriverOrderById(7001);           // delivered too, its 1.00 tip refunded in full
        refunded.status = DriverOrder.STATUS_PROCESSED;
        refunded.driverTipRefund = 1.0;
        driver.findViewById(R.id.btnDriverTips).performClick();
        runUntil(() -> driver.findViewById(R.id.tvTotalEarned) != null);

        // Earned is 0.50 minus the 0.20 refund, 0.30; 7001's 1.00 tip is fully refunded, so it
        // adds nothing to earned.
        assertEquals("Tips earned: 0.30", ((TextView) driver.findViewById(R.id.tvTotalEarned)).getText().toString());
        // Missed sums the refunds, each counted once: 0.20 + 1.00 = 1.20.
        assertEquals("Tips missed: 1.20", ((TextView) driver.findViewById(R.id.tvTotalMissed)).getText().toString());
    }

    @Test
    public void aScannedQrCodeClaimsAnUnassignedOrder() throws Exception {
        // A stride of 240 equals the frame width, so the rows lie back to back with no padding.
        scanQrCode(240);
        // The claim dialog is titled with the scanned order's number; its positive button claims
        // the order.
        dialog("#8005").getActionButton(DialogAction.POSITIVE).performClick();

        runUntil(() -> orders.getDriverOrderById(7005) != null);
        // Claiming assigns the order to this driver already accepted, not pending.
        assertEquals(DriverOrder.STATUS_ACCEPTED, orders.getDriverOrderById(7005).status);
    }

    @Test
    public void aFrameWithPaddedRowsIsReadToo() throws Exception {
        // A stride of 256 leaves 16 padding bytes after each 240-byte row; scanQrCode waits for
        // the claim dialog, so reading the padded frame is what this checks.
        scanQrCode(256);
    }

    /** Opens the driver's QR scanner and hands its analyzer a frame of order 8005's code, until the claim dialog shows. */
    private void scanQrCode(int rowStride) throws Exception {
        // Granted before the screen opens, so the scanner does not stop at a camera permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DriverActivity driver = enterDriverMode();
        driver.findViewById(R.id.ivQrScanner).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), QRScannerFragment.class) != null);
        runUntil(() -> ProcessCameraProvider.getInstance(driver).isDone());        // CameraX looked: the host has no camera

        // analyze is private; it is called by reflection with a synthetic frame, standing where a
        // camera frame would be.
        Method analyzer = QRScannerFragment.class.getDeclaredMethod("analyze", ImageProxy.class);
        analyzer.setAccessible(true);
        analyzer.invoke(shown(driver.getSupportFragmentManager(), QRScannerFragment.class), qrFrame("order:8005", rowStride));
        // The claim dialog showing proves the frame was read and the order looked up.
        runUntil(() -> dialog("#8005") != null);
    }

    /**
     * A frame as CameraX hands it to an analyzer: its first plane is the luminance of a printed QR code,
     * rowStride bytes a row, the last row without padding.
     */
    private static ImageProxy qrFrame(String text, int rowStride) throws Exception {
        // The code is drawn at 240 by 240 modules, matching the width and height the frame
        // reports.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        // The last row has no padding, so the size is 239 full strides plus 240: with a stride of
        // 256 that is 256 * 239 + 240 = 61424 bytes, with 240 it is 57600.
        byte[] luminance = new byte[rowStride * 239 + 240];
        // Byte i lies in row i / rowStride and column i % rowStride; set modules become 0 (black),
        // all else including padding 255 (white). With stride 256, byte 256 is row 1, column 0.
        for (int i = 0; i < luminance.length; i++) luminance[i] = i % rowStride < 240 && code.get(i % rowStride, i / rowStride) ? 0 : (byte) 255;
        // The plane answers getBuffer with a new wrap of the array each time, so every read starts
        // at position 0; it answers getRowStride with the stride and any other call with 1, which
        // the pixel stride reads.
        Object plane = Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[]{ImageProxy.PlaneProxy.class},
                (p, m, a) -> "getBuffer".equals(m.getName()) ? ByteBuffer.wrap(luminance) : m.getName().equals("getRowStride") ? rowStride : 1);
        // The image answers only planes and size; every other call returns null, which is enough
        // for close.
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[]{ImageProxy.class},
                (p, m, a) -> switch (m.getName()) {
                    case "getPlanes" -> new ImageProxy.PlaneProxy[]{(ImageProxy.PlaneProxy) plane};
                    case "getWidth", "getHeight" -> 240;
                    default -> null;                                  // close
                });
    }

    /**
     * Depth-first search through the fragments and their children, returning the first resumed
     * fragment of the type; one that is not resumed is skipped, but its children are still
     * searched.
     */
    private static <T> T shown(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = shown(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void aSavedOrderNoteShowsAgainOnReopening() throws Exception {
        DriverActivity driver = enterDriverMode();
        openOrder(driver, "5 Albion Place");                       // 7002, accepted
        driver.findViewById(R.id.btnOrderNotes).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), DriverOrderNotesFragment.class) != null);
        // Opens the note editor for the order.
        driver.findViewById(R.id.btnOrderNote).performClick();
        ((TextView) driver.findViewById(R.id.etOrderNotes)).setText("Gate code 1234");
        // The save button appears only once the note's text has changed.
        runUntil(() -> driver.findViewById(R.id.btnUpdateOrder).getVisibility() == View.VISIBLE);
        driver.findViewById(R.id.btnUpdateOrder).performClick();
        // Saving returns to the order details screen, which is the sign the note was stored.
        runUntil(() -> shown(driver.getSupportFragmentManager(), DriverOrderDetailsFragment.class) != null);

        driver.findViewById(R.id.btnOrderNotes).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), DriverOrderNotesFragment.class) != null);
        // Reopening the notes shows the saved text again.
        assertEquals("Gate code 1234", ((TextView) driver.findViewById(R.id.etOrderNotes)).getText().toString());
        driver.onBackPressed();                                    // at once: the restored note's 700 ms refresh is still due
        // Runs the restored note's delayed refresh after the notes screen is gone; the details
        // screen must still be the one shown afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertNotNull(shown(driver.getSupportFragmentManager(), DriverOrderDetailsFragment.class));
    }

    /** The refund reasons of order 7003's cola line, tapped in its order notes. */
    private DriverActivity refundReasonsOfTheColaLine() throws Exception {
        DriverActivity driver = enterDriverMode();
        openOrder(driver, "9 Walmgate");                           // 7003, en route: cola x3 at 2.20 each
        driver.findViewById(R.id.btnOrderNotes).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), DriverOrderNotesFragment.class) != null);
        // Switches the notes screen to the order's item lines.
        driver.findViewById(R.id.btnOrderItems).performClick();
        RecyclerView lines = driver.findViewById(R.id.rvOrderItems);
        // Laid out so that the holder at position 1 exists before it is tapped.
        layOut(lines);
        // The tapped line is the one read back afterwards as items[1].
        lines.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The refund reasons open in a dialog, so the search goes through the latest dialog, not
        // the activity.
        runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rvRefundOptions) != null);
        return driver;
    }

    @Test
    public void loweringALineFromThreeToTwoRefundsOneUnit() throws Exception {
        DriverActivity driver = refundReasonsOfTheColaLine();
        // The reasons list lives in the dialog, so it is laid out separately from the activity's
        // views.
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rvRefundOptions);
        layOut(reasons);
        reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRefundOptionAction).performClick();     // missing
        runUntil(() -> driver.findViewById(R.id.sbUpdatedQuantity) != null);
        // A left arrow key on the focused seek bar lowers it by one step, taking the quantity from
        // 3 to 2.
        driver.findViewById(R.id.sbUpdatedQuantity).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));  // 3 to 2
        driver.findViewById(R.id.btnUpdateQuantity).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), DriverOrderNotesFragment.class) != null);
        driver.findViewById(R.id.btnUpdateOrder).performClick();
        // Sending the change asks for a refund confirmation first; only its positive button sends
        // it.
        dialog(driver.getString(R.string.driver_app_notes_refund_title)).getActionButton(DialogAction.POSITIVE).performClick();

        // Waits for the server's answer to reach the cache, seen as a positive refund on the line.
        runUntil(() -> orders.getDriverOrderById(7003).items[1].getRefundAmount() > 0);
        // One unit at 2.20 was taken off, so the refund is 2.20.
        assertEquals(2.20, orders.getDriverOrderById(7003).items[1].getRefundAmount(), 0.001);
        assertEquals(14.90, orders.getDriverOrderById(7003).totalCost, 0.001);
    }

    @Test
    public void theRefundReasonsCloseWhenTheScreenTurns() throws Exception {
        refundReasonsOfTheColaLine();

        // recreate takes the same activity through a configuration change, as on a rotation, and
        // driverScreen.get() then returns the new instance.
        driverScreen.recreate();
        // The reasons dialog fragment must not come back under its tag after the rebuild.
        runUntil(() -> driverScreen.get().getSupportFragmentManager().findFragmentByTag("RefundOptionsDialog") == null);
        // The notes screen under it is kept.
        assertNotNull(shown(driverScreen.get().getSupportFragmentManager(), DriverOrderNotesFragment.class));
    }

    /** Taps the list row showing this text, as the driver finds an order by its address or customer. */
    private static void tapOrder(DriverActivity driver, String shown) throws Exception {
        // Rows appear only after the order fetch is bound, so the lookup is retried until one
        // matches.
        runUntil(() -> row(driver, shown) != null);
        row(driver, shown).performClick();
    }

    private static View row(DriverActivity driver, String shown) {
        RecyclerView list = driver.findViewById(R.id.rvOrders);
        // Null while the screen shows its permission prompt instead of the list.
        if (list == null) return null;
        // Laid out on every call so the children reflect the adapter's current data; only rows
        // that fit in 1920 pixels are searched.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView details = list.getChildAt(i).findViewById(R.id.tvOrderItemDetails);
            // Matched by prefix, so the shown text can be an address or a collection's label and
            // the rest of the details line does not matter.
            if (details != null && details.getText().toString().startsWith(shown)) return list.getChildAt(i);
        }
        return null;
    }

    /** The header of the list section whose row shows this text, "" while none does. */
    private static String sectionOf(DriverActivity driver, String shown) {
        View row = row(driver, shown);
        // An empty string rather than null, so callers can call startsWith while the row is not
        // yet shown.
        if (row == null) return "";
        // A row's parent is the list itself, so the same child indexes can be used below.
        RecyclerView list = (RecyclerView) row.getParent();
        String header = "";
        // Walks the children from the top to the row and keeps the last header passed: with
        // headers at children 0 and 2 and the row at child 3, the header at child 2 is returned.
        for (int i = 0; i <= list.indexOfChild(row); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvHeaderTitle);
            if (title != null) header = title.getText().toString();
        }
        return header;
    }

    /** The device loses or regains its network: the connectivity broadcast reaches the app's receiver. */
    private static void setOnline(boolean online) {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network is how the connectivity manager reports no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        // Changing the shadow alone notifies no one; the broadcast makes the app's receiver read
        // the connectivity state again.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The last dialog shown holding this view, once it shows. */
    private static View inDialog(int id) throws Exception {
        // Only the newest dialog counts, and only once it is showing and holds the view, so a
        // dialog that was dismissed or replaced is not used.
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void anOfferedOrderIsAcceptedOrDeclinedFromItsDialog() throws Exception {
        DriverActivity driver = enterDriverMode();
        tapOrder(driver, "20 Park Square");                        // 7001, pending
        // Tapping a pending order opens its offer dialog; accepting there sends the new status.
        inDialog(R.id.btnAcceptOrder).performClick();
        runUntil(() -> DriverOrder.STATUS_ACCEPTED.equals(orders.getDriverOrderById(7001).status));

        // Accepting the offer dialog loads the unassigned orders, which brings 7005 in as an
        // offered order.
        dialog(driver.getString(R.string.driver_load_unassigned_orders_title)).getActionButton(DialogAction.POSITIVE).performClick();
        runUntil(() -> orders.getDriverOrderById(7005) != null);
        tapOrder(driver, "3 Briggate");                            // 7005, offered
        inDialog(R.id.btnDeclineOrder).performClick();
        // A declined offer is removed from the cache entirely.
        runUntil(() -> orders.getDriverOrderById(7005) == null);
    }

    @Test
    public void anOfferDialogRebuiltByARotationCloses() throws Exception {
        DriverActivity before = enterDriverMode();
        tapOrder(before, "20 Park Square");                        // 7001, pending
        // Waits until the offer dialog shows, without pressing anything.
        inDialog(R.id.btnAcceptOrder);

        // Recreates the activity as on a rotation and returns the new instance.
        DriverActivity driver = TestHost.recreate(before);
        // The offer dialog is not rebuilt under its tag on the new activity.
        assertNull(driver.getSupportFragmentManager().findFragmentByTag("PendingDriverOrderDialog"));
    }

    @Test
    public void aDeliveryMarkedDeliveredOfflineIsKeptAndSentAfterTheNextFetch() throws Exception {
        DriverActivity driver = enterDriverMode();
        openOrder(driver, "5 Albion Place");                       // 7002, accepted, paid by card
        // The first tap takes the accepted order en route and turns the button into Delivered.
        driver.findViewById(R.id.btnOrderDelivered).performClick();
        runUntil(() -> driver.getString(R.string.driver_order_details_order_delivered)
                .contentEquals(((Button) driver.findViewById(R.id.btnOrderDelivered)).getText()));

        // The connection is dropped only after going en route, so only the delivery update is made
        // offline.
        setOnline(false);
        driver.findViewById(R.id.btnOrderDelivered).performClick();
        inDialog(R.id.btnConfirm).performClick();                  // within a minute of going en route
        // Offline, the app warns before marking the order delivered; its positive button goes on
        // anyway.
        runUntil(() -> dialog(driver.getString(R.string.driver_updating_order_to_delivered_warning_title)) != null);
        dialog(driver.getString(R.string.driver_updating_order_to_delivered_warning_title)).getActionButton(DialogAction.POSITIVE).performClick();
        // The order is marked processed locally and flagged as an update the server has not yet
        // received.
        runUntil(() -> orders.getDriverOrderById(7002).isUnsentOrderUpdate());
        assertEquals(DriverOrder.STATUS_PROCESSED, orders.getDriverOrderById(7002).status);

        setOnline(true);                                           // the app fetches its orders, then sends what it kept
        // completed is true only once the flag clears, after the server has taken the kept update.
        runUntil(() -> completed(7002));
    }

    @Test
    public void anEnRouteWarningRebuiltByARotationCloses() throws Exception {
        DriverActivity before = enterDriverMode();
        openOrder(before, "5 Albion Place");                       // 7002, accepted
        before.findViewById(R.id.btnOrderDelivered).performClick();
        runUntil(() -> before.getString(R.string.driver_order_details_order_delivered)
                .contentEquals(((Button) before.findViewById(R.id.btnOrderDelivered)).getText()));
        before.findViewById(R.id.btnOrderDelivered).performClick();
        // Waits for the warning to show, then rotates without answering it.
        inDialog(R.id.btnConfirm);                                 // within a minute of going en route

        DriverActivity driver = TestHost.recreate(before);
        // The warning is not rebuilt under its tag on the new activity.
        assertNull(driver.getSupportFragmentManager().findFragmentByTag("DriverEnRouteWarningDialog"));
    }

    /** The customer signs on the pad with a finger; the driver submits. */
    private static void signAndSubmit(DriverActivity driver) throws Exception {
        // Waits until the pad is laid out with a width, so the strokes land on a drawable area.
        runUntil(() -> driver.findViewById(R.id.signaturePad) != null && driver.findViewById(R.id.signaturePad).getWidth() > 0);
        View pad = driver.findViewById(R.id.signaturePad);
        // All events share one down time; each move's event time is 20 ms after the last.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // Five moves from (60, 35) to (220, 95), 40 px right and 15 px down each step, ending
        // where the lift happens.
        for (int i = 1; i <= 5; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 40, 20 + i * 15, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 220, 95, 0));
        // Next submits the signed delivery.
        driver.findViewById(R.id.btnNext).performClick();
    }

    /** Completed, and the server has it. */
    private boolean completed(int driverOrderId) {
        DriverOrder order = orders.getDriverOrderById(driverOrderId);
        // Processed locally and with no unsent update pending, which means the server has taken
        // it.
        return DriverOrder.STATUS_PROCESSED.equals(order.status) && !order.isUnsentOrderUpdate();
    }

    /** Driver mode with 7001 (Leeds Centre: lager, cash) on its way, its details open and Arrived tapped: the age check asks. */
    private DriverActivity arriveWithTheLager() throws Exception {
        DriverActivity driver = enterDriverMode();
        UCUpdateDriverOrder update = TestHost.provided(UCUpdateDriverOrder.class);
        // The statuses are set on the server one after the other, accepted before en route, each
        // waited for and required to succeed.
        for (String status : new String[]{"accepted", "enroute"}) {
            assertTrue(update.requestRaw(UCUpdateDriverOrder.createRequest(7001, status, null)).toBlocking().value());
        }
        openOrder(driver, "20 Park Square");
        // For an en route order the main button reports arrival, which starts the age check for
        // the restricted item.
        driver.findViewById(R.id.btnOrderDelivered).performClick();
        // The age check asks whether the customer looks over 18, with yes and no buttons.
        runUntil(() -> driver.findViewById(R.id.btnYes) != null);
        return driver;
    }

    @Test
    public void handingOverARestrictedCashOrderChecksAgeThenWorksOutTheChange() throws Exception {
        DriverActivity driver = arriveWithTheLager();
        driver.findViewById(R.id.btnYes).performClick();          // looks over 18: no ID needed
        runUntil(() -> driver.findViewById(R.id.etCashTendered) != null);
        ((TextView) driver.findViewById(R.id.etCashTendered)).setText("20");

        // The expected text is built from the same resource and formatter the screen uses; 20
        // tendered against the 18.40 total leaves 20 - 18.40 = 1.60 change.
        assertEquals(driver.getString(R.string.driver_age_proof_cash_collected_change_due, PriceFormatter.format(1.60)),
                ((TextView) driver.findViewById(R.id.tvChangeDue)).getText().toString());
        // Next leaves the cash step for the signature.
        driver.findViewById(R.id.btnNext).performClick();
        signAndSubmit(driver);

        runUntil(() -> completed(7001));      // the server took the driver's judgement
    }

    @Test
    public void anAgeRestrictedDeliveryIsCompletedWithIdDateOfBirthAndSignature() throws Exception {
        DriverActivity driver = arriveWithTheLager();
        driver.findViewById(R.id.btnNo).performClick();            // may be under 18: ask for ID
        runUntil(() -> driver.findViewById(R.id.llIDTypesRoot) != null);
        ViewGroup ids = driver.findViewById(R.id.llIDTypesRoot);
        // Child 1 of the ID list is the passport option; it is tapped to choose it.
        assertEquals("Passport", ((TextView) ids.getChildAt(1)).getText().toString());
        ids.getChildAt(1).performClick();
        driver.findViewById(R.id.btnNext).performClick();
        runUntil(() -> driver.findViewById(R.id.dpDateOfBirth) != null);
        ((DatePicker) driver.findViewById(R.id.dpDateOfBirth)).updateDate(1990, 2, 7);
        driver.findViewById(R.id.btnNext).performClick();
        runUntil(() -> driver.findViewById(R.id.etCashTendered) != null);
        ((TextView) driver.findViewById(R.id.etCashTendered)).setText("18.40");
        driver.findViewById(R.id.btnNext).performClick();
        signAndSubmit(driver);

        runUntil(() -> completed(7001));
        // Completing the delivery returns to the order list.
        runUntil(() -> driver.findViewById(R.id.rvOrders) != null);
        // The proof of age is read from the server's own copy of the order, so it shows what was
        // actually sent.
        JsonObject proof = serverOrder(7001).getAsJsonObject("proofOfAge");
        assertEquals("1990-03-07", proof.get("customerDob").getAsString());
        assertEquals("Passport", proof.getAsJsonArray("customerDobIds").get(0).getAsJsonObject().get("name").getAsString());
        // The signature step must be recorded on the server as signed.
        assertTrue(proof.get("signed").getAsBoolean());
    }

    /** Driver mode, the offered collection for this customer accepted from its dialog and opened, and its customer arrived. */
    private DriverActivity customerArrivesToCollect(String customer, int driverOrderId) throws Exception {
        DriverActivity driver = enterDriverMode();
        // Accepting the offer dialog loads the unassigned orders, among them the collections.
        dialog(driver.getString(R.string.driver_load_unassigned_orders_title)).getActionButton(DialogAction.POSITIVE).performClick();
        // The row's text comes from the same resource the list uses, so it matches whatever the
        // list shows for this customer.
        String collection = driver.getString(R.string.driver_order_list_collection_item_detail, customer);
        tapOrder(driver, collection);
        inDialog(R.id.btnAcceptOrder).performClick();
        // the answer reaches the orders on its own thread, the list after it: until then the row still opens the offer;
        // the accept then fetches the orders again, the list's spinner showing until that answer is in (an answer that
        // came later would put the order back as it was when fetched)
        ProgressStack progress = TestHost.provided(ProgressStack.class);
        View fetching = driver.findViewById(R.id.progressBarContent);
        runUntil(() -> sectionOf(driver, collection).startsWith("ACCEPTED") && progress.getLatestProgress() == null
                && fetching.getVisibility() == View.GONE);
        // Accepted in the cache as well, not only in the list's section.
        assertEquals(DriverOrder.STATUS_ACCEPTED, orders.getDriverOrderById(driverOrderId).status);
        openOrder(driver, collection);

        driver.findViewById(R.id.btnOrderDelivered).performClick();   // the customer has arrived
        // Tapping the main button on a collection asks to confirm that the customer has arrived.
        dialog(driver.getString(R.string.driver_order_details_order_collection_alert_title)).getActionButton(DialogAction.POSITIVE).performClick();
        // The confirmation sets the collection's own customer-arrived status.
        runUntil(() -> DriverOrder.COLLECTION_CUSTOMER_ARRIVED.equals(orders.getDriverOrderById(driverOrderId).status));
        return driver;
    }

    @Test
    public void aCollectionIsHandedOverOnceTheCustomerArrives() throws Exception {
        DriverActivity driver = customerArrivesToCollect("Gus Gray", 7006);
        // Once the customer has arrived, the main button's label switches to the handover checks.
        runUntil(() -> driver.getString(R.string.driver_order_details_order_collection_handover_checks_button)
                .contentEquals(((Button) driver.findViewById(R.id.btnOrderDelivered)).getText()));
        driver.findViewById(R.id.btnOrderDelivered).performClick();   // York wants a signature: cash, then sign
        runUntil(() -> driver.findViewById(R.id.etCashTendered) != null);
        ((TextView) driver.findViewById(R.id.etCashTendered)).setText("10");
        driver.findViewById(R.id.btnNext).performClick();
        signAndSubmit(driver);

        runUntil(() -> completed(7006));
    }

    @Test
    public void aCashCollectionWithoutChecksIsHandedOverOnceTheCashIsTaken() throws Exception {
        DriverActivity driver = customerArrivesToCollect("Hal Hunt", 7007);      // Leeds Centre: no age items, no checks
        runUntil(() -> driver.getString(R.string.driver_order_details_order_collection_handover_button)
                .contentEquals(((Button) driver.findViewById(R.id.btnOrderDelivered)).getText()));
        // Marking the cash as taken comes before the handover tap.
        driver.findViewById(R.id.btnCashAccepted).performClick();
        driver.findViewById(R.id.btnOrderDelivered).performClick();
        // The handover asks for confirmation before the order is marked collected.
        dialog(driver.getString(R.string.driver_updating_order_to_collected_warning_title)).getActionButton(DialogAction.POSITIVE).performClick();

        // Collected counts as complete here: processed and taken by the server.
        runUntil(() -> completed(7007));
    }

    @Test
    public void anUndeliverableOrderIsReportedWithItsReasonAndNote() throws Exception {
        DriverActivity driver = enterDriverMode();
        openOrder(driver, "5 Albion Place");                       // 7002
        driver.findViewById(R.id.btnUnableToDeliver).performClick();
        runUntil(() -> driver.findViewById(R.id.etUnableToDeliverExplanation) != null);
        ((Spinner) driver.findViewById(R.id.spinner)).setSelection(3);          // problem with order: a note is needed
        ((TextView) driver.findViewById(R.id.etUnableToDeliverExplanation)).setText("Wings missing");
        // The same button submits once a reason and note are filled in.
        driver.findViewById(R.id.btnUnableToDeliver).performClick();
        // The report is sent only after its confirmation dialog.
        dialog(driver.getString(R.string.driver_delivery_undelivered_confirmation_header)).getActionButton(DialogAction.POSITIVE).performClick();

        runUntil(() -> DriverOrder.STATUS_UNABLE_TO_DELIVER.equals(orders.getDriverOrderById(7002).status));
        assertEquals("problemWithOrder", orders.getDriverOrderById(7002).undeliveredType);
        assertEquals("Wings missing", orders.getDriverOrderById(7002).undeliveredNotes);
        // Reporting returns to the order list.
        runUntil(() -> driver.findViewById(R.id.rvOrders) != null);
    }

    @Test
    public void theLocationServiceUploadsTheDriversFixes() throws Exception {
        DriverActivity driver = enterDriverMode();
        // Waits for the bound service, which freshProcess's binder registration makes available.
        runUntil(() -> driver.getService() != null);
        // The service's private location callback is fetched by reflection and fed positions
        // directly, standing where the fused provider would.
        Field callbackField = LocationUpdatesService.class.getDeclaredField("locationCallback");
        callbackField.setAccessible(true);
        LocationCallback fused = (LocationCallback) callbackField.get(driver.getService());
        for (double lat : new double[]{53.79601, 53.79652}) {                 // the fused provider's fixes, 57 m apart
            Location fix = new Location("fused");
            fix.setLatitude(lat);
            fix.setLongitude(-1.54912);
            fused.onLocationResult(LocationResult.create(List.of(fix)));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));    // the service's minute: push

        // The backend keeps driver locations in a private map, reached by reflection.
        Field located = serverData().getClass().getDeclaredField("driverLocations");     // where the server last saw each driver
        located.setAccessible(true);
        Map<?, double[]> locations = (Map<?, double[]>) located.get(serverData());
        // d1 is the same driver id that dispatchToDriver writes into server orders.
        runUntil(() -> locations.get("d1") != null);
        // The later position is the one stored, cut to four decimals: 53.79652 gives 53.7965 and
        // -1.54912 gives -1.5491.
        assertArrayEquals(new double[]{53.7965, -1.5491}, locations.get("d1"), 1e-6);
    }

    /** The server's own copy of a driver order. */
    private static JsonObject serverOrder(int driverOrderId) throws Exception {
        // The backend's private lookup is reached by reflection; dispatchToDriver changes the
        // object it returns in place and relies on the server seeing that change.
        Method driverOrder = serverData().getClass().getDeclaredMethod("driverOrder", int.class);
        driverOrder.setAccessible(true);
        return (JsonObject) driverOrder.invoke(serverData(), driverOrderId);
    }

    private static Object serverData() throws Exception {
        // The backend's private data field, read from whichever server instance is current.
        Field dataField = BackendServer.class.getDeclaredField("data");
        dataField.setAccessible(true);
        return dataField.get(server);
    }

    /** The store hands an unassigned order to the driver (the backend has no call for that). */
    private static void dispatchToDriver(int driverOrderId) throws Exception {
        // Holds the data object's monitor for the whole edit, so both properties change together
        // as far as other code locking the same object is concerned.
        synchronized (serverData()) {
            JsonObject order = serverOrder(driverOrderId);
            order.addProperty("driverId", "d1");
            // Stamped with the current time and offset when the assignment is made.
            order.addProperty("lastUpdatedTime", java.time.OffsetDateTime.now().toString());
        }
    }
}
