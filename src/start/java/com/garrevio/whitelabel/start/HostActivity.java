package com.garrevio.whitelabel.start;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Activities as the host runs them: Robolectric's, plus what a device does and Robolectric doesn't. A result
 * sent through {@link Activity#createPendingResult} (Google Pay's AutoResolveHelper hands its outcome back so)
 * reaches the activity's onActivityResult with the code it was sent with; Robolectric gives no such PendingIntent.
 */
@Implements(Activity.class)
public class HostActivity extends ShadowActivity {

    @Implementation
    protected PendingIntent createPendingResult(int requestCode, Intent data, int flags) {
        String action = HostActivity.class.getName() + ".result." + System.identityHashCode(realActivity) + "." + requestCode;
        realActivity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent result) {
                realActivity.unregisterReceiver(this);
                callOnActivityResult(requestCode, getResultCode(), result.setAction(data.getAction()));
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        return PendingIntent.getBroadcast(realActivity, requestCode,
                new Intent(data).setAction(action).setPackage(realActivity.getPackageName()), flags);
    }
}
