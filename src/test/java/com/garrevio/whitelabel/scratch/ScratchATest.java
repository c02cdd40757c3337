package com.garrevio.whitelabel.scratch;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class ScratchATest {
    static BackendServer server;
    @org.junit.BeforeClass public static void b() throws Exception { server = TestHost.startBackend(); }
    @Test
    public void scratch() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        final Object[] out = new Object[1];
        TestHost.provided(UCGetVersionUrl.class).requestAsyncWeak(null).subscribe(r -> out[0] = "ok", e -> out[0] = e);
        TestHost.idleUntil(() -> out[0] != null);
        out[0] = null;
        TestHost.provided(UCGetBusinessProfile.class).requestAsyncWeak(null).subscribe(r -> out[0] = r, e -> out[0] = e);
        TestHost.idleUntil(() -> out[0] != null);
        System.out.println("SCR bp " + out[0]);
        TestHost.provided(UserDetailsCache.class).setLoginData("alice@example.com", "pizza123", null, null);
        out[0] = null;
        TestHost.provided(UCRestoreSession.class).requestAsyncWeak(true).subscribe(r -> out[0] = r, e -> { out[0] = e; e.printStackTrace(System.out); });
        TestHost.idleUntil(() -> out[0] != null);
        System.out.println("SCR restore " + out[0]);
        server.stop();
    }
}
