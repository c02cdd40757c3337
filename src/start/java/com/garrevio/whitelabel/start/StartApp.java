/*
 * Starts the backend replacement, points the app's server and Pusher properties at it, runs the
 * single test under HostRunner and exits with a code that reports whether it passed. The test has
 * the host launch the manifest's launcher activity and runs the main looper until the screen's
 * text stops changing. It then prints that text, ordered by position, and renders the decor view
 * into a PNG. texts and collect walk the view tree for that printout, and the loop in start also
 * uses them to tell when the screen has settled.
 */
package com.garrevio.whitelabel.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrevio.whitelabel.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric plays the Android host. It brings up the backend replacement on localhost, points
 * the app's server setting at it, lets the host create the manifest's application and launch its launcher
 * activity, runs the main looper until the startup work is done, then prints the screen's texts and writes a
 * screenshot to target/start-screen.png. Run: mvn -B -q test-compile exec:exec@start
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        // The base address that start(0) returns is stored in the properties before JUnitCore runs
        // the class, so both values are set by the time the host creates the application for the
        // test.
        String base = server.start(0);
        System.setProperty("whitelabel.server", base);
        System.setProperty("whitelabel.pusher", server.pusherAddress());
        System.out.println("Backend replacement at " + base);
        Result result = new JUnitCore().run(StartApp.class);
        // Only failures are printed, one stack trace for each.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // System.exit ends the JVM even if the app's threads are still running; the exit code is 0
        // on success and 1 on failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A package with no launcher activity gives null here, and the next line then fails on
        // launch.getComponent().
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, as a
        // tap on the launcher icon would.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View root = activity.getWindow().getDecorView();
        // The wait lasts at most 30 s in all; quietSince marks when the screen's text last
        // changed.
        long quietSince = 0, end = System.currentTimeMillis() + 30_000;
        String last = "";
        while (System.currentTimeMillis() < end) {
            // Each pass runs only what is already posted; replies from other threads are posted
            // during the 50 ms sleep.
            ShadowLooper.idleMainLooper();
            String now = String.join("\n", texts(root));
            if (!now.equals(last)) { last = now; quietSince = System.currentTimeMillis(); }
            else if (!now.isEmpty() && System.currentTimeMillis() - quietSince > 3000) break;
            Thread.sleep(50);
        }
        System.out.println("---- " + activity.getClass().getSimpleName() + " ----");
        // If the deadline ends the loop, this is whatever the screen showed last, which may not be
        // settled.
        System.out.println(last);

        // createBitmap fails on a zero width or height, so this needs a laid-out decor view. At
        // xhdpi, with 2 pixels per dp, a full 360dp by 640dp screen gives 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode set on the class makes this draw real pixels.
        root.draw(new Canvas(bitmap));
        // The start.out property can replace the default target directory. That directory must
        // already exist, or opening the stream throws.
        File png = new File(System.getProperty("start.out", "target"), "start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** The texts of the visible views, top to bottom, then left to right. */
    static List<String> texts(View root) {
        // keys and values are parallel lists: index i holds the on-screen y and x of the text at
        // values[i].
        List<long[]> keys = new ArrayList<>();
        List<String> values = new ArrayList<>();
        collect(root, keys, values);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) order.add(i);
        // Texts are sorted by y, then by x. List.sort is stable, so texts at the same point keep
        // their tree order. Example: (y 100, x 40) comes before (y 100, x 200), and both come
        // before (y 300, x 0).
        order.sort((a, b) -> keys.get(a)[0] != keys.get(b)[0] ? Long.compare(keys.get(a)[0], keys.get(b)[0])
                : Long.compare(keys.get(a)[1], keys.get(b)[1]));
        List<String> out = new ArrayList<>();
        for (int i : order) out.add(values.get(i));
        return out;
    }

    static void collect(View v, List<long[]> keys, List<String> values) {
        // A view that is not VISIBLE is skipped together with all its children, so texts inside a
        // hidden group never appear.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText();
            // An empty EditText shows its hint in brackets, so a hint of "Postcode" prints as
            // "[Postcode]".
            if ((s == null || s.length() == 0) && t instanceof EditText && t.getHint() != null) s = "[" + t.getHint() + "]";
            // Text that is empty or only whitespace is dropped; every kept text is trimmed.
            if (s != null && s.toString().trim().length() > 0) {
                int[] xy = new int[2];
                v.getLocationOnScreen(xy);
                // y is stored first because it is the first sort key.
                keys.add(new long[]{xy[1], xy[0]});
                values.add(s.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), keys, values);
        }
    }
}
