/*
 * Forwards each connectivity broadcast's active network to the shared observable, and injects that
 * observable lazily on the first broadcast this instance handles.
 */
package com.garrevio.whitelabel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garrevio.whitelabel.di.DI;

import javax.inject.Inject;

/**
 * Receives CONNECTIVITY_ACTION and hands the active network to NetworkStateObservable.
 */
public final class NetworkStateReceiver extends BroadcastReceiver {

    @Inject
    NetworkStateObservable networkStateObservable;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null only until this instance's first injection.
        if (networkStateObservable == null) {
            DI.getAppComponent().inject(this);
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network the lookup gives null, which onNetworkChanged emits and counts as not
        // ok.
        networkStateObservable.onNetworkChanged(connectivityManager.getActiveNetworkInfo());
    }
}
