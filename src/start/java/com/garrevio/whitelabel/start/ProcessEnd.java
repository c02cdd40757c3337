package com.garrevio.whitelabel.start;

import com.garrevio.whitelabel.di.DI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import kotlin.Lazy;
import okhttp3.OkHttpClient;

/**
 * The end of a test as the end of the app's process. On a device that ends every thread the app started; here
 * the JVM goes on and the next test gets the same main looper, so the app's HTTP calls, image loads and Rx work
 * and timers still going would post to the next test's looper (before its application even exists). So at the
 * end of each test the host cancels the app's HTTP calls, shuts down its image loaders and the Rx schedulers,
 * and waits until the threads that ran that work have finished it. It runs the main looper no more: what that
 * work posts in ending stays in this test's queue, which the host empties before the next test. As in a new process,
 * androidx.startup and ProcessLifecycleOwner (both static) start anew for the next test's application: kept, they
 * would follow only the sandbox's first application, and a later app would be in the foreground or not (WhitelabelApp's
 * State) by what the first test left, not by its own activities.
 */
public final class ProcessEnd {

    /** Room for the threads to finish on a slow, busy machine; cancelled work ends in milliseconds. */
    private static final long DEADLINE_MS = 60_000;

    /** The worker threads of RxJava 1 (rx) and 2 (io.reactivex) schedulers, which their shutdown ends. */
    private static final List<String> RX_WORKERS = Arrays.asList("RxIoScheduler-", "RxComputationScheduler-",
            "RxNewThreadScheduler-", "RxScheduledExecutorPool-", "RxCachedThreadScheduler-",
            "RxCachedWorkerPoolEvictor-", "RxComputationThreadPool-", "RxSingleScheduler-");

    private ProcessEnd() {
    }

    public static void end() throws Exception {
        newProcessLifecycle();
        List<OkHttpClient> clients = new ArrayList<>();
        List<ImageLoader> loaders = new ArrayList<>();
        if (DI.appComponent != null) {
            clients.add((OkHttpClient) provided("provideOkHttpClientProvider"));
            loaders.add((ImageLoader) provided("provideImageLoaderProvider"));
        }
        Field singleton = Coil.class.getDeclaredField("imageLoader");
        singleton.setAccessible(true);
        if (singleton.get(null) instanceof RealImageLoader) {
            RealImageLoader coil = (RealImageLoader) singleton.get(null);
            loaders.add(coil);
            Lazy<?> http = coil.getCallFactoryLazy();
            if (http.isInitialized() && http.getValue() instanceof OkHttpClient) clients.add((OkHttpClient) http.getValue());
        }
        for (OkHttpClient client : clients) client.dispatcher().cancelAll();
        for (ImageLoader loader : loaders) loader.shutdown();
        Coil.reset();

        List<Thread> workers = new ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (RX_WORKERS.stream().anyMatch(t.getName()::startsWith)) workers.add(t);
        }
        rx.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.shutdown();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().equals("java.util.TimerThread")) {
                cancelTimer(t);
                workers.add(t);
            }
        }

        try {
            long end = System.currentTimeMillis() + DEADLINE_MS;
            for (Thread t : workers) {
                t.join(Math.max(1, end - System.currentTimeMillis()));
                if (t.isAlive()) throw unfinished(t);
            }
            while (clients.stream().anyMatch(c -> c.dispatcher().runningCallsCount() > 0) || running() != null) {
                if (System.currentTimeMillis() > end) {
                    Thread t = running();
                    throw t != null ? unfinished(t) : new AssertionError("the app's HTTP calls did not end when cancelled");
                }
                Thread.sleep(5);
            }
        } finally {
            rx.schedulers.Schedulers.start();
            io.reactivex.schedulers.Schedulers.start();
        }
    }

    /**
     * A thread other than this one that runs the app's own code (its executors post to the main looper when
     * done; the backend replacement's and the host's are not the app's) or a task of Kotlin's Default or IO
     * dispatcher (Coil's image fetches), or null.
     */
    private static Thread running() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t == Thread.currentThread()) continue;
            for (StackTraceElement frame : t.getStackTrace()) {
                String type = frame.getClassName();
                if (type.equals("kotlinx.coroutines.scheduling.CoroutineScheduler") && frame.getMethodName().equals("runSafely")
                        || type.startsWith("com.garrevio.whitelabel.") && !type.startsWith("com.garrevio.whitelabel.backend.")
                        && !type.startsWith(ProcessEnd.class.getPackage().getName() + ".")) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The process's lifecycle as a new process has it, which the next application's InitializationProvider attaches. */
    private static void newProcessLifecycle() throws ReflectiveOperationException {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(AppInitializer.class, null, "sInstance", null);
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        set(ProcessLifecycleOwner.class, owner, "registry", new LifecycleRegistry(owner));   // and no earlier app observes it
    }

    private static void set(Class<?> type, Object object, String field, Object value) throws ReflectiveOperationException {
        Field declared = type.getDeclaredField(field);
        declared.setAccessible(true);
        declared.set(object, value);
    }

    /** Cancels the java.util.Timer that the thread runs, as Timer.cancel does: its tasks are dropped and it ends. */
    private static void cancelTimer(Thread thread) throws ReflectiveOperationException {
        Field queueField = thread.getClass().getDeclaredField("queue");
        Field open = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
        queueField.setAccessible(true);
        open.setAccessible(true);
        Object queue = queueField.get(thread);
        Method clear = queue.getClass().getDeclaredMethod("clear");
        clear.setAccessible(true);
        synchronized (queue) {
            open.setBoolean(thread, false);
            clear.invoke(queue);
            queue.notify();
        }
    }

    private static AssertionError unfinished(Thread t) {
        AssertionError e = new AssertionError("the app's work on " + t.getName() + " did not end at the end of the test");
        e.setStackTrace(t.getStackTrace());
        return e;
    }

    /** What the app's component holds in the provider field of that name (DaggerAppComponent's own). */
    private static Object provided(String field) throws ReflectiveOperationException {
        Field provider = DI.appComponent.getClass().getDeclaredField(field);
        provider.setAccessible(true);
        return ((Provider<?>) provider.get(DI.appComponent)).get();
    }
}
