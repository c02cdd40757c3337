package com.garrevio.whitelabel.util;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Measures how long a piece of work takes: start() gives an id, end(id, label) logs the time since.
 */
public final class PerfUtil {

    private static final AtomicInteger nextId = new AtomicInteger();
    private static final Map<Integer, Long> startTimes = new ConcurrentHashMap<>();

    private PerfUtil() {
    }

    public static int start() {
        int id = nextId.incrementAndGet();
        startTimes.put(id, SystemClock.elapsedRealtime());
        return id;
    }

    /**
     * An id may be ended more than once; each end logs the time since its start.
     */
    public static void end(int id, String label) {
        Long start = startTimes.get(id);
        if (start != null) {
            Timber.d("%s %d ms", label, SystemClock.elapsedRealtime() - start);
        }
    }
}
