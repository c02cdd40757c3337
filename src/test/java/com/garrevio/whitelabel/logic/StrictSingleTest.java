/*
 * Makes a use case call an endpoint the server does not serve, so every request gets a 404. It
 * then counts the error callbacks and checks the dialogs shown. Each test builds a plain
 * ActivityBase so there is a live activity to show a dialog on. failRequest waits until its error
 * callback has run exactly once. Two unignored failures must leave exactly one dialog, and an
 * ignored one must leave none.
 */
package com.garrevio.whitelabel.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.garrevio.whitelabel.start.HostRunner;
import org.robolectric.shadows.ShadowDialog;

import rx.Single;

/**
 * A failed request (the server answers 404 to an endpoint it does not serve) reaches the subscriber's error callback, and its
 * dialog is shown on the live activity unless the subscriber ignores errors.
 */
@RunWith(HostRunner.class)
public class StrictSingleTest {

    private static BackendServer server;
    private static String base;
    private UseCaseDependencies deps;
    private final AtomicInteger errors = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
        // Read after the backend starts. setUp passes it as all three runtime API URLs.
        base = System.getProperty(Constants.SERVER_PROPERTY);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        deps = TestHost.provided(UseCaseDependencies.class);
        deps.constants.setRuntimeApiUrl(base, base, base);
        // The activity is built but not kept: the error dialog is expected on whichever activity
        // is live.
        Robolectric.buildActivity(ActivityBase.class).setup();
    }

    private void failRequest(boolean ignoreErrors) throws InterruptedException {
        int before = errors.get();
        // The endpoint name has no route on the server, so the getNonce request made through
        // runtimeUrl() is answered with a 404.
        UseCase<Void, NonceResponse> unserved = new UseCase<Void, NonceResponse>(deps, "noSuchEndpoint.json") {
            @Override
            public Single<NonceResponse> requestRaw(Void arg) {
                return api.getNonce(runtimeUrl());
            }
        };
        unserved.requestAsync(null)
                .subscribe(result -> fail("a 404 is no answer"), ignoreErrors, errors::incrementAndGet);
        TestHost.idleUntil(() -> errors.get() != before);
        // Checks for exactly one error callback per request, not just any change in the count.
        assertEquals(before + 1, errors.get());
    }

    @Test
    public void errorAnswerShowsOneServerErrorDialog() throws Exception {
        failRequest(false);
        failRequest(false);

        // Two failures of the same kind leave one dialog in total, as the message says.
        assertEquals("one dialog per error kind", 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ignoredErrorRunsTheCallbackWithoutDialog() throws Exception {
        failRequest(true);

        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }
}
