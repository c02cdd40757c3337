package com.garrevio.whitelabel;

import android.net.NetworkInfo;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Emits the active network, or null when there is none, each time connectivity changes, as
 * NetworkStateReceiver reports it. Subscribers see only changes after they subscribe.
 */
public final class NetworkStateObservable extends Observable<NetworkInfo> {

    private final Subject<NetworkInfo, NetworkInfo> subject;
    /** True until the first report, so nothing waits for a broadcast that may come late. */
    private volatile boolean networkOk = true;

    public NetworkStateObservable() {
        this(PublishSubject.<NetworkInfo>create().toSerialized());
    }

    private NetworkStateObservable(Subject<NetworkInfo, NetworkInfo> subject) {
        super(subject::unsafeSubscribe);
        this.subject = subject;
    }

    public boolean isNetworkOk() {
        return networkOk;
    }

    void onNetworkChanged(NetworkInfo activeNetwork) {
        networkOk = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        subject.onNext(activeNetwork);
    }
}
