/*
 * Checks that the base URL set from getVersionURL's reply is used as the prefix of a later call.
 * It also checks that a relative API path is joined to the domain it is given, and that the device
 * id does not depend on which Constants instance reads it. The backend is started once for the
 * class, and each test reads the app's own objects through TestHost.
 */
package com.garrevio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garrevio.whitelabel.start.HostRunner;

/**
 * The runtime API that getVersionURL's answer sets is the base every other call is made on.
 */
@RunWith(HostRunner.class)
public class ConstantsTest {

    private static BackendServer server;
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
        // The base is read back from the property that startBackend set, which is the address the
        // app was pointed at.
        base = System.getProperty(Constants.SERVER_PROPERTY);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void versionUrlAnswerSetsTheBaseOfEveryCall() throws Exception {
        UseCaseDependencies deps = TestHost.provided(UseCaseDependencies.class);
        Constants constants = deps.constants;
        // Before any version reply has arrived, the server base comes from the property.
        assertEquals(base, constants.SERVER_URL_BASE);
        assertFalse(constants.isRuntimeApiUrlSet());
        List<String> emitted = new ArrayList<>();
        // The subscription is made before the request so that the emission the reply causes is
        // recorded.
        constants.runtimeAPIObservableOnMain().subscribe(emitted::add);

        // toBlocking().value() waits on this thread for the reply. The emission observed on main
        // is only delivered when the looper is idled on the next line.
        new UCGetVersionUrl(deps).requestRaw(null).toBlocking().value();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(constants.isRuntimeApiUrlSet());
        assertEquals(base + "login.json", new UCUserLogin(deps).runtimeUrl());
        // Exactly one emission, and it equals the server base.
        assertEquals(List.of(base), emitted);
    }

    @Test
    public void relativeApiUrlIsResolvedAgainstItsDomain() throws Exception {
        UseCaseDependencies deps = TestHost.provided(UseCaseDependencies.class);
        deps.constants.setRuntimeApiUrl("https://api.example.com/", "v2/mobile_api/", "https://img.example.com/");

        assertEquals("https://api.example.com/v2/mobile_api/login.json", new UCUserLogin(deps).runtimeUrl());
        assertEquals("https://img.example.com/", deps.constants.getAssetDomain());
    }

    @Test
    public void deviceIdStaysTheSameForTheInstall() {
        WhitelabelApp app = DI.getAppComponent().app();
        // A fresh Constants for the same app gives the same DEVICE_ID as the component's instance,
        // so the id is not created anew for each instance.
        assertEquals(new Constants(app).DEVICE_ID, DI.getAppComponent().constants().DEVICE_ID);
    }
}
