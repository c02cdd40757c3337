package com.garrevio.whitelabel.fragments.driverlocation;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.net.URI;

import timber.log.Timber;

/**
 * Live driver updates for one order: connects to the order's Pusher app (key and cluster come from
 * getDriverLocationForOrder; the server is the cluster's unless {@value #SERVER_PROPERTY} names
 * one) and listens on the order's channel. Callbacks arrive on the Pusher client's thread.
 */
public final class PusherService {

    /**
     * System property with the host:port of a Pusher server to use instead of the cluster's, without TLS, so a
     * run or a test can point the app at another server.
     */
    public static final String SERVER_PROPERTY = "whitelabel.pusher";
    private static final String CHANNEL_PREFIX = "order-";

    public interface ActionListener {
        void onPusherConnectionFailed();

        void onPusherEvent(PusherEvent pusherEvent);
    }

    private final Pusher pusher;
    private final Gson gson = new Gson();

    public PusherService(int orderId, String cluster, String appKey, ActionListener listener) {
        PusherOptions options = new PusherOptions().setCluster(cluster);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            URI address = URI.create("ws://" + server);
            options.setHost(address.getHost()).setWsPort(address.getPort()).setUseTLS(false);
        }
        pusher = new Pusher(appKey, options);
        pusher.connect(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange change) {
                Timber.d("Pusher %s -> %s", change.getPreviousState(), change.getCurrentState());
            }

            @Override
            public void onError(String message, String code, Exception e) {
                Timber.w(e, "Pusher connection error %s: %s", code, message);
                pusher.disconnect();
                listener.onPusherConnectionFailed();
            }
        }, ConnectionState.ALL);

        Channel channel = pusher.subscribe(CHANNEL_PREFIX + orderId);
        channel.bindGlobal(event -> {
            // Pusher's own subscription events share the channel; only app events carry updates.
            if (event.getEventName() == null || event.getEventName().startsWith("pusher")) return;
            try {
                PusherEvent pusherEvent = gson.fromJson(event.getData(), PusherEvent.class);
                if (pusherEvent != null) listener.onPusherEvent(pusherEvent);
            } catch (JsonParseException e) {
                Timber.w(e, "Unreadable driver update");
            }
        });
    }

    public void disconnect() {
        pusher.disconnect();
    }
}
