// Stand-in for instacart TrueTime (library-extension-rx), served only on JitPack, not by the
// registry here. initializeRx asks the host for the time by SNTP (RFC 4330), or this machine where the
// app's server setting points it, and keeps the clock offset; now() is the NTP time carried forward on
// the elapsed-time clock, so changing the device clock does not move it.
package com.instacart.library.truetime;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Date;

import io.reactivex.Single;

public class TrueTimeRx {
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int TIMEOUT_MS = 30_000;
    /** Seconds from 1900 (NTP era) to 1970 (Unix epoch). */
    private static final long OFFSET_1900_TO_1970 = 2_208_988_800L;

    private static volatile long ntpTimeAtSync;
    private static volatile long elapsedAtSync;
    private static volatile boolean initialized;

    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    public Single<Date> initializeRx(String ntpHost) {
        return Single.fromCallable(() -> {
            requestTime(ntpHost);
            return now();
        });
    }

    public static Date now() {
        if (!initialized) throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        return new Date(ntpTimeAtSync + (SystemClock.elapsedRealtime() - elapsedAtSync));
    }

    /**
     * The host's NTP port; where the app's server setting (system property whitelabel.server) points it at this machine,
     * the backend replacement there, which answers SNTP on its port number.
     */
    private static InetSocketAddress timeServer(String host) throws IOException {
        String server = System.getProperty("whitelabel.server");
        if (server == null) return new InetSocketAddress(InetAddress.getByName(host), NTP_PORT);
        URI uri = URI.create(server);
        return new InetSocketAddress(uri.getHost(), uri.getPort());
    }

    private static void requestTime(String host) throws IOException {
        byte[] buffer = new byte[NTP_PACKET_SIZE];
        buffer[0] = 0x1B; // leap indicator 0, version 3, mode 3 (client)
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            socket.connect(timeServer(host));   // connected: a port that no server holds is refused at once
            DatagramPacket request = new DatagramPacket(buffer, buffer.length);
            long requestTime = System.currentTimeMillis();
            long requestElapsed = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);
            byte[] sentTimestamp = new byte[8];
            System.arraycopy(buffer, 40, sentTimestamp, 0, 8);
            socket.send(request);

            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseElapsed = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseElapsed - requestElapsed);

            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xff;
            if (mode != 4 && mode != 5) throw new IOException("Untrusted mode: " + mode);
            if (stratum == 0 || stratum > 15) throw new IOException("Untrusted stratum: " + stratum);
            for (int i = 0; i < 8; i++) {
                if (buffer[24 + i] != sentTimestamp[i]) throw new IOException("Answer is not to this request");
            }
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);

            long clockOffset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
            ntpTimeAtSync = responseTime + clockOffset;
            elapsedAtSync = responseElapsed;
            initialized = true;
        }
    }

    private static long read32(byte[] buffer, int offset) {
        return ((long) (buffer[offset] & 0xff) << 24) | ((buffer[offset + 1] & 0xff) << 16)
                | ((buffer[offset + 2] & 0xff) << 8) | (buffer[offset + 3] & 0xff);
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L;
    }

    private static void writeTimestamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000 + OFFSET_1900_TO_1970;
        long fraction = (time % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--, seconds >>= 8) buffer[offset + i] = (byte) seconds;
        for (int i = 7; i >= 4; i--, fraction >>= 8) buffer[offset + i] = (byte) fraction;
    }
}
