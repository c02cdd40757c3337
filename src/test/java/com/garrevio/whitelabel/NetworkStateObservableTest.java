/*
 * Sets the shadow ConnectivityManager's active network and sends CONNECTIVITY_ACTION, then idles
 * the main looper so the app's receiver runs. It checks what NetworkStateObservable emits and
 * reports for each change. The second test makes a request fail while offline on a live activity,
 * then checks that reconnecting closes the dialog that the failure opened.
 */
package com.garrevio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.garrevio.whitelabel.start.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A connectivity broadcast reaches NetworkStateObservable through the app's NetworkStateReceiver,
 * and a regained network closes the no-network dialog on the live activity.
 */
@RunWith(HostRunner.class)
public class NetworkStateObservableTest {

    private Context context;
    private NetworkStateObservable networkState;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        networkState = DI.getAppComponent().networkStateObservable();
    }

    private void setNetwork(NetworkInfo.State state) {
        // A null state means there is no active network at all. CONNECTED maps to a connected
        // Wi-Fi network, and any other state maps to a disconnected one.
        NetworkInfo info = state == null ? null : ShadowNetworkInfo.newInstance(
                state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, state);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is only delivered when the main looper runs, so the state is not observed
        // before this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityChangeIsEmitted() {
        List<NetworkInfo> emitted = new ArrayList<>();
        // The subscription is made before the first change so that both changes are recorded.
        networkState.subscribe(emitted::add);

        setNetwork(null);
        assertFalse(networkState.isNetworkOk());
        setNetwork(NetworkInfo.State.CONNECTED);
        assertTrue(networkState.isNetworkOk());

        // One emission for each broadcast: null while there is no network, then the connected
        // network.
        assertEquals(2, emitted.size());
        assertNull(emitted.get(0));
        assertTrue(emitted.get(1).isConnected());
    }

    @Test
    public void regainedNetworkClosesTheNoNetworkDialog() throws Exception {
        // A live activity is needed for the failed request to have somewhere to show its dialog.
        Robolectric.buildActivity(ActivityBase.class).setup();
        UseCaseDependencies deps = TestHost.provided(UseCaseDependencies.class);
        setNetwork(null);
        boolean[] failed = {false};
        // With no network the request fails. The last callback then sets failed[0], which the
        // assertion below checks.
        new UCGetBusinessProfile(deps).requestAsync(null).subscribe(r -> { }, false, () -> failed[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is taken after the idle so that it is the one opened by the failure.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(failed[0]);
        assertTrue(dialog.isShowing());

        setNetwork(NetworkInfo.State.CONNECTED);

        // The same dialog object has closed; no new dialog is looked up.
        assertFalse(dialog.isShowing());
    }
}
