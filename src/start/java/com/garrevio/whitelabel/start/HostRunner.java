package com.garrevio.whitelabel.start;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Robolectric as the app's host. Like a device, and unlike Robolectric's default, it installs the content
 * providers of the manifest before the application's onCreate runs: androidx.startup's InitializationProvider
 * (ProcessLifecycleOwner) and FirebaseInitProvider (FirebaseApp, which WhitelabelApp.onCreate uses at once).
 * Like a device's runtime it also has a default handler for uncaught exceptions (Crashlytics hands on to it):
 * the app's crash ends the test with its own exception. Like a device, a spinner tells its listener of a selection
 * when it lays out, and only of a changed one (Robolectric's default calls the listener on every setSelection).
 * Like a device's, its wall clock (SystemClock, which DateUtils and System.currentTimeMillis in the framework read)
 * reads the real time when the application starts; Robolectric's starts every test at 1970-01-01.
 * The end of a test ends the app's work as the end of its process would ({@link ProcessEnd}).
 */
public class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        });
        // the sandbox's SystemClock (its shadow), which starts each test at 1970-01-01, before the application exists
        sandbox.getRobolectricClassLoader().loadClass("android.os.SystemClock")
                .getMethod("setCurrentTimeMillis", long.class).invoke(null, System.currentTimeMillis());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // the sandbox's own copy, which sees the test's app and libraries
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("com.garrevio.whitelabel.start.ProcessEnd")
                    .getMethod("end").invoke(null);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }
}
