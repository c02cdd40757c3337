package com.garrevio.whitelabel.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Pusher Channels, where the app hears live driver updates: a websocket server speaking the part of
 * Pusher's protocol that pusher-java-client uses (connection established with a socket id, subscribe and its
 * success, ping and pong, channel events). The backend publishes on a channel; each socket subscribed to it gets
 * the event. A connection for another app key gets Pusher's error 4001 and is closed.
 */
final class PusherChannels extends WebSocketServer {

    static final String APP_KEY = "driver-updates";
    static final String CLUSTER = "eu";

    private final CountDownLatch started = new CountDownLatch(1);
    private final AtomicInteger nextSocketId = new AtomicInteger(1);

    PusherChannels() {
        super(new InetSocketAddress("127.0.0.1", 0));
    }

    /** Starts on a free port and returns its host:port once it listens. */
    String open() throws IOException {
        start();
        try {
            if (started.await(10, TimeUnit.SECONDS)) return "127.0.0.1:" + getPort();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        throw new IOException("The Pusher replacement did not start");
    }

    /** Closes every socket and waits for the server's threads to end. */
    void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends the event with its data (a JSON text, as Pusher sends it) to every socket subscribed to the channel. */
    void publish(String channel, String event, JsonObject data) {
        for (WebSocket socket : getConnections()) {
            Set<String> channels = socket.getAttachment();
            if (channels == null || !channels.contains(channel)) continue;
            try {
                socket.send(message(event, channel, data.toString()));
            } catch (WebsocketNotConnectedException e) {
                // the subscriber left meanwhile
            }
        }
    }

    private static String message(String event, String channel, String data) {
        JsonObject m = new JsonObject();
        m.addProperty("event", event);
        if (channel != null) m.addProperty("channel", channel);
        m.addProperty("data", data);
        return m.toString();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        // The client connects to /app/<key>?client=...&protocol=...&version=...
        String key = handshake.getResourceDescriptor().replaceFirst("^/app/", "").replaceFirst("\\?.*", "");
        if (!APP_KEY.equals(key)) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "App key " + key + " not in this cluster");
            error.addProperty("code", 4001);
            socket.send(message("pusher:error", null, error.toString()));
            socket.close(4001, "App key not in this cluster");
            return;
        }
        socket.setAttachment(ConcurrentHashMap.newKeySet());
        JsonObject established = new JsonObject();
        established.addProperty("socket_id", nextSocketId.getAndIncrement() + "." + System.nanoTime() % 1_000_000);
        established.addProperty("activity_timeout", 120);
        socket.send(message("pusher:connection_established", null, established.toString()));
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        String event = m.get("event").getAsString();
        if ("pusher:ping".equals(event)) {
            socket.send(message("pusher:pong", null, "{}"));
        } else if ("pusher:subscribe".equals(event)) {
            String channel = m.getAsJsonObject("data").get("channel").getAsString();
            socket.<Set<String>>getAttachment().add(channel);
            socket.send(message("pusher_internal:subscription_succeeded", channel, "{}"));
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
    }
}
