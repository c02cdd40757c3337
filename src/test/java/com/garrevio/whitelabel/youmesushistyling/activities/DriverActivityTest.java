package com.garrevio.whitelabel.youmesushistyling.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fragments.deeplink.State;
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
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** I1–I3, I5, I6, I7, I9, I10, I13–I16, I18, I19 and G5: the seed's driver enters driver mode from the start screen and works the order list. */
@RunWith(HostRunner.class)
public class DriverActivityTest {

    private static BackendServer server;
    private DriverOrdersCache orders;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void freshProcess() throws Exception {
        int port = URI.create(System.getProperty(Constants.SERVER_PROPERTY)).getPort();
        server.stop();
        server = new BackendServer();
        server.start(port);                 // the seed again, at the address the app was started with
        StartupChecklist.restoreSession = false;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationUpdatesService.class),
                Robolectric.setupService(LocationUpdatesService.class).onBind(null));      // what binding gives on a device
        orders = TestHost.provided(DriverOrdersCache.class);
        // ProcessLifecycleOwner is static and follows only the sandbox's first Application, so a later
        // test's app never hears ON_START; the driver screens are in the foreground here.
        TestHost.provided(State.class).setLifeCycleState(true);
    }

    /** Like TestHost.idleUntil, but lets the main looper's clock run: the first fetch is posted 500 ms ahead. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        TestHost.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** The start screen with the stored driver login restored, then its "Driver" button. */
    private DriverActivity enterDriverMode() throws Exception {
        TestHost.provided(UserDetailsCache.class).setLoginData("dan.driver@example.com", "drive123", null, null);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestHost.idleUntil(() -> StartupChecklist.restoreSession);
        start.findViewById(R.id.btnUserAction).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(DriverActivity.class.getName(), intent.getComponent().getClassName());
        DriverActivity driver = Robolectric.buildActivity(DriverActivity.class, intent).setup().get();
        runUntil(() -> orders.getDriverOrderById(7001) != null);
        String offerTitle = driver.getString(R.string.driver_load_unassigned_orders_title);     // I3: offered after the first fetch
        runUntil(() -> dialog(offerTitle) != null);
        return driver;
    }

    /** The last dialog shown with this title. */
    private static MaterialDialog dialog(String title) {
        MaterialDialog found = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && title.contentEquals(((MaterialDialog) d).getTitleView().getText())) found = (MaterialDialog) d;
        }
        return found;
    }

    private List<Integer> orderIds() {
        return orders.getDriverOrders().stream().map(o -> o.id).sorted().toList();
    }

    @Test
    public void entersDriverModeListsAssignedOrdersAndLoadsUnassignedOnes() throws Exception {
        DriverActivity driver = enterDriverMode();

        assertEquals(List.of(7001, 7002, 7003, 7004), orderIds());
        RecyclerView list = driver.findViewById(R.id.rvOrders);
        runUntil(() -> list.getAdapter().getItemCount() == 8);     // pending, accepted, en route, completed: header + row each
        layOut(list);
        for (int row : new int[]{3, 5, 7}) {                      // the accepted, en route and completed rows show their time
            String time = ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvOrderItemDeliveryTime)).getText().toString();
            assertTrue(time, time.matches("\\d{1,2}:\\d{2} [AP]M\n\\d{2}/\\d{2}/\\d{2}"));
        }

        dialog(driver.getString(R.string.driver_load_unassigned_orders_title)).getActionButton(DialogAction.POSITIVE).performClick();
        runUntil(() -> orders.getDriverOrderById(7006) != null);
        assertEquals(List.of(7001, 7002, 7003, 7004, 7005, 7006), orderIds());
    }

    @Test
    public void aRefreshThatFailsIsReported() throws Exception {
        enterDriverMode();
        server.stop();

        orders.requestOrdersRefresh();                             // what pulling the list down does
        runUntil(() -> "Refreshing orders failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPushRefreshesTheOrders() throws Exception {
        enterDriverMode();
        dispatchToDriver(7005);

        RemoteMessage push = new RemoteMessage.Builder("driver@fcm.googleapis.com")
                .addData("sendSource", "main_server").addData("text", "New order").build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(push);

        runUntil(() -> orders.getDriverOrderById(7005) != null);
        assertEquals("pending", orders.getDriverOrderById(7005).status);
    }

    @Test
    public void toolbarShowsMinutesSinceTheLastUploadAndNoInternet() throws Exception {
        DriverActivity driver = enterDriverMode();
        TextView lastUpdate = driver.findViewById(R.id.tvLocationLastUpdate);

        Method onNetworkChanged = NetworkStateObservable.class.getDeclaredMethod("onNetworkChanged", NetworkInfo.class);
        onNetworkChanged.setAccessible(true);
        onNetworkChanged.invoke(TestHost.provided(NetworkStateObservable.class), (NetworkInfo) null);
        runUntil(() -> lastUpdate.length() > 0);
        assertEquals(driver.getString(R.string.driver_toolbar_no_internet, "0"), lastUpdate.getText().toString());

        onNetworkChanged.invoke(TestHost.provided(NetworkStateObservable.class), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        runUntil(() -> "0".contentEquals(lastUpdate.getText()));
    }

    /** A phone screen's worth of rows. */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void openOrder(DriverActivity driver, int adapterPosition) throws Exception {
        RecyclerView list = driver.findViewById(R.id.rvOrders);
        runUntil(() -> list.getAdapter().getItemCount() > adapterPosition);
        layOut(list);
        list.findViewHolderForAdapterPosition(adapterPosition).itemView.performClick();
        runUntil(() -> driver.findViewById(R.id.btnOrderDelivered) != null);
    }

    @Test
    public void orderDetailsShowTheCustomerAndSendTheDeliveryEnRoute() throws Exception {
        DriverActivity driver = enterDriverMode();
        openOrder(driver, 3);                                      // the accepted section's row: 7002

        assertEquals("Cara Cole", ((TextView) driver.findViewById(R.id.tvAddressee)).getText().toString());
        assertEquals("5 Albion Place\nLeeds\nLS1 6JL", ((TextView) driver.findViewById(R.id.tvOrderItemAddress)).getText().toString());
        Button delivered = driver.findViewById(R.id.btnOrderDelivered);
        assertEquals(driver.getString(R.string.driver_order_details_order_en_route), delivered.getText().toString());
        delivered.performClick();

        runUntil(() -> DriverOrder.STATUS_EN_ROUTE.equals(orders.getDriverOrderById(7002).status));
        assertNotNull(orders.getEnRouteTime(7002));
    }

    @Test
    public void handingOverARestrictedCashOrderChecksAgeThenWorksOutTheChange() throws Exception {
        DriverActivity driver = enterDriverMode();
        UCUpdateDriverOrder update = TestHost.provided(UCUpdateDriverOrder.class);
        for (String status : new String[]{"accepted", "enroute"}) {
            assertTrue(update.requestRaw(UCUpdateDriverOrder.createRequest(7001, status, null)).toBlocking().value());
        }
        openOrder(driver, 3);                                      // en route at Leeds Centre: 7001, lager and cash

        driver.findViewById(R.id.btnOrderDelivered).performClick();
        runUntil(() -> driver.findViewById(R.id.btnYes) != null);
        driver.findViewById(R.id.btnYes).performClick();          // looks over 25: no ID needed
        runUntil(() -> driver.findViewById(R.id.etCashTendered) != null);
        ((TextView) driver.findViewById(R.id.etCashTendered)).setText("20");

        assertEquals(driver.getString(R.string.driver_age_proof_cash_collected_change_due, PriceFormatter.format(1.60)),
                ((TextView) driver.findViewById(R.id.tvChangeDue)).getText().toString());
    }

    @Test
    public void cashOwedIsListedByStore() throws Exception {
        DriverActivity driver = enterDriverMode();
        driver.findViewById(R.id.btnCash).performClick();
        runUntil(() -> driver.findViewById(R.id.rvCashOwedList) != null);
        RecyclerView list = driver.findViewById(R.id.rvCashOwedList);
        layOut(list);

        View row = list.findViewHolderForAdapterPosition(0).itemView;                // 7004: cash, delivered
        assertEquals("Leeds Centre", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("\u00a39.00", ((TextView) row.findViewById(R.id.tvCash)).getText().toString());
    }

    @Test
    public void finishingTheShiftWaitsForLiveDeliveriesThenLogsOut() throws Exception {
        DriverActivity driver = enterDriverMode();
        driver.findViewById(R.id.btnFinishShift).performClick();
        assertEquals("Complete your accepted deliveries before finishing your shift.",
                dialog("Finish shift").getContentView().getText().toString());

        UCUpdateDriverOrder update = TestHost.provided(UCUpdateDriverOrder.class);
        for (int id : new int[]{7002, 7003}) {
            assertTrue(update.requestRaw(UCUpdateDriverOrder.createRequest(id, "unableToDeliver", null, "customerNotAvailable", null))
                    .toBlocking().value());
        }
        driver.findViewById(R.id.btnFinishShift).performClick();
        dialog("Finish shift").getActionButton(DialogAction.POSITIVE).performClick();

        UserDetailsCache user = TestHost.provided(UserDetailsCache.class);
        runUntil(() -> !user.isLoggedIn());
        runUntil(() -> shadowOf(driver).peekNextStartedActivity() != null
                && StartActivity.class.getName().equals(shadowOf(driver).peekNextStartedActivity().getComponent().getClassName()));
    }

    @Test
    public void tipsTotalTodaysDeliveredOrders() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());     // the host's clock (DateUtils) starts at 1970; a device's is set
        DriverActivity driver = enterDriverMode();
        driver.findViewById(R.id.btnDriverTips).performClick();
        runUntil(() -> driver.findViewById(R.id.tvTotalEarned) != null);

        assertEquals("Tips earned: 0.50", ((TextView) driver.findViewById(R.id.tvTotalEarned)).getText().toString());   // 7004, delivered today
    }

    @Test
    public void aScannedQrCodeClaimsAnUnassignedOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DriverActivity driver = enterDriverMode();
        driver.findViewById(R.id.ivQrScanner).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), QRScannerFragment.class) != null);
        runUntil(() -> ProcessCameraProvider.getInstance(driver).isDone());        // CameraX looked: the host has no camera

        Method analyzer = QRScannerFragment.class.getDeclaredMethod("analyze", ImageProxy.class);
        analyzer.setAccessible(true);
        analyzer.invoke(shown(driver.getSupportFragmentManager(), QRScannerFragment.class), qrFrame("order:8005"));
        runUntil(() -> dialog("#8005") != null);
        dialog("#8005").getActionButton(DialogAction.POSITIVE).performClick();

        runUntil(() -> orders.getDriverOrderById(7005) != null);
        assertEquals(DriverOrder.STATUS_ACCEPTED, orders.getDriverOrderById(7005).status);
    }

    /** A frame as CameraX hands it to an analyzer: its first plane is the luminance of a printed QR code. */
    private static ImageProxy qrFrame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] luminance = new byte[240 * 240];
        for (int i = 0; i < luminance.length; i++) luminance[i] = code.get(i % 240, i / 240) ? 0 : (byte) 255;
        Object plane = Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[]{ImageProxy.PlaneProxy.class},
                (p, m, a) -> "getBuffer".equals(m.getName()) ? ByteBuffer.wrap(luminance) : m.getName().equals("getRowStride") ? 240 : 1);
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[]{ImageProxy.class},
                (p, m, a) -> switch (m.getName()) {
                    case "getPlanes" -> new ImageProxy.PlaneProxy[]{(ImageProxy.PlaneProxy) plane};
                    case "getWidth", "getHeight" -> 240;
                    default -> null;                                  // close
                });
    }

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
        openOrder(driver, 3);                                      // 7002, accepted
        driver.findViewById(R.id.btnOrderNotes).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), DriverOrderNotesFragment.class) != null);
        driver.findViewById(R.id.btnOrderNote).performClick();
        ((TextView) driver.findViewById(R.id.etOrderNotes)).setText("Gate code 1234");
        runUntil(() -> driver.findViewById(R.id.btnUpdateOrder).getVisibility() == View.VISIBLE);
        driver.findViewById(R.id.btnUpdateOrder).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), DriverOrderDetailsFragment.class) != null);

        driver.findViewById(R.id.btnOrderNotes).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), DriverOrderNotesFragment.class) != null);
        assertEquals("Gate code 1234", ((TextView) driver.findViewById(R.id.etOrderNotes)).getText().toString());
    }

    @Test
    public void loweringALineFromThreeToTwoRefundsOneUnit() throws Exception {
        DriverActivity driver = enterDriverMode();
        openOrder(driver, 5);                                      // 7003, en route: cola x3 at 2.20 each
        driver.findViewById(R.id.btnOrderNotes).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), DriverOrderNotesFragment.class) != null);
        driver.findViewById(R.id.btnOrderItems).performClick();
        RecyclerView lines = driver.findViewById(R.id.rvOrderItems);
        layOut(lines);
        lines.findViewHolderForAdapterPosition(1).itemView.performClick();
        runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rvRefundOptions) != null);
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rvRefundOptions);
        layOut(reasons);
        reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRefundOptionAction).performClick();     // missing
        runUntil(() -> driver.findViewById(R.id.sbUpdatedQuantity) != null);
        driver.findViewById(R.id.sbUpdatedQuantity).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));  // 3 to 2
        driver.findViewById(R.id.btnUpdateQuantity).performClick();
        runUntil(() -> shown(driver.getSupportFragmentManager(), DriverOrderNotesFragment.class) != null);
        driver.findViewById(R.id.btnUpdateOrder).performClick();
        dialog(driver.getString(R.string.driver_app_notes_refund_title)).getActionButton(DialogAction.POSITIVE).performClick();

        runUntil(() -> orders.getDriverOrderById(7003).items[1].getRefundAmount() > 0);
        assertEquals(2.20, orders.getDriverOrderById(7003).items[1].getRefundAmount(), 0.001);
        assertEquals(14.90, orders.getDriverOrderById(7003).totalCost, 0.001);
    }

    /** The store hands an unassigned order to the driver (the backend has no call for that). */
    private static void dispatchToDriver(int driverOrderId) throws Exception {
        Field dataField = BackendServer.class.getDeclaredField("data");
        dataField.setAccessible(true);
        Object data = dataField.get(server);
        synchronized (data) {
            Method driverOrder = data.getClass().getDeclaredMethod("driverOrder", int.class);
            driverOrder.setAccessible(true);
            JsonObject order = (JsonObject) driverOrder.invoke(data, driverOrderId);
            order.addProperty("driverId", "d1");
            order.addProperty("lastUpdatedTime", java.time.OffsetDateTime.now().toString());
        }
    }
}
