package com.garrevio.whitelabel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.driverlocation.PusherService;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** What the tests share: the backend replacement, the app's own objects, and the main looper. */
public final class TestHost {

    private TestHost() {
    }

    /**
     * Starts the backend replacement with its seed data and points the app's server and Pusher settings at it.
     * Call it from @BeforeClass: the app reads the server setting when it starts, before each test.
     */
    public static BackendServer startBackend() throws IOException {
        BackendServer server = new BackendServer();
        System.setProperty(Constants.SERVER_PROPERTY, server.start(0));
        System.setProperty(PusherService.SERVER_PROPERTY, server.pusherAddress());
        return server;
    }

    /** The app's own instance of what its component provides (a use case, a cache), as its code gets it. */
    @SuppressWarnings("unchecked")
    public static <T> T provided(Class<T> type) throws IllegalAccessException {
        for (Field field : DI.appComponent.getClass().getDeclaredFields()) {
            if (field.getType() == Provider.class && field.getGenericType() instanceof ParameterizedType
                    && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == type) {
                field.setAccessible(true);
                return ((Provider<T>) field.get(DI.appComponent)).get();
            }
        }
        throw new IllegalArgumentException("the app component provides no " + type.getName());
    }

    /**
     * Runs the main looper until the condition holds: the server's replies arrive from other threads. It fails once
     * the test has waited 15 s for the app, not counting the time the main looper spends running the app's work
     * (which a slow or busy machine stretches: the first screens of a test load and instrument many classes), or
     * after 2 minutes in all.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long start = System.currentTimeMillis(), working = 0;
        while (!done.getAsBoolean()) {
            long now = System.currentTimeMillis();
            if (now - start - working > 15_000 || now - start > 120_000) throw new AssertionError("timed out waiting on the main looper");
            shadowOf(Looper.getMainLooper()).idle();
            working += System.currentTimeMillis() - now;
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper until no progress dialog shows: on a device it takes the user's taps until the app's requests
     * have answered (their answers draw on the screen, which must still be there).
     */
    public static void settle() throws Exception {
        ProgressStack progress = provided(ProgressStack.class);
        idleUntil(() -> progress.getLatestProgress() == null);
    }

    /** Installs an app of this package that takes the action on data of the scheme (a dialer, a browser, maps), as a device has. */
    public static void installApp(String packageName, String action, String scheme) {
        ComponentName app = new ComponentName(packageName, packageName + ".Main");
        IntentFilter takes = new IntentFilter(action);
        takes.addDataScheme(scheme);
        takes.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, takes);
    }

    /**
     * Recreates the screen as a rotation does: the system saves it, builds a new one from the saved state (its fragments
     * through their no-argument constructors) and resumes it. Returns the new screen.
     */
    public static <A extends Activity> A recreate(A activity) {
        ActivityController<A> host = ReflectionHelpers.getField(shadowOf(activity), "controller");
        return host.recreate().get();
    }
}
