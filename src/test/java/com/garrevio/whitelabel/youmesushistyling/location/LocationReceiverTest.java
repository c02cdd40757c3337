/*
 * Feeds location fixes to a LocationReceiver as broadcast intents, asks it to push, and checks
 * what reached the local backend. Before each test the driver logs in and a subscription on
 * DriverLocationUpdatesCache counts uploads, so push can wait for an expected total.
 * serverLocation reads the backend's private data by reflection to get the last point stored for
 * the driver.
 */
package com.garrevio.whitelabel.youmesushistyling.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.start.HostRunner;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** I17: the driver's fixes are buffered 8 m apart and pushed to updateDriverLocation, rounded to 4 decimals. */
@RunWith(HostRunner.class)
public class LocationReceiverTest {

    private static BackendServer server;
    /**
     * JUnit makes a new instance per test, so each test gets a receiver with nothing buffered; the
     * backend, being static, keeps its data across tests.
     */
    private final LocationReceiver receiver = new LocationReceiver();
    /**
     * An array so the subscription lambda can count into it.
     */
    private final int[] uploads = {0};

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logInAsDriver() throws Exception {
        UseCaseDependencies deps = TestHost.provided(UseCaseDependencies.class);
        String base = System.getProperty(Constants.SERVER_PROPERTY);
        deps.constants.setRuntimeApiUrl(base, base, base);
        UCUserLogin.Request login = new UCUserLogin.Request();
        login.username = "dan.driver@example.com";
        login.password = "drive123";
        assertTrue(new UCUserLogin(deps).requestRaw(login).toBlocking().value().isSuccess);
        TestHost.provided(DriverLocationUpdatesCache.class).subscribe(e -> uploads[0]++);
    }

    private void fix(double lat, double lng) {
        Location location = new Location("test");
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Delivered as the service's broadcast, with the Location as an extra.
        receiver.onReceive(RuntimeEnvironment.getApplication(),
                new Intent(LocationUpdatesService.ACTION_BROADCAST).putExtra(LocationUpdatesService.EXTRA_LOCATION, location));
    }

    private void push(int expectedUploads) throws InterruptedException {
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(LocationUpdatesService.ACTION_PUSH));
        // Waits for a running total, not for new uploads: in the second test the middle push(1)
        // returns at once because one upload has already been counted.
        TestHost.idleUntil(() -> uploads[0] >= expectedUploads);
    }

    /** Where the server last saw the driver. */
    private static double[] serverLocation() throws Exception {
        Field dataField = BackendServer.class.getDeclaredField("data");
        dataField.setAccessible(true);
        Object data = dataField.get(server);
        Field locations = data.getClass().getDeclaredField("driverLocations");
        locations.setAccessible(true);
        // Gives null when the server holds no location under that key; the map cast is unchecked.
        return ((Map<?, double[]>) locations.get(data)).get("d1");
    }

    @Test
    public void fixesCloserThan8mAreDroppedAndPushesCarryRoundedPoints() throws Exception {
        fix(51.500001, -0.120001);
        fix(51.500030, -0.120001);          // about 3 m away: dropped
        fix(51.500200, -0.120001);          // about 22 m away: buffered
        push(1);

        assertEquals(1, uploads[0]);
        // Worked rounding: 51.500200 to 4 decimals is 51.5002 and -0.120001 is -0.12; after one
        // push and one upload the server's last point is the rounded 22 m fix.
        assertArrayEquals(new double[]{51.5002, -0.12}, serverLocation(), 1e-6);
    }

    @Test
    public void aSinglePointIsPushedOnlyWhen8mFromTheLastPushedOne() throws Exception {
        fix(51.5, -0.12);
        push(1);
        fix(51.50003, -0.12);               // dropped at buffering: too close to the last fix
        push(1);                            // nothing buffered: no upload
        fix(51.5001, -0.12);                // 11 m from the last buffered fix
        push(2);

        // Still two in all, so the push with nothing buffered added none.
        assertEquals(2, uploads[0]);
        assertArrayEquals(new double[]{51.5001, -0.12}, serverLocation(), 1e-6);
    }
}
