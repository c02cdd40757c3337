package com.garrevio.whitelabel.backend;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

/**
 * Answers SNTP (RFC 4330) over UDP on the HTTP server's port number, so the app's network time (TrueTime, asked at
 * start) comes from this machine and not from an outside time server: each client request gets this machine's clock
 * as receive and transmit time, its own transmit time as originate time, stratum 1.
 */
final class TimeServer {

    /** Seconds from 1900 (NTP era) to 1970 (Unix epoch). */
    private static final long OFFSET_1900_TO_1970 = 2_208_988_800L;

    private final DatagramSocket socket;

    TimeServer(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress("127.0.0.1", port));
        Thread answering = new Thread(this::answer, "sntp-" + port);
        answering.setDaemon(true);
        answering.start();
    }

    private void answer() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                if (request.getLength() < 48 || (buffer[0] & 0x7) != 3) continue;   // client mode only
                long now = System.currentTimeMillis();
                System.arraycopy(buffer, 40, buffer, 24, 8);                       // originate = the client's transmit
                buffer[0] = (byte) ((buffer[0] & 0x38) | 4);                        // same version, server mode
                buffer[1] = 1;
                write(buffer, 16, now);
                write(buffer, 32, now);
                write(buffer, 40, System.currentTimeMillis());
                socket.send(new DatagramPacket(buffer, 48, request.getSocketAddress()));
            } catch (IOException e) {
                if (!socket.isClosed()) e.printStackTrace();
            }
        }
    }

    private static void write(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000 + OFFSET_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    void close() {
        socket.close();
    }
}
